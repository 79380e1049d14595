/*
 * Drives a form for cashing out an investment. The constructor attaches a focus listener to the
 * input field, creates the InvestAmountViewModel held in realizationState, and starts
 * fetchRealization, whose result applyRealization copies into that model. submitRealization checks
 * the model's locked flag and compares two parsed amounts before it sends the submit request,
 * which carries the token stored by applyRealization. On success it sets two preference flags and
 * shows a dialog that finishes the activity. openProtocol opens the agreement page through the
 * web-view route, with a signed, empty parameter map.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RealizationRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestAmountViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 兑现presenter
 */

public class RealizationPresenter {
    /**
     * Used for the first fetch and again by submitRealization, so the submit goes to the same
     * project that was loaded.
     */
    private String projectId;
    /**
     * Observable so the bound layout follows the model. The focus listener and submitRealization
     * call get() without a null check, so a model has to be in place before either runs.
     */
    public ObservableField<InvestAmountViewModel> realizationState = new ObservableField<>();

    public RealizationPresenter(final String projectId, final ClearEditText absComponent, final ClearEditText input) {
        this.projectId = projectId;
        // Guards entry into the input field: it keeps focus only when the model already holds a
        // non-empty input and isLocked is true. In every other case a toast explains why and focus
        // is dropped.
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    input.setCursorVisible(true);
                    if (realizationState.get().getInput() != null &&
                            !"".equals(realizationState.get().getInput())) {
                        // The empty branch means the field simply keeps focus and its cursor.
                        if (realizationState.get().isLocked()) {
                        } else {
                            //不正确的区间
                            ToastUtil.show(R.string.cash_realization_apr_error);
                            input.clearFocus();
                            input.setCursorVisible(false);
                        }
                    } else {
                        //未填写
                        ToastUtil.show(R.string.cash_realization_apr_null);
                        // Clearing focus here triggers this listener again with hasFocus false,
                        // which then moves focus to absComponent.
                        input.clearFocus();
                        input.setCursorVisible(false);
                    }
                } else {
                    // On losing focus, focus goes back to absComponent unless the model's input is
                    // non-empty and locked.
                    if (realizationState.get().getInput() != null &&
                            !"".equals(realizationState.get().getInput())) {
                        if (realizationState.get().isLocked()) {
                        } else {
                            // Both focusable flags are set first, because requestFocus and
                            // requestFocusFromTouch have no effect on a view that cannot take
                            // focus.
                            absComponent.setFocusable(true);
                            absComponent.setFocusableInTouchMode(true);
                            absComponent.requestFocus();
                            absComponent.requestFocusFromTouch();
                        }
                    } else {
                        absComponent.setFocusable(true);
                        absComponent.setFocusableInTouchMode(true);
                        absComponent.requestFocus();
                        absComponent.requestFocusFromTouch();
                    }
                }
            }
        });
        // Created before fetchRealization is called, so applyRealization always has a model to
        // fill when the response arrives.
        realizationState.set(new InvestAmountViewModel());
        fetchRealization(projectId);
    }

    /**
     * Results are applied only when both the body and its data are present; otherwise the model
     * keeps whatever values it already had.
     */
    public void fetchRealization(String projectId) {
        FinancialService service = ApiFactory.create(FinancialService.class);
        Call<ApiResponse<RealizationRec>> fetch =
                service.toRealizationSet(projectId);
        fetch.enqueue(new ApiCallback<ApiResponse<RealizationRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<RealizationRec>> call, Response<ApiResponse<RealizationRec>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    applyRealization(response.body().getData());
                }
            }
        });
    }

    public void submitRealization(final View v) {
        InvestAmountViewModel realization = realizationState.get();
        if (realization.isLocked()) {
            // Sends only when the parsed note is not above the parsed hint. For example, a note of
            // 500 with a hint of 800 goes ahead, while 900 against 800 shows the money toast and
            // sends nothing.
            if (AmountUtils.parse(realization.getNote()) <= AmountUtils.parse(realization.getHint())) {
                FinancialService service = ApiFactory.create(FinancialService.class);
                // The tip field carries the commit token that applyRealization stored; the last
                // argument is always the fixed value "1".
                Call<ApiResponse<String>> submit =
                        service.doRealizationSet(projectId, realization.getTip(),
                                realization.getNote(),
                                realization.getInput(),
                                "1");
                submit.enqueue(new ApiCallback<ApiResponse<String>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        // The activity is resolved from the clicked view when the response
                        // arrives, and is used both for the dialog strings and for finishing the
                        // screen.
                        final Activity activity = ActivityUtil.getActivity(v);
                        // Both keys are written as true under the shared preferences after every
                        // successful submit.
                        PrefsManager.getInstance().put("cashRealizable", true);
                        PrefsManager.getInstance().put("cashRealization", true);
                        DialogUtils.showAlert(activity, activity.getString(R.string.cash_realization_success),
                                activity.getString(R.string.dialog_know),
                                new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        activity.finish();
                                    }
                                });
                    }
                });
            } else {
                ToastUtil.show(R.string.cash_realization_money_not);
            }
        } else {
            ToastUtil.show(R.string.cash_realization_apr_error);
        }

    }

    public void openProtocol(View v) {
        // The map stays empty; its signed form is what the web view receives as postData.
        TreeMap<String, String> params = new TreeMap<>();
        Context context = v.getContext();
        ARouter.getInstance().build("/shangangjinfu/common/webView")
                .withString("title", context.getString(R.string.protocol))
                .withString("url", "https://mobile.finance.example/app/member/myRealize/realizeProtocol" +
                        ".html")
                .withString("postData", RequestSigner.getInstance().signParams(params))
                .withInt("resInt", -1)
                .withString("id", "").navigation();
    }


    /**
     * Values are copied as written across differently named setters. For example, the commit token
     * lands in tip, which submitRealization sends, and the days-of-year value lands in balance.
     */
    private void applyRealization(RealizationRec rec) {
        realizationState.get().setMinAmount(rec.getRealizeRateMax());
        realizationState.get().setMaxAmount(rec.getRealizeRateMin());
        realizationState.get().setDays(rec.getTimeLimit());
        realizationState.get().setIncome(rec.getWaitAmount());
        realizationState.get().setReceivable(rec.getWaitInterest());
        realizationState.get().setRate(rec.getUuid());
        realizationState.get().setRemark(rec.getWarmTips());
        realizationState.get().setTip(rec.getCommitRealizeToken());
        realizationState.get().setBalance(rec.getDaysOfYear());
        realizationState.get().setZeroAmount(rec.getSellStyle());
    }

}
