/*
 * Builds the paged product list for one list type. The constructor wires a single row binding, a
 * tap route to the detail screen, and refresh, load-more and reload hooks that all call loadList.
 * loadList picks one of three service calls by comparing listType with two fixed strings. Each
 * success handler passes the page to a matching add method, which turns records into
 * FinancialItemViewModel rows in the shared items list and sets load-more from the page's isOver
 * flag. For ordinary projects, tag widths measured once in initViews decide whether a row's name
 * and tags fit in the available width.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.BondItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.P2pItemRec;
import com.tormezo.shangangjinfu.module.p2p.dataModel.receive.RealizeItemRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel;
import com.tormezo.shangangjinfu.network.api.FinancialService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 项目列表
 */
public class P2pListFragment extends RefreshViewModel {

    /**
     * Used three ways: sent to the server as the list filter, passed to the detail screen as uuid,
     * and matched in loadList to choose the endpoint.
     */
    private String listType;
    /* 测量值 */
    private TextView nameView;
    /**
     * Tag chip widths in pixels, each the label's text width plus the x30 padding; initViews sets
     * them in the constructor, before any page can be added.
     */
    private float newUserTagWidth;
    private float specificSaleTagWidth;
    private float bondTagWidth;
    private float realizeTagWidth;
    private float transferTagWidth;
    /**
     * Room for a row's name and tags: screen width minus two x20 margins and 10 more pixels.
     * Example: a 1080 px screen with x20 of 30 px gives 1080 - 60 - 10 = 1010.
     */
    private float availableWidth;

