/*
 * Runs a single repayment. The constructor wires the code button to requestRepayCode and starts
 * fetchRepayInfo. Its result goes through applyRepayInfo, which stores the uuid and repay token in
 * paymentSub and the amounts in repayInfo. requestRepayCode sends paymentSub's uuid, so it depends
 * on the fetch having completed. submitRepay validates the code held in repayInfo, copies it into
 * paymentSub and sends paymentSub with a cancellable loading dialog; on success it sets two flags
 * and shows a dialog that finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.views.TimeButton;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pPaymentRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.submit.PaymentSub;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestFormViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 还款
 */

public class RepayPresenter {
    /**
     * Kept so a failed code request can reset its countdown.
     */
    private TimeButton codeButton;
    /**
     * Exposed through getRepayInfo; submitRepay reads the typed verification code from its phone
     * field.
     */
    private InvestFormViewModel repayInfo = new InvestFormViewModel();
    /**
     * The request body is filled in stages: uuid and token arrive from the fetch, and the code is
     * added only at submit time.
     */
    private PaymentSub paymentSub = new PaymentSub();

    public RepayPresenter(TimeButton codeButton, String uuid, String projectId, String amount) {
        this.codeButton = codeButton;
        this.codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击验证码
                requestRepayCode();
            }
        });
        //获取还款信息
        fetchRepayInfo(uuid, projectId, amount);
    }


    private void fetchRepayInfo(String uuid, String projectId, String amount) {
        FinancialService service = ApiFactory.create(FinancialService.class);
        Call<ApiResponse<P2pPaymentRec>> fetch =
                service.toRepay(uuid, projectId, amount);
        fetch.enqueue(new ApiCallback<ApiResponse<P2pPaymentRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<P2pPaymentRec>> call, Response<ApiResponse<P2pPaymentRec>> response) {
                // A null data object is passed on as is; applyRepayInfo then leaves the state
                // unchanged.
                applyRepayInfo(response.body().getData());
            }
        });
    }

    private void requestRepayCode() {
        FinancialService service = ApiFactory.create(FinancialService.class);
        Call<ApiResponse> fetch =
                service.getRepayCode(paymentSub.getUuid());
        fetch.enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Shows the server's own message as the toast text.
                ToastUtil.show(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                // After the default failure handling, the countdown is reset.
                codeButton.reset();
            }
        });
    }

    public void submitRepay(final View v) {
        //校验验证码
        if (!Validators.isValidVerifyCode(repayInfo.getPhone())) {
            ToastUtil.show(R.string.validate_code);
        } else {
            paymentSub.setCode(repayInfo.getPhone());
            FinancialService service = ApiFactory.create(FinancialService.class);
            Call<ApiResponse> submit = service.doRepay(paymentSub);
            // The loading dialog is given the call, so dismissing it can cancel the request.
            LoadingDialog.showCancellableLoading(ActivityUtil.getActivity(v), submit);
            submit.enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // Both keys are written as true after every successful repayment.
                    PrefsManager.getInstance().put("repaying", true);
                    PrefsManager.getInstance().put("repayed", true);
                    final Activity activity = ActivityUtil.getActivity(v);
                    DialogUtils.showAlert(activity, activity.getString(R.string.payment_succeed),
                            activity.getString(R.string.dialog_know),
                            new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();

                                    // The activity resolved from the clicked view is finished when
                                    // the dialog is closed.
                                    activity.finish();
                                }
                            });
                }
            });
        }
    }


    private void applyRepayInfo(P2pPaymentRec data) {
        // With null data, paymentSub keeps no uuid or token and repayInfo keeps its earlier
        // amounts.
        if (data != null) {
            paymentSub.setUuid(data.getUuid());
            paymentSub.setRepayToken(data.getRepayToken());
            repayInfo.setRate(data.getLateInterest());
            repayInfo.setAmount(data.getAmount());
            // Capital goes into minAmount and interest into maxAmount, as written.
            repayInfo.setMinAmount(data.getCapital());
            repayInfo.setMaxAmount(data.getInterest());
        }
    }

    public InvestFormViewModel getRepayInfo() {
        return repayInfo;
    }

}
