/*
 * Backs a paged list of holdings whose cash-out is in progress. Refresh and load-more move the
 * inherited page helper and call loadData. The response is mapped by appendItems into
 * ProductInfoViewModel rows inside the list shared with the adapter. Load-more follows the
 * server's isOver flag and is disabled when no data comes back. RealizingClickListener responds
 * only to the project name and opens the project detail for that row.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.CashRealizationItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductInfoViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RealizingFragment extends RefreshViewModel {

    /**
     * This is the adapter's own data list, so it must be changed in place, never reassigned.
     */
    private List<ProductInfoViewModel> rows = new ArrayList<>();

    public RealizingFragment() {

        this.adapter.set(new CashRealizationAdapter(rows, this));
        this.refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                RealizingFragment.this.setSwipeLayout(swipeLayout);
            }

            @Override
            public void onLoadMore() {
                // The helper is advanced first because loadData sends the helper itself as the
                // paging request.
                RealizingFragment.this.pageHelper.loadMore();
                loadData();
            }

            @Override
            public void onRefresh() {
                RealizingFragment.this.pageHelper.refresh();
                loadData();
            }
        });
    }

    private void loadData() {
        // A body with data appends the page and leaves load-more on until isOver; otherwise
        // load-more is turned off.
        ApiFactory.create(FinancialService.class)
                .getRealizingList(this.pageHelper)
                .enqueue(new ApiCallback<ApiResponse<PageResult<CashRealizationItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<CashRealizationItemRec>>> call, Response<ApiResponse<PageResult<CashRealizationItemRec>>> response) {
                        if(response.body() != null && response.body().getData() != null) {
                            appendItems(response.body().getData().getList());
                            RealizingFragment.this.getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        } else {
                            RealizingFragment.this.getSwipeLayout().setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    private void appendItems(List<CashRealizationItemRec> items) {
        // A refresh drops the old rows, and the notify after the loop redraws the list when a page
        // is returned.
        if(this.pageHelper.isRefresh()) {
            this.rows.clear();
        }
        if(items != null) {
            if(items.isEmpty()) {
                // An empty page shows the record placeholder, and the loop adds nothing.
                this.placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for(CashRealizationItemRec t : items) {
                // Server fields go into ProductInfoViewModel slots by position: uuid to status,
                // projectId to maxAmount, project name to limit, account to annualRate, apr to
                // rateBonus, scales to extraRate, and create time to duration. The click listener
                // reads maxAmount back as the project id.
                final ProductInfoViewModel item = new ProductInfoViewModel();
                item.setStatus(t.getUuid());
                item.setMaxAmount(t.getProjectId());
                item.setLimit(t.getProjectName());
                item.setAnnualRate(t.getAccount());
                item.setRateBonus(t.getApr());
                item.setExtraRate(t.getScales());
                item.setDuration(t.getCreateTime());

                this.rows.add(item);
            }
            this.adapter.get().notifyDataSetChanged();
        }
    }



    RealizingClickListener itemClickListener;

    public class RealizingClickListener extends BaseClickListener {

        @Override
        public void onClick(View v) {
            final ProductInfoViewModel item = (ProductInfoViewModel)getItem();
            switch (v.getId()) {
                // Only the project name is handled, and other view ids do nothing. The detail
                // screen opens for the projectId kept in maxAmount, always with the fixed uuid.
                case R.id.cash_project_name:
                    ARouter.getInstance()
                            .build("/shangangjinfu/financial/detail")
                            .withString("id", item.getMaxAmount())
                            .withString("uuid", "090d5d939784fe33aceff143ba1c198c")
                            .navigation();
                    break;
            }
        }
    }
}