    /**
     * Order matters here: items must be set before items.get().setBinder is called, and initViews
     * runs before any load so measureItemWidth never works with unset widths.
     */
    public P2pListFragment(Activity activity, final String type) {
        super();
        ItemViewModel<FinancialItemViewModel> itemViewModel = new ItemViewModel<FinancialItemViewModel>() {
            @Override
            protected void onBind(RecyclerAdapter adapter, int position, FinancialItemViewModel data) {
                // Every row uses the p2p_list_item layout, and its listener comes from getBinder,
                // so it is the one stored by setBinder further down.
                adapter.set(72, R.layout.p2p_list_item).setOnItemClickListener(getBinder());
            }
        };
        itemViewModel.spanSize = 0;
        itemViewModel.noIndent = false;
        items.set(itemViewModel);
        listType = type;
        initViews(activity);
        items.get().setBinder(new RecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View holder, int position) {
                // The position indexes the shared items list directly, so it is only valid while
                // that list matches the rows the adapter shows.
                FinancialItemViewModel data = (FinancialItemViewModel) items.get().items.get(position);
                String id = data.getProductId();
                // The detail screen gets the product ID and this fragment's list type as uuid.
                ARouter.getInstance()
                        .build("/shangangjinfu/financial/detail")
                        .withString("id", id)
                        .withString("uuid", type)
                        .navigation();
            }
        });
        // Load-more itself is switched later by each success handler from isOver.
        hasMore.set(true);
        refreshListener.set(new RefreshListener() {
            @Override
            public void onRefresh() {
                // pageHelper is updated before loadList, because the request reads getPage and the
                // add methods read isRefresh.
                pageHelper.refresh();
                loadList();
            }

            @Override
            public void onLoadMore() {
                pageHelper.loadMore();
                loadList();
            }

            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }
        });

        // Retry on the placeholder reloads with the current pageHelper state, without calling
        // refresh or loadMore first.
        reloadListener = new PlaceholderLayout.OnReloadListener() {

            @Override
            public void onReload(View retry) {
                loadList();
            }

        };
    }

    /**
     * The first fixed string sends only page and size to the bond call; the second sends listType
     * as well to the realize call; any other value goes to the project call with listType. In all
     * three a null body or null data turns load-more off and leaves the current rows untouched.
     */
    public void loadList() {
        if ("a31bd335e12ac0dced8849a16fd4a894".equals(listType)) {
            /* 债权列表 */
            ApiFactory.create(FinancialService.class)
                    .getBondListDataList(pageHelper.getPage(), pageHelper.getPageSize())
                    .enqueue(new ApiCallback<ApiResponse<PageResult<BondItemRec>>>(getSwipeLayout(), placeholderVisibility) {

                        @Override
                        public void onSuccess(Call<ApiResponse<PageResult<BondItemRec>>> call,
                                              Response<ApiResponse<PageResult<BondItemRec>>> response) {
                            // Only body and data are checked; a null list is still passed on, and
                            // the add method then adds nothing.
                            if (response.body() != null && response.body().getData() != null) {
                                addBondItems(response.body().getData().getList());
                                // isOver true means there is no later page, so load-more is
                                // switched off; false keeps it on.
                                getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                            } else {
                                getSwipeLayout().setLoadMoreEnabled(false);
                            }
                        }

                    });
        } else if ("090d5d939784fe33aceff143ba1c198c".equals(listType)) {
            /* 转让列表 */
            ApiFactory.create(FinancialService.class)
                    .getRealizeP2pList(listType, pageHelper.getPage(), pageHelper.getPageSize())
                    .enqueue(new ApiCallback<ApiResponse<PageResult<RealizeItemRec>>>(getSwipeLayout(), placeholderVisibility) {

                        @Override
                        public void onSuccess(Call<ApiResponse<PageResult<RealizeItemRec>>> call, Response<ApiResponse<PageResult<RealizeItemRec>>> response) {
                            if (response.body() != null && response.body().getData() != null) {
                                addRealizeItems(response.body().getData().getList());
                                getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                            } else {
                                getSwipeLayout().setLoadMoreEnabled(false);
                            }
                        }

                    });
        } else {
            /* 普通项目列表 */
            ApiFactory.create(FinancialService.class)
                    .getProjectP2pList(listType, pageHelper.getPage(), pageHelper.getPageSize())
                    .enqueue(new ApiCallback<ApiResponse<PageResult<P2pItemRec>>>(getSwipeLayout(), placeholderVisibility) {
                        @Override
                        public void onSuccess(Call<ApiResponse<PageResult<P2pItemRec>>> call, Response<ApiResponse<PageResult<P2pItemRec>>> response) {
                            if (response.body() != null && response.body().getData() != null) {
                                addProjectItems(response.body().getData().getList());
                                getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                            } else {
                                getSwipeLayout().setLoadMoreEnabled(false);
                            }
                        }

                    });
        }
    }

    /**
     * Maps normal project rows; on refresh old rows are cleared first and an empty page sets
     * placeholder TYPE_PRODUCT.
     */
    private void addProjectItems(List<P2pItemRec> recordItemRecs) {
        if (pageHelper.isRefresh() && items.get().items != null) {
            items.get().items.clear();
        }
        if (recordItemRecs != null) {
            if (recordItemRecs.isEmpty()) {
                placeholderVisibility.set(PlaceholderHelper.TYPE_PRODUCT);
            }
            for (P2pItemRec item : recordItemRecs) {
                // Each record becomes a new view model; setZeroRate reads getCurrentAmount, so it
                // must come after setCurrentAmount.
                FinancialItemViewModel recordViewModel = new FinancialItemViewModel();
                /* 剩余金额 */
                recordViewModel.setCurrentAmount(item.getRemainAccount());
                /* 已投进度 */
                recordViewModel.setZeroRate(recordViewModel.getCurrentAmount());
                /* 项目ID */
                recordViewModel.setProductId(item.getProjectId());
                /* 加息收益 */
                recordViewModel.setStatusText(item.getAddApr());
                /* 项目总额 */
                recordViewModel.setBaseRate(item.getAccount());
                /* 项目收益 */
                recordViewModel.setProfitRate(item.getApr());
                /* 起投金额 */
                recordViewModel.setPriceText(item.getLowestAccount());
                /* 新手专享 */
                recordViewModel.setMarked(item.getNovice());
                /* 是否可投 */
                recordViewModel.setHot(item.getBondUseful());
                /* 专售规则 */
                recordViewModel.setVipText(item.getSpecificSaleRule());
                /* VIP标识 */
                recordViewModel.setNewFlag(item.getSpecificSale());
                /* 是否可转让 */
                recordViewModel.setLatest(item.getRealizeUseful());
                /* 项目名称 */
                String projectName = item.getProjectName();
                recordViewModel.setSubText(projectName);
                /* 期限单位 */
                recordViewModel.setPeriodType(item.getTimeType());
                /* 项目期限 */
                recordViewModel.buildLimitNote(item.getTimeLimit());
                /* 是否在售 */
                recordViewModel.setRecommended(item.getIfSale());
                /* 当前时间 */
                recordViewModel.setStartTimeRaw(item.getTimeNow());
                /* 开售时间 */
                recordViewModel.setTimeRaw(item.getSaleTime());
                // Visible only when tags plus name measure strictly less than availableWidth.
                // Example: a 120 px new-user tag and an 850 px name give 970 < 1010, so true;
                // adding a 140 px transfer tag gives 1110, so false.
                recordViewModel.setVisible(measureItemWidth(recordViewModel) < availableWidth);
                items.get().items.add(recordViewModel);
            }
        }
    }

    /**
     * Maps bond records, with no tag flags and no visibility check; remaining days fill the limit
     * note. Clearing on refresh and the empty-page placeholder work as in addProjectItems.
     */
    private void addBondItems(List<BondItemRec> recordItemRecs) {
        if (pageHelper.isRefresh() && items.get().items != null) {
            items.get().items.clear();
        }
        if (recordItemRecs != null) {
            if (recordItemRecs.isEmpty()) {
                placeholderVisibility.set(PlaceholderHelper.TYPE_PRODUCT);
            }
            for (BondItemRec item : recordItemRecs) {
                FinancialItemViewModel recordViewModel = new FinancialItemViewModel();
                /* 剩余金额 */
                recordViewModel.setCurrentAmount(item.getRemainMoney());
                /* 已投进度 */
                recordViewModel.setZeroRate(recordViewModel.getCurrentAmount());
                /* 项目id */
                recordViewModel.setProductId(item.getProjectId());
                /* 代转金额 */
                recordViewModel.setBaseRate(item.getBondMoney());
                /* 收益率 */
                recordViewModel.setProfitRate(item.getApr());
                /* 债权利率 */
                recordViewModel.buildProfitSpan(item.getBondApr());
                /* 项目名称 */
                String projectName = item.getBondName();
                recordViewModel.setSubText(projectName);
                recordViewModel.buildLimitNote(item.getRemainDays());
                items.get().items.add(recordViewModel);
            }
        }
    }

    /**
     * Maps realize records with amount, rate, lowest amount and time limit only; clearing and the
     * empty-page placeholder match addProjectItems.
     */
    private void addRealizeItems(List<RealizeItemRec> recordItemRecs) {
        if (pageHelper.isRefresh() && items.get().items != null) {
            items.get().items.clear();
        }
        if (recordItemRecs != null) {
            if (recordItemRecs.isEmpty()) {
                placeholderVisibility.set(PlaceholderHelper.TYPE_PRODUCT);
            }
            for (RealizeItemRec item : recordItemRecs) {
                FinancialItemViewModel recordViewModel = new FinancialItemViewModel();
                /* 剩余金额 */
                recordViewModel.setCurrentAmount(item.getRemainAccount());
                /* 已投进度 */
                recordViewModel.setZeroRate(recordViewModel.getCurrentAmount());
                /* 项目id */
                recordViewModel.setProductId(item.getProjectId());
                /* 项目金额 */
                recordViewModel.setBaseRate(item.getAccount());
                /* 收益率 */
                recordViewModel.setProfitRate(item.getApr());
                /* 起投金额 */
                recordViewModel.setPriceText(item.getLowestAccount());
                /* 项目名称 */
                String projectName = item.getProjectName();
                recordViewModel.setSubText(projectName);
                recordViewModel.buildLimitNote(item.getTimeLimit());
                items.get().items.add(recordViewModel);
            }
        }
    }

    /**
     * Sets the size of the TextView's own paint to text_size_h3 and measures with it, so that
     * view's paint keeps the size afterwards. The result is the pixel width of the text on one
     * line.
     */
    private float measureTextWidth(String text, TextView textView) {
        Resources resources = textView.getContext().getResources();
        int textSize = resources.getDimensionPixelSize(R.dimen.text_size_h3);
        TextPaint textPaint = textView.getPaint();
        textPaint.setTextSize(textSize);
        return textPaint.measureText(text);
    }

    /**
     * Sums the widths of the tags the row will show, plus the width of its name. Marked adds
     * newUserTagWidth, hot adds transferTagWidth, latest adds realizeTagWidth and newFlag adds
     * specificSaleTagWidth. Example: marked and newFlag with a 600 px name give 2 ×
     * newUserTagWidth + 600.
     */
    private float measureItemWidth(FinancialItemViewModel item) {
        float width = 0;
        if (item.isMarked()) {
            width += newUserTagWidth;
        }
        if (item.isHot()) {
            width += transferTagWidth;
        }
        if (item.isLatest()) {
            width += realizeTagWidth;
        }
        if (item.isNewFlag()) {
            width += specificSaleTagWidth;
        }
        width += measureTextWidth(item.getSubText(), nameView);
        return width;
    }

    /**
     * Inflates one row without a parent only to measure with its views; the view is never added to
     * the screen. nameView is kept so every later name is measured with that view's paint.
     */
    private void initViews(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.p2p_list_item, null, false);
        TextView markView = (TextView) view.findViewById(R.id.new_user);
        availableWidth = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.x20) * 2 - 10.0F;
        float base = context.getResources().getDimensionPixelSize(R.dimen.x30);
        newUserTagWidth = markView.getPaint().measureText(context.getString(R.string.p2p_new_user)) + base;
        // Three widths share the new-user label's measure, and realize shares the transfer
        // label's, so giving a tag its own label needs its own measurement here.
        specificSaleTagWidth = bondTagWidth = newUserTagWidth;
        transferTagWidth = markView.getPaint().measureText(context.getString(R.string.p2p_transfer)) + base;
        realizeTagWidth = transferTagWidth;
        nameView = (TextView) view.findViewById(R.id.p2p_name);
    }
}
