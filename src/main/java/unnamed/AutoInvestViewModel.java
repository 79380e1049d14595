/*
 * Drives the auto-invest switch screen. On creation it fetches the initial state and copies it
 * into the bound amount model, which getItem exposes. The on path never sets the switch itself: it
 * compares the user's money with the minimum and either offers a recharge or, after the rule
 * request succeeds, opens the setup screen for a result. Turning the switch off asks for
 * confirmation and clears it only after the server accepts the close.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.AutoInitRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.AutoInvestRuleRec;
import com.tormezo.shangangjinfu.network.api.AccountService;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Call;
import retrofit2.Response;

public class AutoInvestViewModel {
    private AmountInputViewModel amountInput;

    /**
     * Null until loadInit succeeds; onAutoInvestClick checks it before use.
     */
    private AutoInitRec initRec;

    public AutoInvestViewModel() {
        amountInput = new AmountInputViewModel();
        loadInit();
    }

    public void loadInit() {
        ApiFactory.create(AccountService.class).toSet().enqueue(new ApiCallback<ApiResponse<AutoInitRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<AutoInitRec>> call, Response<ApiResponse<AutoInitRec>> response) {
                initRec = response.body().getData();
                bindInit();
            }
        });
    }

    /**
     * 触发自动投标设置
     */
    private void openDetailSet(View v) {
        final Activity activity = ActivityUtil.getActivity(v);
        // The rule response is not read; the setup screen opens with type "0" and request code 86
        // only once this request succeeds. The Activity is resolved before the call, so the
        // callback does not need the view.
        ApiFactory.create(AccountService.class).autoInvestRule().enqueue(new ApiCallback<ApiResponse<AutoInvestRuleRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<AutoInvestRuleRec>> call, Response<ApiResponse<AutoInvestRuleRec>> response) {
                ARouter.getInstance().build("/shangangjinfu/account/autoInvestDetailSet")
                        .withString("type", "0")
                        .navigation(activity, 86);
            }
        });
    }


    /**
     * 绑定模型
     */
    private void bindInit() {
        if (initRec != null) {
            // balance holds the minimum amount, which is the figure the low-funds message shows.
            amountInput.setBalance(initRec.getMinAmount());
            amountInput.setSelected(initRec.isAuto());
            amountInput.setAmount(initRec.getUserMoney());
            amountInput.setRemark(initRec.getWarmTips());
        }
    }

    /**
     * 打开详情
     */
    public void openDetail(View v) {
        ARouter.getInstance().build("/shangangjinfu/account/autoInvestDetail").navigation();
    }

    /**
     * 点击开关
     */
    public void onAutoInvestClick(View v) {
        if (!amountInput.isSelected()) { // 要开启自动投标
            final Activity activity = ActivityUtil.getActivity(v);
            // initRec may still be null if loadInit has not finished or failed; the switch stays off then.
            if (initRec == null) {
                amountInput.setSelected(false);
                return;
            }
            // For example, money "50" with a minimum of "100" keeps the switch off and offers a
            // recharge screen started with request code 1, while money of "100" or more goes on to
            // the rule request.
            if (AmountUtils.toDouble(initRec.getUserMoney()) < AmountUtils.toDouble(initRec.getMinAmount())) {
                amountInput.setSelected(false);
                DialogUtils.showAlert(activity, activity.getString(R.string.auto_invest_min_money, amountInput.getBalance()),
                        activity.getString(R.string.to_recharge), true, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        ARouter.getInstance().build("/shangangjinfu/account/recharge").withString("type", "0").navigation(activity, 1);
                        dialog.dismiss();
                    }
                });
            } else {
                openDetailSet(v);
            }
        } else { // 要关闭自动投标
            // Cancel sets the switch back to on and confirm sends the close request; in both cases
            // the dialog is dismissed.
            DialogUtils.showConfirm(ActivityUtil.getActivity(v.getRootView()), R.string.auto_invest_close,
                    R.string.dialog_cancel, R.string.dialog_confirm, false,
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            amountInput.setSelected(true);
                            sweetAlertDialog.dismiss();
                        }
                    },
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            closeAutoInvest();
                            sweetAlertDialog.dismiss();
                        }
                    });
        }
    }

    private void closeAutoInvest() {
        ApiFactory.create(AccountService.class).closeAutoInvest().enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The switch turns off only after a successful close, so a failed request leaves
                // its state unchanged.
                amountInput.setSelected(false);
            }
        });
    }

    public AmountInputViewModel getItem() {
        return amountInput;
    }
}
