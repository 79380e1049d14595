/*
 * Bridges the risk-assessment web page to the server. The page calls webReturn with two values.
 * These are posted to the Handler made with this bridge and sent unchanged as the two arguments of
 * doUserRiskPapers. When the request succeeds, the returned risk level opens the level-result
 * screen, and the host activity is finished with RESULT_OK.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.RiskLevelRec;
import com.tormezo.shangangjinfu.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityUtil;
import unnamed.ApiCallback;
import unnamed.ApiFactory;
import unnamed.ApiResponse;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 风险测试
 */
public class RiskJsBridge extends WebViewHelper {

    private Activity activity;

    public RiskJsBridge(ToolBar toolBar, WebView webView, String url, String postData) {
        // The toolbar goes to WebViewHelper along with the page settings. CommonWebViewAct passes
        // an empty postData because it has already added the data to the url.
        super(toolBar, webView, url, postData);
        activity = ActivityUtil.getActivity(webView);
        webView.addJavascriptInterface(new RiskJsInterface(), "webReturn");
    }

    private class RiskJsInterface {
        @JavascriptInterface
        public void webReturn(final String resCode, final String resMsg) {
            // Posted because JavaScript interface calls arrive off the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The page's resCode and resMsg are forwarded as the two request arguments.
                    ApiFactory.create(MineService.class).doUserRiskPapers(resCode, resMsg).enqueue(new ApiCallback<ApiResponse<RiskLevelRec>>() {
                        @Override
                        public void onSuccess(Call<ApiResponse<RiskLevelRec>> call, Response<ApiResponse<RiskLevelRec>> response) {
                            // Only onSuccess is overridden here, so the result screen and finish
                            // happen only after a successful call.
                            RiskLevelRec rec = response.body().getData();
                            ARouter.getInstance().build("/shangangjinfu/mine/riskLevelResult")
                                    .withString("level", rec.getLevel())
                                    .withString("name", rec.getLevelName())
                                    .withString("desc", rec.getLevelDesc())
                                    .navigation();
                            // The result is set before finish so the opener's onActivityResult
                            // sees RESULT_OK.
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    });
                }
            });
        }
    }

    private Handler handler = new Handler();
}
