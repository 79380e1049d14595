/*
 * Backs a pull-to-refresh, paged list of transferable holdings. The constructor gives an adapter
 * the shared rows list and installs a refresh listener; its refresh and load-more callbacks move
 * the inherited page helper and then call loadData. Each response goes through appendItems, which
 * builds RepayItemVM rows and clears the old rows first when the helper is in refresh mode.
 * Load-more follows the server's isOver flag. TransferClickListener reads the clicked row back and
 * opens either the project detail or the transfer setup screen, asking for confirmation first when
 * the row has a positive raise-interest value.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Context;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.CanTransferItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.RepayItemVM;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CanTransferFragment extends RefreshViewModel {

    /**
     * The adapter draws from this same list object, so it is changed in place and announced with
     * notifyDataSetChanged instead of being replaced.
     */
    private List<RepayItemVM> rows = new ArrayList<>();

    public CanTransferFragment() {

        this.adapter.set(new CanTransferAdapter(rows, this));
        this.refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                // The layout is stored because loadData reads it back through getSwipeLayout for
                // the callback and for the load-more switch, so it must be bound before the first
                // load.
                CanTransferFragment.this.setSwipeLayout(swipeLayout);
            }

            @Override
            public void onLoadMore() {
                // The helper is advanced before the load because loadData sends the helper itself
                // as the paging request.
                CanTransferFragment.this.pageHelper.loadMore();
                loadData();
            }

            @Override
            public void onRefresh() {
                // Refresh mode is what appendItems checks when deciding to drop the old rows.
                CanTransferFragment.this.pageHelper.refresh();
                loadData();
            }
        });
    }

    public void loadData() {
        // Requests the helper's current page. A body with data appends that page and keeps
        // load-more on until the server reports isOver. A missing body or missing data turns
        // load-more off, so no further pages are asked for.
        ApiFactory.create(FinancialService.class)
                .ableBondList(this.pageHelper)
                .enqueue(new ApiCallback<ApiResponse<PageResult<CanTransferItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<CanTransferItemRec>>> call, Response<ApiResponse<PageResult<CanTransferItemRec>>> response) {
                        if(response.body() != null && response.body().getData() != null) {
                            appendItems(response.body().getData().getList());
                            CanTransferFragment.this.getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        } else {
                            CanTransferFragment.this.getSwipeLayout().setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    private void appendItems(List<CanTransferItemRec> items) {
        // The clear is announced at once, so old rows disappear even when the new first page is
        // null and the notify after the loop never runs.
        if(this.pageHelper.isRefresh()) {
            this.rows.clear();
            this.adapter.get().notifyDataSetChanged();
        }
        if(items != null) {
            // An empty page shows the record placeholder and the loop adds nothing; a null list
            // skips both steps and leaves the rows as they are.
            if(items.isEmpty()) {
                this.placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for(CanTransferItemRec item : items) {
                // Server fields go into RepayItemVM slots by position, not by name: uuid to
                // penalty, projectId to status, project name to term, apr to rate, remaining days
                // to totalRepay, password-verified flag to interest, and raise interest to remark.
                // The click listener reads status, penalty and remark back from these same slots,
                // so both places must change together.
                RepayItemVM vm = new RepayItemVM();
                vm.setPenalty(item.getUuid());
                vm.setStatus(item.getProjectId());//projectId
                vm.setAmount(item.getAmount());
                vm.setTerm(item.getProjectName());
                vm.setRate(item.getApr());
                vm.setRepayDate(item.getNextRepayDate());
                vm.setTotalRepay(item.getProjectRealRemainDays());
                vm.setInterest(item.getPwdHasVerify());
                vm.setRemark(item.getRaiseInterest());
                this.rows.add(vm);
            }
            this.adapter.get().notifyDataSetChanged();
        }
    }

    TransferClickListener clickHandler;

    public class TransferClickListener extends BaseClickListener {

        @Override
        public void onClick(View v) {
            // The row comes from getItem and is cast to RepayItemVM, so it must be one built by
            // appendItems.
            final RepayItemVM item = (RepayItemVM)getItem();
            switch (v.getId()) {
                // The title opens the project detail with the projectId held in status and an
                // empty uuid.
                case R.id.transfer_title:
                    ARouter.getInstance()
                            .build("/shangangjinfu/financial/detail")
                            .withString("id", item.getStatus())
                            .withString("uuid", "")
                            .navigation();
                    break;
                case R.id.transfer_transfer:
                    // A raise-interest value above zero, parsed from remark, adds a confirmation
                    // step. For example, a remark of 1.5 shows the dialog with that value
                    // formatted into the tip, while 0 goes straight to the transfer setup screen.
                    if(AmountUtils.parseDouble(item.getRemark()) > 0) {
                        Context ctx = v.getContext();
                        String tip = ctx.getString(R.string.transfer_raise_interest, PhoneUtil.format(item.getRemark()));

                        // The dialog is built on the root view's context. Cancel only dismisses
                        // it; confirm dismisses it and then opens the transfer setup screen with
                        // the row uuid kept in penalty.
                        DialogUtils.showConfirmDialog(
                                v.getRootView().getContext(),
                                tip,
                                ctx.getString(R.string.dialog_cancel),
                                ctx.getString(R.string.dialog_confirm),
                                new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                    }
                                },
                                new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        ARouter.getInstance()
                                                .build("/shangangjinfu/account/bondLogSet")
                                                .withString("id", item.getPenalty())
                                                .navigation();
                                    }
                                });
                    } else {
                        // Without raise interest the same setup route opens directly, with no
                        // dialog.
                        ARouter.getInstance()
                                .build("/shangangjinfu/account/bondLogSet")
                                .withString("id", item.getPenalty())
                                .navigation();
                    }
                    break;
            }
        }
    }
}
