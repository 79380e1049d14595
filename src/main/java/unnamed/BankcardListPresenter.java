/*
 * Shows the user's bank cards in a pull-to-refresh list and handles adding and unbinding them.
 * Refresh and load-more both move the page helper and then call loadBankcards. Its response
 * drives, in order, the toolbar add action, the rows and whether load-more stays enabled. An empty
 * card list becomes a single null row with the add-card layout; tapping it, or the toolbar add
 * action, opens the payment channel's add-bankcard screen. Card rows open the unbind popup through
 * their own click listener.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BankcardListRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BankcardRec;
import com.tormezo.shangangjinfu.network.api.MineService;

import java.util.ArrayList;
import java.util.List;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class BankcardListPresenter extends RefreshViewModel {

    private ToolBar toolBar;
    private TitleBar.ImageAction addAction;

    private UnbindPopup unbindPopup;

    /**
     * A null item is the add-card placeholder and any other item is a card. Both layouts share the
     * one item click binder set below, so the binder has to tell the two kinds of row apart.
     */
    public BankcardListPresenter(ToolBar toolBar) {
        this.toolBar = toolBar;
        items.set(new ItemViewModel<MenuItemViewModel>() {
            @Override
            protected void onBind(RecyclerAdapter adapter, int index, MenuItemViewModel item) {
                if (item == null) {
                    adapter.set(72, R.layout.mine_bankcard_add_item).setOnItemClickListener(getBinder());
                } else {
                    adapter.set(72, R.layout.mine_bankcard_item).setOnItemClickListener(getBinder());
                }
            }
        });
        items.get().setBinder(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Only the null placeholder row reacts here; card rows handle taps through the
                // listener set in refreshBankcardItems.
                if (items.get().items.get(i) == null) {
                    showUnbindDialog(view);
                }
            }
        });
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void onRefresh() {
                // pageHelper.refresh() must run before the request, because refreshBankcardItems
                // asks pageHelper.isRefresh() whether to clear the old rows.
                pageHelper.refresh();
                loadBankcards();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadBankcards();
            }
        });
    }

    /**
     * The button, the rows and the load-more flag all come from one response. For example, 2 cards
     * with bankNum "3" keep the add action, and isOver true turns load-more off.
     */
    private void loadBankcards() {

        ApiFactory.create(MineService.class).getBankCardList()
                .enqueue(new ApiCallback<ApiResponse<BankcardListRec>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<BankcardListRec>> call, Response<ApiResponse<BankcardListRec>> response) {
                        BankcardListRec data = response.body().getData();
                        updateAddButton(data.getBankList().size(), AmountUtils.parseCount(data.getBankNum()));
                        refreshBankcardItems(data.getBankList());
                        getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                    }
                });

    }

    /**
     * Opens the payment channel's add-bankcard screen with an empty parameter map and a null last
     * argument, using the activity found from the tapped view.
     */
    private void showUnbindDialog(final View view) {
        Activity activity = ActivityUtil.getActivity(view);
        PaymentChannelFactory.getInstance().getChannel()
                .openAddBankcard(activity, new TreeMap<String, String>(), null);
    }

    /**
     * The popup field is assigned before its listener can run, so the listener can dismiss it.
     * Every button dismisses, but only deleteBtn goes on to unbind. It sends the row's title as
     * bankCode and its label as cardId, which refreshBankcardItems filled from getBankCode and
     * getBankNo.
     */
    private void showUnbindPopup(final View view, final MenuItemViewModel item) {
        unbindPopup = new UnbindPopup(view.getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unbindPopup.dismiss();
                if (view.getId() == R.id.deleteBtn) {
                    Activity activity = ActivityUtil.getActivity(view);
                    TreeMap<String, String> params = new TreeMap<>();
                    params.put("bankCode", item.getTitle());
                    params.put("cardId", item.getLabel());
                    PaymentChannelFactory.getInstance().getChannel()
                            .unbindBankcard(activity, params, null);
                }
            }
        },R.string.bankcard_unbind);
        unbindPopup.showAtLocation(view.getRootView(), Gravity.BOTTOM,0,0);
    }

    private void onBankcardChanged(MenuItemViewModel item) {

    }

    /**
     * Hides the add action at the card limit or with zero cards, since an empty list already shows
     * the add row. Example: size 2, num 3 adds it; size 3, num 3 removes it. The action is created
     * once and reused, and it is only added while the toolbar's title bar is not enabled.
     */
    private void updateAddButton(int size, int num) {
        if (size >= num || size == 0) {
            toolBar.removeRightAction(addAction);
        } else {
            if (addAction == null) {
                addAction = new TitleBar.ImageAction(R.drawable.icon_add) {
                    @Override
                    public void performAction(View v) {
                        showUnbindDialog(v);
                    }
                };
            }
            if (!toolBar.isTitleBarEnabled()) {
                toolBar.addRightAction(addAction);
            }
        }
    }

    /**
     * On a refresh the old rows are cleared first; on load-more the new cards are appended. A page
     * with no cards adds one null row, which onBind renders with the add-card layout.
     */
    private void refreshBankcardItems(List<BankcardRec> bankcards) {
        List<MenuItemViewModel> items = new ArrayList<>();

        if (pageHelper.isRefresh()) {
            if (this.items.get().items != null) {
                this.items.get().items.clear();
            }
        }
        if (bankcards.isEmpty()) {
            if (this.items.get().items != null) {
                this.items.get().items.add(null);
            }
        }

        for (final BankcardRec bankcard : bankcards) {
            MenuItemViewModel item = new MenuItemViewModel();
            item.setTitle(bankcard.getBankCode());
            item.setTextColor(bankcard.getBankColor());
            item.setLabel(bankcard.getBankNo());
            item.setHint(bankcard.getBankName());
            item.setValue(bankcard.getPicPath());
            item.setUnit(bankcard.getBankCardType());
            // The tag holds the masked number for display, while label keeps the full number that
            // is later sent as cardId.
            item.setTag(PhoneUtil.maskCard(bankcard.getBankNo()));
            item.setVisible(bankcard.isCanDisable());
            item.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUnbindPopup(v, item);
                }
            });
            items.add(item);
        }
        this.items.get().items.addAll(items);
    }
}
