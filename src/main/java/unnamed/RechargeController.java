/*
 * Drives a recharge screen. The constructor requests the recharge setup, whose reply replaces
 * rechargeRec and fills the balance and tips into the BalanceAmountViewModel. startRecharge checks
 * the entered amount against the limits in rechargeRec, then loads basic account info. Only when
 * the payment channel's account check succeeds does it send the amount, token and type to the
 * channel's recharge call. The agreed flag is stored here and only read and written through its
 * accessors.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.RechargeRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;
import com.tormezo.shangangjinfu.payment.PaymentErrorHandler;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeController {
    private BalanceAmountViewModel viewModel;
    private RechargeRec rechargeRec;
    /**
     * Sent unchanged as the type parameter of the recharge request.
     */
    private String rechargeType;
    private boolean agreed = false;

    public RechargeController(String type) {
        rechargeType = type;
        viewModel = new BalanceAmountViewModel();
        // This empty record is in place until the setup reply arrives, so a startRecharge call
        // before then reads its limits and token from it.
        rechargeRec = new RechargeRec();
        initRecharge();
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public void initRecharge() {
        ApiFactory.create(AccountService.class).rechargeInit().enqueue(
                new ApiCallback<ApiResponse<RechargeRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<RechargeRec>> call, Response<ApiResponse<RechargeRec>> response) {
                        ApiResponse<RechargeRec> ret = response.body();
                        // The reply's data replaces rechargeRec as a whole, including the token
                        // that startRecharge later sends.
                        rechargeRec = ret.getData();
                        fillRechargeInfo();
                    }
                }
        );
    }

    private void fillRechargeInfo() {
        viewModel.setBalance(rechargeRec.getMoney());
        // 更新底部提示语信息
        viewModel.setNote(rechargeRec.getWarmTips());
    }

    public void startRecharge(final View view) {
        // 验证金额是否在充值范围
        double amount = AmountUtils.toDouble(viewModel.getAmount());
        if (amount < rechargeRec.getRechargeMinAmount()) {
            ToastUtil.show(ActivityUtil.getActivity(view.getRootView()).getString(R.string.recharge_error_min,
                    rechargeRec.getRechargeMinAmount()));
            return;
        } else if (amount > rechargeRec.getRechargeMaxAmount()) {
            ToastUtil.show(ActivityUtil.getActivity(view.getRootView()).getString(R.string.recharge_error_max,
                    rechargeRec.getRechargeMaxAmount()));
            return;
        }

        AccountManager.getInstance().loadBasicInfo(view, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(BasicInfoRec info) {
                // 先进行实名开户处理
                RequestOptions options = AccountManager.getInstance().toAccountInfo(info);
                // The recharge goes ahead only when checkAccount returns TaskResult.Succeed; any
                // other result ends the flow here without a recharge.
                if (PaymentChannelFactory.getInstance().getChannel().checkAccount(options, new PaymentErrorHandler(),
                        false) == TaskResult.Succeed) {

                    // 进行资金充值
                    Activity context = ActivityUtil.getActivity(view);
                    // The TreeMap keeps the keys sorted as amount, rechargeToken, type. The amount
                    // sent is the raw string from the view model, not the parsed double checked
                    // above.
                    TreeMap<String, String> params = new TreeMap<>();
                    params.put("amount", viewModel.getAmount());
                    params.put("rechargeToken", rechargeRec.getRechargeToken());
                    params.put("type", rechargeType);
                    PaymentChannelFactory.getInstance().getChannel().recharge(context, params, null);
                }
            }
        });
    }

    public BalanceAmountViewModel getViewModel() {
        return viewModel;
    }
}
