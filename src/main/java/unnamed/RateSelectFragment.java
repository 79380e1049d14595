/*
 * Backs a paged picker for the rate coupons available to one project and returns the chosen
 * coupon's id and amount to the calling activity. The constructor saves the opening selection and
 * amount so that every refresh can restore them. It also gives the adapter an item-select callback
 * that toggles a coupon, and sets up refresh and load-more, which move the page helper before
 * calling loadData. appendItems rebuilds LotteryTicketViewModel rows and marks the ones matching
 * the current selection. toggleRate updates selectedId, amount and selectedIndex together, and
 * confirm sets the activity result and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.callback.OnItemClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RateItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.LotteryTicketViewModel;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RateChoiceViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RateSelectFragment extends RefreshViewModel {

    private String projectId;
    private String projectType;
    /**
     * Holds the id of the chosen coupon, or an empty string when none is chosen. appendItems
     * matches it with contains, so this is a substring test, not an equality test.
     */
    private String selectedId = "";
    private String initialAmount ="";
    /**
     * Unlike selectedId and amount, the opening id and amount are never changed afterwards, so a
     * refresh can bring back the state the picker opened with.
     */
    private String initialSelectedId = "";
    private double amount = 0d;
    /**
     * Holds the position of the selected row in rateItems, or -1 when no position is recorded.
     */
    private int selectedIndex = -1;
    private List<LotteryTicketViewModel> rateItems;

    /**
     * Holds the amount text shown with the list; it is rewritten on every toggle and on every
     * refresh.
     */
    public RateChoiceViewModel amountInput;

    public RateSelectFragment(String projectId, String projectType, String selectedId, String amount) {
        this.projectId = projectId;
        this.projectType = projectType;
        this.selectedId = selectedId;
        this.initialSelectedId = selectedId;
        this.initialAmount = amount;
        // An amount passed in as "2.5" becomes 2.5 here, and confirm returns it unchanged if the
        // user never toggles a row.
        this.amount = AmountUtils.parseDouble(initialAmount);
        this.amountInput = new RateChoiceViewModel();

        this.rateItems =  new ArrayList<>();
        RateListAdapter adapter = new RateListAdapter(this.rateItems, this);
        // A tap toggles the row first and then records the tapped position as selectedIndex.
        adapter.setItemSelectCallback(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RateSelectFragment.this.toggleRate(RateSelectFragment.this.rateItems.get(position));
                selectedIndex = position;
            }
        });
        this.adapter.set(adapter);
        this.amountInput.setRateText(this.initialAmount);
        this.refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                RateSelectFragment.this.setSwipeLayout(swipeLayout);
            }

            @Override
            public void onRefresh() {
                RateSelectFragment.this.pageHelper.refresh();
                loadData();
            }

            @Override
            public void onLoadMore() {
                RateSelectFragment.this.pageHelper.loadMore();
                loadData();
            }
        });
    }

    /**
     * Unlike the other lists, this request sends the page number and page size explicitly,
     * together with the project id and type. A response without body or data is ignored, and the
     * load-more switch stays as it was.
     */
    private void loadData() {
        ApiFactory.create(FinancialService.class)
                .getAvailableRateList(
                        this.projectId,
                        this.projectType,
                        this.pageHelper.getPage(),
                        this.pageHelper.getPageSize())
                .enqueue(new ApiCallback<ApiResponse<PageResult<RateItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<RateItemRec>>> call, Response<ApiResponse<PageResult<RateItemRec>>> response) {
                        if(response.body() != null && response.body().getData() != null) {
                            appendItems(response.body().getData().getList());
                            RateSelectFragment.this.getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        }
                    }
                });
    }

    private void appendItems(List<RateItemRec> items) {
        // A refresh drops all rows and restores the opening id and amount, so a coupon toggled
        // earlier is forgotten. selectedIndex is cleared here and recomputed by the loop below.
        if (pageHelper.isRefresh()) {
            rateItems.clear();
            amount = AmountUtils.parseDouble(initialAmount);
            amountInput.setRateText(initialAmount);
            selectedId = initialSelectedId;
            selectedIndex = -1;
        }
        if (items != null) {
            if (items.isEmpty()) {
                // An empty page shows the coupon placeholder; any non-empty page marks the amount
                // input as selected.
                placeholderVisibility.set(PlaceholderHelper.TYPE_COUPON);
            } else {
                amountInput.setSelected(true);
            }

            for (RateItemRec item : items) {
                // The coupon uuid is kept in the expiry slot, and toggleRate reads it back as the
                // selection id. Each row is created with enabled set to false.
                LotteryTicketViewModel vm = new LotteryTicketViewModel();
                vm.setLabel(item.getUpApr());
                vm.setTitle(item.getRuleName());
                vm.setRuleArg(item.getRuleRemark());
                vm.setTimeText(item.getUseExpireTime());
                vm.setLimitText(item.getUseProjectTypeName());
                vm.setExpiry(item.getUuid());
                vm.setEnabled(false);
                // For example, a selectedId of "abc" marks a row whose uuid is "abc" and also one
                // whose uuid is "b".
                vm.setSelected(this.selectedId.contains(item.getUuid()));
                rateItems.add(vm);

                // index into the whole accumulated list, not the current page
                if(vm.isSelected()) {
                    selectedIndex = rateItems.size() - 1;
                }
            }
            adapter.get().notifyDataSetChanged();
        }
    }

    /**
     * Choosing an unselected row first unmarks the row at selectedIndex, then takes the new row's
     * id and amount. Tapping the selected row clears the id and sets the amount to 0. Either way
     * the text comes from String.valueOf on a double, so an amount of 3 is shown as "3.0".
     */
    private void toggleRate(LotteryTicketViewModel item) {
        String id = item.getExpiry();
        if(!item.isSelected()) {
            if (selectedIndex != -1) {
                // This assumes selectedIndex is still inside rateItems. It is reset by a
                // deselect and by a refresh.
                rateItems.get(selectedIndex).setSelected(false);
            }
            item.setSelected(true);
            this.selectedId = id;
            this.amount = item.getAmount();
            amountInput.setRateText(String.valueOf(amount));
        } else {
            item.setSelected(false);
            selectedIndex = -1;
            this.selectedId = "";
            this.amount = 0d;
            amountInput.setRateText(String.valueOf(amount));
        }
    }

    /**
     * Puts the current id and the amount, as a double extra, into the result of the activity that
     * hosts the view, then finishes that activity. An empty id means no coupon was chosen.
     */
    public void confirm(View v) {
        Intent i = new Intent();
        i.putExtra("id", selectedId);
        i.putExtra("amount", amount);
        Activity activity = ActivityUtil.getActivity(v);
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }

    RateItemClickListener clickHandler;

    public class RateItemClickListener extends BaseClickListener {
        RateListAdapter.ItemViewHolder listener;

        public RateItemClickListener(RateListAdapter.ItemViewHolder listener) {
            this.listener = listener;
        }
        @Override
        public void onClick(View v) {
            LotteryTicketViewModel pgt = (LotteryTicketViewModel)getItem();

        }
    }
}
