/*
 * Tests the more tab and the pages under mine: feedback, the VIP level, invitations, notices and
 * bank cards. Most tests log in the seeded user, open a screen by route, then type, click and
 * wait, reading results through toasts or through service calls made with ApiFactory. The
 * notice-list test edits Backend.state() before opening the screen. The card test binds and then
 * unbinds a card, so the order of its steps matters.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ThirdWebViewAct;
import com.tormezo.shangangjinfu.network.api.MineService;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiFactory;

/** The more tab and the mine pages: feedback, VIP, invite, notices, bank cards (list, add, unbind). */
public class MineMenuTest extends MineJobTest {

    @Test
    public void moreTabOpensFeedback() throws Exception {
        logInSeededUser();
        Activity main = open("/shangangjinfu/main");
        // Unlike StartTest.clickTab, selectTab is enough here because only the new tab's content
        // is checked.
        view(main, BottomNavigationBar.class, 0).selectTab(3);
        // The menu fills in asynchronously, so the test waits for the feedback entry before
        // clicking it.
        waitFor(() -> !withText(main, text(R.string.mine_feedback)).isEmpty());
        clickText(main, text(R.string.mine_feedback));
        assertTrue(nextActivity() instanceof FeedbackAct);
    }

    @Test
    public void feedbackIsSent() throws Exception {
        logInSeededUser();
        Activity screen = open("/shangangjinfu/mine/feedback");
        // The first EditText on the screen takes the feedback text.
        type(screen, EditText.class, 0, "提现到账慢");
        clickText(screen, text(R.string.step_submit));
        toastShown("感谢您的反馈");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        logInSeededUser();
        Activity screen = open("/shangangjinfu/mine/feedback");
        clickText(screen, text(R.string.step_submit));
        // An empty form must show no toast and leave the screen open.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void vipShowsLevel() throws Exception {
        logInSeededUser();
        // Reads the level from the server so the screen is opened with the value the backend
        // holds.
        String level = ApiFactory.create(MineService.class).basicInfo().execute().body().getData().getVipLevel();
        ARouter.getInstance().build("/shangangjinfu/mine/VIP").withString("type", level).navigation();
        Activity screen = nextActivity();
        // The screen must show the level through the same formatted string resource.
        assertFalse(withText(screen, screen.getString(R.string.vip_current_level, level)).isEmpty());
    }

    @Test
    public void inviteShowsRewardsAndRules() throws Exception {
        logInSeededUser();
        Activity screen = open("/shangangjinfu/userInfoManage/investFriend");
        // The third TextView shows the reward, and it must read as the formatted text for "0".
        TextView reward = view(screen, TextView.class, 2);
        waitFor(() -> reward.getText().toString().equals(screen.getString(R.string.invite_amount, "0")));
        clickText(screen, text(R.string.invite_rule));
        Activity rules = nextActivity();
        assertTrue(rules instanceof InviteRuleAct);
        assertEquals("好友注册并投资后，您可获得红包奖励", view(rules, TextView.class, 0).getText().toString());
    }

    @Test
    public void noticeListOpensDetail() {
        // Opened without logging in first.
        Activity list = open("/shangangjinfu/mine/notice");
        row(list, 0).performClick();
        Activity detail = nextActivity();
        assertTrue(detail instanceof NoticeDetailAct);
        waitFor(() -> !withText(detail, "平台系统升级公告").isEmpty());
    }

    /** The list framework: a page of ten, load more until the stand-in says it is over, refresh. */
    @Test
    public void noticeListLoadsMoreAndRefreshes() {
        // Adds nine Gson copies of the first notice, each with its own uuid from extra0 to extra8.
        for (int i = 0; i < 9; i++) {
            JsonObject notice = new Gson().fromJson(Backend.state().notices.get(0), JsonObject.class);
            notice.addProperty("uuid", "extra" + i);
            Backend.state().notices.add(notice);
        }
        Activity list = open("/shangangjinfu/mine/notice");
        waitFor(() -> view(list, RecyclerView.class, 0) != null
                && view(list, RecyclerView.class, 0).getAdapter().getItemCount() == 10);
        RecyclerView rows = view(list, RecyclerView.class, 0);
        SwipeToLoadLayout swipe = view(list, SwipeToLoadLayout.class, 0);
        swipe.setLoadingMore(true);
        waitFor(() -> rows.getAdapter().getItemCount() == 11 && !swipe.isLoadingMore());
        // Removing index 10 leaves ten. A refresh that replaces the rows, rather than adding to
        // them, brings the count back to 10.
        Backend.state().notices.remove(10);
        swipe.setRefreshing(true);
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && !swipe.isRefreshing());
    }

    private static int cards() throws Exception {
        // Counts the cards through the API instead of the screen, so the count does not depend on
        // the list being refreshed.
        return ApiFactory.create(MineService.class).getBankCardList().execute().body().getData().getBankList().size();
    }

    @Test
    public void addThenUnbindCard() throws Exception {
        logInSeededUser();
        Activity empty = open("/shangangjinfu/mine/bankcardList");
        // With no cards, the first row is the entry that opens the bank's bind page.
        row(empty, 0).performClick();
        Activity bind = nextActivity();
        assertTrue(bind instanceof ThirdWebViewAct);
        // Finishes the bank page with the card number and bank code as its return parameters.
        completeBankPage(bind, "cardId=6222020200112233445&bankCode=ICBC");
        toastShown("绑卡成功");
        assertEquals(1, cards());

        Activity list = open("/shangangjinfu/mine/bankcardList");
        ((ViewGroup) row(list, 0)).getChildAt(3).performClick();
        popup().getContentView().findViewById(R.id.deleteBtn).performClick();
        // Unbinding also goes through the bank page, here returning no parameters.
        completeBankPage(nextActivity(), "");
        toastShown("解绑成功");
        assertEquals(0, cards());
    }

    /** The add-card form takes the bank's phone number (11 digits) and then lets the card be submitted. */
    @Test
    public void addCardFormTakesThePhoneNumber() throws Exception {
        logInSeededUser();
        Activity form = open("/shangangjinfu/mine/bankcardAdd");
        // The ClearEditText fields fill in order: name, ID number, card number, then the 11-digit
        // phone number.
        type(form, ClearEditText.class, 0, "张三");
        type(form, ClearEditText.class, 1, "110101199001011237");
        type(form, ClearEditText.class, 2, "6222020200112233445");
        type(form, ClearEditText.class, 3, "13800000001");
        withHint(form, R.string.bankcard_bank_hint).performClick();
        ((View) withHint(form, R.string.bankcard_province_hint).getParent()).performClick();
        // The submit button is enabled only after the form is complete, so the test waits for it.
        waitFor(() -> view(form, NoDoubleClickButton.class, 0).isEnabled());
        click(form, NoDoubleClickButton.class, 0);
        toastShown("请在银行页面完成绑卡");
        assertTrue(form.isFinishing());
    }

    private static TextView withHint(Activity screen, int hint) {
        // Has no upper bound: it goes through TextViews by index until one's hint matches the
        // resource text. String.valueOf turns a null hint into "null", which does not match.
        for (int i = 0; ; i++) {
            if (text(hint).equals(String.valueOf(view(screen, TextView.class, i).getHint()))) {
                return view(screen, TextView.class, i);
            }
        }
    }
}
