/*
 * Shows the user's holding records with paging and per-row actions. The constructor gives
 * P2pHoldAdapter the records list and this object, and refresh and load-more update pageHelper and
 * call loadRecords. Its success handler maps each page into records and notifies the adapter.
 * RecordClickHandler reads the tapped row through getItem and opens the project detail, opens the
 * repayment plan, or fetches the investment protocol and lists the local copies in a popup. The
 * record uuid in typeName keys the plan and protocol actions, and statusLabel holds the project ID
 * for the detail screen.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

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
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pRecordItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestRecordViewModel;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 持有记录
 */
public class P2pRecordFragment2 extends RefreshViewModel {
    RecordClickHandler clickHandler;

    /**
     * Handles taps on a holding row's action views; getItem supplies the row's
     * InvestRecordViewModel.
     */
    public class RecordClickHandler extends BaseClickListener {

        @Override
        public void onClick(View view) {
            InvestRecordViewModel record = (InvestRecordViewModel) getItem();
            switch (view.getId()) {
                case R.id.apply_title:
                    String uuid;
                    // Records flagged for transfer open the detail with the same fixed string that
                    // P2pListFragment matches for its second endpoint; others send an empty uuid.
                    if (record.isChecked()) {
                        uuid = "090d5d939784fe33aceff143ba1c198c";
                    } else {
                        uuid = "";
                    }
                    ARouter.getInstance()
                            .build("/shangangjinfu/financial/detail")
                            .withString("id", record.getStatusLabel())
                            .withString("uuid", uuid)
                            .navigation();
                    break;
                case R.id.record_repay_plan:
                    // The repayment plan is keyed by the record uuid, not by the project ID.
                    ARouter.getInstance()
                            .build("/shangangjinfu/account/investLog/repayPlan")
                            .withString("id", record.getTypeName())
                            .navigation();
                    break;
                case R.id.record_down_load:
                    /* 出借协议 */
                    if (!FileUtils.isDownloaded(record.getTypeName())) {
                        // The download is requested only when no local copy exists for this record
                        // uuid.
                        ApiFactory.create(AccountService.class)
                                .downloadInvestProtocol(record.getTypeName())
                                .enqueue(new ApiCallback<ResponseBody>() {
                                    @Override
                                    public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        String uuid = record.getTypeName(), fileName = FileUtils.fileNameOf(response);
                                        // An empty file name skips both the copy and the menu.
                                        if (!TextUtils.isEmpty(fileName)) {
                                            // If compareNames gives zero or less, the downloaded
                                            // file is copied from the download root into the
                                            // record's subfolder, which is where the menu looks.
                                            if (FileUtils.compareNames(fileName, uuid) <= 0) {
                                                FileUtils.copyFile(AppConfig.DOWNLOAD_DIR + File.separator + fileName,
                                                        AppConfig.DOWNLOAD_DIR + File.separator + record.getTypeName() + File.separator + fileName);
                                            }
                                            showDownloadMenu(view, FileUtils.localPath(uuid), uuid);
                                        }
                                    }
                                });
                    } else {
                        showDownloadMenu(view, FileUtils.localPath(record.getTypeName()), record.getTypeName());
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Owned here and shared with the adapter; it is cleared and refilled in place, never replaced.
     */
    private List<InvestRecordViewModel> records = new ArrayList<>();

    public P2pRecordFragment2() {
        super();
        adapter.set(new P2pHoldAdapter(records, this));
        refreshListener.set(new RefreshListener() {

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

            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }
        });
    }

    /**
     * Public, so a load can also be started outside the swipe hooks, using the current pageHelper
     * state. Here a null page list also turns load-more off instead of reaching addRecords.
     */
    public void loadRecords() {
        ApiFactory.create(FinancialService.class).getBorrowHolding(pageHelper)
                .enqueue(new ApiCallback<ApiResponse<PageResult<P2pRecordItemRec>>>(getSwipeLayout(),
                        placeholderVisibility) {

                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<P2pRecordItemRec>>> call,
                                          Response<ApiResponse<PageResult<P2pRecordItemRec>>> response) {
                        if (response.body() != null && response.body().getData() != null
                                && response.body().getData().getList() != null) {
                            addRecords(response.body().getData().getList());
                            getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        } else {
                            getSwipeLayout().setLoadMoreEnabled(false);
                        }
                    }

                });
    }

    private void addRecords(List<P2pRecordItemRec> recordItemRecs) {
        if (pageHelper.isRefresh() && records != null) {
            records.clear();
        }
        if (recordItemRecs != null) {
            if (recordItemRecs.isEmpty()) {
                // An empty page sets placeholder state TYPE_RECORD, and the empty page still calls
                // notifyDataSetChanged.
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            // typeName takes the record uuid used for the plan and protocol, and checked takes the
            // realize flag that chooses the detail uuid.
            for (P2pRecordItemRec item : recordItemRecs) {
                InvestRecordViewModel recordViewModel = new InvestRecordViewModel();
                recordViewModel.setTypeName(item.getUuid());
                /* 项目ID */
                recordViewModel.setStatusLabel(item.getProjectId());
                /* 投资金额 */
                recordViewModel.setAmountValue(item.getAmount());
                /* 创建时间 */
                recordViewModel.setTimeStamp(item.getCreateTime());
                /* 项目名称 */
                recordViewModel.setProfitText(item.getProjectName());
                /* 投资类型 */
                recordViewModel.setAutoFlag(item.getInvestType());
                /* 下次回款时间 */
                recordViewModel.setDateValue(item.getNextRepayDate());
                /* 已经回款收益 */
                recordViewModel.setProductName(item.getRepayedInterest());
                /* 待收收益 */
                recordViewModel.setRemark(item.getWaitInterest());
                /* 待收本息 */
                recordViewModel.setPrincipal(item.getWaitAmount());
                /* 已经回款总额 */
                recordViewModel.setAmount(item.getRepayedAmount());
                /* 协议地址 */
                recordViewModel.setNote(item.getProtocolUrl());
                /* 转让标识 */
                recordViewModel.setChecked(item.getRealizeFlag());
                records.add(recordViewModel);
            }
            adapter.get().notifyDataSetChanged();
        }
    }

    /**
     * Pops up the downloaded protocol files; tapping one opens DOWNLOAD_DIR/uuid/name, so files
     * must be names inside that folder.
     */
    private void showDownloadMenu(View anchor, final List<String> files, final String uuid) {
        ProtocolPopupMenu popupMenu = new ProtocolPopupMenu(files);
        popupMenu.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Started from the tapped menu row's context, whereas the loan list uses the
                // application context.
                view.getContext().startActivity(FileIntentHelper.openFileIntent(
                        AppConfig.DOWNLOAD_DIR + File.separator + uuid + File.separator + files.get(position)));
            }

        });
        popupMenu.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
