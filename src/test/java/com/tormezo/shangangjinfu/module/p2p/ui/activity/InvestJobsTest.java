/*
 * Tests investing end to end under Robolectric: the invest screen, red-packet and rate-coupon
 * choice screens, the bank's SMS-code dialog or bank page, and the result screens. Helpers log in
 * the seeded lender, open screens through ARouter routes, and pass choice-screen results back by
 * hand. Balances are then checked through FinancialService.toInvest. Most tests start from the
 * lender's seeded balance of 50000. The test that raises anEnvelopeCoversAnAmountAboveTheBalance
 * edits Backend.state() first.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.MainAct;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ThirdWebViewAct;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.InvestmentRec;
import com.tormezo.shangangjinfu.network.api.FinancialService;
import com.tormezo.shangangjinfu.payment.cbhb.EditCodeView;
import com.tormezo.shangangjinfu.server.Backend;
import com.tormezo.shangangjinfu.server.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;
import unnamed.ApiFactory;
import unnamed.PageHelper;
import unnamed.PhoneUtil;

/** Invest in a project: amount, coupons, the bank's SMS code or page, and the result screens. */
public class InvestJobsTest extends AccountLogJobTest {
    /**
     * The seeded lender's phone number. It is used both to log in and to look up the SMS code the
     * backend sent.
     */
    static final String LENDER = "13800000002";

    /** The seeded lender (balance 50000) opens a project's invest screen; mode is the detail's uuid. */
    static InvestmentAct openInvest(String projectId, String mode) throws Exception {
        logIn(LENDER, "abc123456");
        ARouter.getInstance().build("/shangangjinfu/financial/toInvest").withString("id", projectId).withString("uuid", mode).navigation();
        InvestmentAct screen = nextActivity();
        // Waits until the red-packet row is shown, so callers can type an amount straight away.
        shown(screen, R.id.available_Red);
        return screen;
    }

    static void submit(Activity screen) {
        // Advances the looper two seconds before the click, so work posted earlier with a delay
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(view(screen, NoDoubleClickButton.class, 0));
    }

    /** In the bank's SMS-code dialog: gets the code (or types the given one) and confirms. */
    static SweetAlertDialog confirmSmsCode(String phone, String code) {
        SweetAlertDialog dialog = alertShown();
        ViewGroup box = dialog.l();
        // The code view is the last child of the dialog's group.
        EditCodeView codeView = (EditCodeView) box.getChildAt(box.getChildCount() - 1);
        // Asking for the code makes the backend record one for the phone, and the next line polls
        // until it has.
        click(codeView.getTimeButton());
        waitFor(() -> Backend.lastSmsCode(phone) != null);
        // Passing null types the code that was sent. Any other value is typed as given, such as ""
        // to test a wrong code.
        codeView.getCodeEdit().setText(code != null ? code : Backend.lastSmsCode(phone));
        press(dialog, text(R.string.dialog_confirm));
        return dialog;
    }

    static InvestmentRec investData(String projectId) throws Exception {
        // Reads the logged-in user's figures; getUserMoney is the balance whatever the project.
        return ApiFactory.create(FinancialService.class).toInvest(projectId, "invest").execute().body().getData();
    }

    /** Picks the first row of a coupon list screen opened for a result and hands the choice back. */
    static void chooseFirst(Activity invest, int rowId) {
        Activity choice = pickFirst(invest, rowId);
        click(view(choice, NoDoubleClickButton.class, 0));
        ShadowActivity result = shadowOf(choice);
        // Robolectric does not deliver activity results on its own, so the choice screen's result
        // code and intent are passed to the invest screen by hand.
        shadowOf(invest).receiveResult(choice.getIntent(), result.getResultCode(), result.getResultIntent());
    }

