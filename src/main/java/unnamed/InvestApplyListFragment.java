/*
 * Shows a paged, pull-to-refresh list of investment application records and handles taps on each
 * row. Refresh and load-more each update the inherited pageHelper and then call loadInvestApplies,
 * whose callback passes the returned page to fillRecords. fillRecords turns each record into a
 * CountdownViewModel, adds it to the shared records list that the adapter was built on, and
 * notifies the adapter. Load-more is switched off when a response carries no data or the page
 * reports it is the last one. Row taps go to ApplyClickListener, which either starts a payment for
 * that row or opens a project detail screen.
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
import com.tormezo.shangangjinfu.module.p2p.viewModel.CountdownViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class InvestApplyListFragment extends RefreshViewModel {
    /**
     * Backing list given to the adapter in the constructor. It is only changed in place and never
     * reassigned, so the adapter keeps seeing every update.
     */
    private List<CountdownViewModel> records;

    public InvestApplyListFragment() {
        rowClickListener = new ApplyClickListener();
        records = new ArrayList<>();
        adapter.set(new P2pApplyAdapter(records, this));
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout s) {
                InvestApplyListFragment.this.setSwipeLayout(s);
            }

            @Override
            public void onRefresh() {
                // pageHelper has to be updated before the request, because loadInvestApplies sends
                // it with the call and fillRecords later reads isRefresh() to decide whether to
                // clear the old rows.
                pageHelper.refresh();
                loadInvestApplies();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadInvestApplies();
            }
        });
    }

    public void loadInvestApplies() {
        Call<ApiResponse<PageResult<P2pRecordItemRec>>> call = ApiFactory.create(FinancialService.class).getInvestApply(pageHelper);
        call.enqueue(new ApiCallback<ApiResponse<PageResult<P2pRecordItemRec>>>(getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<P2pRecordItemRec>>> call, Response<ApiResponse<PageResult<P2pRecordItemRec>>> response) {
                // With no body or no data, load-more is disabled and the rows are left unchanged.
                if (response.body() == null || response.body().getData() == null) {
                    InvestApplyListFragment.this.getSwipeLayout().setLoadMoreEnabled(false);
                    return;
                }
                fillRecords(response.body().getData().getList());
                // When isOver() is true, load-more is disabled so the swipe layout stops asking
                // for further pages.
                InvestApplyListFragment.this.getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
            }
        });
    }

    private void fillRecords(List<P2pRecordItemRec> list) {
        // A refresh replaces the rows, while a load-more appends to them. The clear runs before
        // the null check on the incoming list.
        if (pageHelper.isRefresh() && records != null) records.clear();
        if (list != null) {
            // An empty page shows the record placeholder, but the loop and the adapter notify
            // still run.
            if (list.isEmpty()){
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (P2pRecordItemRec rec : list) {
                // Several source fields go to differently named setters: uuid becomes subtitle,
                // project id becomes label, project name becomes statusText and create time
                // becomes timeLeft. The click handler reads subtitle back as the uuid, label as
                // the id and statusText as the product name, so these pairings must stay in step.
                CountdownViewModel item = new CountdownViewModel();
                item.setSubtitle(rec.getUuid());
                item.setLabel(rec.getProjectId());
                item.setAmount(rec.getAmount());
                item.setTimeLeft(rec.getCreateTime());
                item.setStatusText(rec.getProjectName());
                item.setAutoFlag(rec.getInvestType());
                item.setStatus(rec.getStatus());
                item.setTitleText(rec.getStatusStr());
                item.setCountdown(rec.getRemainTimes());
                item.setEnabledFlag(rec.getRealizeFlag());
                records.add(item);
            }
            adapter.get().notifyDataSetChanged();
        }
    }

    ApplyClickListener clickHandler;

    public class ApplyClickListener extends BaseClickListener {

        @Override
        public void onClick(View v) {
            // getItem() returns the row bound to the tapped view, which fillRecords always builds
            // as a CountdownViewModel.
            CountdownViewModel item = (CountdownViewModel) getItem();
            switch (v.getId()) {
                case R.id.record_to_pay:
                    // The payment flag is stored before the payment channel is called. The product
                    // name and amount are stored only after pay() returns.
                    PrefsManager.getInstance().put("p2pApplyPay", true);
                    // The request parameters hold a single key, uuid, which is taken from the
                    // row's subtitle.
                    TreeMap<String, String> params = new TreeMap<>();
                    params.put("uuid", item.getSubtitle());
                    PaymentChannelFactory.getInstance().getChannel().pay(ActivityUtil.getActivity(v), params, null);
                    PrefsManager.getInstance().put("productName", item.getStatusText());
                    PrefsManager.getInstance().put("productAmount", item.getRawAmount());
                    break;
                case R.id.apply_title:
                    boolean realizedFlag = item.isEnabledFlag();
                    // When the row's enabled flag is set, the detail screen receives a fixed uuid
                    // constant; otherwise it receives an empty string.
                    String uuid = realizedFlag ? "090d5d939784fe33aceff143ba1c198c" : "";
                    ARouter.getInstance().build("/shangangjinfu/financial/detail")
                            .withString("id", item.getLabel())
                            .withString("uuid", uuid).navigation();
                    break;
            }
        }
    }
}
