/*
 * Drives the bank web screen, ThirdWebViewAct, under the WebPage shadow and checks where each page
 * result leads. The first test starts from the payment channel's requestDownload and lets
 * WebPage.open fetch what the screen posted and report the page finished. It reads the result name
 * and message from the returned page and hands them back through webReturn. The second test opens
 * the screen by route for each result name and type, then checks the next started screen and its
 * type extra, or, when no screen follows, a toast carrying the result message. Results ending in
 * fail leave RESULT_CANCELED and all others RESULT_OK.
 */
package com.tormezo.shangangjinfu.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.mine.ui.activity.RealnameSucceedAct;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.InvestmentCompletedAct;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;
import com.tormezo.shangangjinfu.payment.PaymentResultAct;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;
import java.util.regex.Matcher;

import testsupport.AppTest;

/** The depository bank's pages: the app posts the signed order, the page's result leads to its screen. */
@Config(shadows = WebPage.class)
public class BankPageJobsTest extends AppTest {

    @Test
    public void theAuthorisationPageReportsBackAndItsResultShows() throws Exception {
        logInSeededUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Empty params and a null last argument are enough here; the only requirement is that
        // ThirdWebViewAct is the next screen started.
        PaymentChannelFactory.getInstance().getChannel().requestDownload(host, new TreeMap<String, String>(), null);
        ThirdWebViewAct bank = nextActivity();
        WebView view = (WebView) bank.findViewById(R.id.webView);
        // bankPageResult matches the fetched page: group 1 is the result name and group 2 its
        // message, and both go to webReturn as the page's script would pass them.
        Matcher page = bankPageResult(WebPage.open(view));
        assertEquals("auth_success", page.group(1));
        webReturn(view, page.group(1), page.group(2));
        Intent result = nextIntent();
        assertEquals(PaymentResultAct.class.getName(), result.getComponent().getClassName());
        // Type 0 is the authorisation case on PaymentResultAct; types 1 to 3 come from the other
        // results in the table below.
        assertEquals(0, result.getIntExtra("type", -1));
        assertEquals(Activity.RESULT_OK, shadowOf(bank).getResultCode());
    }

    @Test
    public void eachResultOfTheBankPagesLeadsToItsScreen() throws Exception {
        // Each row holds the result name, the screen's type extra, the screen expected next (null
        // for none) and the type extra that screen must carry (null when absent). The two recharge
        // rows show one result going to type 1 or type 3 depending on the screen's type.
        Object[][] cases = {
                {"register_success", "", RealnameSucceedAct.class, null},
                {"recharge_success", "0", PaymentResultAct.class, 1},
                {"recharge_success", "1", PaymentResultAct.class, 3},
                {"cash_success", "", PaymentResultAct.class, 2},
                {"invest_success", "", InvestmentCompletedAct.class, "0"},
                {"bond_success", "", InvestmentCompletedAct.class, "1"},
                {"realize_success", "", InvestmentCompletedAct.class, "2"},
                {"bindBank_Success", "", null, null},
                {"delBindBank_success", "", null, null},
                {"signCode_success", "", null, null},
                {"cash_fail", "", null, null}};
        for (Object[] c : cases) {
            ARouter.getInstance().build("/shangangjinfu/common/thirdWebView").withString("title", "")
                    .withString("url", Backend.baseUrl()).withString("postData", "a=1").withString("type", (String) c[1]).navigation();
            ThirdWebViewAct bank = nextActivity();
            // The message is built from the result name, so the toast check below can tell which
            // case produced it.
            webReturn((WebView) bank.findViewById(R.id.webView), (String) c[0], "结果" + c[0]);
            // Waiting until the screen finishes ensures it has acted on the result before the next
            // started activity is read.
            waitFor(bank::isFinishing);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (c[2] != null) {
                assertEquals(((Class<?>) c[2]).getName(), next.getComponent().getClassName());
                assertEquals(c[3], next.getExtras() == null ? null : next.getExtras().get("type"));
            } else {
                assertNull(next);
                // A toast with the message is expected only for results that do not end in fail,
                // so cash_fail shows none.
                assertEquals(!c[0].toString().endsWith("fail"), ShadowToast.showedToast("结果" + c[0]));
            }
            // For example, cash_fail must leave RESULT_CANCELED and bindBank_Success must leave
            // RESULT_OK.
            assertEquals(c[0].toString().endsWith("fail") ? Activity.RESULT_CANCELED : Activity.RESULT_OK, shadowOf(bank).getResultCode());
        }
    }
}
