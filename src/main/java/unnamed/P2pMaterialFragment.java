/*
 * Loads the paged materials of one project and shows each one as a key/value row. The project ID
 * comes from the hosting activity's id extra, and the constructor hides that activity's toolbar
 * title bar. Refresh and load-more update pageHelper and call loadMaterials. Its success handler
 * passes the page list to addMaterials and sets load-more from isOver.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.MaterialItemRec;
import com.tormezo.shangangjinfu.module.p2p.ui.activity.P2pInfoAct;
import com.tormezo.shangangjinfu.module.p2p.viewModel.KeyValuePair;
import com.tormezo.shangangjinfu.module.p2p.viewModel.MaterialListItem;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 项目资料
 */
public class P2pMaterialFragment extends RefreshViewModel {

    private String projectId;
    RecyclerAdapter.OnItemClickListener clickListener;

    public P2pMaterialFragment(P2pInfoAct activity, ToolBar toolBar) {
        super();
        // Read once at construction; if the intent has no id extra, Android returns null here.
        projectId = activity.getIntent().getStringExtra("id");
        toolBar.setTitleBarVisibility(false);
        items.set(new MaterialListItem(clickListener));
        // Row taps get an empty listener, so tapping a material does nothing in this class.
        items.get().setBinder(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View holder, int position) {
            }
        });
        refreshListener.set(new RefreshListener() {

            @Override
            public void onRefresh() {
                pageHelper.refresh();
                loadMaterials();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadMaterials();
            }

            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }
        });
    }

    private void loadMaterials() {
        // The page goes with the project ID, so load-more asks for the next page.
        ApiFactory.create(FinancialService.class).getBorrowPic(projectId, pageHelper.getPage())
                .enqueue(new ApiCallback<ApiResponse<PageResult<MaterialItemRec>>>(getSwipeLayout(),
                        placeholderVisibility) {

                    @Override
                    public void onSuccess(Call<ApiResponse<PageResult<MaterialItemRec>>> call,
                                          Response<ApiResponse<PageResult<MaterialItemRec>>> response) {
                        addMaterials(response.body().getData().getList());
                        getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                    }

                });
    }

    /**
     * Each material becomes a KeyValuePair with the file path as key and the file type as value; a
     * refresh drops the earlier rows first, and load-more appends.
     */
    private void addMaterials(List<MaterialItemRec> materialItemRecs) {
        if (pageHelper.isRefresh() && items.get().items != null) {
            items.get().items.clear();
        }
        if (materialItemRecs.isEmpty()) {
            // An empty list sets placeholder state 1, unlike the TYPE_PRODUCT and TYPE_RECORD used by the other
            // lists.
            placeholderVisibility.set(1);
        }
        for (int i = 0; i < materialItemRecs.size(); i++) {
            KeyValuePair item = new KeyValuePair();
            item.setKey(materialItemRecs.get(i).getFilePath());
            item.setValue(materialItemRecs.get(i).getFileType());
            items.get().items.add(item);
        }
    }
}
