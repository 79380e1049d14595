/*
 * Shows a paged list of investment records for one project, with swipe to refresh and load more.
 * The instance initializer, which runs before the constructor body, sets the row layout and the
 * refresh listener. Refresh and load-more move the page helper and then call loadRecords, whose
 * response is turned into BonusSummaryViewModel rows by bindRecords. The type decides which
 * endpoint serves the pages.
 */
package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.InvestmentRecordItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.BonusSummaryViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InvestRecordListPresenter extends RefreshViewModel {

    {
        // Every row is bound with the same layout, whatever its data.
        items.set(new ItemViewModel<BonusSummaryViewModel>() {
            @Override
            protected void onBind(RecyclerAdapter binder, int key, BonusSummaryViewModel dataObject) {
                binder.set(72, R.layout.investment_record_item);
            }
        });

        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void onRefresh() {
                // The page helper moves before the load so the request uses the new page number,
                // and so bindRecords knows whether to clear the list.
                pageHelper.refresh();
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadRecords();
            }
        });
        refreshing.set(true);
    }

    private String projectId;
    private String type;


    public InvestRecordListPresenter(String projectId, String type) {
        this.projectId = projectId;
        this.type = type;
    }

    private void loadRecords() {
        Call<ApiResponse<PageResult<InvestmentRecordItemRec>>> call;
        //债券的投资
        if (REALIZE_MODE.equals(type)) {
            call = ApiFactory.create(FinancialService.class)
                    .getBondInvestPage(projectId, pageHelper.getPage(), pageHelper.getPageSize());
        } else {
            call = ApiFactory.create(FinancialService.class)
                    .getRecordList(projectId, pageHelper.getPage(), pageHelper.getPageSize());

        }
        call.enqueue(new ApiCallback<ApiResponse<PageResult<InvestmentRecordItemRec>>>(getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<InvestmentRecordItemRec>>> call, Response<ApiResponse<PageResult<InvestmentRecordItemRec>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    bindRecords(response.body().getData().getList());
                    // Load-more stays enabled until the server reports the last page.
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                }
            }
        });
    }

    private final static String REALIZE_MODE = "a31bd335e12ac0dced8849a16fd4a894";

    private void bindRecords(List<InvestmentRecordItemRec> items) {
        // A refresh replaces the rows, while load-more appends to them.
        if (pageHelper.isRefresh() && this.items.get().items != null) {
            this.items.get().items.clear();
        }
        if (items != null) {
            if (items.isEmpty()) {
                // An empty page shows the record placeholder.
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (InvestmentRecordItemRec rec : items) {
                BonusSummaryViewModel vm = new BonusSummaryViewModel();
                vm.setDate(rec.getCreateTime());
                vm.setAmountText(rec.getMoney());
                vm.setRateCoupon(rec.getRateCouponVal());
                vm.setRedEnvelope(rec.getRedenvelopeAmount());
                vm.setLabel(rec.getUserName());
                this.items.get().items.add(vm);
            }
        }
    }

}
