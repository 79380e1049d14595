/*
 * Lists invited users page by page for one user id. The constructor installs a two-span item
 * layout and a refresh listener; pull-to-refresh resets the page helper, load-more advances it,
 * and both then call loadInvited. The response is mapped into InvitedUserInfo rows and appended.
 * Rows are cleared first on a refresh, and load-more is turned off once the server reports the
 * last page.
 */
package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.MyInvitedItemRec;
import com.tormezo.shangangjinfu.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InvitedListPresenter extends RefreshViewModel {
    private String userId;

    public InvitedListPresenter(String userId) {
        this.userId = userId;
        items.set(new ItemViewModel<InvitedUserInfo>() {
            @Override
            protected void onBind(RecyclerAdapter adapter, int i, InvitedUserInfo info) {
                // 72 is the binding variable id of the item model
                adapter.set(72, R.layout.mine_my_invited_item);
            }
        });
        items.get().spanSize = 2;
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                // The stored swipe layout is what loadInvited later hands to the callback and
                // toggles load-more on, so this must run before the first load.
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadInvited();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadInvited();
            }
        });
    }

    /**
     * Sends the user id and the page number chosen by pageHelper; the callback is given the swipe
     * layout and the placeholder field as well.
     */
    private void loadInvited() {
        ApiFactory.create(MineService.class)
            .getInvitedList(userId, pageHelper.getPage())
            .enqueue(new ApiCallback<ApiResponse<PageResult<MyInvitedItemRec>>>(getSwipeLayout(),
                placeholderVisibility) {
                @Override
                public void onSuccess(Call<ApiResponse<PageResult<MyInvitedItemRec>>> call,
                    Response<ApiResponse<PageResult<MyInvitedItemRec>>> response) {
                    bindInvitedItems(response.body().getData().getList());
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                }
            });
    }

    private void bindInvitedItems(List<MyInvitedItemRec> data) {
        // Clearing happens only on a refresh, so load-more pages accumulate after the rows already
        // shown.
        if (pageHelper.isRefresh() && items.get().items != null) {
            items.get().items.clear();
        }
        // An empty page shows placeholder state TYPE_RECORD, even on load-more, while rows already shown
        // are kept.
        if (data.isEmpty()) placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
        List<InvitedUserInfo> list = new ArrayList<>();
        for (MyInvitedItemRec rec : data) {
            InvitedUserInfo info = new InvitedUserInfo();
            // The invitee's mobile number is used as the displayed nickname; the two award totals
            // fill the cash and piece reward fields.
            info.setNickname(rec.getInviteeUserMobile());
            info.setCreateTime(rec.getInviteTime());
            info.setCashReward(rec.getAwardRedTotal());
            info.setPieceReward(rec.getAwardRateTotal());
            list.add(info);
        }
        items.get().items.addAll(list);
    }
}
