/*
 * Pages through closed investment records into the records list, which P2pOverAdapter shares. The
 * refresh and load-more callbacks move pageHelper and then call loadRecords, which passes the
 * whole pageHelper to the request. showRecords clears on refresh, turns each item into an
 * InterestRecordViewModel and notifies the adapter. DetailClickListener, installed as
 * rowClickListener, opens the detail route for the clicked row's project.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pRecordItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InterestRecordViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RecordListFragment extends RefreshViewModel {
    /**
     * The adapter holds this same instance, so it must be changed in place and never replaced, or
     * the adapter would keep showing the old list.
     */
    private List<InterestRecordViewModel> records;

    public RecordListFragment() {
        rowClickListener = new DetailClickListener();
        records = new ArrayList<>();
        adapter.set(new P2pOverAdapter(records, this));
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadRecords();
            }
        });
    }

    private void loadRecords() {
        FinancialService service = ApiFactory.create(FinancialService.class);
        Call<ApiResponse<PageResult<P2pRecordItemRec>>> recordQuery =
                service.getInvestClosed(pageHelper);
        recordQuery.enqueue(new ApiCallback<ApiResponse<PageResult<P2pRecordItemRec>>>(
                getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<P2pRecordItemRec>>> call, Response<ApiResponse<PageResult<P2pRecordItemRec>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    showRecords(response.body().getData().getList());
                    // Load-more stays on until the server marks the page as the last one.
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                } else {
                    getSwipeLayout().setLoadMoreEnabled(false);
                }
            }
        });
    }

    private void showRecords(List<P2pRecordItemRec> records) {
        // The parameter shadows this field, which is why this.records is needed here.
        if (pageHelper.isRefresh() && this.records != null) {
            this.records.clear();
        }
        if (records != null) {
            if (records.isEmpty()) {
                // empty-list state
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            // Fields are copied as written; for example, the project name goes into status and the
            // creation time into term.
            for (P2pRecordItemRec item : records) {
                InterestRecordViewModel record = new InterestRecordViewModel();
                record.setCode(item.getUuid());
                record.setProjectId(item.getProjectId());
                record.setPrincipal(item.getAmount());
                record.setTerm(item.getCreateTime());
                record.setStatus(item.getProjectName());
                record.setNote(item.getRepayedInterest());
                record.setBonus(item.getInvestType());
                record.setStartDate(item.getInterestDate());
                record.setEndDate(item.getEndDate());
                record.setReceived(item.getRealizeFlag());
                this.records.add(record);
            }
            // The notify call runs only for a non-null list, so a null list after a refresh clear
            // leaves the adapter showing stale rows until the next update.
            adapter.get().notifyDataSetChanged();
        }
    }


    DetailClickListener clickHandler;

    /**
     * Handles clicks inside a row; getItem supplies the row's bound item, which the cast expects
     * to be an InterestRecordViewModel.
     */
    public class DetailClickListener extends BaseClickListener {

        @Override
        public void onClick(View v) {
            InterestRecordViewModel data = (InterestRecordViewModel) getItem();
            switch (v.getId()) {
                case R.id.apply_title:
                    String uuid = "";
                    // The uuid stays empty unless the row's received flag is set, in which case
                    // the fixed uuid below is sent instead.
                    if (data.isReceived()) {
                        //可以兑现
                        uuid = "090d5d939784fe33aceff143ba1c198c";
                    }
                    // The detail route always gets the row's project id; only the uuid argument
                    // depends on the flag.
                    ARouter.getInstance().build("/shangangjinfu/financial/detail")
                            .withString("id", data.getProjectId())
                            .withString("uuid", uuid).navigation();
                    break;
            }
        }
    }


}
