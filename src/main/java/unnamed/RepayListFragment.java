/*
 * Pages through the repayment list requested with the fixed type value "1", keeping the rows in a
 * list shared with P2pRepayedAdapter. The refresh and load-more callbacks move pageHelper and then
 * call loadRepayments. Its success callback passes the rows to showRepayments, which clears on
 * refresh, maps each item to a RepaymentPlanViewModel and notifies the adapter.
 * LoanNameClickListener opens the detail route for a row's project.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pRepayItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RepaymentPlanViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RepayListFragment extends RefreshViewModel {
    /**
     * Created at declaration so it already exists when the constructor hands it to the adapter; it
     * must be changed in place from then on.
     */
    private List<RepaymentPlanViewModel> repayments = new ArrayList<>();

    public RepayListFragment() {
        // The adapter receives the same list that showRepayments changes. No click listener is
        // assigned as rowClickListener here, unlike the other lists.
        adapter.set(new P2pRepayedAdapter(repayments, this));
        // Each callback updates pageHelper before loadRepayments reads the page number for its
        // request.
        refreshListener.set(new RefreshListener() {

            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadRepayments();
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadRepayments();
            }
        });
    }

    private void loadRepayments() {
        FinancialService service = ApiFactory.create(FinancialService.class);
        Call<ApiResponse<PageResult<P2pRepayItemRec>>> recordQuery =
                service.getMyRepaymentList("1", pageHelper.getPage());
        recordQuery.enqueue(new ApiCallback<ApiResponse<PageResult<P2pRepayItemRec>>>(
                getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<P2pRepayItemRec>>> call, Response<ApiResponse<PageResult<P2pRepayItemRec>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    showRepayments(response.body().getData().getList());
                    // Load-more stays enabled until the server marks the page as the last one.
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                } else {
                    getSwipeLayout().setLoadMoreEnabled(false);
                }
            }
        });
    }

    private void showRepayments(List<P2pRepayItemRec> data) {
        // A refresh drops the earlier rows; a load-more keeps them and appends the new page.
        if (pageHelper.isRefresh()) {
            repayments.clear();
        }
        // With a null list nothing is added and the adapter is not notified.
        if (data != null) {
            if (data.isEmpty()) {
                // empty-list state
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            // Fields are copied as written; for example, the project name goes into date, the
            // period text into time and the real repay time into dueDate.
            for (P2pRepayItemRec item : data) {
                RepaymentPlanViewModel repayment = new RepaymentPlanViewModel();
                repayment.setUuid(item.getUuid());
                repayment.setProjectId(item.getProjectId());
                repayment.setDate(item.getProjectName());
                repayment.setTime(item.getPeriodsStr());
                repayment.setStatus(item.getStatus());
                repayment.setBalance(item.getStatusStr());
                repayment.setStatus(item.getStatus());
                repayment.setPenalty(item.getLateInterest());
                repayment.setPrincipal(item.getCapital());
                repayment.setInterest(item.getInterest());
                repayment.setDueDate(item.getRealRepayTime());
                repayments.add(repayment);
            }
            // Runs once after the whole page has been added, so the adapter redraws once per page.
            adapter.get().notifyDataSetChanged();
        }
    }

    LoanNameClickListener clickHandler;

    /**
     * Reacts only to the loan project name view; any other id falls through and does nothing.
     */
    public class LoanNameClickListener extends BaseClickListener {
        @Override
        public void onClick(View v) {
            RepaymentPlanViewModel item = (RepaymentPlanViewModel) getItem();
            switch (v.getId()) {
                case R.id.loan_project_name:
                    // Opens project detail with an empty uuid, whatever state the row is in.
                    ARouter.getInstance().build("/shangangjinfu/financial/detail")
                            .withString("id", item.getProjectId())
                            .withString("uuid", "")
                            .navigation();
                    break;
                default:
                    break;
            }
        }
    }
}
