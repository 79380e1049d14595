/*
 * Lets the user pick red envelopes for an investment amount from a paged list, then returns the
 * chosen ids and their total to the calling activity. The total is capped at amount × rate / 100.
 * At most one row is tracked as selected, through selectedPosition, while selectedRedItems maps
 * chosen ids to amounts and supplies the returned ids. A refresh resets the total to the amount
 * passed in and drops all picks. Rows whose ids appear in the passed id string come back
 * preselected.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.callback.OnItemClickListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RedItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CashCouponViewModel;
import com.tormezo.shangangjinfu.module.p2p.viewModel.TotalChoiceViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class RedEnvelopeSelector extends RefreshViewModel {

    private String token;
    private String amount;

    /**
     * Example: an amount of "1000" and a rate of "5" give a cap of 50.
     */
    private double maxAmount = 0;
    /**
     * Starts from the caller's envelope total, so an envelope that arrives preselected is already
     * counted and is subtracted when it is undone.
     */
    private double selectedTotal = 0;
    private String initialSelectedAmount = "";
    private HashMap<String, String> selectedRedItems = new HashMap<>();

    public TotalChoiceViewModel viewModel;
    private String selectedIds = "";
    private List<CashCouponViewModel> redItems;
    /**
     * -1 means no tracked selection; any other value is an index into redItems.
     */
    private int selectedPosition = -1;

    public RedEnvelopeSelector(String token, String amount, String ids, String rate, String selectedAmount) {
        this.token = token;
        this.amount = amount;
        this.selectedIds = ids;
        initialSelectedAmount = selectedAmount;
        selectedTotal = AmountUtils.parseDouble(initialSelectedAmount);
        viewModel = new TotalChoiceViewModel(rate);
        maxAmount = AmountUtils.parseDouble(this.amount) * AmountUtils.parseDouble(rate) / 100;
        redItems = new ArrayList<>();
        // The adapter shares the redItems list, so changes made here appear after
        // notifyDataSetChanged.
        RedListAdapter adapter = new RedListAdapter(redItems, this);
        adapter.setItemSelectCallback(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                toggleRedItem(redItems.get(position));
                // Only one row is tracked as selected: the tapped row if it is selected now, else -1,
                // meaning nothing selected.
                selectedPosition = redItems.get(position).isSelected() ? position : -1;
            }
        });
        this.adapter.set(adapter);
        viewModel.setTotalText(initialSelectedAmount);

        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadRedList();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadRedList();
            }
        });
    }

    private void loadRedList() {
        ApiFactory.create(FinancialService.class)
                .getAvailableRedList(token, amount, pageHelper.getPage(), pageHelper.getPageSize())
                .enqueue(new ApiCallback<ApiResponse<PageResult<RedItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<RedItemRec>>> call, Response<ApiResponse<PageResult<RedItemRec>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            showRedItems(response.body().getData().getList());
                            getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        }
                    }
                });
    }

    private void showRedItems(List<RedItemRec> items) {
        if (pageHelper.isRefresh()) {
            redItems.clear();
            // The total returns to the caller's value, matching the rows that will come back
            // preselected.
            selectedTotal = AmountUtils.parseDouble(initialSelectedAmount);
            viewModel.setTotalText(initialSelectedAmount);
            // Picks made before the refresh are dropped with the rows.
            selectedRedItems.clear();
            selectedPosition = -1;
        }
        if (items != null) {
            if (items.isEmpty()) {
                placeholderVisibility.set(PlaceholderHelper.TYPE_LUCKY_MONEY);
            } else {
                viewModel.setSelected(true);
            }
            for (RedItemRec rec : items) {
                CashCouponViewModel item = new CashCouponViewModel();
                item.setLabel(rec.getAmount());
                item.setTitle(rec.getRuleName());
                item.setRuleArg(rec.getRuleRemark());
                item.setTimeText(rec.getUseExpireTime());
                item.setLimitText(rec.getUseProjectTypeName());
                item.setExpiry(rec.getUuid());
                // A row counts as preselected when its uuid occurs anywhere in the passed id
                // string, tested as a substring of the comma-joined ids.
                item.setSelected(selectedIds.contains(rec.getUuid()));
                item.setEnabled(false);
                redItems.add(item);
                if (item.isSelected()) {
                    // Rows arriving pre-selected are added to the map so they are returned on
                    // confirm even if never tapped, and tracked so that a tap undoes them.
                    selectedRedItems.put(item.getExpiry(), String.valueOf(item.getAmount()));
                    selectedPosition = redItems.size() - 1;
                }
            }
            adapter.get().notifyDataSetChanged();
        }
    }

    /**
     * Tapping the selected row undoes it and subtracts its amount. Tapping an unselected row first
     * undoes the tracked pick, then tries to add the tapped one. Example with a cap of 50: after a
     * 20 pick the total is 20. A tap on a 40 row clears it to 0 and selects 40. A tap on a 60 row
     * then clears to 0, but 60 exceeds 50, so the total stays 0 and nothing is selected.
     */
    private void toggleRedItem(CashCouponViewModel item) {
        String id = item.getExpiry();
        if (item.isSelected()) {
            clearPreviousSelection();
        } else {
            clearPreviousSelection();
            selectedTotal += item.getAmount();
            // Over the cap the amount is taken back out and the row stays unselected; the earlier
            // pick stays undone, and the total shown says so.
            if (selectedTotal > maxAmount) {
                ToastUtil.show(String.format(AppContextHolder.getContext().getString(R.string.p2p_red_less), PhoneUtil.formatAmount(maxAmount)));
                selectedTotal -= item.getAmount();
                viewModel.setTotalText(String.valueOf(selectedTotal));
                return;
            }
            item.setSelected(true);
            selectedRedItems.put(id, String.valueOf(item.getAmount()));
        }
        viewModel.setTotalText(String.valueOf(selectedTotal));
    }

    /**
     * Acts only through selectedPosition, so each tap undoes at most one earlier pick.
     */
    private void clearPreviousSelection() {
        if (selectedPosition != -1) {
            CashCouponViewModel item = redItems.get(selectedPosition);
            String id = item.getExpiry();
            selectedRedItems.remove(id);
            selectedTotal -= item.getAmount();
            item.setSelected(false);
        }
    }

    /**
     * Returns the joined ids as "id" and the total as a double under "amount", with RESULT_OK,
     * then closes the picker.
     */
    public void onConfirm(View view) {
        Intent intent = new Intent();
        intent.putExtra("id", joinSelectedIds());
        intent.putExtra("amount", selectedTotal);
        Activity activity = ActivityUtil.getActivity(view);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Joins the map's keys with commas and drops the trailing comma. Ids a and b give "a,b" or
     * "b,a", since HashMap order is unspecified, and no selection gives "".
     */
    private String joinSelectedIds() {
        String result = "";
        if (!selectedRedItems.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : selectedRedItems.entrySet()) {
                builder.append(entry.getKey().toString()).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            result = builder.toString();
        }
        return result;
    }

    RedItemClickHandler clickHandler;

    public class RedItemClickHandler extends BaseClickListener {

        RedListAdapter.ItemViewHolder item;

        public RedItemClickHandler(RedListAdapter.ItemViewHolder viewHolder) {
        }

        @Override
        public void onClick(View view) {
            CashCouponViewModel item = (CashCouponViewModel) getItem();
        }
    }

}
