/*
 * Shows the user's rate coupons in a paged list. The refresh listener sets pageHelper to refresh
 * or load-more mode and calls loadRateCoupons, whose callback passes the page to showRateCoupons.
 * That method turns each RateItemRec into a LotteryTicketViewModel in rateItems, the same list
 * instance handed to RateCouponAdapter, and then notifies the adapter. The toolbar's title bar is
 * hidden at construction.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RateItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.LotteryTicketViewModel;
import com.tormezo.shangangjinfu.network.api.AccountService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RateCouponPresenter extends RefreshViewModel {

    /**
     * Shared with the adapter by reference, so it is only cleared and appended in place and never
     * reassigned.
     */
    private List<LotteryTicketViewModel> rateItems;

    public RateCouponPresenter(ToolBar toolBar) {
        toolBar.setTitleBarVisibility(false);
        rateItems = new ArrayList<>();
        adapter.set(new RateCouponAdapter(rateItems, this));
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout layout) {
                setSwipeLayout(layout);
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadRateCoupons();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadRateCoupons();
            }
        });
    }

    CouponClickListener clickListener;

    /**
     * Tied to the one view holder it was created for; onClick reads the bound item through getItem
     * from BaseClickListener.
     */
    public class CouponClickListener extends BaseClickListener {
        RateCouponAdapter.RateViewHolder viewHolder;

        public CouponClickListener(RateCouponAdapter.RateViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            LotteryTicketViewModel data = (LotteryTicketViewModel) getItem();
        }
    }

    private void loadRateCoupons() {
        ApiFactory.create(AccountService.class).userRateCouponList(pageHelper).enqueue(
                new ApiCallback<ApiResponse<PageResult<RateItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<RateItemRec>>> call,
                                          Response<ApiResponse<PageResult<RateItemRec>>> response) {
                        // Unlike the message list, a missing body or data leaves the load-more
                        // setting as it was.
                        if (response.body() != null && response.body().getData() != null) {
                            showRateCoupons(response.body().getData().getList());
                            getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        }
                    }
                }

        );
    }

    private void showRateCoupons(List<RateItemRec> coupons) {
        // Only a refresh clears the list; load-more pages are appended to rateItems.
        if (pageHelper.isRefresh()) {
            rateItems.clear();
        }

        if (coupons != null) {
            if (coupons.isEmpty()) {
                // TYPE_COUPON is the empty-list placeholder state.
                placeholderVisibility.set(PlaceholderHelper.TYPE_COUPON);
            }

            // Field mapping: upApr goes to the label, ruleName to the title, ruleRemark to
            // ruleArg, useExpireTime to the time text, useProjectTypeName to the limit text, uuid
            // to expiry and status to type.
            for (RateItemRec
                    coupon : coupons) {
                LotteryTicketViewModel viewModel = new LotteryTicketViewModel();
                viewModel.setLabel(coupon.getUpApr());
                viewModel.setTitle(coupon.getRuleName());
                viewModel.setRuleArg(coupon.getRuleRemark());
                viewModel.setTimeText(coupon.getUseExpireTime());
                viewModel.setLimitText(coupon.getUseProjectTypeName());
                viewModel.setExpiry(coupon.getUuid());
                viewModel.setType(coupon.getStatus());
                rateItems.add(viewModel);
            }
            // One notification covers the whole page after all items are added, and it runs only
            // when the list is non-null.
            adapter.get().notifyDataSetChanged();
        }
    }
}
