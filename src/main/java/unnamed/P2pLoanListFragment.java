/*
 * Shows the user's loan list with paging and per-row actions. The constructor gives P2pLoanAdapter
 * the records list and this object, and the refresh hooks update pageHelper and call loadLoanList.
 * Its success handler maps each page into records and notifies the adapter. LoanClickHandler reads
 * the tapped row through getItem and either opens the project detail, opens the repayment plan, or
 * fetches the protocol file and lists the local copies in a popup. The uuid kept in each row's
 * remark keys all three actions.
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
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pLoanItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.InvestRecordViewModel2;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 已借款项目
 */
public class P2pLoanListFragment extends RefreshViewModel {

    LoanClickHandler clickHandler;

    /**
     * Handles taps on the action views of a loan row; getItem supplies the row's
     * InvestRecordViewModel2.
     */
    public class LoanClickHandler extends BaseClickListener {

        @Override
        public void onClick(View view) {
            InvestRecordViewModel2 record = (InvestRecordViewModel2) getItem();
            switch (view.getId()) {
                case R.id.loan_project_name:
                    // An empty uuid is passed here, whereas the product list passes its list type.
                    ARouter.getInstance()
                            .build("/shangangjinfu/financial/detail")
                            .withString("id", record.getRemark())
                            .withString("uuid", "")
                            .navigation();
                    break;
                case R.id.loan_repay_plan:
                    ARouter.getInstance()
                            .build("/shangangjinfu/account/loanLog/repayPlan")
                            .withString("id", record.getRemark())
                            .navigation();
                    break;
                case R.id.loan_download_protocol:
                    // The network call is made only when no local copy exists for this uuid;
                    // otherwise the menu opens at once from the local files.
                    if (!FileUtils.isDownloaded(record.getRemark())) {
                        ApiFactory.create(AccountService.class)
                                .downloadProjectProtocol(record.getRemark())
                                .enqueue(new ApiCallback<ResponseBody>() {
                                    @Override
                                    public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        String uuid = record.getRemark(), fileName = FileUtils.fileNameOf(response);
                                        // An empty file name in the response skips both the copy
                                        // and the menu, so the tap then shows nothing.
                                        if (!TextUtils.isEmpty(fileName)) {
                                            // When compareNames returns zero or less, the file is
                                            // copied from the download root into the uuid's
                                            // subfolder, which is the folder the menu lists and
                                            // opens from.
                                            if (FileUtils.compareNames(fileName, uuid) <= 0) {
                                                FileUtils.copyFile(AppConfig.DOWNLOAD_DIR + File.separator + fileName,
                                                        AppConfig.DOWNLOAD_DIR + File.separator + record.getRemark() + File.separator + fileName);
                                            }
                                            showDownloadMenu(view, FileUtils.localPath(uuid), uuid);
                                        }
                                    }
                                });
                    } else {
                        showDownloadMenu(view, FileUtils.localPath(record.getRemark()), record.getRemark());
                    }
                    break;
            }
        }
    }

    /**
     * Owned here and handed to the adapter, which holds this same list; addLoans changes it in
     * place.
     */
    private List<InvestRecordViewModel2> records = new ArrayList<>();

    public P2pLoanListFragment() {
        super();
        // The adapter is built once with records, so that field must never be pointed at a new
        // list.
        adapter.set(new P2pLoanAdapter(records, this));
        refreshListener.set(new RefreshListener() {

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadLoanList();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadLoanList();
            }

            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }
        });
    }

    /**
     * pageHelper is passed whole instead of page and size. A null body or null data turns
     * load-more off and leaves records as they were.
     */
    private void loadLoanList() {
        ApiFactory.create(FinancialService.class).getMyLoanList(pageHelper)
                .enqueue(new ApiCallback<ApiResponse<PageResult<P2pLoanItemRec>>>(getSwipeLayout(),
                        placeholderVisibility) {

                            @Override
                            public void onSuccess(Call<ApiResponse<PageResult<P2pLoanItemRec>>> call,
                                                  Response<ApiResponse<PageResult<P2pLoanItemRec>>> response) {
                                if (response.body() != null && response.body().getData() != null) {
                                    addLoans(response.body().getData().getList());
                                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                                } else {
                                    getSwipeLayout().setLoadMoreEnabled(false);
                                }
                            }

                        });
    }

    /**
     * Fields go into setters by position rather than by name: remark holds the uuid, term the
     * project name, projectName the status text, projectId the time limit and type the protocol
     * URL. The adapter is notified only when a list arrives.
     */
    private void addLoans(List<P2pLoanItemRec> recordItemRecs) {
        if (pageHelper.isRefresh()) {
            records.clear();
        }
        if (recordItemRecs != null) {
            if (recordItemRecs.isEmpty()) {
                // An empty page sets placeholder state TYPE_RECORD, the same as the holding list.
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (P2pLoanItemRec item : recordItemRecs) {
                InvestRecordViewModel2 recordViewModel = new InvestRecordViewModel2();
                /* 项目uuid */
                recordViewModel.setRemark(item.getUuid());
                /* 创建时间 */
                recordViewModel.setDueTime(item.getCreateTime());
                /* 项目名称 */
                recordViewModel.setTerm(item.getProjectName());
                /* 状态 */
                recordViewModel.setState(item.getStatus());
                /* 状态描述 */
                recordViewModel.setProjectName(item.getStatusStr());
                /* 进度 */
                recordViewModel.setYield(item.getScales());
                /* 利率 */
                recordViewModel.setRate(item.getApr());
                /* 借款金额 */
                recordViewModel.setAmount(item.getAccount());
                /* 借款期限 */
                recordViewModel.setProjectId(item.getTimeLimitStr());
                /* 协议地址 */
                recordViewModel.setType(item.getProtocolUrl());
                records.add(recordViewModel);
            }
            adapter.get().notifyDataSetChanged();
        }
    }

    /**
     * Each tap opens DOWNLOAD_DIR/uuid/name through an intent started from the application
     * context.
     */
    private void showDownloadMenu(View anchor, final List<String> files, final String uuid) {
        ProtocolPopupMenu popupMenu = new ProtocolPopupMenu(files);
        popupMenu.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                AppContextHolder.getContext().startActivity(FileIntentHelper.openFileIntent(
                        AppConfig.DOWNLOAD_DIR + File.separator + uuid + File.separator + files.get(position)));
            }
        });
        // Shown at the bottom of the anchor's window with no offset.
        popupMenu.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
