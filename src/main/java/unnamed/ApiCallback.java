/*
 * Retrofit callback base that clears loading UI, writes a ResultCodes status into an optional
 * ObservableInt, and passes successful responses that have a body to the subclass's onSuccess.
 * Unsuccessful responses with a body go through the overridable handleHttpError. Transport
 * failures go through onFailure, which hands ApiException results to ApiErrorHandler. Every use of
 * the refresh layout and state holder checks them for null.
 */
package unnamed;

import android.databinding.ObservableInt;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Api回调封装
 */
public abstract class ApiCallback<T> implements Callback<T> {
    private SwipeToLoadLayout refreshLayout;
    private ObservableInt stateHolder;

    /**
     * Leaves both UI hooks null, for calls that only need the loading dialog dismissed and
     * onSuccess invoked.
     */
    public ApiCallback() {
    }

    public ApiCallback(SwipeToLoadLayout refreshLayout, ObservableInt stateHolder) {
        this.refreshLayout = refreshLayout;
        this.stateHolder = stateHolder;
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        LoadingDialog.dismissDialog();
        if (refreshLayout != null && refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

        if (refreshLayout != null && refreshLayout.isLoadingMore())
            refreshLayout.setLoadingMore(false);

        // 响应体为空,按网络错误处理
        if (response.body() == null) {
			ToastUtil.show(R.string.app_network_error);
            if (stateHolder != null) {
                stateHolder.set(ResultCodes.STATUS_EMPTY);
            }
        } else {
            // The view is marked idle before onSuccess runs, so the subclass can still set another
            // status afterwards.
            if (response.isSuccessful()) {
                if (stateHolder != null) {
                    stateHolder.set(ResultCodes.STATUS_IDLE);
                }
                onSuccess(call, response);
            } else {
				handleHttpError(call, response);
            }
        }
    }

    /***
     * 统一的API异常处理,子类可自行重写方法更改操作
     */
    public void handleHttpError(Call<T> call, Response<T> response) {
		// Example: 404 or 500 shows the network-error toast and sets STATUS_ERROR; a
		// non-successful code below 400, such as 304, only sets STATUS_EMPTY.
		if (response.code() >= 400) {
			ToastUtil.show(R.string.app_network_error);
			if (stateHolder != null) {
				stateHolder.set(ResultCodes.STATUS_ERROR);
			}
		} else {
			if (stateHolder != null) {
				stateHolder.set(ResultCodes.STATUS_EMPTY);
			}
		}
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LoadingDialog.dismissDialog();

        // STATUS_EMPTY is set first as the default, and an IOException overwrites it with
        // STATUS_ERROR below. The two type checks are independent, so a throwable matching both
        // gets both treatments.
        if (stateHolder != null) {
            stateHolder.set(ResultCodes.STATUS_EMPTY);
        }
        if (refreshLayout != null && refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

        if (refreshLayout != null && refreshLayout.isLoadingMore())
            refreshLayout.setLoadingMore(false);

        if (t instanceof ApiException) {
            ApiErrorHandler.handleResult(((ApiException) t).getResult());
        }
        if (t instanceof IOException) {
            ToastUtil.show(R.string.app_network_socket_timeout);
            if (stateHolder != null) {
                stateHolder.set(ResultCodes.STATUS_ERROR);
            }
        }
		t.printStackTrace();
    }
}
