/*
 * Shows a paged list of cash records with pull-to-refresh and load-more. The refresh listener
 * resets or advances the shared pageHelper before each request. The response handler uses
 * pageHelper.isRefresh to decide whether the new page replaces or extends the adapter's items.
 * Load-more is enabled only while the server reports that more pages remain.
 */
package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.CashRecordRec;
import com.tormezo.shangangjinfu.network.api.AccountService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CashRecordViewModel extends RefreshViewModel {

    private CashRecordAdapter cashRecordAdapter;

    public CashRecordViewModel(final CashRecordActBinding binding) {
        super();
        // pageHelper must be reset or advanced before loadLogList, because the request is built
        // from it.
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadLogList();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadLogList();
            }
        });

        cashRecordAdapter = new CashRecordAdapter();
        binding.recyclerView.setAdapter(cashRecordAdapter);

        final android.support.v7.widget.LinearLayoutManager layoutManager = new android.support.v7.widget.LinearLayoutManager(
                binding.getRoot().getContext(), android.support.v7.widget.LinearLayoutManager.VERTICAL, false
        );
        binding.recyclerView.setLayoutManager(layoutManager);

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(cashRecordAdapter);
        binding.recyclerView.addItemDecoration(spaceItemDecoration);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(0));
    }

    private void loadLogList() {
        ApiFactory.create(AccountService.class).getLogList(pageHelper).enqueue(new ApiCallback<ApiResponse<PageResult<CashRecordRec>>>(this.getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<CashRecordRec>>> call, Response<ApiResponse<PageResult<CashRecordRec>>> response) {
                // A missing body or data disables load-more and leaves the list as it was;
                // otherwise isOver being true, meaning the last page, also disables it.
                if (response.body() != null && response.body().getData() != null) {
                    showRecords(response.body().getData().getList());
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                } else {
                    getSwipeLayout().setLoadMoreEnabled(false);
                }
            }
        });
    }

    private void showRecords(List<CashRecordRec> data) {
        // Only a refresh with a non-null page clears old rows, so a null page keeps the current
        // list and a load-more page is appended after the existing rows.
        if (pageHelper.isRefresh() && data != null) {
            cashRecordAdapter.clearItems();
        }

        if (data != null) {
            // An empty page switches the placeholder to the record type; on a refresh this comes
            // after clearing, so the list is left empty.
            if (data.isEmpty()) {
                // no-data state
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }

            List<TransactionItemViewModel> items = new ArrayList<>();
            // Each record becomes one row model with its fields copied across, and the rows are
            // added to the adapter in a single call.
            for (CashRecordRec cashRecord : data) {
                TransactionItemViewModel item = new TransactionItemViewModel();
                item.setTime(cashRecord.getCreateTime());
                item.setTitle(cashRecord.getAccountType());
                item.setNote(cashRecord.getAccountTypeStr());
                item.setDate(cashRecord.getFunName());
                item.setAmount(cashRecord.getMoney());
                item.setSign(cashRecord.getMoneyStr());
                item.setStatus(cashRecord.getRemark());
                items.add(item);
            }
            cashRecordAdapter.addItems(items);
        }
    }
}
