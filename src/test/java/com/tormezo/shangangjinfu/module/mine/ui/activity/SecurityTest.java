/*
 * Covers the account security screens. The overview test binds an e-mail and a card through direct
 * calls, then reads the masked values off LeftRightLayout rows. The avatar test plays both the
 * gallery and the crop app by feeding results back through the Robolectric shadow. The real-name
 * tests each register a fresh user and go through the bank page. The last two open result pages
 * with their extras, then check what they show and where their button leads.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ThirdWebViewAct;
import com.tormezo.shangangjinfu.network.api.MineService;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import unnamed.ApiFactory;
import com.tormezo.shangangjinfu.MainAct;

/** Account security overview (e-mail and card rows), avatar, real name (open depository account), its result pages, risk result. */
public class SecurityTest extends MineJobTest {

    @Test
    public void overviewShowsAccountAndOpensBankcards() throws Exception {
        String token = logInSeededUser().getOauthToken();
        ContactChangeTest.bindEmail("zhang@example.cn");
        // Binds a card by posting straight to the backend with the user's token, so the row shows
        // one card without a bank page.
        post("member/bankCard/bind.html", "oauthToken=" + token + "&cardId=6222020200112233");
        Activity screen = open("/shangangjinfu/mine/accountSecurity");
        // Child 1 of each row holds its value. Row 1 is the phone, and waiting on its last digits
        // ensures the other rows are read only after the data has arrived.
        TextView phone = (TextView) view(screen, LeftRightLayout.class, 1).getChildAt(1);
        waitFor(() -> phone.getText().toString().endsWith("0001"));
        // The e-mail's name part is masked to its first two characters plus asterisks before the
        // @.
        assertEquals("zh****@example.cn", ((TextView) view(screen, LeftRightLayout.class, 2).getChildAt(1)).getText().toString());
        // Row 4 shows the count of the one bound card, and clicking it opens the card list.
        assertEquals("1张", ((TextView) view(screen, LeftRightLayout.class, 4).getChildAt(1)).getText().toString());
        click(screen, LeftRightLayout.class, 4);
        assertTrue(nextActivity() instanceof BankcardListAct);
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        logInSeededUser();
        Activity screen = open("/shangangjinfu/mine/accountSecurity");
        // The first shown LinearLayout is the avatar row. It opens a popup that holds the
        // pick-photo button.
        click(screen, LinearLayout.class, 0);
        popup().getContentView().findViewById(R.id.pickPhotoBtn).performClick();
        ShadowActivity shadow = shadowOf(screen);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the gallery pick with a content URI, after which the screen must start a crop
        // that names an output file.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Writes four bytes to the crop output so the upload has a file to send.
        Files.write(cropped.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        toastShown("头像修改成功");
        String avatar = ApiFactory.create(MineService.class).basicInfo().execute().body().getData().getAvatarPhoto();
        // The avatar value doubles as the failure message.
        assertTrue(avatar, avatar.contains("static/avatar/"));
    }

    @Test
    public void realNameOpensDepositoryAccount() throws Exception {
        logInNewUser("13900000009");
        Activity screen = open("/shangangjinfu/mine/realname");
        type(screen, ClearEditText.class, 0, "李四");
        // The full-length ID is accepted here; the ten-character one below is refused.
        type(screen, ClearEditText.class, 1, "110101199003071233");
        click(screen, Button.class, 0);
        Activity bank = nextActivity();
        assertTrue(bank instanceof ThirdWebViewAct);
        completeBankPage(bank, "");
        Activity succeeded = nextActivity();
        assertTrue(succeeded instanceof RealnameSucceedAct);
        // Status "1" after the bank page is what the test takes as real-named.
        assertEquals("1", ApiFactory.create(MineService.class).basicInfo().execute().body().getData().getRealnameStatus());
        clickText(succeeded, text(R.string.step_complete));
        assertTrue(succeeded.isFinishing());
    }

    @Test
    public void realNameChecksNameAndIdNumber() throws Exception {
        logInNewUser("13900000008");
        Activity screen = open("/shangangjinfu/mine/realname");
        type(screen, ClearEditText.class, 1, "110101199003071233");
        // With no name, the name check fails first. Then, with a name but a ten-digit ID, the ID
        // check fails.
        click(screen, Button.class, 0);
        toastShown(text(R.string.validate_real_name));
        type(screen, ClearEditText.class, 0, "李四");
        type(screen, ClearEditText.class, 1, "1101011990");
        click(screen, Button.class, 0);
        toastShown(text(R.string.validate_id_card));
    }

    @Test
    public void realNameViewShowsAccountAndQueries() throws Exception {
        logInSeededUser();
        ARouter.getInstance().build("/shangangjinfu/mine/realnameView").withString("id", "CB1001").navigation();
        Activity screen = nextActivity();
        // The id extra appears as the first shown TextView.
        assertEquals("CB1001", view(screen, TextView.class, 0).getText().toString());
        click(screen, NoDoubleClickButton.class, 0);
        // Checks only that the query button opens some activity.
        assertTrue(nextActivity() != null);
    }

    @Test
    public void riskResultShowsLevelAndGoesHome() throws Exception {
        logInSeededUser();
        ARouter.getInstance().build("/shangangjinfu/mine/riskLevelResult")
                .withString("level", "2").withString("name", "稳健型").withString("desc", "您能承受一定的投资风险").navigation();
        Activity screen = nextActivity();
        // The name extra is the second shown TextView. The button goes to the main screen and
        // finishes the result page.
        assertEquals("稳健型", view(screen, TextView.class, 1).getText().toString());
        click(screen, NoDoubleClickButton.class, 0);
        assertTrue(nextActivity() instanceof MainAct);
        assertTrue(screen.isFinishing());
    }
}
