/*
 * Shows the saved auto-invest settings in read-only form. The constructor first loads the server
 * option lists and builds the detail model from their styles, and only then requests the saved
 * settings, because applyDetail writes into that model and it is null before then. onSetupClick
 * opens the setup screen in edit mode for a result.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.databinding.ObservableField;
import android.view.View;

import com.tormezo.shangangjinfu.module.account.dataModel.receive.AutoDetailRec;
import com.tormezo.shangangjinfu.module.home.dataModel.ServerRec;
import com.tormezo.shangangjinfu.network.api.AccountService;

import retrofit2.Call;
import retrofit2.Response;

public class AutoDetailViewModel {
    public ObservableField<AutoInvestDetailViewModel> detail = new ObservableField<>();

    public AutoDetailViewModel() {
        AccountManager.getInstance().loadServers(new AccountManager.ServerCallback() {
            @Override
            public void onServersLoaded(ServerRec rec) {
                detail.set(new AutoInvestDetailViewModel(rec.getStyles()));
                loadDetails();
            }
        });
    }

    public void loadDetails() {
        ApiFactory.create(AccountService.class).autoInvestDetails().enqueue(new ApiCallback<ApiResponse<AutoDetailRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<AutoDetailRec>> call, Response<ApiResponse<AutoDetailRec>> response) {
                applyDetail(response.body().getData());
            }
        });
    }

    private void applyDetail(AutoDetailRec data) {
        // Day and month limits, repayment styles and the two product flags arrive as strings; "1"
        // means enabled and any other value, including null, disabled.
        detail.get().setAmount(data.getAmountDayMax());
        detail.get().setMinApr(data.getAprMin());
        detail.get().updateSchedule("1".equals(data.getDayType()), data.getDayLimitMin(), data.getDayLimitMax(),
                "1".equals(data.getMonthType()), data.getMonthLimitMin(), data.getMonthLimitMax());
        detail.get().setCycles(data.getRepayStyles());
        detail.get().updateP2pType("1".equals(data.getBondUseful()),
                "1".equals(data.getRealizeUseful()));
        // The inner model is changed in place, which the ObservableField cannot see, so
        // notifyChange tells bound views to read it again.
        detail.notifyChange();
    }

    /**
     * 修改
     */
    public void onSetupClick(final View view) {
        // Passes type "1" and request code 86; AutoInvestViewModel opens the same route with type
        // "0".
        ARouter.getInstance().build("/shangangjinfu/account/autoInvestDetailSet")
                .withString("type", "1")
                .navigation(ActivityUtil.getActivity(view), 86);
    }
}
