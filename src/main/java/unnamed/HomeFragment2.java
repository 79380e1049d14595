/*
 * View model for the home screen. It wires a swipe-to-refresh layout, a banner carousel, a row of
 * shortcut tabs and a P2pListAdapter, and fills them from separate HomeServer and AccountService
 * requests. A refresh resets the page helper and reloads banners, site counts, projects, account
 * info and the latest article. Load-more only reloads projects. Results land in the adapter's
 * fields and items, which the bound layout reads. Tag and name widths come from one inflated list
 * row measured in the constructor, so each project can decide whether its tags plus name fit the
 * screen.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.horizontalScroll.HorizontalScrollItem;
import com.erongdu.wireless.views.horizontalScroll.MyHorizontalScroll;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;
import com.tormezo.shangangjinfu.common.ui.RefreshViewModel;
import com.tormezo.shangangjinfu.module.account.dataModel.receive.AccountRec;
import com.tormezo.shangangjinfu.module.home.dataModel.ArticleItemRec;
import com.tormezo.shangangjinfu.module.home.dataModel.BannerRec;
import com.tormezo.shangangjinfu.module.home.dataModel.CountInfoRec;
import com.tormezo.shangangjinfu.module.home.dataModel.ProjectItemRec;
import com.tormezo.shangangjinfu.module.home.dataModel.ProjectListRec;
import com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.network.api.AccountService;
import com.tormezo.shangangjinfu.network.api.HomeServer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class HomeFragment2 extends RefreshViewModel {

    /**
     * Source of resources, context and activity for measuring and screen size.
     */
    HomeFragment host;

    public P2pListAdapter listAdapter;

    private HomeFragBinding binding;

    private Banner banner;
    private List<String> bannerImages;

    /**
     * Pixel widths of each tag label plus padding, set once by initItemWidths and summed by
     * measureItemWidth.
     */
    private float transferWidth;
    private float specialSaleWidth;
    private float realizeWidth;
    private float newUserWidth;
    private float baseWidth;

    /**
     * Screen width minus two x20 margins and 10 pixels; a project is flagged visible only when its
     * measured width is below this.
     */
    private float maxNameWidth;

    /**
     * Name TextView from the inflated row, kept only so its paint can measure project names.
     */
    private TextView nameView;

    /**
     * initItemWidths runs here, before any request is started, because showProjects needs the
     * widths and nameView it sets. The land flag is read from PrefsManager with false as the
     * default. loadServers gets no callback, so it only refreshes the stored server list.
     */
    public HomeFragment2(HomeFragBinding binding, HomeFragment host, Banner banner, MyHorizontalScroll horizontalScroll) {
        this.host = host;
        this.banner = banner;
        this.binding = binding;
        listAdapter = new P2pListAdapter();
        listAdapter.setLand((Boolean) PrefsManager.getInstance().get("isLand", false));
        bannerImages = new ArrayList<>();

        initItemWidths();

        listAdapter.setBinder(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only items with count 1, the new-sale rows, open the detail route. Recommended
                // rows have count 0 and ignore taps. The uuid extra is always an empty string.
                if (listAdapter.items.get(position) != null && listAdapter.items.get(position).getCount() == 1) {
                    String id = listAdapter.items.get(position).getProductId();
                    String investAccount = "";
                    ARouter.getInstance().build("/shangangjinfu/financial/detail")
                                    .withString("id", id)
                                    .withString("uuid", investAccount)
                                    .navigation();
        }
            }
        });

        refreshListener.set(new RefreshListener() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void onRefresh() {
                // The page helper is reset first so that showProjects sees a refresh and clears
                // the old items before adding the new ones.
                pageHelper.refresh();
                loadBanners();
                loadCountInfo();
                loadProjects();
                loadAccountInfo();
                loadArticles();
            }

            @Override
            public void onLoadMore() {
                // Only the project list is fetched again; banners, counts, account info and
                // articles stay as they are.
                pageHelper.loadMore();
                loadProjects();
            }
        });

        banner.setImageLoader(new BannerImageLoader());

        banner.setDelayTime(5000);

        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
            // The click position minus one indexes the adapter's banner list, so position 1 opens
            // the first banner. Banners with a null or empty link are not opened.
            int index = position - 1;
            String url = listAdapter.getBanners().get(index).getUrl();
            String title = listAdapter.getBanners().get(index).getTitle();
            if (url != null && !url.equals("")) {
                ARouter.getInstance().build("/shangangjinfu/common/webView")
                            .withString("title", title)
                            .withString("url", url)
                            .withString("postData", "")
                            .withInt("resInt", -1)
                            .withString("id", "")
                        .navigation();
            }
        }
    });
        setupTabs(horizontalScroll);
        AccountManager.getInstance().loadServers(null);
    }

    /**
     * Each tab holds either a web address or an in-app route. On click, a link that starts with
     * http opens the common web view, with signed empty parameters as post data. A link that
     * starts with the route prefix navigates straight to that route. Any other link does nothing.
     */
    private void setupTabs(MyHorizontalScroll horizontalScroll) {
        final List<HorizontalScrollItem> tabs = new ArrayList<>();
        tabs.add(new HorizontalScrollItem(R.string.home_tab_one, R.drawable.home_tab_one, "https://mobile.lending.example/#/appH5/siteData"));
        tabs.add(new HorizontalScrollItem(R.string.home_tab_two, R.drawable.home_tab_two, "/shangangjinfu/mine/notice"));
        tabs.add(new HorizontalScrollItem(R.string.home_tab_three, R.drawable.home_tab_three, "https://mobile.lending.example/#/appH5/activity"));
        tabs.add(new HorizontalScrollItem(R.string.home_tab_four, R.drawable.home_tab_four, "/shangangjinfu/userInfoManage/investFriend"));
        horizontalScroll.setData(tabs);
        horizontalScroll.setOnItemClickListener(new MyHorizontalScroll.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
                String title = tabs.get(position).getTitle();
                String url = tabs.get(position).getUrl();
                // indexOf(...) == 0 acts as a starts-with test.
                if (url.indexOf("http") == 0)
                    ARouter.getInstance().build("/shangangjinfu/common/webView")
                            .withString("title", title)
                            .withString("url", url)
                            .withString("postData", RequestSigner.getInstance().signParams(new TreeMap<String, String>()))
                            .withInt("resInt", -1)
                            .withString("id", "")
                            .navigation();
                else if (url.indexOf("/shangangjinfu") == 0) {
                    ARouter.getInstance().build(url).navigation();
                }
    }
    });
    }

    /**
     * Without a body or data, the previous banners stay in place. Otherwise bannerImages is
     * cleared and refilled by showBanners before it reaches the carousel, so picture order matches
     * the adapter's banner list.
     */
    private void loadBanners() {
        ApiFactory.create(HomeServer.class).getBanner().enqueue(new ApiCallback<ApiResponse<PageResult<BannerRec>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<PageResult<BannerRec>>> call, Response<ApiResponse<PageResult<BannerRec>>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
        }
                bannerImages.clear();
                showBanners(response.body().getData().getList());
                banner.setImages(bannerImages);
                banner.start();
        }
        });
    }

    /**
     * Both totals are stored raw in the adapter, which formats them when the bound views read
     * them.
     */
    private void loadCountInfo() {
        ApiFactory.create(HomeServer.class).getWxSiteData().enqueue(new ApiCallback<ApiResponse<CountInfoRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CountInfoRec>> call, Response<ApiResponse<CountInfoRec>> response) {
                if (response.body() == null || response.body().getData() == null) {
            return;
                }
                listAdapter.setInvestTotal(response.body().getData().getInvestTotal());
                listAdapter.setRegisterTotal(response.body().getData().getRegisterTotal());
        }
        });
    }

    private void loadAccountInfo() {
        // With no stored OauthTokenMo, no request is sent and the message icon keeps its current
        // state.
        if (PrefsManager.getInstance().get(OauthTokenMo.class) == null) {
            return;
        }
        ApiFactory.create(AccountService.class).getAccountInfo().enqueue(new ApiCallback<ApiResponse<AccountRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<AccountRec>> call, Response<ApiResponse<AccountRec>> response) {
                // A reply without data leaves the unread-message icon as it is.
                if (response.body().getData() != null)
                    showAccountInfo(response.body().getData());
        }
        });
    }

    private void loadProjects() {
        // Unlike the other loaders, this callback is given the swipe layout, since this request
        // runs on both refresh and load-more.
        ApiFactory.create(HomeServer.class).getProjectList().enqueue(new ApiCallback<ApiResponse<ProjectListRec>>(getSwipeLayout(), null) {
        @Override
            public void onSuccess(Call<ApiResponse<ProjectListRec>> call,
                Response<ApiResponse<ProjectListRec>> response) {
                if (response.body().getData() != null)
                    showProjects(response.body().getData());
                }
            });
    }

    private void loadArticles() {
        ApiFactory.create(HomeServer.class).getArticleList().enqueue(new ApiCallback<ApiResponse<ArticleItemRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ArticleItemRec>> call, Response<ApiResponse<ArticleItemRec>> response) {
                if (response.body().getData() != null)
                    showArticle(response.body().getData());
            }
        });
    }

    /**
     * The article's title becomes the notice title used by onNoticeClick and the bound header.
     */
    private void showArticle(ArticleItemRec item) {
        listAdapter.setContent(item.getContent());
        listAdapter.setNoticeTitle(item.getTitle());
    }


    /**
     * Builds one FinancialItemViewModel per record, first from the recommended list with count 0,
     * then from the new-sale list with count 1, and appends them in that order. The count is what
     * P2pListAdapter.onBind and the item click handler branch on. Only recommended items get
     * buildLimitSpan. On a refresh the existing items are cleared first; after a load-more the new
     * ones are appended.
     */
    private void showProjects(final ProjectListRec rec) {
        if (pageHelper.isRefresh() && listAdapter.items != null) {
            listAdapter.items.clear();
        }
        List<FinancialItemViewModel> dataSet = new ArrayList<>();
        List<ProjectItemRec> recommendProList = rec.getRecommendlist();
        if (recommendProList != null && recommendProList.size() != 0) {
            int count = recommendProList.size();
            for (ProjectItemRec item : recommendProList) {
                FinancialItemViewModel project = new FinancialItemViewModel();
                project.setBaseRate(item.getAccount());
                project.setStatusText(item.getAddApr());
                project.setProfitRate(item.getApr());
                project.setPriceText(item.getLowestAccount());
                project.setMarked(item.getNovice());
                project.setHot(item.getBondUseful());
                project.setVipText(item.getSpecificSaleRule());
                project.setNewFlag(item.getSpecificSale());
                project.setLatest(item.getRealizeUseful());
                project.setProductId(item.getProjectId());
                project.setSubText(item.getProjectName());
                project.setCurrentAmount(item.getRemainAccount());
                project.setZeroRate(project.getCurrentAmount());
                project.setPeriodType(item.getTimeType());
                project.buildLimitNote(item.getTimeLimit());
                // Every row shows its divider except the last in its list. indexOf returns the first
                // equal item, so a duplicate entry takes the index of its first copy.
                project.setDividerVisible(count != (recommendProList.indexOf(item) + 1));
                // Example: a novice item whose tag is 120 px, with a name measuring 400 px and
                // maxNameWidth 1030, sums to 520, so visible is true.
                project.setVisible(measureItemWidth(project) < maxNameWidth);
                project.setStartTimeRaw(item.getTimeNow());
                project.setRecommended(item.getIfSale());
                project.setTimeRaw(item.getSaleTime());
                project.buildLimitSpan(item.getTimeLimit());
                project.setCount(0);
                dataSet.add(project);
            }
        }
        List<ProjectItemRec> dataList = rec.getNewsalelist();
        if (dataList != null && dataList.size() != 0) {
            int count = dataList.size();
            for (ProjectItemRec item : dataList) {
                FinancialItemViewModel project = new FinancialItemViewModel();
                project.setBaseRate(item.getAccount());
                project.setStatusText(item.getAddApr());
                project.setProfitRate(item.getApr());
                project.setPriceText(item.getLowestAccount());
                project.setMarked(item.getNovice());
                project.setHot(item.getBondUseful());
                project.setVipText(item.getSpecificSaleRule());
                project.setNewFlag(item.getSpecificSale());
                project.setLatest(item.getRealizeUseful());
                project.setProductId(item.getProjectId());
                project.setSubText(item.getProjectName());
                project.setCurrentAmount(item.getRemainAccount());
                project.setZeroRate(project.getCurrentAmount());
                project.setPeriodType(item.getTimeType());
                project.buildLimitNote(item.getTimeLimit());
                // Example with three items: indexes 0, 1 and 2 give positions 1, 2 and 3, so only
                // the third hides its divider.
                project.setDividerVisible(count != (dataList.indexOf(item) + 1));
                project.setVisible(measureItemWidth(project) < maxNameWidth);
                project.setStartTimeRaw(item.getTimeNow());
                project.setRecommended(item.getIfSale());
                project.setTimeRaw(item.getSaleTime());
                project.setCount(1);
                dataSet.add(project);
            }
        }
        listAdapter.items.addAll(dataSet);
    }

    /**
     * A null list leaves the adapter's banners unchanged. Picture paths go into bannerImages in
     * the same order as the BannerItem list, which keeps a carousel position aligned with a
     * getBanners index.
     */
    private void showBanners(List<BannerRec> bannerItemList) {
        if (bannerItemList != null) {
            List<BannerItem> bannerList = new ArrayList<>();
            for (BannerRec item : bannerItemList) {
                BannerItem banner = new BannerItem();
                banner.setPicPath(item.getPicPath());
                banner.setTitle(item.getTitle());
                banner.setUrl(item.getUrl());
                bannerImages.add(item.getPicPath());
                bannerList.add(banner);
            }
            listAdapter.setBanners(bannerList);
        }
    }

    private void showAccountInfo(AccountRec accountInfo) {
        // Any unread count that parses above zero switches menu slot 0 to the new-message icon;
        // zero restores the plain icon.
        if (AmountUtils.parseAmount(accountInfo.getUnreadMessageCount()) > 0) {
            binding.toolBar.setMenuIcon(0, R.drawable.home_icon_new_message);
        } else {
            binding.toolBar.setMenuIcon(0, R.drawable.home_icon_message);
        }
    }

    /**
     * Sets the given TextView's own paint to the h3 text size before measuring, so that paint
     * keeps the new size afterwards. The result is in pixels.
     */
    public float measureTextWidth(String text, TextView textView) {
        Resources r = host.getResources();
        int size = r.getDimensionPixelSize(R.dimen.text_size_h3);
        TextPaint textPaint = textView.getPaint();
        textPaint.setTextSize(size);
        return textPaint.measureText(text);
    }

    /**
     * Adds the stored width of each tag the model shows to the name's width. Novice and
     * special-sale tags use the novice label width, and transfer and realize tags use the transfer
     * label width. Example: a novice and transfer item with widths 120 and 140 and a 300 px name
     * measures 560.
     */
    private float measureItemWidth(FinancialItemViewModel model) {
        float measure = 0;
        if (model.isMarked()) {
            measure += newUserWidth;
        }
        if (model.isHot()) {
            measure += transferWidth;
        }
        if (model.isLatest())
        {
            measure += realizeWidth;
        }
        if (model.isNewFlag())
        {
            measure += specialSaleWidth;
        }

         measure += measureTextWidth(model.getSubText(), nameView);

        return measure;
    }

    /**
     * Inflates a list row with no parent only to borrow its TextViews' paints. Example for the
     * width limit: a 1080 px screen with a 20 px x20 margin gives 1080 - 40 - 10 = 1030.
     */
    private void initItemWidths() {
        Context context = host.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.p2p_list_item, null, false);
        TextView newUser = (TextView) view.findViewById(R.id.new_user);
        maxNameWidth = ScreenUtils.getScreenWidth(host.getActivity())
                - (host.getResources().getDimensionPixelSize(R.dimen.x20)) * 2
                - 10;

        int horizontalPadding = host.getResources().getDimensionPixelSize(R.dimen.x30);
        String markedText = context.getString(R.string.p2p_new_user);
        String hotText = context.getString(R.string.p2p_transfer);
        // Only two labels are measured, each with the x30 padding added. The novice text sets the
        // novice, special-sale and base widths, and the transfer text sets the transfer and
        // realize widths.
        newUserWidth = newUser.getPaint().measureText(markedText) + horizontalPadding;
        specialSaleWidth = newUserWidth;
        baseWidth = newUserWidth;
        realizeWidth = newUser.getPaint().measureText(hotText) + horizontalPadding;
        transferWidth = realizeWidth;

        nameView = (TextView) view.findViewById(R.id.p2p_name);
    }

    public void onLoginClick(View view){
        ARouter.getInstance().build("/shangangjinfu/user/login").navigation();
    }

    /**
     * Opens the fixed notice page in the web view, titled with the latest article title; no post
     * data is passed, unlike the http tab links.
     */
    public void onNoticeClick(View view) {
        String title = listAdapter.getNoticeTitle();
        String url = "https://mobile.lending.example/#/appH5/noticeDetail";
        ARouter.getInstance().build("/shangangjinfu/common/webView")
                .withString("title", title)
                .withString("url", url)
                .withInt("resInt", -1)
                .withString("id", "")
                .navigation();
    }
}
