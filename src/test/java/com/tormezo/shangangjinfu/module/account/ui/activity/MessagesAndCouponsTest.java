/*
 * Checks the seeded user's message and coupon screens. The unread count is read from the account
 * call before and after each action, tying each UI step to the server's state.
 */
package com.tormezo.shangangjinfu.module.account.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tormezo.shangangjinfu.R;

import org.junit.Test;

/** Messages (list, detail, mark all read) and my coupons. */
public class MessagesAndCouponsTest extends AccountJobTest {

    @Test
    public void messageIsReadInItsDetail() throws Exception {
        logInSeededUser();
        // The seeded user starts with one unread message, the one opened below.
        assertEquals("1", account().getUnreadMessageCount());
        View list = root(open("/shangangjinfu/account/messageList"));
        textView(list, "注册成功");
        clickRow(list, 0);
        Activity detail = nextActivity();
        assertTrue(detail instanceof MsgDetailAct);
        textView(root(detail), "欢迎注册，新手红包已发放到您的账户。");
        assertEquals("0", account().getUnreadMessageCount());
    }

    @Test
    public void allMessagesAreMarkedRead() throws Exception {
        logInSeededUser();
        click(textView(root(open("/shangangjinfu/account/messageList")), text(R.string.msg_read)));
        confirmDialog(text(R.string.dialog_confirm));
        // The toast reports how many messages were marked, which is 1 for the seeded user.
        toastShown("已将1条消息标为已读");
        assertEquals("0", account().getUnreadMessageCount());
    }

    @Test
    public void couponsListRedPacketsAndRateCoupons() throws Exception {
        logInSeededUser();
        View coupons = root(open("/shangangjinfu/account/couponLog"));
        textView(coupons, "注册红包");
        // Both kinds of coupon must show in the same list.
        textView(coupons, "注册加息券");
    }
}
