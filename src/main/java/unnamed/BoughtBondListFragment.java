/*
 * Shows the user's purchased bond records as a paged, pull-to-refresh list and handles taps on
 * each row's buttons. Swipe gestures reach the RefreshListener set in the constructor. It moves
 * pageHelper to the first or the next page and then calls loadBoughtList. The response goes to
 * bindItems, which turns each TransfereeItemRec into a CountdownVM held in items, the list that
 * TransfereeAdapter displays. BoughtBondClickHandler reads the CountdownVM of the tapped row and
 * then navigates, downloads protocol files and lists them through showFilePopup, or starts payment
 * of the pending order.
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
import com.tormezo.shangangjinfu.common.RequestCodes;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.TransfereeItemRec;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.RepayPlanListAct;
import com.tormezo.shangangjinfu.module.p2p.viewModel.CountdownVM;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.network.api.FinancialService;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class BoughtBondListFragment extends RefreshViewModel {

    /**
     * TransfereeAdapter is given this same list instance, so rows must be changed in place, never
     * by reassigning the field, and each change must be followed by notifyDataSetChanged.
     */
    private List<CountdownVM> items = new ArrayList<>();

    public BoughtBondListFragment() {
        adapter.set(new TransfereeAdapter(items, this));
        // In both callbacks pageHelper is moved before loadBoughtList runs. The request reads
        // pageHelper to pick its page, and bindItems reads isRefresh to decide whether to clear
        // the rows first.
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeView) {
                // Keeps the swipe view so that loadBoughtList can hand it to ApiCallback and
                // switch load-more on or off after each page.
                setSwipeLayout(swipeView);
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadBoughtList();
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadBoughtList();
            }
        });
    }


    /**
     * 从服务端获取债券列表
     */
    private void loadBoughtList() {
        // The request is asynchronous. The callback is built with the swipe layout and
        // placeholderVisibility, and onSuccess only binds rows and decides whether load-more stays
        // enabled.
        ApiFactory.<FinancialService>create(FinancialService.class)
                .boughtBondList(pageHelper)
                .enqueue(new ApiCallback<ApiResponse<PageResult<TransfereeItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<TransfereeItemRec>>> call, Response<ApiResponse<PageResult<TransfereeItemRec>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            bindItems(response.body().getData().getList());
                            // isOver marks the last page. When the server reports it as true,
                            // load-more is switched off so no request is made past the end.
                            getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        } else {
                            // With no body or no data, the rows already shown stay as they are and
                            // further paging is turned off.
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
    private void bindItems(List<TransfereeItemRec> data) {
        // On a refresh the old rows are dropped first, so page one replaces them. On load-more the
        // new rows are appended after the ones already shown.
        if (pageHelper.isRefresh()) {
            items.clear();
            adapter.get().notifyDataSetChanged();
        }

        if (data != null) {
            if (data.isEmpty()) {
                // An empty page switches the placeholder to the record type. This happens on
                // load-more as well as on refresh.
                placeholderVisibility.set(PlaceholderHelper.TYPE_RECORD);
            }
            for (TransfereeItemRec item : data) {
                // CountdownVM fields carry bond data under unrelated names. setCount holds the
                // bond name, setTitle the invest id, setFooter the uuid that names the download
                // folder, setCancelText the bond id and setExtra the order number. The click
                // handler reads each one back through the matching getter.
                CountdownVM Vm = new CountdownVM();
                Vm.setCount(item.getBondName());
                Vm.setRate(item.getBondApr());
                Vm.setSubtitle(item.getPaidMoney());
                Vm.setSerial(item.getAmount());//投资金额
                Vm.setFooter(item.getUuid());//下载协议唯一标识
                Vm.setRemainSeconds(item.getCreateTime());//成交时间
                Vm.setHint(item.getWaitMoney());//待支付金额
                Vm.setTitle(item.getInvestId());
                Vm.setAvailable(item.getShowBond());
                Vm.setCode(item.getStatus());//投资状态
                Vm.setCancelText(item.getBondId());//债券id
                Vm.setDueTime(item.getBondProtocolUrl());
                Vm.setCountdownSeconds(item.getRemainTimes());//剩余支付时间
                Vm.setExtra(item.getInvestOrderNo());//投资订单号
                items.add(Vm);
            }
            // A single notify after the loop redraws all the appended rows at once.
            adapter.get().notifyDataSetChanged();
        }
    }

    /**
     * 展示协议菜单列表
     * @param view      视图
     * @param files     文件列表
     * @param directory 文件目录
     */
    private void showFilePopup(View view, List<String> files, String directory) {
        // A tapped entry opens DOWNLOAD_DIR/directory/fileName, so directory must be the folder
        // the files were listed from. position indexes into the same files list the menu rows were
        // built from.
        ProtocolPopupMenu menu = new ProtocolPopupMenu(files);
        menu.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentFileOpener = FileIntentHelper.openFileIntent(AppConfig.DOWNLOAD_DIR + File.separator + directory + File.separator + files.get(position));
                view.getContext().startActivity(intentFileOpener);
            }
        });
        // The menu is anchored to the tapped view's window and shown at the bottom with no offset.
        menu.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * bond list item click handler
     */
    BoughtBondClickHandler itemClickListener;

    /**
     * The row model comes from getItem, supplied by BaseClickListener. The switch on the view id
     * picks the action, and ids not listed do nothing.
     */
    public class BoughtBondClickHandler extends BaseClickListener {
        @Override
        public void onClick(View view) {
            CountdownVM item = (CountdownVM) this.getItem();
            Intent intent = new Intent();
            switch (view.getId()) {
                // Opens transfer setup for the investment id held in getTitle, passing BOND_SET as
                // request code so the calling activity receives the result.
                case R.id.transfer_transfer:
                    //债权转让
                    ARouter.getInstance().build("/shangangjinfu/account/bondLogSet")
                            .withString("id", item.getTitle())
                            .navigation(ActivityUtil.getActivity(view), RequestCodes.BOND_SET);
                    break;
                case R.id.repay_plan:
                    //查看还款计划
                    intent.putExtra("id", item.getTitle());
                    intent.setClass(view.getContext(), RepayPlanListAct.class);
                    view.getContext().startActivity(intent);
                    break;
                // The uuid in getFooter names the local folder. When FileUtils.exists reports
                // false for it, the subscription list is downloaded by the bond id in
                // getCancelText. Otherwise the files already in that folder are listed directly.
                case R.id.transfer_down_load:
                    //下载协议
                    if (!FileUtils.exists(item.getFooter())) {
                        ApiFactory.<AccountService>create(AccountService.class)
                                .downloadSubscriptionList(item.getCancelText())
                                .enqueue(new ApiCallback<ResponseBody>() {
                                    @Override
                                    public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        String directory = item.getFooter();
                                        String fileName = FileUtils.getFileName(response);
                                        // If the response carries no file name, nothing is copied
                                        // and no menu appears.
                                        if (!TextUtils.isEmpty(fileName)) {
                                            // The file is copied from DOWNLOAD_DIR into
                                            // DOWNLOAD_DIR/uuid/ only when FileUtils.compare gives
                                            // zero or less. Either way, the popup then lists what
                                            // that folder holds.
                                            if (FileUtils.compare(fileName, directory) <= 0) {
                                                FileUtils.copyFile(AppConfig.DOWNLOAD_DIR + File.separator + fileName,
                                                        AppConfig.DOWNLOAD_DIR + File.separator + item.getFooter() + File.separator + fileName);
                                            }
                                            showFilePopup(view, FileUtils.listFiles(directory), directory);
                                        }
                                    }
                                });
                    } else {
                        showFilePopup(view, FileUtils.listFiles(item.getFooter()), item.getFooter());
                    }
                    break;
                // Opens the project detail page for the bond id in getCancelText, together with a
                // fixed uuid value.
                case R.id.transfer_title:
                    //  债券项目信息
                    ARouter.getInstance().build("/shangangjinfu/financial/detail")
                            .withString("id", item.getCancelText())
                            .withString("uuid", "a31bd335e12ac0dced8849a16fd4a894")
                            .navigation();
                    break;
                // The p2pApplyPay flag is stored before payment starts. Product name, amount and
                // the transferee_pay flag are stored after payInvestOrder returns. The TreeMap
                // keeps parameters sorted by key, and here it holds only the invest order number.
                case R.id.transfer_to_pay:
                    // 待支付金额
                    PrefsManager.getInstance().put("p2pApplyPay", true);
                    TreeMap<String, String> treemap = new TreeMap<>();
                    treemap.put("investOrderNo", item.getExtra());
                    PaymentChannelFactory.getInstance().getChannel()
                            .payInvestOrder(view.getRootView().getContext(), treemap, null);
                    PrefsManager.getInstance().put("productName", item.getCount());
                    PrefsManager.getInstance().put("productAmount", item.getSerial());
                    PrefsManager.getInstance().put("transferee_pay", true);
                    break;
            }
        }
    }
}
