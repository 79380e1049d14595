/*
 * Edits and submits the auto-invest settings. The constructor loads the server option types,
 * creates the tag selection model, and when autoType is "1" fetches the saved settings to prefill
 * it. Taps toggle the day and month term options; onSubmitClick validates repayment types, terms
 * and amount in that order, then submitSetup copies the model into a submission object and posts
 * it. Once the user confirms the success dialog, the Activity closes with RESULT_OK. Every handler
 * depends on tagSelect, which stays null until the server options arrive.
 */
package unnamed;

import android.app.Activity;
import android.databinding.Bindable;
import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.AutoDetailRec;
import com.tormezo.shangangjinfu.module.account.dataModel.submit.AutoSetupSub;
import com.tormezo.shangangjinfu.module.home.dataModel.ServerRec;
import com.tormezo.shangangjinfu.network.api.AccountService;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Call;
import retrofit2.Response;

public class AutoInvestSetupModel extends android.databinding.BaseObservable {
    public TagSelectViewModel tagSelect;

    public AutoInvestSetupModel(final AutoSetupActBinding binding, final String autoType) {
        AccountManager.getInstance().loadServers(new AccountManager.ServerCallback() {
            @Override
            public void onServersLoaded(ServerRec rec) {
                // setTagSelect notifies the binding, so the views attach to the new model before
                // any saved details are applied to it.
                setTagSelect(new TagSelectViewModel(binding, rec.getTypes()));
                if ("1".equals(autoType)) {
                    loadDetails();
                }
            }
        });
    }

    private void loadDetails() {
        ApiFactory.create(AccountService.class).autoInvestDetails().enqueue(new ApiCallback<ApiResponse<AutoDetailRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<AutoDetailRec>> call, Response<ApiResponse<AutoDetailRec>> response) {
                applyDetail(response.body().getData());
            }
        });
    }

    private void applyDetail(AutoDetailRec data) {
        // The saved daily maximum is shown as a whole-amount string. The field pairs used here,
        // such as realizeUseful to pinned and dayLimitMin to iconSuffix, are the reverse of those
        // in submitSetup, so changing one side needs the same change on the other.
        tagSelect.setAmount(String.valueOf(AmountUtils.toWholeAmount(data.getAmountDayMax())));
        tagSelect.setRate(data.getAprMin());
        tagSelect.setPinned(data.getRealizeUseful());
        tagSelect.setHidden(data.getBondUseful());
        tagSelect.setIconVisible(data.getDayType());
        tagSelect.setIconText(data.getDayLimitMax());
        tagSelect.setIconSuffix(data.getDayLimitMin());
        tagSelect.setSubtitleVisible(data.getMonthType());
        tagSelect.setSubtitle(data.getMonthLimitMax());
        tagSelect.setSubtitleAlt(data.getMonthLimitMin());
        tagSelect.setSelectedValues(data.getRepayStyles());
    }

    /**
     * 提交
     */
    public void onSubmitClick(View v) {
        // Taps are ignored until the server options have created tagSelect.
        if (tagSelect == null) {
            return;
        }

        // Checks run in order and stop at the first failure. A missing repayment type is rejected
        // first, then the term checks, which show their own message. Last comes an amount below
        // 100: "99.9" is rejected while "100" passes.
        if (TextUtil.isEmpty(tagSelect.getSelectedValues())) {
            ToastUtil.show(AppContextHolder.getContext().getString(R.string.setup_repayment_type_error));
        } else if (!validateTime()) {
            // do nothing
        } else if(AmountUtils.toDouble(tagSelect.getAmount())<100){
            ToastUtil.show(AppContextHolder.getContext().getString(R.string.setup_money_err));
        } else {
            submitSetup(v);
        }
    }

    /**
     * 点击了月份
     */
    public void onSubtitleToggle(View v) {
        if (tagSelect != null) {
            // Flips the month term option; validateTime requires at least one of month or day to
            // stay on.
            tagSelect.setSubtitleVisible(!tagSelect.isSubtitleVisible());
        }
    }

    /**
     * 点击了日
     */
    public void onIconToggle(View v) {
        if (tagSelect != null) {
            tagSelect.setIconVisible(!tagSelect.isIconVisible());
        }
    }

    /**
     * 校验投资期限
     */
    private boolean validateTime() {
        // Both terms off is rejected first. For each enabled term both bounds must be above zero
        // and min must not exceed max; for example, month min 6 with max 3 fails with the second
        // month message. Month is checked before day, so only the month message shows when both
        // are wrong.
        if (!tagSelect.isIconVisible() && !tagSelect.isSubtitleVisible()) {
            ToastUtil.show(AppContextHolder.getContext().getString(R.string.setup_time_err));
            return false;
        }
        if (tagSelect.isSubtitleVisible()) {
            String min = tagSelect.getSubtitleAlt();
            String max = tagSelect.getSubtitle();
            if (AmountUtils.toDouble(min) <= 0 || AmountUtils.toDouble(max) <= 0) {
                ToastUtil.show(AppContextHolder.getContext().getString(R.string.setup_month_err));
                return false;
            } else if (AmountUtils.toDouble(min) > AmountUtils.toDouble(max)) {
                ToastUtil.show(AppContextHolder.getContext().getString(R.string.setup_month_err1));
                return false;
            }
        }

        if (tagSelect.isIconVisible()) {
            String min = tagSelect.getIconSuffix();
            String max = tagSelect.getIconText();
            if (AmountUtils.toDouble(min) <= 0 || AmountUtils.toDouble(max) <= 0) {
                ToastUtil.show(AppContextHolder.getContext().getString(R.string.setup_day_err));
                return false;
            } else if (AmountUtils.toDouble(min) > AmountUtils.toDouble(max)) {
                ToastUtil.show(AppContextHolder.getContext().getString(R.string.setup_day_err1));
                return false;
            }
        }
        return true;
    }

    /**
     * 提交
     */
    private void submitSetup(final View v) {
        // The day and month types and the two product flags go as booleans from the model, while
        // the amount, rate and limits go as the strings held in the model.
        AutoSetupSub item = new AutoSetupSub();
        item.setAmountDayMax(tagSelect.getAmount());
        item.setRepayStyle(tagSelect.getSelectedValues());
        item.setDayType(tagSelect.isIconVisible());
        item.setDayLimitMax(tagSelect.getIconText());
        item.setDayLimitMin(tagSelect.getIconSuffix());
        item.setMonthType(tagSelect.isSubtitleVisible());
        item.setMonthLimitMax(tagSelect.getSubtitle());
        item.setMonthLimitMin(tagSelect.getSubtitleAlt());
        item.setAprMin(tagSelect.getRate());
        item.setRealizeUseful(tagSelect.isPinned());
        item.setBondUseful(tagSelect.isHidden());
        ApiFactory.create(AccountService.class).addAutoInvest(item).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The Activity is resolved from the view when the response arrives. Confirming the
                // dialog finishes it with RESULT_OK, so a caller that started it for a result, as
                // the other view models do with code 86, receives that result.
                final Activity activity = ActivityUtil.getActivity(v);
                DialogUtils.showMessage(activity, R.string.auto_setup_succeed, R.string.dialog_confirm,
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
            }
        });
    }

    /**
     * Exposes tagSelect to the layout; setTagSelect raises the property change that makes bound
     * views read it again.
     */
    @Bindable
    public TagSelectViewModel getDetailModel() {
        return tagSelect;
    }

    public void setTagSelect(TagSelectViewModel tagSelect) {
        this.tagSelect = tagSelect;
        // generated binding id of the tagSelect property
        notifyPropertyChanged(17);
    }
}
