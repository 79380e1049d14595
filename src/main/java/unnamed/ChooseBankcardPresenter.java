/*
 * Lists the user's cards so one can be picked and returned to the calling activity. Loading starts
 * in the constructor. The response replaces the cached bankcards list, sets the toolbar add action
 * and rebuilds every row, marking the row whose full card number equals selectedCardNo. Tapping a
 * row finishes the activity with RESULT_OK and the matching BankcardRec under the "item" extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.erongdu.wireless.views.appbar.TitleBar;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BankcardListRec;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BankcardRec;
import com.tormezo.shangangjinfu.network.api.MineService;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseBankcardPresenter extends RefreshViewModel {

    private ToolBar toolBar;
    private String selectedCardNo;
    private List<BankcardRec> bankcards;
    private TitleBar.ImageAction addAction;

    public ChooseBankcardPresenter(ToolBar toolBar, String selectedCardNo) {
        this.selectedCardNo = selectedCardNo;
        this.items.set(new ItemViewModel<BankCardItem>() {
            @Override
            protected void onBind(RecyclerAdapter adapter, int index, BankCardItem item) {
                // Position i indexes bankcards directly, which works because refreshBankcardItems
                // builds exactly one row per card in the same order. The cast to Serializable
                // requires BankcardRec to implement it.
                adapter.set(72, R.layout.mine_choose_bankcard_item)
                        .setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int i) {
                                Activity activity = ActivityUtil.getActivity(view);
                                Intent intent = new Intent();
                                intent.putExtra("item", (Serializable) bankcards.get(i));
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            }
                        });
            }
        });
        this.items.get().noIndent = false;
        this.items.get().spanSize = 2;
        // toolBar must be set before loadBankcards is called, because updateAddButton uses it when
        // the response arrives.
        this.toolBar = toolBar;
        loadBankcards();
    }


    public void loadBankcards() {

        ApiFactory.create(MineService.class).getBankCardList()
                .enqueue(new ApiCallback<ApiResponse<BankcardListRec>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<BankcardListRec>> call, Response<ApiResponse<BankcardListRec>> response) {
                        bankcards = response.body().getData().getBankList();
                        // An empty list sets the placeholder state to TYPE_CARD. Rows are still cleared
                        // below.
                        if (bankcards.isEmpty()) placeholderVisibility.set(PlaceholderHelper.TYPE_CARD);
                        // 每个用户欲绑定的最大银行卡数
                        int bankNum = AmountUtils.parseCount(response.body().getData().getBankNum());
                        updateAddButton(response.body().getData().getBankList().size(), bankNum);
                        refreshBankcardItems();
                    }
                });
    }

    // 刷新银行卡列表
    private void refreshBankcardItems() {
        List<BankCardItem> bankCardItems = new ArrayList<>();
        // Selection compares against getBankNo, the full number, while the row shows
        // getHideBankNo. An empty or null selectedCardNo leaves every row unselected. Example:
        // with two cards and selectedCardNo equal to the second card's number, only the second row
        // is selected.
        for (BankcardRec bankcard : bankcards) {
            BankCardItem item = new BankCardItem();
            item.setBankName(bankcard.getPicPath());
            item.setBranch(bankcard.getBankName());
            item.setCardNo(bankcard.getHideBankNo());
            item.setCardSuffix(bankcard.getBankCardType());
            if (TextUtil.isEmpty(selectedCardNo)) {
                item.setSelected(false);
            } else {
                item.setSelected(selectedCardNo.equals(bankcard.getBankNo()));
            }
            bankCardItems.add(item);
        }
        // Old rows are always cleared, so each load replaces the list instead of appending to it.
        items.get().items.clear();
        items.get().items.addAll(bankCardItems);
    }

    // 更新添加银行卡按钮
    private void updateAddButton(int size, int num) {
        // No add action at the limit or with zero cards; for example, 1 card and bankNum 2 shows
        // it. Its click opens the payment channel's add-bankcard screen with empty parameters.
        if (size >= num || size == 0) {
            toolBar.removeRightAction(addAction);
        } else {
            if (addAction == null) {
                addAction = new TitleBar.ImageAction(R.drawable.icon_add) {
                    @Override
                    public void performAction(View v) {
                        Activity activity = ActivityUtil.getActivity(v);
                        PaymentChannelFactory.getInstance().getChannel()
                                .openAddBankcard(activity, new TreeMap<String, String>(), null);
                    }
                };
            }
            if (!toolBar.isTitleBarEnabled()) {
                toolBar.addRightAction(addAction);
            }
        }
    }

}
