/*
 * Drives the large-amount recharge screen. Creating the handler at once requests the charge
 * account details and copies them into accountInfo, the TipViewModel the layout reads. copyAccount
 * puts accountInfo's content on the clipboard, and onChargeClick sends a charge request whose
 * server message is toasted; both take a View as click handlers.
 */
package unnamed;

import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.ChargeAccountInfo;
import com.tormezo.shangangjinfu.network.api.AccountService;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeLargeHandler {
    public TipViewModel accountInfo = new TipViewModel();

    public RechargeLargeHandler() {
        loadChargeAccount();
    }

    /**
     * Copies whatever content accountInfo holds at click time, so before the account request
     * returns it copies the TipViewModel's initial content.
     */
    public void copyAccount(View view) {
        ActivityUtil.copyToClipboard(accountInfo.getContent());
        ToastUtil.show(R.string.recharge_copy_right);
    }

    public void onChargeClick(View view) {
        chargeAccount();
    }

    private void loadChargeAccount() {
        ApiFactory.create(AccountService.class).getchargeAccount().enqueue(new ApiCallback<ApiResponse<ChargeAccountInfo>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ChargeAccountInfo>> call, Response<ApiResponse<ChargeAccountInfo>> response) {
                fillAccountInfo(response.body().getData());
            }
        });
    }

    private void chargeAccount() {
        ApiFactory.create(AccountService.class).doChargeAccount().enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                ToastUtil.show(response.body().getMsg());
            }
        });
    }

    /**
     * Null data leaves accountInfo untouched; otherwise all four fields are replaced together.
     */
    private void fillAccountInfo(ChargeAccountInfo chargeAccount) {
        if (chargeAccount != null) {
            accountInfo.setTitle(chargeAccount.getAccountName());
            accountInfo.setSubtitle(chargeAccount.getBank());
            accountInfo.setContent(chargeAccount.getChargeAccount());
            accountInfo.setTip(chargeAccount.getWarmTips());
        }
    }

}
