/*
 * Backs the add-bankcard form. The bank and region handlers show a toast and write fixed values
 * into the shared AccountFormViewModel. The bind handler sends the bind request and, on success,
 * closes the hosting activity with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.tormezo.shangangjinfu.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @description 添加银行卡presenter
 */

public class AddBankcardPresenter {

    private AccountFormViewModel viewModel;

    public AddBankcardPresenter() {
        viewModel = new AccountFormViewModel();
    }

    /**
     * Always writes the same bank name; the view reads it back through getViewModel.
     */
    public void onSelectBankClick(View view) {
        ToastUtil.show("选择开户银行");
        viewModel.setBankName("中国银行");
    }

    public void onSelectRegionClick(View view) {
        ToastUtil.show("选择所在地区");
        viewModel.setProvince("浙江");
        viewModel.setCity("杭州");
    }

    /**
     * The request carries no form fields; the view is only used afterwards to find the activity to
     * finish.
     */
    public void onBindBankcardClick(final View view) {

        ApiFactory.create(MineService.class).bindBankcard()
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        ToastUtil.show(response.body().getMsg());
                        Activity activity = ActivityUtil.getActivity(view);
                        // RESULT_OK tells the caller to refresh.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });

    }

    public AccountFormViewModel getViewModel() {
        return viewModel;
    }
}
