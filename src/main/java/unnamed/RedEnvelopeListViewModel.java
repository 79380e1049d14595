/*
 * Shows a paged list of the user's red envelopes behind a swipe-to-refresh layout, drawn by a
 * RedEnvelopeAdapter built with the redEnvelopes list. Refresh and load-more move pageHelper first
 * and then request the page. Each returned record is copied into a CashCouponViewModel and added
 * to redEnvelopes, and the adapter is told to redraw.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RedItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CashCouponViewModel;
import com.tormezo.shangangjinfu.network.api.AccountService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RedEnvelopeListViewModel extends RefreshViewModel {

    /**
     * The list passed to the adapter; bindRedEnvelopes clears and appends to this same object and
     * never replaces it.
     */
    private List<CashCouponViewModel> redEnvelopes = new ArrayList<>();

    public RedEnvelopeListViewModel() {

        adapter.set(new RedEnvelopeAdapter(redEnvelopes, RedEnvelopeListViewModel.this));
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadRedEnvelopes();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadRedEnvelopes();
            }
        });
    }

    RedEnvelopeClick clickListener;

    public class RedEnvelopeClick extends BaseClickListener {

        RedEnvelopeAdapter.RedEnvelopeViewHolder holder;
        int position;

        public RedEnvelopeClick(RedEnvelopeAdapter.RedEnvelopeViewHolder holder) {

            this.holder = holder;
        }

        @Override
        public void onClick(View v) {

            CashCouponViewModel coupon = (CashCouponViewModel) getItem();

        }
    }

    private void loadRedEnvelopes() {
        ApiFactory.create(AccountService.class).userRedenvelopeList(pageHelper).enqueue(new ApiCallback<ApiResponse<PageResult<RedItemRec>>>(getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<RedItemRec>>> call, Response<ApiResponse<PageResult<RedItemRec>>> response) {
                // Load-more is updated only when body and data are present; otherwise it stays as
                // it was.
                if (response.body() != null && response.body().getData() != null) {
                    bindRedEnvelopes(response.body().getData().getList());
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                }
            }
        });
    }

    private void bindRedEnvelopes(List<RedItemRec> list) {

        // A refresh clears earlier entries; load-more keeps them and appends.
        if (pageHelper.isRefresh() && redEnvelopes != null) {
            redEnvelopes.clear();
        }
        if (list != null) {
            // Any empty page sets the lucky-money placeholder, even during load-more with entries
            // already listed.
            if (list.isEmpty()) {
                placeholderVisibility.set(PlaceholderHelper.TYPE_LUCKY_MONEY);
            }
            for (RedItemRec rec : list) {
                CashCouponViewModel item = new CashCouponViewModel();
                item.setLabel(rec.getAmount());
                item.setTitle(rec.getRuleName());
                item.setRuleArg(rec.getRuleRemark());
                item.setTimeText(rec.getUseExpireTime());
                item.setLimitText(rec.getUseProjectTypeName());
                item.setExpiry(rec.getUuid());
                item.setType(rec.getStatus());

                redEnvelopes.add(item);
            }

            // Runs once per non-null page, after all new entries are in the list.
            adapter.get().notifyDataSetChanged();


        }
    }

}
