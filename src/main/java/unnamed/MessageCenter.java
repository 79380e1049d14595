/*
 * Backs a paged message list. The refresh listener puts pageHelper in refresh or load-more mode
 * and calls loadMessageList. Its callback hands each page to showMessages, which turns the records
 * into RecordData rows while keeping the raw records in messageItems in the same order. A row
 * click marks that row read locally and opens the detail route with the uuid of the raw record at
 * the same index, so the two lists must stay aligned. Each non-empty page also calls
 * addMarkReadButton, whose toolbar action asks the server to mark everything read after a
 * confirmation and then reloads the list.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.appbar.TitleBar;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.BatchSetRec;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.MsgCenterItemRec;
import com.tormezo.shangangjinfu.network.api.AccountService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MessageCenter extends RefreshViewModel {

    /**
     * Kept so that showMessages can add the read-all action once a page with data arrives.
     */
    private ToolBar toolBar;
    /**
     * Raw server records in the same order as the display rows in items; the click handler finds
     * the message uuid here by row position.
     */
    private List<MsgCenterItemRec> messageItems = new ArrayList<>();

    public MessageCenter(ToolBar toolBar) {
        this.toolBar = toolBar;
        // 初始化列表数据绑定以及点击事件
        items.set(new ItemViewModel<RecordData>() {
            @Override
            protected void onBind(RecyclerAdapter itemBinder, int position, RecordData it) {
                // Every row uses the msg_center_item layout, and the click listener returned by
                // getBinder is attached to each row binding.
                itemBinder.set(72, R.layout.msg_center_item).setOnItemClickListener(getBinder());
            }
        });
        items.get().noIndent = false;
        items.get().setBinder(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The state is set to "1" before the row is removed and re-added at the same
                // index, so the row keeps its position while the list registers a change there.
                RecordData data = (RecordData) items.get().items.get(position);
                data.setState("1");
                items.get().items.remove(position);
                items.get().items.add(position, data);
                // The uuid comes from messageItems at the clicked index, which is only correct
                // while messageItems and the displayed rows are filled and cleared together.
                ARouter.getInstance().build("/shangangjinfu/account/messageDetail")
                        .withString("id", messageItems.get(position).getUuid())
                        .navigation();
            }
        });
        // 设置下拉和上滑listener
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout layout) {
                setSwipeLayout(layout);
            }

            @Override
            public void onRefresh() {
                // Refresh mode makes showMessages see isRefresh() and clear both lists before it
                // adds the new page.
                pageHelper.refresh();
                loadMessageList();
            }

            @Override
            public void onLoadMore() {
                // In load-more mode showMessages appends the next page after the existing rows
                // instead of clearing them.
                pageHelper.loadMore();
                loadMessageList();
            }
        });
    }

    /**
     * The read-all action is added only while the toolbar shows no right action yet, as each
     * non-empty page calls this again.
     */
    private void addMarkReadButton(ToolBar toolBar) {
        if (!toolBar.isTitleBarEnabled()) {
            toolBar.addRightAction(new TitleBar.TextAction(AppContextHolder.getContext().getString(R.string.msg_read)) {
                @Override
                public void performAction(View view) {
                    // Only the confirm listener triggers markAllRead, and the dialog is dismissed
                    // right after the request is queued, not after it completes.
                    DialogUtils.showConfirmDialog(ActivityUtil.getActivity(view.getRootView()),
                            R.string.msg_read_msg, R.string.dialog_confirm, true,
                            new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                    // 一键设置为已读
                                    markAllRead();
                                    sweetAlertDialog.dismiss();
                                }
                            });
                }
            });
        }
    }

    private void markAllRead() {
        // The batch request is sent with "2". On a reply with data the server's message is shown
        // as a toast, and the list is requested again through loadMessageList with pageHelper as
        // it stands.
        ApiFactory.create(AccountService.class).batchSet("2").enqueue(
                new ApiCallback<ApiResponse<BatchSetRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<BatchSetRec>> call,
                                          Response<ApiResponse<BatchSetRec>> response) {
                        // A reply without data leaves the list as it is.
                        ApiResponse<BatchSetRec> body = response.body();
                        if (body.getData() == null) {
                            return;
                        }
                        BatchSetRec data = body.getData();
                        ToastUtil.show(data.getMsg());
                        loadMessageList();
                    }
                }
        );
    }

    private void loadMessageList() {
        ApiFactory.create(AccountService.class).getLetterList(pageHelper).enqueue(new ApiCallback<ApiResponse<PageResult<MsgCenterItemRec>>>(getSwipeLayout(), placeholderVisibility) {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<MsgCenterItemRec>>> call, Response<ApiResponse<PageResult<MsgCenterItemRec>>> response) {
                // Load more stays enabled only while the page result is not over; a missing body
                // or data turns it off so paging cannot continue past a failed page.
                if (response.body() != null && response.body().getData() != null) {
                    showMessages(response.body().getData().getList());
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                } else {
                    getSwipeLayout().setLoadMoreEnabled(false);
                }
            }
        });
    }

    private void showMessages(List<MsgCenterItemRec> data) {
        // Both lists are cleared in the same step so their indices stay matched for the click
        // handler.
        if (pageHelper.isRefresh() && items.get().items != null) {
            items.get().items.clear();
            messageItems.clear();
        }
        // A null list changes nothing: no rows, no placeholder, no toolbar action.
        if (data != null) {
            if (!data.isEmpty()) {
                addMarkReadButton(toolBar);
            }
            messageItems.addAll(data);
            if (data.isEmpty()) {
                // TYPE_MESSAGE is the placeholder state for an empty page. Load-more pages are appended as
                // usual.
                placeholderVisibility.set(PlaceholderHelper.TYPE_MESSAGE);
            }
            // Each record becomes one RecordData holding its title, creation time and read flag.
            // The rows are appended in the same order as the records just added to messageItems.
            for (int i = 0; i < data.size(); i++) {
                RecordData item = new RecordData();
                item.setTitle(data.get(i).getTitle());
                item.setTime(data.get(i).getCreateTime());
                item.setState(data.get(i).getReadFlag());
                items.get().items.add(item);
            }
        }
    }
}
