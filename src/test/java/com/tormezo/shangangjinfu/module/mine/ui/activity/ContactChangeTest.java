/*
 * Tests the contact screens: binding an e-mail, changing the phone number or the e-mail with a
 * code sent to the current contact, and passing an e-mail check before a phone change. Codes are
 * never guessed; sentCode waits for the code the backend recorded for that number or address.
 * Multi-step screens swap fragments in R.id.content, and showsNext waits for the expected fragment
 * before the next step types into it. bindEmail and basicInfo call MineService directly, either to
 * set up a bound e-mail or to read back what a screen saved.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ThirdWebViewAct;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.BindingEmailSub;
import com.tormezo.shangangjinfu.network.api.MineService;

import org.junit.Test;

import unnamed.ApiFactory;
import unnamed.ModifyEmailConfirmFragment;
import unnamed.ModifyPhoneConfirmBinding;
import unnamed.ModifyPhoneConfirmFragment;

/** Bind e-mail, change phone number, change e-mail, verify by e-mail card. */
public class ContactChangeTest extends MineJobTest {

    private static BasicInfoRec basicInfo() throws Exception {
        // Reads the profile as the logged-in user. Tests check saved results here rather than on
        // screen.
        return ApiFactory.create(MineService.class).basicInfo().execute().body().getData();
    }

    /** Binds an e-mail through the app's calls, as the bind e-mail screen does. */
    static void bindEmail(String email) throws Exception {
        MineService mine = ApiFactory.create(MineService.class);
        // Follows the screen's order. First, requesting a bind token for the address also sends
        // the code. Then the token, the address and that code are submitted together.
        BindingEmailSub sub = new BindingEmailSub("0");
        sub.setEmailBindToken(mine.bindEmailCode(email).execute().body().getData().getEmailBindToken());
        sub.setEmail(email);
        sub.setCode(sentCode(email));
        mine.doBindEmail(sub).execute();
    }

    private static FragmentActivity openWith(String path, String id, String type) {
        // Passes the current contact as id and the mode as type. The tests here use "0" for phone
        // changes and "1" for the e-mail change.
        ARouter.getInstance().build(path).withString("id", id).withString("type", type).navigation();
        return nextActivity();
    }

    private static void showsNext(FragmentActivity screen, Class<?> fragment) {
        // Waits until the fragment in R.id.content is of the given class, so later typing does not
        // land in the previous step's fields.
        waitFor(() -> fragment.isInstance(screen.getSupportFragmentManager().findFragmentById(R.id.content)));
    }

    @Test
    public void bindEmail() throws Exception {
        logInSeededUser();
        FragmentActivity screen = open("/shangangjinfu/mine/bindEmail");
        type(screen, ClearEditText.class, 0, "zhang@example.cn");
        // The code button sends a code to the typed address. sentCode waits for that code before
        // the second field is filled.
        click(screen, TimeButton.class, 0);
        toastShown("验证码已发送至邮箱");
        type(screen, ClearEditText.class, 1, sentCode("zhang@example.cn"));
        click(screen, NoDoubleClickButton.class, 0);
        toastShown("邮箱绑定成功");
        assertTrue(screen.isFinishing());
        assertEquals("zhang@example.cn", basicInfo().getEmail());
    }

    @Test
    public void bindEmailRejectsBadAddress() throws Exception {
        logInSeededUser();
        FragmentActivity screen = open("/shangangjinfu/mine/bindEmail");
        // An address without @ is refused when the code button is pressed, before any code goes
        // out.
        type(screen, ClearEditText.class, 0, "zhang.example.cn");
        click(screen, TimeButton.class, 0);
        toastShown(text(R.string.validate_email));
    }

    @Test
    public void changePhoneBySmsCode() throws Exception {
        logInSeededUser();
        FragmentActivity screen = openWith("/shangangjinfu/mine/modifyPhone", "13800000001", "0");
        // The first step sends a code to the current number, and that code is submitted to reach
        // the confirm step.
        click(screen, TimeButton.class, 0);
        type(screen, ClearEditText.class, 0, sentCode("13800000001"));
        click(screen, NoDoubleClickButton.class, 0);
        showsNext(screen, ModifyPhoneConfirmFragment.class);
        // a real-named user's new number goes to the bank's page once the form knows the user is one
        ModifyPhoneConfirmBinding form = DataBindingUtil.getBinding(screen.getSupportFragmentManager().findFragmentById(R.id.content).getView());
        // Waits on the view model behind the fragment's binding, not on the views themselves.
        waitFor(() -> form.getViewModel().getPhoneForm().isEnabled());
        type(screen, ClearEditText.class, 0, "13700000002");
        click(screen, TimeButton.class, 0);
        toastShown("验证码已发送");
        type(screen, ClearEditText.class, 1, sentCode("13700000002"));
        click(screen, NoDoubleClickButton.class, 0);
        // Submitting the new number opens the bank page. The stored mobile is read back only after
        // completeBankPage.
        ThirdWebViewAct bank = nextActivity();
        completeBankPage(bank, "");
        assertEquals("13700000002", basicInfo().getMobile());
    }

    @Test
    public void changeEmailByEmailCode() throws Exception {
        logInSeededUser();
        bindEmail("old@example.cn");
        // Type "1" with the bound address as id opens the e-mail change flow instead of the phone
        // flow.
        FragmentActivity screen = openWith("/shangangjinfu/mine/modifyEmail", "old@example.cn", "1");
        click(screen, TimeButton.class, 0);
        type(screen, ClearEditText.class, 0, sentCode("old@example.cn"));
        click(screen, NoDoubleClickButton.class, 0);
        showsNext(screen, ModifyEmailConfirmFragment.class);
        type(screen, ClearEditText.class, 0, "new@example.cn");
        click(screen, TimeButton.class, 0);
        toastShown("验证码已发送至邮箱");
        type(screen, ClearEditText.class, 1, sentCode("new@example.cn"));
        click(screen, NoDoubleClickButton.class, 0);
        toastShown("邮箱绑定成功");
        assertTrue(screen.isFinishing());
        assertEquals("new@example.cn", basicInfo().getEmail());
    }

    @Test
    public void verifyByEmailCardBeforePhoneChange() throws Exception {
        logInSeededUser();
        bindEmail("old@example.cn");
        FragmentActivity screen = openWith("/shangangjinfu/mine/modifyCardEmail", "old@example.cn", "0");
        click(screen, TimeButton.class, 0);
        type(screen, ClearEditText.class, 0, sentCode("old@example.cn"));
        // After the code, the second field takes the bound address again.
        type(screen, ClearEditText.class, 1, "old@example.cn");
        click(screen, NoDoubleClickButton.class, 0);
        // Passing the e-mail check leads to the same phone confirm fragment that
        // changePhoneBySmsCode reaches by SMS code.
        showsNext(screen, ModifyPhoneConfirmFragment.class);
    }
}
