/*
 * Shows a paged notice list and opens a notice's detail screen on tap. It keeps two parallel
 * lists, the raw NoticeItemRec records and the displayed RecordItem rows, appended in the same
 * order, so a tapped position indexes straight into the records to find the uuid. Refresh,
 * load-more and the placeholder's reload button all end in loadNotices. That method requests the
 * "notice" category for the page helper's current page and page size.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.NoticeItemRec;
import com.tormezo.shangangjinfu.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NoticeListPresenter extends RefreshViewModel {

    /**
     * Raw records kept in step with the displayed rows; cleared together with them on refresh.
     */
    private List<NoticeItemRec> notices = new ArrayList<>();

    public NoticeListPresenter() {
        ItemViewModel<RecordItem> itemVM = new ItemViewModel<RecordItem>() {
            @Override
            protected void onBind(RecyclerAdapter adapter, int i, RecordItem record) {
                // 72 is the binding variable id of the item model
                adapter.set(72, R.layout.mine_notice_item)
                    .setOnItemClickListener(getBinder());
            }
        };
        itemVM.noIndent = false;
        items.set(itemVM);
        // Position i from the adapter is used on notices, which holds because both lists grow in
        // the same order.
        items.get().setBinder(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                ARouter.getInstance().build("/shangangjinfu/mine/noticeDetail")
                    .withString("id", notices.get(i).getUuid())
                    .navigation();
            }
        });
        // Reload calls loadNotices without touching pageHelper, so it repeats the request for
        // whatever page is current.
        this.reloadListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadNotices();
            }
        };
        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadNotices();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadNotices();
            }
        });
    }

    private void loadNotices() {
        ApiFactory.create(MineService.class)
            .getNoticeList("notice", pageHelper.getPage(), pageHelper.getPageSize())
            .enqueue(new ApiCallback<ApiResponse<PageResult<NoticeItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                @Override
                public void onSuccess(Call<ApiResponse<PageResult<NoticeItemRec>>> call,
                    Response<ApiResponse<PageResult<NoticeItemRec>>> response) {
                    bindNotices(response.body().getData().getList());
                    // Load-more stays enabled until the server marks the data as over.
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                }
            });
    }

    private void bindNotices(List<NoticeItemRec> notices) {
        // Placeholder state TYPE_NOTICE is set for an empty page before the old rows are cleared.
        if (notices.isEmpty()) placeholderVisibility.set(PlaceholderHelper.TYPE_NOTICE);
        // Because this comes after the placeholder step, an empty refreshed page still removes the
        // old rows.
        if (pageHelper.isRefresh() && items.get().items != null) {
            items.get().items.clear();
            this.notices.clear();
        }
        // The parameter shadows the field: this.notices is the stored list, and plain notices is
        // the new page.
        this.notices.addAll(notices);
        List<RecordItem> list = new ArrayList<>();
        for (NoticeItemRec rec : notices) {
            RecordItem item = new RecordItem();
            item.setTitle(rec.getTitle());
            item.setDate(rec.getCreateTime());
            list.add(item);
        }
        items.get().items.addAll(list);
    }
}
