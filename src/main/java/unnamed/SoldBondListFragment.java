/*
 * Shows the bonds the user has already sold as a paged, pull-to-refresh list, and lets each row
 * fetch its protocol or subscription files and open them. The RefreshListener moves pageHelper and
 * calls loadSoldList, whose response goes to bindItems to build ProductItemVM rows in items, the
 * list shared with TransferredAdapter. SoldBondClickHandler downloads files into folders under
 * AppConfig.DOWNLOAD_DIR named from the row's uuid and lists them with showFilePopup. Protocol
 * files use the bare uuid as folder name, while subscription files use "Subscription" followed by
 * the uuid.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig;
import com.tormezo.shangangjinfu.common.BaseClickListener;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.TransferredItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.ProductItemVM;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SoldBondListFragment extends RefreshViewModel {

    /**
     * TransferredAdapter displays this same instance, so it is only changed in place and followed
     * by notifyDataSetChanged.
     */
    private List<ProductItemVM> items = new ArrayList<>();

    public SoldBondListFragment() {
        adapter.set(new TransferredAdapter(items, this));
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeView) {
                setSwipeLayout(swipeView);
            }

            @Override
            public void onLoadMore() {
                // pageHelper is updated first because the request picks its page from it and
                // bindItems checks isRefresh.
                pageHelper.loadMore();
                loadSoldList();
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadSoldList();
            }
        });
    }

    /**
     * 从服务端获取债券列表
     */
    private void loadSoldList() {
        ApiFactory.<FinancialService>create(FinancialService.class)
                .soldBondList(pageHelper)
                .enqueue(new ApiCallback<ApiResponse<PageResult<TransferredItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<TransferredItemRec>>> call, Response<ApiResponse<PageResult<TransferredItemRec>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            bindItems(response.body().getData().getList());
                            // isOver marks the last page. Load-more is switched off when it is
                            // true, and also when the body or its data is missing.
                            getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        } else {
                            getSwipeLayout().setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    /**
     * 绑定服务端数据
     *
     * @param data 服务端数据
     */
    private void bindItems(List<TransferredItemRec> data) {
        // On refresh the old rows are cleared so page one replaces them. The redraw comes from the
        // notify after the loop, which runs only when data is not null.
        if (pageHelper.isRefresh()) {
            items.clear();
        }

        if (data != null) {
            if (data.isEmpty()) {
                // An empty page switches the placeholder to the record type, whether this was a
                // refresh or a load-more.
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (TransferredItemRec item : data) {
                // ProductItemVM fields hold bond data under other names. getCode is the bond name,
                // and getExtraCode is the uuid that names the download folders and identifies the
                // bond for downloads and for the detail page.
                ProductItemVM Vm = new ProductItemVM();
                Vm.setCode(item.getBondName());
                Vm.setCategory(item.getProjectName());
                Vm.setDayRate(item.getBondApr());
                Vm.setSubject(item.getBondMoney());
                Vm.setOwner(item.getBondPrice());
                Vm.setExtraCode(item.getUuid());//下载交易清单的唯一标识
                Vm.setMemo(item.getReceivedMoney());
                Vm.setCreatedTime(item.getSuccessTime());
                Vm.setRegion(item.getBondProtocolUrl());
                items.add(Vm);
            }
            // One notify after the loop redraws every appended row.
            adapter.get().notifyDataSetChanged();
        }
    }

    /**
     * 展示协议文件列表
     *
     * @param view      视图
     * @param files     文件列表
     * @param directory 文件目录
     */
    private void showFilePopup(View view, List<String> files, String directory) {
        // A tapped entry opens DOWNLOAD_DIR/directory/fileName. position indexes into the same
        // files list that fills the menu, so directory must be the folder those names came from.
        ProtocolPopupMenu menu = new ProtocolPopupMenu(files);
        menu.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentFileOpener = FileIntentHelper.openFileIntent(AppConfig.DOWNLOAD_DIR + File.separator + directory + File.separator + files.get(position));
                AppContext.getContext().startActivity(intentFileOpener);
            }
        });
        // Shown at the bottom of the tapped view's window with no offset.
        menu.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * bond list item click handler
     */
    SoldBondClickHandler itemClickListener;

    public class SoldBondClickHandler extends BaseClickListener {
        @Override
        public void onClick(View view) {
            // The row model comes from getItem in BaseClickListener. View ids not handled by the
            // switch do nothing.
            ProductItemVM item = (ProductItemVM) this.getItem();
            switch (view.getId()) {
                case R.id.download_protocol:
                    // The existence check uses the bond name joined to the uuid. When
                    // FileUtils.exists reports false, every bond transfer protocol for the uuid is
                    // downloaded. Otherwise the uuid folder is listed directly.
                    if (!FileUtils.exists(item.getCode() + item.getExtraCode())) {
                        ApiFactory.<AccountService>create(AccountService.class)
                                .downloadAllBondProtocol(item.getExtraCode())//下载所有债权转让协议接口
                                .enqueue(new ApiCallback<ResponseBody>() {
                                    @Override
                                    public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        String directory = item.getExtraCode();
                                        String fileName = FileUtils.getFileName(response);
                                        // A response without a file name leads to no copy and no
                                        // menu.
                                        if (!TextUtils.isEmpty(fileName)) {
                                            // The downloaded file is copied from DOWNLOAD_DIR into
                                            // DOWNLOAD_DIR/uuid/ only when FileUtils.compare
                                            // returns zero or less. The folder is listed in either
                                            // case.
                                            if (FileUtils.compare(fileName, directory) <= 0) {
                                                FileUtils.copyFile(AppConfig.DOWNLOAD_DIR + File.separator + fileName,
                                                        AppConfig.DOWNLOAD_DIR + File.separator + item.getExtraCode() + File.separator + fileName);
                                            }
                                            showFilePopup(view, FileUtils.listFiles(directory), directory);
                                        }
                                    }
                                });
                    } else {
                        showFilePopup(view, FileUtils.listFiles(item.getExtraCode()), item.getExtraCode());
                    }
                    break;
                // Same flow as the protocol download, but this one fetches the subscription list
                // and works in a prefixed folder. For example, uuid "ab12" gives
                // DOWNLOAD_DIR/Subscriptionab12/fileName.
                case R.id.download_subscription_list:
                    if (!FileUtils.exists(item.getCode() + item.getExtraCode())) {
                        ApiFactory.<AccountService>create(AccountService.class)
                                .downloadSubscriptionList(item.getExtraCode())
                                .enqueue(new ApiCallback<ResponseBody>() {
                                    @Override
                                    public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        // The prefix keeps subscription files apart from protocol
                                        // files, which sit in the folder named by the bare uuid.
                                        String directory = "Subscription" + item.getExtraCode();
                                        String fileName = FileUtils.getFileName(response);
                                        if (!TextUtils.isEmpty(fileName)) {
                                            if (FileUtils.compare(fileName, directory) <= 0) {
                                                FileUtils.copyFile(AppConfig.DOWNLOAD_DIR + File.separator + fileName,
                                                        AppConfig.DOWNLOAD_DIR + File.separator + directory + File.separator + fileName);
                                            }
                                            showFilePopup(view, FileUtils.listFiles(directory), directory);
                                        }
                                    }
                                });
                    } else {
                        // This branch lists the same "Subscription" folder the download branch
                        // writes to.
                        showFilePopup(view, FileUtils.listFiles("Subscription" + item.getExtraCode()), "Subscription" + item.getExtraCode());
                    }
                    break;
                // Opens the project detail for the uuid in getExtraCode, together with a fixed
                // uuid value.
                case R.id.transfer_title:
                    //  债券项目信息
                    ARouter.getInstance().build("/shangangjinfu/financial/detail")
                            .withString("id", item.getExtraCode())
                            .withString("uuid", "a31bd335e12ac0dced8849a16fd4a894")
                            .navigation();
                    break;
            }
        }
    }
}
