/*
 * Shows a paged list of withdrawal records behind a swipe-to-refresh layout. Refresh and load-more
 * first move the shared pageHelper to the first or next page, then request it. The returned
 * records become WithdrawItemViewModel entries in the renderer's item list. The order matters
 * because the request is built from pageHelper and bindWithdrawLogs checks pageHelper.isRefresh()
 * to decide whether to clear.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.WithdrawItemRec;
import com.tormezo.shangangjinfu.network.api.AccountService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawLogViewModel extends RefreshViewModel {


    public WithdrawLogViewModel() {
        // Installed first because the binder and every later bind reach the list through
        // items.get().
        items.set(new WithdrawListItemRenderer());
        items.get().setBinder(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadWithdrawLogs();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadWithdrawLogs();
            }
        });
    }

    private void loadWithdrawLogs() {
        ApiFactory.create(AccountService.class).getWithdrawLogList(pageHelper).enqueue(new ApiCallback<ApiResponse<PageResult<WithdrawItemRec>>>(getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<WithdrawItemRec>>> call, Response<ApiResponse<PageResult<WithdrawItemRec>>> response) {
                // Load-more stays enabled until the page result reports it is over; a missing body
                // or data switches it off so no further pages are requested.
                if (response.body() != null && response.body().getData() != null) {
                    bindWithdrawLogs(response.body().getData().getList());
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                } else {
                    getSwipeLayout().setLoadMoreEnabled(false);
                }

            }
        });
    }

    private void bindWithdrawLogs(List<WithdrawItemRec> list) {
        // Only a refresh clears the current entries; load-more appends after them.
        if (pageHelper.isRefresh() && items.get().items != null) {
            items.get().items.clear();
        }
        if (list != null) {
            // An empty page shows the record placeholder even when it arrives through load-more.
            if (list.isEmpty()) {
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (WithdrawItemRec rec : list) {
                WithdrawItemViewModel item = new WithdrawItemViewModel();
                item.setAmount(rec.getAmount());
                item.setTime(rec.getAddTime());
                item.setPayer(rec.getStatusStr());
                item.setOrderNo(rec.getOrderNo());
                item.setFee(rec.getCashFee());
                item.setExtra(rec.getRemark());
                items.get().items.add(item);
            }

        }
    }

}
