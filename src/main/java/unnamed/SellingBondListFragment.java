/*
 * Shows the bonds the user has put up for transfer as a paged, pull-to-refresh list, and lets a
 * row's transfer be revoked or its project detail opened. Swipe gestures go through the
 * constructor's RefreshListener, which sets pageHelper and then calls loadSellingList. bindItems
 * converts each TransferInItemRec into a RateInfoVM in items, the list TransferInAdapter displays.
 * SellingBondClickHandler asks for confirmation before calling cancelBond, which then reloads the
 * list from the first page.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.TransferInItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RateInfoVM;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SellingBondListFragment extends RefreshViewModel {

    /**
     * TransferInAdapter holds this same instance. Change it only in place and notify the adapter
     * afterwards.
     */
    private List<RateInfoVM> items = new ArrayList<>();

    public SellingBondListFragment() {
        adapter.set(new TransferInAdapter(items, this));
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeView) {
                SellingBondListFragment.this.setSwipeLayout(swipeView);
            }

            @Override
            public void onLoadMore() {
                // pageHelper is moved before the request because both the request and bindItems
                // read its state.
                pageHelper.loadMore();
                loadSellingList();
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadSellingList();
            }
        });
    }

    /**
     * 从服务端获取债券列表
     */
    private void loadSellingList() {
        ApiFactory.<FinancialService>create(FinancialService.class)
                .sellingBondList(pageHelper)
                .enqueue(new ApiCallback<ApiResponse<PageResult<TransferInItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<TransferInItemRec>>> call, Response<ApiResponse<PageResult<TransferInItemRec>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            bindItems(response.body().getData().getList());
                            // When isOver is true the last page has arrived and load-more is
                            // disabled. Missing data disables it as well.
                            getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        } else {
                            getSwipeLayout().setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    /**
     * 撤销债券转让
     *
     * @param itemId 债券id
     */
    private void cancelBond(String itemId) {
        // After a successful cancel, the server's message is shown as a toast and the list
        // restarts from page one, so the rows reflect the server's state after the change. No
        // placeholder state is passed to this callback.
        ApiFactory.<FinancialService>create(FinancialService.class)
                .cancleBond(itemId)
                .enqueue(new ApiCallback<ApiResponse>(getSwipeLayout(), null) {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        ToastUtil.show(response.body().getMsg());
                        pageHelper.refresh();
                        loadSellingList();
                    }
                });
    }

    /**
     * 绑定服务端数据
     *
     * @param data 服务端数据
     */
    private void bindItems(List<TransferInItemRec> data) {
        // A refresh clears the existing rows so the first page replaces them. Load-more appends to
        // them.
        if (pageHelper.isRefresh()) {
            items.clear();
            adapter.get().notifyDataSetChanged();
        }

        if (data != null) {
            // An empty page switches the placeholder state to TYPE_RECORD. The loop below
            // then adds nothing.
            if (data.isEmpty()) {
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (TransferInItemRec item : data) {
                // RateInfoVM fields hold bond data under other names. getMaxAmount carries the
                // uuid, and both click actions read it as the id to cancel or to show.
                RateInfoVM Vm = new RateInfoVM();
                Vm.setDeadline(item.getBondName());
                Vm.setFrequency(item.getProjectName());
                Vm.setChangeRate(item.getBondApr());
                Vm.setLimit(item.getBondMoney());
                Vm.setInterest(item.getBondPrice());
                Vm.setMaxAmount(item.getUuid());
                Vm.setDuration(item.getCreateTime());
                items.add(Vm);
            }
            adapter.get().notifyDataSetChanged();
        }
    }

    /**
     * bond list item click handler
     */
    SellingBondClickHandler itemClickListener;

    public class SellingBondClickHandler extends BaseClickListener {
        @Override
        public void onClick(View view) {
            RateInfoVM item = (RateInfoVM) this.getItem();
            switch (view.getId()) {
                case R.id.transfer_revoke:
                    // cancelBond runs only from the dialog's click listener, which reads the id
                    // from the handler's current item at that moment and then dismisses the
                    // dialog.
                    DialogUtils.showAlert(view.getContext(), R.string.transfer_revoke_tips, R.string.dialog_confirm, true,
                            new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    String itemId = ((RateInfoVM) SellingBondClickHandler.this.getItem()).getMaxAmount();
                                    cancelBond(itemId);
                                    sweetAlertDialog.dismiss();
                                }
                            });
                    break;
                case R.id.transfer_title:
                    // Opens the project detail for the uuid in getMaxAmount, together with a fixed
                    // uuid value.
                    ARouter.getInstance().build("/shangangjinfu/financial/detail")
                            .withString("id", item.getMaxAmount())
                            .withString("uuid", "a31bd335e12ac0dced8849a16fd4a894")
                            .navigation();
                    break;
            }
        }
    }


}
