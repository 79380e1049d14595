/*
 * Shows a paged list of recharge records behind a swipe-to-refresh layout. The refresh listener
 * moves the shared pageHelper to the first page or the next one and then requests that page. The
 * response's records become item view models appended to the renderer's list. pageHelper is
 * updated before each request because both the request and bindRechargeLogs read its state.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.RechargeItemRec;
import com.tormezo.shangangjinfu.network.api.AccountService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeLogViewModel extends RefreshViewModel {


    public RechargeLogViewModel() {
        // The renderer is installed first, since the binder set next and every later bind reach
        // the list through items.get().
        items.set(new RechargeListItemRenderer());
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
                loadRechargeLogs();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadRechargeLogs();
            }
        });
    }

    private void loadRechargeLogs() {
        ApiFactory.create(AccountService.class).getRechargeLogList(pageHelper).enqueue(new ApiCallback<ApiResponse<PageResult<RechargeItemRec>>>(getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<RechargeItemRec>>> call, Response<ApiResponse<PageResult<RechargeItemRec>>> response) {
                // With body and data present, load-more stays on until the server reports the last
                // page; a missing body or data turns load-more off.
                if (response.body() != null && response.body().getData() != null) {
                    bindRechargeLogs(response.body().getData().getList());
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                } else {
                    getSwipeLayout().setLoadMoreEnabled(false);
                }

            }
        });
    }

    private void bindRechargeLogs(List<RechargeItemRec> list) {
        // A refresh replaces the list, while load-more appends to it.
        if (pageHelper.isRefresh() && items.get().items != null) {
            items.get().items.clear();
        }
        if (list != null) {
            // An empty page shows the record placeholder even when it comes from load-more with
            // earlier items still listed.
            if (list.isEmpty()) {
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (RechargeItemRec rec : list) {
                RechargeItemViewModel item = new RechargeItemViewModel();
                item.setAmount(rec.getAmount());
                item.setTime(rec.getCreateTime());
                item.setFee(rec.getStatusStr());
                item.setTips(rec.getTradeNo());
                item.setNote(rec.getRemark());
                items.get().items.add(item);
            }

        }
    }

}
