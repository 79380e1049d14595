/*
 * Covers security questions. Tests choose three questions and answers on the set screen and see
 * the success page, answer the stored questions to change them, take the phone-code route when
 * they are forgotten, and answer one of them before a phone change. setQuestions stores entries
 * through the service so later tests start with questions already set. The screens show their own
 * question texts, and the answers are typed as "a" followed by the question's position.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.TimeButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.mine.dataModel.submit.PwdQuestionSub;
import com.tormezo.shangangjinfu.network.api.AccountService;

import org.junit.Test;

import java.util.Arrays;

import unnamed.ApiFactory;
import unnamed.ModifyPhoneConfirmFragment;

/** Set security questions, the "set" result page, answer them to modify, forget them, verify a phone change by one. */
public class SecurityQuestionTest extends MineJobTest {

    /** Sets q1..q3 with answers a1..a3 through the app's call, as the set screen does. */
    private static void setQuestions() throws Exception {
        PwdQuestionSub sub = new PwdQuestionSub();
        sub.setQuestion1("q1");
        sub.setAnswer1("a1");
        sub.setQuestion2("q2");
        sub.setAnswer2("a2");
        sub.setQuestion3("q3");
        sub.setAnswer3("a3");
        // Runs as the current session, so a log in must come before it.
        ApiFactory.create(AccountService.class).doSetPwdQuestion(sub).execute();
    }

    /** Opens the question list of label n and picks option i once the list has loaded. */
    private static void pick(Activity screen, int n, int i) {
        // The click and the pick are retried together, because the popup's list may still be empty
        // when it first opens. The lambda succeeds only once option i exists and performItemClick
        // reports the click as handled.
        waitFor(() -> {
            click(screen, TextView.class, n);
            ListView options = (ListView) popup().getContentView();
            return options.getCount() > i && options.performItemClick(null, i, i);
        });
    }

    private static Activity fillQuestions(int first, int second, int third) {
        Activity screen = open("/shangangjinfu/mine/securityQuestion");
        // Labels 0 to 2 are the first three shown TextViews, and each gets the option passed for
        // it.
        pick(screen, 0, first);
        pick(screen, 1, second);
        pick(screen, 2, third);
        for (int k = 0; k < 3; k++) {
            // The k-th EditText gets a1, a2 or a3.
            type(screen, EditText.class, k, "a" + (k + 1));
        }
        click(screen, NoDoubleClickButton.class, 0);
        return screen;
    }

    @Test
    public void setQuestionsThenDone() throws Exception {
        logInSeededUser();
        Activity screen = fillQuestions(0, 1, 2);
        Activity done = nextActivity();
        assertTrue(done instanceof SecurityQuestionSucceedAct);
        assertTrue(screen.isFinishing());
        clickText(done, text(R.string.step_complete));
        assertTrue(done.isFinishing());
        // Type "1" on getPwdQuestion is expected to return the stored questions; a size of three
        // means all were saved.
        assertEquals(3, ApiFactory.create(AccountService.class).getPwdQuestion("1").execute().body().getData().getQuestionList().size());
    }

    @Test
    public void sameQuestionTwiceIsRefused() throws Exception {
        logInSeededUser();
        // Choosing option 0 for the first two labels is refused with the same-question error.
        fillQuestions(0, 0, 2);
        toastShown(text(R.string.question_err));
    }

    @Test
    public void answerOldQuestionsToModify() throws Exception {
        logInSeededUser();
        setQuestions();
        Activity screen = open("/shangangjinfu/mine/securityQuestionModify");
        // Waits for the first stored question text before typing, so the answers go into a loaded
        // form.
        waitFor(() -> "您母亲的姓名是？".equals(view(screen, TextView.class, 0).getText().toString()));
        for (int k = 0; k < 3; k++) {
            type(screen, EditText.class, k, "a" + (k + 1));
        }
        click(screen, NoDoubleClickButton.class, 0);
        assertTrue(nextActivity() instanceof SecurityQuestionAct);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgottenQuestionsAreResetByPhoneCode() throws Exception {
        logInSeededUser();
        setQuestions();
        Activity screen = open("/shangangjinfu/mine/securityQuestionModify");
        // The fourth shown TextView is the forgotten-questions link.
        click(screen, TextView.class, 3);
        Activity choose = nextActivity();
        assertTrue(choose instanceof ModifyTypeAct);
        waitFor(() -> view(choose, LeftRightLayout.class, 0) != null);
        click(choose, LeftRightLayout.class, 0);
        Activity phone = nextActivity();
        click(phone, TimeButton.class, 0);
        // The code goes to the seeded user's number. Once it is submitted, the set screen opens
        // again.
        type(phone, ClearEditText.class, 0, sentCode("13800000001"));
        click(phone, NoDoubleClickButton.class, 0);
        assertTrue(nextActivity() instanceof SecurityQuestionAct);
    }

    @Test
    public void verifyByQuestionBeforePhoneChange() throws Exception {
        logInSeededUser();
        setQuestions();
        ARouter.getInstance().build("/shangangjinfu/mine/modifyCardQuestion").withString("type", "0").navigation();
        FragmentActivity screen = nextActivity();
        TextView question = view(screen, TextView.class, 0);
        waitFor(() -> question.getText().length() > 0);
        // The screen asks one of the three questions, and its index in this list picks the answer.
        // For example, the second text gives index 1 and answer a2.
        int asked = Arrays.asList("您母亲的姓名是？", "您父亲的姓名是？", "您小学的校名是？").indexOf(question.getText().toString());
        // The answer goes into field 1; field 0 is left unchanged.
        type(screen, ClearEditText.class, 1, "a" + (asked + 1));
        click(screen, NoDoubleClickButton.class, 0);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ModifyPhoneConfirmFragment);
    }
}
