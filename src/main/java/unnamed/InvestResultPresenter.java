package unnamed;

import android.view.View;

import com.tormezo.shangangjinfu.module.p2p.viewModel.LabelValueViewModel;

public class InvestResultPresenter {

    public LabelValueViewModel viewModel = new LabelValueViewModel();

    private String productType;
    InvestmentCompletedActBinding listener;

    /**
     * Name and amount are read from preferences written when payment was started.
     */
    public InvestResultPresenter(InvestmentCompletedActBinding listener, String productType) {
        this.productType = productType;
        this.listener = listener;
        Object productName = PrefsManager.getInstance().get("productName", "");
        Object productAmount = PrefsManager.getInstance().get("productAmount", "");
        viewModel.setLabel(productName.toString());
        viewModel.setContent(productAmount.toString());
    }

    /**
     * Main screen is opened first so the log screen sits above it; type "1" opens the bond log,
     * other types the invest log.
     */
    public void onRecordClick(View view) {
        Router.getInstance().build("/shangangjinfu/main").withValue("type", 2).navigate();
        if ("1".equals(productType)) {
            Router.getInstance().build("/shangangjinfu/account/bondLog").withValue("index", 3).navigate();
        } else {
            Router.getInstance().build("/shangangjinfu/account/investLog").withValue("index", 1).navigate();
        }
    }

    public void onMainClick(View view) {
        Router.getInstance().build("/shangangjinfu/main").withValue("type", 1).navigate();
    }
}
