/*
 * Bridges a third-party payment web page back into the app. The page calls the JavaScript object
 * webReturn with a result code and message. The call is posted to the Handler made with this
 * bridge, and the code is mapped in two steps: first from the string code to an index, then from
 * that index to a route or a toast. In every case the host activity is then finished, and
 * RESULT_OK is set first whenever the code was recognised.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import unnamed.ActivityUtil;
import unnamed.PrefsManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtil;

/**
 * 支付 ------ Bridge
 */
public class PaymentJsBridge extends WebViewHelper {

    private Activity activity;
    private String payType;

    public PaymentJsBridge(WebView webView, String url, String postData, String type) {
        super(webView, url, postData);
        payType = type;
        // The host activity is looked up from the WebView; it is the one the callback later
        // finishes.
        activity = ActivityUtil.getActivity(webView);
        // JavaScript on the page reaches this object under the name webReturn.
        webView.addJavascriptInterface(new PaymentJsInterface(), "webReturn");
    }

    private class PaymentJsInterface {
        @JavascriptInterface
        public void webReturn(final String resCode, final String resMsg) {
            // JavaScript interface methods run off the main thread. Posting to the handler moves
            // navigation and finishing onto the thread that built the bridge.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Sent with RESULT_OK but carries no extras, so callers learn only that the
                    // outcome was a recognised code.
                    Intent intent = new Intent();
                    // Stays -1 for an unrecognised code. The screen then closes without a result
                    // and with no navigation.
                    int i = -1;
                    // The codes match exactly and are case-sensitive; bindBank_Success must arrive
                    // with its capital S.
                    switch (resCode) {
                        case "register_success":
                            i = 0;
                            break;
                        case "auth_success":
                            i = 1;
                            break;
                        case "recharge_success":
                            i = 2;
                            break;
                        case "cash_success":
                            i = 3;
                            break;
                        case "invest_success":
                            i = 4;
                            break;
                        case "bond_success":
                            i = 5;
                            break;
                        case "realize_success":
                            i = 6;
                            break;
                        case "bindBank_Success":
                            i = 7;
                            break;
                        case "delBindBank_success":
                            i = 8;
                            break;
                        case "signCode_success":
                            i = 9;
                            break;
                    }
                    switch (i) {
                        case 0:
                            ARouter.getInstance().build("/shangangjinfu/mine/realnameSucceed")
                                    .navigation();
                            break;
                        case 1:
                            ARouter.getInstance().build("/shangangjinfu/common/thirdPaymentResult")
                                    .withInt("type", 0)
                                    .navigation();
                            break;
                        case 2:
                            // The result type depends on the payType given at construction. For
                            // example, recharge_success with payType "1" opens the result screen
                            // with type 3. Any other payType opens nothing, yet still sets
                            // RESULT_OK and finishes.
                            if ("0".equals(payType)) {
                                ARouter.getInstance().build("/shangangjinfu/common/thirdPaymentResult")
                                        .withInt("type", 1)
                                        .navigation();
                            } else if ("1".equals(payType)) {
                                ARouter.getInstance().build("/shangangjinfu/common/thirdPaymentResult")
                                        .withInt("type", 3)
                                        .navigation();
                            }
                            break;
                        case 3:
                            ARouter.getInstance().build("/shangangjinfu/common/thirdPaymentResult")
                                    .withInt("type", 2)
                                    .navigation();
                            break;
                        case 4:
                            ARouter.getInstance().build("/shangangjinfu/financial/investCompleted")
                                    .withString("type", "0")
                                    .navigation();
                            break;
                        case 5:
                            ARouter.getInstance().build("/shangangjinfu/financial/investCompleted")
                                    .withString("type", "1")
                                    .navigation();
                            // After a successful bond payment, a pending transferee_pay flag is
                            // swapped for canTransfer and transferee, both set true. It is removed
                            // first so the swap happens once.
                            if ((boolean) PrefsManager.getInstance().get("transferee_pay", false)) {
                                PrefsManager.getInstance().remove("transferee_pay");
                                PrefsManager.getInstance().put("canTransfer", true);
                                PrefsManager.getInstance().put("transferee", true);
                            }
                            break;
                        case 6:
                            ARouter.getInstance().build("/shangangjinfu/financial/investCompleted")
                                    .withString("type", "2")
                                    .navigation();
                            break;
                        case 7:
                            // Codes 7, 8 and 9 only show the page's message; no screen is opened.
                            ToastUtil.show(resMsg);
                            break;
                        case 8:
                            ToastUtil.show(resMsg);
                            break;
                        case 9:
                            ToastUtil.show(resMsg);
                            break;
                    }
                    System.out.println("****************************");
                    System.out.println("resCode = " + resCode);
                    System.out.println("resMsg = " + resMsg);
                    System.out.println("****************************");
                    // Only recognised codes report success to the caller.
                    if (i != -1) {
                        activity.setResult(Activity.RESULT_OK, intent);
                    }
                    // Finishing happens in every case, including unknown codes.
                    activity.finish();
                }
            });
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread running the constructor. Field
     * initialisers run before the constructor body wherever they appear in the class.
     */
    private Handler handler = new Handler();
}