    /** Opens the choice behind the row and picks its first entry, not yet confirmed. */
    static Activity pickFirst(Activity invest, int rowId) {
        click(shown(invest, rowId));
        Activity choice = nextActivity();
        // A one-element array lets the lambda below store the RecyclerView it finds.
        RecyclerView[] rows = new RecyclerView[1];
        // Waits for a list that has an adapter and at least one row before clicking row 0.
        waitFor(() -> (rows[0] = find(choice.getWindow().getDecorView())) != null && rows[0].getAdapter() != null
                && rows[0].getAdapter().getItemCount() > 0);
        shown(choice, R.id.swipe_target);
        click(rows[0].findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return choice;
    }

    static RecyclerView find(View v) {
        // Depth-first in child order: returns the first RecyclerView found, or null if there is
        // none.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void clickText(Activity screen, String text) {
        // Checks the text is on screen first, then clicks the first view showing it.
        showsText(screen, text);
        click(withText(screen, text).get(0));
    }

    @Test
    public void investmentIsPaidWithTheBanksSmsCode() throws Exception {
        InvestmentAct screen = openInvest("p1", null);
        view(screen, ClearEditText.class, 0).setText("1000");
        submit(screen);
        confirmSmsCode(LENDER, null);
        assertTrue(nextActivity() instanceof InvestmentCompletedAct);
        assertTrue(screen.isFinishing());
        InvestmentRec after = investData("p1");
        // 50000 minus the 1000 invested leaves 49000.
        assertEquals(49000, Double.parseDouble(after.getUserMoney()), 0.001);
        assertEquals(1000, Double.parseDouble(after.getUserInvestAmount()), 0.001);
    }

    /** The envelope counts toward the payment: an amount above the balance by less than the envelope is paid. */
    @Test
    public void anEnvelopeCoversAnAmountAboveTheBalance() throws Exception {
        // Lowers the lender's balance to 49980, so a 50000 investment is 20 more than the balance.
        for (State.User user : Backend.state().users.values()) {
            if (LENDER.equals(user.phone)) {
                user.use = 49980;
            }
        }
        InvestmentAct screen = openInvest("p1", null);
        view(screen, ClearEditText.class, 0).setText("50000");
        chooseFirst(screen, R.id.available_Red);
        double red = screen.presenter.viewModel.get().getRedPacketAmount();
        submit(screen);
        confirmSmsCode(LENDER, null);
        assertTrue(nextActivity() instanceof InvestmentCompletedAct);
        // The envelope pays part of the amount: with a 20 envelope, 49980 - 50000 + 20 leaves 0.
        assertEquals(49980 - 50000 + red, Double.parseDouble(investData("p1").getUserMoney()), 0.001);
    }

    @Test
    public void chosenRedPacketAndRateCouponGoWithTheInvestment() throws Exception {
        InvestmentAct screen = openInvest("p1", null);
        view(screen, ClearEditText.class, 0).setText("3000");
        chooseFirst(screen, R.id.available_Red);
        chooseFirst(screen, R.id.available_Rate);
        double red = screen.presenter.viewModel.get().getRedPacketAmount();
        assertTrue(red > 0);
        // The first rate coupon's value is 1.0.
        assertEquals(1.0, screen.presenter.viewModel.get().getRateCouponAmount(), 0.001);
        submit(screen);
        confirmSmsCode(LENDER, null);
        assertTrue(nextActivity() instanceof InvestmentCompletedAct);
        assertEquals(50000 - 3000 + red, Double.parseDouble(investData("p1").getUserMoney()), 0.001);
        // Once the investment is made, the rate coupon it used is no longer offered for p1.
        assertEquals(0, ApiFactory.create(FinancialService.class).getAvailableRateList("p1", "", 1, 10).execute()
                .body().getData().getList().size());
    }

    @Test
    public void aPickDroppedByRefreshingTheCouponsIsNotSent() throws Exception {
        InvestmentAct screen = openInvest("p1", null);
        view(screen, ClearEditText.class, 0).setText("3000");
        // Picks the first rate coupon without confirming, then refreshes the list.
        Activity choice = pickFirst(screen, R.id.available_Rate);
        SwipeToLoadLayout swipe = view(choice, SwipeToLoadLayout.class, 0);
        swipe.setRefreshing(true);
        waitFor(() -> !swipe.isRefreshing());
        click(view(choice, NoDoubleClickButton.class, 0));
        Intent result = shadowOf(choice).getResultIntent();
        assertEquals("", result.getStringExtra("id"));
        // The -1 default shows whether the extra is missing. Expecting 0 means an amount of zero
        // was sent back.
        assertEquals(0, result.getDoubleExtra("amount", -1), 0.001);
    }

    /** An envelope carried back in from the invest screen is undone by a tap on its row. */
    @Test
    public void aCarriedInEnvelopeIsUndoneByItsTap() throws Exception {
        InvestmentAct screen = openInvest("p1", null);
        view(screen, ClearEditText.class, 0).setText("3000");
        chooseFirst(screen, R.id.available_Red);
        // Reopens the choice screen with the chosen envelope carried in, and tapping the first row
        // again undoes it.
        Activity choice = pickFirst(screen, R.id.available_Red);
        showsText(choice, "已选红包0元");
        click(view(choice, NoDoubleClickButton.class, 0));
        assertEquals("", shadowOf(choice).getResultIntent().getStringExtra("id"));
    }

    /** An envelope over the cap (3000 at 1 %: 30) stays unpicked; the earlier pick is undone, and the total says so. */
    @Test
    public void anEnvelopeOverTheCapIsNotPicked() throws Exception {
        logIn(LENDER, "abc123456");
        // Opens the red-packet choice directly for 3000 at rate 1, with no earlier choice and no
        // amount.
        ARouter.getInstance().build("/shangangjinfu/financial/selectRedList").withString("id", "p1").withString("money", "3000")
                .withString("choiceId", "").withString("rate", "1").withString("amount", "").navigation();
        Activity choice = nextActivity();
        waitFor(() -> find(choice.getWindow().getDecorView()).getAdapter().getItemCount() == 2);
        RecyclerView rows = find(choice.getWindow().getDecorView());
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        showsText(choice, "已选红包20元");
        // The second envelope is over the cap of 30. Tapping it picks nothing and also drops the
        // first pick, so the total reads 0.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        showsText(choice, "已选红包0元");
        // A second tap on the envelope over the cap still picks nothing, so the result carries an
        // empty id.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        click(view(choice, NoDoubleClickButton.class, 0));
        assertEquals("", shadowOf(choice).getResultIntent().getStringExtra("id"));
        assertEquals(0, shadowOf(choice).getResultIntent().getDoubleExtra("amount", -1), 0.001);
    }

    /** The seeded user invests 1000 in p1 and realises that claim at 8%; gives the new product's id. */
    static String realiseClaimOfP1() throws Exception {
        logInAndInvestInP1("1000");
        FinancialService financial = ApiFactory.create(FinancialService.class);
        // Uses the first realizable item's uuid as the project id for both realization calls.
        String investId = financial.getRealizeAbleList(new PageHelper()).execute().body().getData().getList().get(0).getUuid();
        // The token from toRealizationSet must go with the commit, so the two calls run in this
        // order.
        String token = financial.toRealizationSet(investId).execute().body().getData().getCommitRealizeToken();
        financial.doRealizationSet(investId, token, "1000", "8", "1").execute();
        // Takes index 0 of page 1 as the newly created product.
        return financial.getRealizeP2pList("", 1, 10).execute().body().getData().getList().get(0).getProjectId();
    }

    @Test
    public void realisedProductIsBoughtOnTheBanksPage() throws Exception {
        String product = realiseClaimOfP1();
        // Logs in as the lender and passes the given mode string as the uuid extra.
        InvestmentAct screen = openInvest(product, "090d5d939784fe33aceff143ba1c198c");
        view(screen, ClearEditText.class, 0).setText("1000");
        submit(screen);
        // This product is bought on the bank's page rather than through the SMS-code dialog.
        Activity bank = nextActivity();
        assertTrue(bank instanceof ThirdWebViewAct);
        completeBankPage(bank, "");
        assertEquals("2", nextActivity().getIntent().getStringExtra("type"));
        // The lender bought 1000, so the balance read through p1 is 49000.
        assertEquals(49000, Double.parseDouble(investData("p1").getUserMoney()), 0.001);
    }

    @Test
    public void completedInvestmentLeadsToTheInvestmentRecords() throws Exception {
        logIn(LENDER, "abc123456");
        ARouter.getInstance().build("/shangangjinfu/financial/investCompleted").withString("type", "0").navigation();
        Activity done = nextActivity();
        clickText(done, text(R.string.p2p_record));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // getNextStartedActivity pops started intents in order, so the record screen must come
        // before the main screen.
        assertEquals(MyInvestAct.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainAct.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentResultAfterRechargeGoesOnInvesting() throws Exception {
        logIn(LENDER, "abc123456");
        // Opens the payment result with type 3, which should show the recharge prompt and offer to
        // go on investing.
        ARouter.getInstance().build("/shangangjinfu/common/thirdPaymentResult").withInt("type", 3).navigation();
        Activity result = nextActivity();
        showsText(result, text(R.string.payment_recharge_prompt));
        clickText(result, text(R.string.payment_invest_continue));
        assertTrue(result.isFinishing());
    }

    @Test
    public void investmentChecksMinimumStepBalanceAndSmsCode() throws Exception {
        InvestmentAct screen = openInvest("p2", null);
        ClearEditText amount = view(screen, ClearEditText.class, 0);
        // 500 is below p2's minimum of 1000.
        amount.setText("500");
        submit(screen);
        toastShown(String.format(text(R.string.p2p_lowest_amount), PhoneUtil.formatAmount(1000.0)));
        // 1050 is above the minimum but not a whole step.
        amount.setText("1050");
        submit(screen);
        toastShown(text(R.string.p2p_step_integer));
        // 60000 is more than the 50000 balance, so the low-balance dialog appears instead of a
        // toast.
        amount.setText("60000");
        submit(screen);
        SweetAlertDialog low = alertShown();
        assertEquals(text(R.string.p2p_inv_low), low.getContentText());
        press(low, text(R.string.re_input));
        amount.setText("2000");
        submit(screen);
        // A valid amount of 2000, but an empty SMS code. The error toast must show and the dialog
        // stay open.
        SweetAlertDialog code = confirmSmsCode(LENDER, "");
        toastShown(text(R.string.p2p_code));
        assertTrue(code.isShowing());
    }
}
