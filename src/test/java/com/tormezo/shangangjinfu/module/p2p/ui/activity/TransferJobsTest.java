/*
 * Sells part of a claim, with each test logging in, investing 1000 in p1 and opening the transfer
 * settings from the first tab of the bond log screen. One test publishes 500 and checks through
 * the FinancialService API that exactly one bond is on sale. The other checks that the amount
 * field is held to the size of the claim.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import org.junit.Test;

import unnamed.ApiFactory;
import unnamed.PageHelper;

/** Transfer (sell) a claim: from the transferable list to the transfer settings and the published bond. */
public class TransferJobsTest extends AccountLogJobTest {

    /** Opens the transfer settings of the p1 holding, past the raised-interest warning. */
    private static Activity openTransferSettings() throws Exception {
        logInAndInvestInP1("1000");
        Activity claims = openTab("/shangangjinfu/account/bondLog", 0);
        click(shown(claims, R.id.transfer_transfer));
        // Confirms the warning dialog that comes up before the settings open.
        press(alertShown(), text(R.string.dialog_confirm));
        Activity settings = nextActivity();
        assertTrue(settings instanceof TransferAct);
        // The whole holding of 1000 is offered as the transferable amount.
        showsText(settings, "1000.00元");
        return settings;
    }

    @Test
    public void transferPublishesPartOfTheClaim() throws Exception {
        Activity settings = openTransferSettings();
        showsText(settings, "-1.00%～1.00%"); // the rate range, from the least to the most
        // Offers 500 of the 1000 held.
        type(view(settings, ClearEditText.class, 0), "500");
        // The first ImageView on the screen opens a dialog, which is confirmed with "确定".
        click(view(settings, ImageView.class, 0));
        press(latestDialog(), "确定");
        click(view(settings, NoDoubleClickButton.class, 0));
        assertEquals(text(R.string.transfer_success), alertShown().getContentText());
        // Checked straight through the API: the first page of bonds on sale holds exactly one
        // bond.
        assertEquals(1, ApiFactory.create(FinancialService.class).sellingBondList(new PageHelper()).execute()
                .body().getData().getList().size());
    }

    @Test
    public void amountAboveTheClaimIsClippedToIt() throws Exception {
        Activity settings = openTransferSettings();
        ClearEditText amount = view(settings, ClearEditText.class, 0);
        amount.setText("5000");
        // Setting 5000, above the 1000 claim, right away gives the claim amount with two decimals.
        assertEquals("1000.00", amount.getText().toString());
    }
}
