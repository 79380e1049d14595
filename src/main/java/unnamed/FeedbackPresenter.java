/*
 * Sends the text from a CharCounterViewModel as feedback and closes the activity once the server
 * answers.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.tormezo.shangangjinfu.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackPresenter {

    private CharCounterViewModel viewModel;

    public FeedbackPresenter() {
        viewModel = new CharCounterViewModel();
    }

    /**
     * Empty text sends nothing and shows no message. On success the server's message is shown
     * before the given activity finishes.
     */
    public void submitFeedback(final Activity activity) {
        if (!TextUtils.isEmpty(viewModel.getText())) {
            ApiFactory.create(MineService.class).feedback(viewModel.getText())
                    .enqueue(new ApiCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            ToastUtil.show(response.body().getMsg());
                            activity.finish();
                        }
                    });
        }

    }

    public CharCounterViewModel getViewModel() {
        return viewModel;
    }
}
