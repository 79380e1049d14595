/*
 * Clickable span that opens a protocol page on the app's web-view route through ARouter when
 * tapped. The type, compared with R.id constants, picks the URL, and the stored params are signed
 * by RequestSigner and sent as postData. The span is drawn in the principal color with no
 * underline.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tormezo.shangangjinfu.R;

import java.util.TreeMap;

/**
 * 协议页面链接
 */

public class ProtocolLinkSpan extends ClickableSpan {

    private String title;

    private TreeMap<String, String> params;

    private int type;

    public ProtocolLinkSpan(String title, TreeMap<String, String> params, int type) {
        this.title = title;
        this.params = params;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        // Signing works on a fresh copy, so nothing signParams does to its argument reaches the
        // span's stored map, and TreeMap keeps the keys sorted. A null params field makes putAll
        // throw.
        TreeMap<String, String> params = new TreeMap<>();
        params.putAll(this.params);
        String linkAddress;
        // Both cases send the same extras apart from the URL, with resInt -1 and an empty id. Any
        // other type does nothing on click.
        switch (type) {
            case R.id.bond_protocol:
                //债权协议
                ARouter.getInstance().build("/shangangjinfu/common/webView")
                        .withString("title", title)
                        .withString("url", "https://mobile.app.example/app/member/myBond/getBondProtocolContent.html")
                        .withString("postData", RequestSigner.getInstance().signParams(params))
                        .withInt("resInt", -1)
                        .withString("id", "")
                        .navigation();
                break;
            case R.id.user_register_protocol:
                //网上注册协议
                linkAddress = "https://mobile.app.example/app/open/user/registerProtocolDetail.html";
                ARouter.getInstance().build("/shangangjinfu/common/webView")
                        .withString("title", title)
                        .withString("url", linkAddress)
                        .withString("postData", RequestSigner.getInstance().signParams(params))
                        .withInt("resInt", -1)
                        .withString("id", "")
                        .navigation();
                break;
            default:
                break;
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(AppContextHolder.getContext(),
                R.color.app_color_principal));
        ds.setUnderlineText(false);
    }

}
