/*
 * Shows one project's repayment plan as a paged list of RecordItemVM rows held in an
 * ItemViewModel. Every row binds to repay_plan_item through onBind. The refresh and load-more
 * callbacks move pageHelper and then call loadPlans, which sends the project id and the page
 * number as a string. showPlans clears the rows on refresh and appends one RecordItemVM for each
 * plan entry.
 */
package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RepayPlanItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RecordItemVM;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RepayPlanFragment extends RefreshViewModel {
    /**
     * Set once by the constructor and read by every page request.
     */
    String projectId;

    public RepayPlanFragment(String projectId) {
        this.projectId = projectId;
        // onBind ignores the position and item, so every row gets the same binding arguments and
        // layout.
        items.set(new ItemViewModel<RecordItemVM>() {
            @Override
            protected void onBind(RecyclerAdapter binder, int position, RecordItemVM item) {
                binder.set(72, R.layout.repay_plan_item);
            }
        });
        refreshListener.set(new RefreshListener() {

            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void onRefresh() {
                // pageHelper is moved before loadPlans because the request reads the current page
                // number.
                pageHelper.refresh();
                loadPlans();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadPlans();
            }
        });
        // Marks the list as refreshing once the listener is in place.
        refreshing.set(true);
    }

    private void loadPlans() {
        FinancialService service = ApiFactory.create(FinancialService.class);
        Call<ApiResponse<PageResult<RepayPlanItemRec>>> projectQuery =
                service.getProjectCollectionList(this.projectId, String.valueOf(pageHelper.
                        getPage()));
        projectQuery.enqueue(new ApiCallback<ApiResponse<PageResult<RepayPlanItemRec>>>(
                getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<RepayPlanItemRec>>> call, Response<ApiResponse<PageResult<RepayPlanItemRec>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    showPlans(response.body().getData().getList());
                    // Load-more is turned off once the server reports the last page.
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                } else {
                    getSwipeLayout().setLoadMoreEnabled(false);
                }
            }
        });
    }

    private void showPlans(List<RepayPlanItemRec> args) {
        // A refresh empties the rows first; a load-more keeps them and appends.
        if (pageHelper.isRefresh()) {
            items.get().items.clear();
        }
        // A null list adds nothing and sets no placeholder.
        if (args != null) {
            if (args.isEmpty()) {
                // empty-list state
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (int i = 0; i < args.size(); i++) {
                RecordItemVM item = new RecordItemVM();
                item.setLabel(args.get(i).getPeriodsStr());
                // Fields are copied as written; the repaid amount goes into name and its text form
                // into text.
                item.setName(args.get(i).getRepayedAmount());
                item.setText(args.get(i).getRepayedAmountStr());
                item.setDate(args.get(i).getRepayTime());
                item.setStatus(args.get(i).getRepayedStatus());
                items.get().items.add(item);
            }
        }
    }
}
