/*
 * Pages through repayments still due into a list shared with P2pRepayingAdapter. The refresh and
 * load-more callbacks move pageHelper and then call loadRepayments. showRepayments clears on
 * refresh, maps each item to a RepaymentPlanViewModel, including the period and overdue text, and
 * notifies the adapter. RepayClickListener reads those fields when a row's pay button or project
 * name is tapped.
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

/**
 * Repayments still due. This list sends "0" where RepayListFragment sends "1", and uses its own
 * row click listener as rowClickListener.
 */
public class RepayPlanListFragment extends RefreshViewModel {
    /**
     * The adapter holds this same instance, so it is changed in place and never replaced.
     */
    private List<RepaymentPlanViewModel> repayments;

    public RepayPlanListFragment() {
        // Installed before the adapter is created, so it is already set when this view model is
        // passed to P2pRepayingAdapter.
        rowClickListener = new RepayClickListener();
        repayments = new ArrayList<>();
        adapter.set(new P2pRepayingAdapter(repayments, this));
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
                service.getMyRepaymentList("0", pageHelper.getPage());
        recordQuery.enqueue(new ApiCallback<ApiResponse<PageResult<P2pRepayItemRec>>>(
                getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<P2pRepayItemRec>>> call, Response<ApiResponse<PageResult<P2pRepayItemRec>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    showRepayments(response.body().getData().getList());
                    // Load-more stays on until the server marks the page as the last one.
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                } else {
                    getSwipeLayout().setLoadMoreEnabled(false);
                }
            }
        });
    }

    private void showRepayments(List<P2pRepayItemRec> data) {
        // A refresh replaces the rows; a load-more appends to them.
        if (pageHelper.isRefresh()) {
            repayments.clear();
        }
        // A null list adds nothing and skips the adapter notify.
        if (data != null) {
            if (data.isEmpty()) {
                // empty-list state
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (P2pRepayItemRec item : data) {
                RepaymentPlanViewModel repayment = new RepaymentPlanViewModel();
                repayment.setUuid(item.getUuid());
                repayment.setProjectId(item.getProjectId());
                repayment.setDate(item.getProjectName());
                // The period is stored here because the pay-now click sends it as the period
                // argument.
                repayment.setPeriod(item.getPeriod());
                repayment.setTime(item.getPeriodsStr());
                repayment.setStatus(item.getStatus());
                repayment.setBalance(item.getStatusStr());
                // Fields are copied as written; for example, the status type text goes into
                // overdue and the project name into date.
                repayment.setOverdue(item.getStatusTypeStr());
                repayment.setPenalty(item.getLateInterest());
                repayment.setPrincipal(item.getCapital());
                repayment.setInterest(item.getInterest());
                repayment.setPayDate(item.getRepayTime());
                repayments.add(repayment);
            }
            // Notifies once per page, after all the rows have been added.
            adapter.get().notifyDataSetChanged();
        }
    }


    RepayClickListener clickHandler;

    public class RepayClickListener extends BaseClickListener {


        @Override
        public void onClick(View v) {
            // The cast assumes the clicked row is bound to a RepaymentPlanViewModel.
            RepaymentPlanViewModel item = (RepaymentPlanViewModel) getItem();
            switch (v.getId()) {
                // Pay-now sends the project id, the row uuid and the period, all taken from the
                // fields set in showRepayments.
                case R.id.payment_now:
                    ARouter.getInstance().build("/shangangjinfu/account/paymentNow")
                            .withString("id", item.getProjectId())
                            .withString("uuid", item.getUuid())
                            .withString("period", item.getPeriod()).navigation();
                    break;
                case R.id.loan_project_name:
                    // Tapping the project name opens detail with an empty uuid.
                    ARouter.getInstance().build("/shangangjinfu/financial/detail")
                            .withString("id", item.getProjectId())
                            .withString("uuid", "").navigation();
                    break;
                // Any other clicked id is ignored.
                default:
                    break;
            }
        }
    }
}
