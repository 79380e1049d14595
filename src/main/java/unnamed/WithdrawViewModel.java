/*
 * Runs the withdrawal form. On creation it fetches the user's withdrawal limits and cards, fills
 * the WithdrawViewModel2 form model from them, and keeps the selected card's code and number.
 * Click handlers pick a card, fill the largest allowed amount, or validate and submit. Submission
 * checks limits locally, loads the user's basic info, asks the payment channel to check the
 * account, and only on success hands the withdrawal fields to that channel.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.WithdrawRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BankcardRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;
import com.tormezo.shangangjinfu.payment.PaymentErrorHandler;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawViewModel {

    private WithdrawViewModel2 withdrawAmount = new WithdrawViewModel2();
    /**
     * Stays empty until loadWithdrawInit succeeds; every check in submitWithdraw reads its limits
     * from here.
     */
    private WithdrawRec withdrawInfo = new WithdrawRec();

    /**
     * Card identifiers sent with the withdrawal, set by fillBankInfo or the public setters; they
     * are null until one of them runs.
     */
    private String bankCode;
    private String bankNo;

    public WithdrawViewModel() {
        loadWithdrawInit();
    }

    public void loadWithdrawInit() {
        ApiFactory.create(AccountService.class).withdrawInit().enqueue(new ApiCallback<ApiResponse<WithdrawRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<WithdrawRec>> call, Response<ApiResponse<WithdrawRec>> response) {
                // The loaded record replaces the empty default only when the body carries data.
                if (response.body().getData() == null) {
                    return;
                }
                withdrawInfo = response.body().getData();
                fillBankInfo();
            }
        });
    }

    private void fillBankInfo() {
        // Each card that is not disable-able overwrites the form and the identifiers, so when
        // several qualify the last one in the list wins; with none, bankCode and bankNo keep their
        // previous values.
        if (!withdrawInfo.getBankList().isEmpty()) {
            for (BankcardRec bankcard : withdrawInfo.getBankList()) {
                if (!bankcard.isCanDisable()) {
                    withdrawAmount.setCardPlaceholder(bankcard.getBankName());
                    withdrawAmount.setCardNo(bankcard.getHideBankNo());
                    withdrawAmount.setBankName(bankcard.getPicPath());
                    withdrawAmount.setFee(bankcard.getBankCardType());
                    bankCode = bankcard.getBankCode();
                    bankNo = bankcard.getBankNo();
                }
            }
            // Balance and tips are filled only when the card list is non-empty.
            withdrawAmount.setAvailableBalance(withdrawInfo.getCashMoney());
            withdrawAmount.setBranch(withdrawInfo.getWarmTips());

        }
    }

    public void chooseBankcard(View view) {
        // Passes the current bankNo under the id key and starts the route for a result through the
        // view's activity.
        ARouter.getInstance().build("/shangangjinfu/mine/chooseBankcardList").withString("id", bankNo).navigation(ActivityUtil.getActivity(view), 153);
    }

    public void fillMaxAmount(View view) {
        // Fills the smaller of the available money and the single-withdrawal limit; for example,
        // 5000 available against a 2000 limit fills 2000.
        withdrawAmount.setAmount(String.valueOf(withdrawInfo.getCashMoney() > withdrawInfo.getCashSingleMaxAmountLimit() ? withdrawInfo.getCashSingleMaxAmountLimit() : withdrawInfo.getCashMoney()));
    }

    public void submitWithdraw(final View view) {
        double amount = AmountUtils.toDouble(withdrawAmount.getAmount());

        // Checks run in this order and stop at the first failure, each with its own toast: daily
        // count, minimum, single maximum, available money, then user balance. For example, 3000
        // against a 2000 limit with 2500 available reports the single-maximum error, not the
        // available-money one.
        if (withdrawInfo.getTodayDoCashTimes() >= withdrawInfo.getCashSingleDayTimeLimit()) {
            ToastUtil.show(ActivityUtil.getActivity(view.getRootView()).getString(R.string.withdraw_error_limit));
        } else if (amount < withdrawInfo.getCashMinAmount()) {
            ToastUtil.show(ActivityUtil.getActivity(view).getString(R.string.withdraw_error_min, withdrawInfo.getCashMinAmount()));
        } else if (amount > withdrawInfo.getCashSingleMaxAmountLimit()) {
            ToastUtil.show(ActivityUtil.getActivity(view).getString(R.string.withdraw_error_max, withdrawInfo.getCashSingleMaxAmountLimit()));
        } else if (amount > withdrawInfo.getCashMoney()) {
            ToastUtil.show(ActivityUtil.getActivity(view).getString(R.string.withdraw_error_use, withdrawInfo.getCashMoney()));
        } else if (amount > withdrawInfo.getUserMoney()) {
            ToastUtil.show(ActivityUtil.getActivity(view).getString(R.string.withdraw_error_more));

        } else {
            AccountManager.getInstance().loadBasicInfo(view, new AccountManager.BasicInfoCallback() {
                @Override
                public void onBasicInfoLoaded(BasicInfoRec basic) {
                    RequestOptions req = AccountManager.getInstance().toAccountInfo(basic);

                    // The withdrawal is sent only when the account check returns Succeed; any
                    // other result ends here with no message from this method.
                    TaskResult result = PaymentChannelFactory.getInstance().getChannel().checkAccount(req, new PaymentErrorHandler(), false);
                    if (result == TaskResult.Succeed) {
                        Activity activity = ActivityUtil.getActivity(view);
                        // TreeMap keeps the keys in sorted order: amount, bankCode, bankNo,
                        // cashToken.
                        TreeMap<String, String> fields = new TreeMap<>();
                        fields.put("amount", String.valueOf(withdrawAmount.getAmount()));
                        fields.put("cashToken", withdrawInfo.getCashToken());
                        fields.put("bankCode", bankCode);
                        fields.put("bankNo", bankNo);
                        PaymentChannelFactory.getInstance().getChannel().withdraw(activity, fields, null);
                    }
                }
            });
        }
    }

    public WithdrawViewModel2 getWithdrawAmount() {
        return withdrawAmount;
    }


    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
