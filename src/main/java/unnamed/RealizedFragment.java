/*
 * Backs a paged list of holdings that have already been cashed out. Refresh and load-more move the
 * inherited page helper and then call loadData. appendItems turns each page into
 * ProductStatusViewModel rows in the list the adapter draws from. Load-more follows the server's
 * isOver flag and is switched off when no data comes back. RealizedClickListener opens either the
 * repayment plan or the project detail for the clicked row, using the project id that appendItems
 * kept in the row.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.CashRealizedItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductStatusViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RealizedFragment extends RefreshViewModel {

    /**
     * The adapter is given this same list object, so rows are added in place and then announced.
     */
    private List<ProductStatusViewModel> rows = new ArrayList<>();

    public RealizedFragment() {

        this.adapter.set(new CashRealizedAdapter(rows, this));
        this.refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                RealizedFragment.this.setSwipeLayout(swipeLayout);
            }

            @Override
            public void onLoadMore() {
                // The helper is advanced first because loadData sends the helper itself as the
                // paging request.
                RealizedFragment.this.pageHelper.loadMore();
                loadData();
            }

            @Override
            public void onRefresh() {
                RealizedFragment.this.pageHelper.refresh();
                loadData();
            }
        });
    }

    private void loadData() {
        // A body with data appends the page and keeps load-more on until isOver; a missing body or
        // missing data switches load-more off.
        ApiFactory.create(FinancialService.class)
                .getRealizedList(this.pageHelper)
                .enqueue(new ApiCallback<ApiResponse<PageResult<CashRealizedItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<CashRealizedItemRec>>> call, Response<ApiResponse<PageResult<CashRealizedItemRec>>> response) {
                        if(response.body() != null && response.body().getData() != null) {
                            appendItems(response.body().getData().getList());
                            RealizedFragment.this.getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        } else {
                            RealizedFragment.this.getSwipeLayout().setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    private void appendItems(List<CashRealizedItemRec> items) {
        // A refresh drops the old rows, and the notify after the loop redraws the list when a page
        // arrives.
        if(this.pageHelper.isRefresh()) {
            this.rows.clear();
        }
        if(items != null) {
            if(items.isEmpty()) {
                // An empty page shows the record placeholder.
                this.placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for(CashRealizedItemRec t : items) {
                // Server fields go into ProductStatusViewModel slots by position: uuid to status,
                // investId to startTime, projectId to minAmount, project name to maxAmount,
                // account to annualRate, apr to rateBonus, and review time to countdown. Both
                // click targets read minAmount back as the project id.
                final ProductStatusViewModel item = new ProductStatusViewModel();
                item.setStatus(t.getUuid());
                item.setStartTime(t.getInvestId());
                item.setMinAmount(t.getProjectId());
                item.setMaxAmount(t.getProjectName());
                item.setAnnualRate(t.getAccount());
                item.setRateBonus(t.getApr());
                item.setCountdown(t.getReviewTime());
                this.rows.add(item);
            }
            this.adapter.get().notifyDataSetChanged();
        }
    }


    RealizedClickListener itemClickListener;

    public class RealizedClickListener extends BaseClickListener {

        @Override
        public void onClick(View v) {
            final ProductStatusViewModel item = (ProductStatusViewModel)getItem();
            switch (v.getId()) {
                // The repayment plan is opened for a result, from the activity found through the
                // clicked view, with request code 0x103, so that activity receives the result.
                case R.id.cash_repay_plan:
                    //跳转还款计划
                    ARouter.getInstance()
                            .build("/shangangjinfu/account/loanLog/repayPlan")
                            .withString("id", item.getMinAmount())
                            .navigation(ActivityUtil.getActivity(v), 0x103);
                    break;
                // The detail screen always gets the fixed uuid here, unlike the realizable list,
                // where the uuid depends on the row's flag.
                case R.id.cash_project_name:
                    //借款详情
                    ARouter.getInstance()
                            .build("/shangangjinfu/financial/detail")
                            .withString("id", item.getMinAmount())
                            .withString("uuid", "090d5d939784fe33aceff143ba1c198c")
                            .navigation();
                    break;
            }
        }
    }

}
