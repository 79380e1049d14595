/*
 * Backs a paged list of holdings that can be cashed out early. Refresh and load-more move the
 * inherited page helper and then call loadData. appendItems maps each response into
 * CashRepayItemVM rows in the shared rows list. Load-more follows the server's isOver flag and is
 * switched off when no data comes back. RealizableClickListener opens the project detail, passing
 * a fixed uuid only when the row's realize flag is true, or opens the cash-out setup screen for
 * the row.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.CashRealizableItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CashRepayItemVM;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RealizableFragment extends RefreshViewModel {

    /**
     * The adapter draws from this same list object, and appendItems changes it in place.
     */
    private List<CashRepayItemVM> rows = new ArrayList<>();

    public RealizableFragment() {

        this.adapter.set(new CashRealizableAdapter(rows, this));
        this.refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                RealizableFragment.this.setSwipeLayout(swipeLayout);
            }

            @Override
            public void onLoadMore() {
                RealizableFragment.this.pageHelper.loadMore();
                // The helper is advanced first because loadData sends the helper itself as the
                // paging request.
                loadData();
            }

            @Override
            public void onRefresh() {
                RealizableFragment.this.pageHelper.refresh();
                loadData();
            }
        });
    }

    private void loadData() {
        // A body with data appends the page and leaves load-more on until isOver; otherwise
        // load-more is switched off.
        ApiFactory.create(FinancialService.class)
                .getRealizeAbleList(this.pageHelper)
                .enqueue(new ApiCallback<ApiResponse<PageResult<CashRealizableItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<CashRealizableItemRec>>> call, Response<ApiResponse<PageResult<CashRealizableItemRec>>> response) {
                        if(response.body() != null && response.body().getData() != null) {
                            appendItems(response.body().getData().getList());
                            RealizableFragment.this.getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        } else {
                            RealizableFragment.this.getSwipeLayout().setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    private void appendItems(List<CashRealizableItemRec> items) {
        // The clear is announced only by the notifyDataSetChanged after the loop, and that call
        // runs only when the list is not null.
        if(this.pageHelper.isRefresh()) {
            this.rows.clear();
        }

        if(items != null) {
            // An empty page shows the record placeholder, and the loop adds nothing.
            if(items.isEmpty()) {
                this.placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for(CashRealizableItemRec t : items) {
                // Server fields go into CashRepayItemVM slots by position, not by name: uuid to
                // status, projectId to term, project name to totalRepay, realize flag to interest,
                // remaining days to penalty, and interest to rate. The click listener reads
                // status, term and interest back, so both places must agree.
                final CashRepayItemVM item = new CashRepayItemVM();
                item.setStatus(t.getUuid());
                item.setTerm(t.getProjectId());
                item.setTotalRepay(t.getProjectName());
                item.setAmount(t.getAmount());
                item.setRepayDate(t.getNextRepayTime());
                item.setInterest(t.getRealizeFlag());
                item.setPenalty(t.getRemainDays());
                item.setRate(t.getInterest());
                this.rows.add(item);
            }
            this.adapter.get().notifyDataSetChanged();
        }
    }

    RealizableClickListener clickHandler;

    public class RealizableClickListener extends BaseClickListener {

        @Override
        public void onClick(View v) {
            // The row from getItem is cast to CashRepayItemVM, so it must be one built by
            // appendItems.
            final CashRepayItemVM item = (CashRepayItemVM)getItem();
            switch (v.getId()) {
                case R.id.cash_project_name:
                    // The project name opens the detail screen for the projectId kept in term. The
                    // realize flag, parsed from interest, decides the uuid: a false flag passes an
                    // empty uuid, and a true flag passes the fixed one.
                    if(!AmountUtils.parseBoolean(item.getInterest())) {
                            ARouter.getInstance()
                                    .build("/shangangjinfu/financial/detail")
                                    .withString("id", item.getTerm())
                                    .withString("uuid", "")
                                    .navigation();

                    } else {
                        ARouter.getInstance()
                                .build("/shangangjinfu/financial/detail")
                                .withString("id", item.getTerm())
                                .withString("uuid", "090d5d939784fe33aceff143ba1c198c")
                                .navigation();
                    }
                    break;
                // Opens the cash-out setup screen for the row uuid kept in status.
                case R.id.cash_cash:
                    //变现
                        ARouter.getInstance()
                                .build("/shangangjinfu/account/realizeLogSet")
                                .withString("id", item.getStatus())
                                .navigation();
                    break;
            }
        }
    }

}
