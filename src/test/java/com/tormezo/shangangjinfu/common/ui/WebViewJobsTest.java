/*
 * Exercises the app's web-view screens under Robolectric, with WebPage as a shadow that reports
 * what a WebView was given: a protocol link, the risk evaluation page started through the payment
 * channel, the HTML protocol preview and scheme deep links. Each test checks the URL or data a
 * WebView got and the title the screen shows. The shows helpers search the view tree for a
 * TextView with the exact text.
 */
package com.tormezo.shangangjinfu.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.mine.ui.activity.RiskLevelResultAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.P2pDetailAct;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.TreeMap;

import testsupport.AppTest;
import unnamed.ProtocolLinkSpan;
import unnamed.ProtocolSignDialog;

/** The app's web pages: a protocol page, the risk evaluation, a rich-text preview, a link from the browser. */
@Config(shadows = WebPage.class)
public class WebViewJobsTest extends AppTest {

    @Test
    public void aProtocolLinkOpensTheProtocolPageUnderItsTitle() throws Exception {
        // The login screen's agreement text gets its clickable protocol span only once the
        // protocols have loaded, so the test waits for it.
        Activity login = open("/shangangjinfu/user/login");
        TextView agreement = (TextView) login.findViewById(R.id.user_register_protocol);
        waitFor(() -> agreement.getText() instanceof Spanned
                && ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ProtocolLinkSpan.class).length > 0);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ProtocolLinkSpan.class)[0].onClick(agreement);
        CommonWebViewAct web = nextActivity();
        WebView view = (WebView) web.findViewById(R.id.webView);
        // Only the prefix is compared because the sign parameter that follows varies between runs.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(Backend.baseUrl() + "open/user/registerProtocolDetail.html?protocolId=reg1&sign="));
        // WebPage.open returns the page content the shadow served for this view.
        assertTrue(WebPage.open(view).contains("注册服务协议正文"));
        assertTrue(shows(web, "注册服务协议"));
    }

    @Test
    public void theRiskEvaluationReportsTheLevelAndShowsIt() throws Exception {
        logInSeededUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Sends an empty parameter map and a null third argument, and the channel opens the
        // evaluation page.
        PaymentChannelFactory.getInstance().getChannel().requestUpdate(host, new TreeMap<String, String>(), null);
        CommonWebViewAct web = nextActivity();
        WebView view = (WebView) web.findViewById(R.id.webView);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(Backend.baseUrl().replace("/app/", "/#/appH5/tips?oauthToken=")));
        // The page's return with score "25" must open the result screen with the level name
        // expected below, report RESULT_OK and finish the web view.
        webReturn(view, "25", "");
        Intent result = nextIntent();
        assertEquals(RiskLevelResultAct.class.getName(), result.getComponent().getClassName());
        assertEquals("稳健型", result.getStringExtra("name"));
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertTrue(web.isFinishing());
    }

    @Test
    public void theProtocolPreviewShowsTheProtocolText() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Builds the dialog for protocol "inv1" with amount "1000".
        ProtocolSignDialog dialog = new ProtocolSignDialog(host, R.style.CustomDialog, "inv1", "1000");
        dialog.show();
        TextView link = (TextView) dialog.findViewById(R.id.p2p_signing_protocol);
        ((Spanned) link.getText()).getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(link);
        RdWebViewAct page = nextActivity();
        // The preview's HTML is loaded as data with a base URL, not fetched by URL, so the exact
        // markup can be compared.
        assertEquals("<p>借款协议正文。</p>", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        assertTrue(shows(page, "借款协议"));
    }

    @Test
    public void aLinkFromTheBrowserOpensItsScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shangangjinfu://app/shangangjinfu/financial/detail?id=p1"));
        // Checks that the manifest routes the scheme link to SchemeFilterActivity.
        assertEquals(SchemeFilterActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SchemeFilterActivity filter = Robolectric.buildActivity(SchemeFilterActivity.class, link).setup().get();
        Intent next = nextIntent();
        assertEquals(P2pDetailAct.class.getName(), next.getComponent().getClassName());
        // The link's query parameter id arrives as an extra of the same name.
        assertEquals("p1", next.getStringExtra("id"));
        assertTrue(filter.isFinishing());

        link.setData(Uri.parse("shangangjinfu://app/shangangjinfu/no/such"));
        // An unknown path still finishes the filter and starts nothing.
        assertTrue(Robolectric.buildActivity(SchemeFilterActivity.class, link).setup().get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // a link opens no screen that is not meant for links, such as the web view with its given page
        link.setData(Uri.parse("shangangjinfu://app/shangangjinfu/common/webView?url=http%3A%2F%2Fexample.com%2F"));
        assertTrue(Robolectric.buildActivity(SchemeFilterActivity.class, link).setup().get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static boolean shows(Activity screen, String text) {
        // Searches the whole window from its decor view, so titles in the action bar count too.
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled or spanned text
        // still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The instanceof check sits in the loop condition, so leaf views skip the loop and the
        // method returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
