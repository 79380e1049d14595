/*
 * Bindable view model for the home list. It holds the project items inherited from ItemViewModel
 * plus the header data: banners, formatted totals, a land flag and the latest notice title and
 * content. Setters of bindable fields call notifyPropertyChanged with fixed ids so that bound
 * views refresh. Banners and content send no notification and are read when needed. onBind picks
 * each row's layout from the item's count.
 */
package unnamed;

import android.databinding.Bindable;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.ItemViewModel;
import com.tormezo.shangangjinfu.module.p2p.viewModel.FinancialItemViewModel;

import java.util.List;

public class P2pListAdapter extends ItemViewModel<FinancialItemViewModel> {

    private List<BannerItem> banners;
    private String investTotal;
    private String registerTotal;
    private boolean land;
    private String content;
    /**
     * Starts empty rather than null, so the notice click and the bound title have a string before
     * any article loads.
     */
    private String noticeTitle = "";

    public P2pListAdapter() {
        this.spanSize = -1;
    }

    public List<BannerItem> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerItem> banners) {
        this.banners = banners;
    }

    @Bindable
    public String getInvestTotal() {
        // The raw total is kept, and PhoneUtil.format is applied on each read.
        return PhoneUtil.format(investTotal);
    }

    public void setInvestTotal(String investTotal) {
        this.investTotal = investTotal;
        // generated data binding property id
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getRegisterTotal() {
        return PhoneUtil.format(registerTotal);
    }

    public void setRegisterTotal(String registerTotal) {
        this.registerTotal = registerTotal;
        notifyPropertyChanged(133);
    }

    @Bindable
    public boolean isLand() {
        return land;
    }

    public void setLand(boolean land) {
        this.land = land;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
        notifyPropertyChanged(14);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onBind(RecyclerAdapter binder, int position, FinancialItemViewModel item) {
        // Count 0 marks recommended-list items and gets the recommend row layout; any other count,
        // including the 1 used for new-sale items, gets the plain row.
        if (item.getCount() == 0)
            binder.set(72, R.layout.p2p_list_recommend_item);
        else
            binder.set(72, R.layout.p2p_list_item);
        // Every row gets the same listener, the one returned by getBinder, which HomeFragment2
        // sets through setBinder.
        binder.setOnItemClickListener(getBinder());
    }
}
