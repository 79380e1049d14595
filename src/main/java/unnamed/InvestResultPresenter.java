/*
 * Fills the investment result screen from the productName and productAmount preferences that
 * InvestPresenter saves when a payment starts, and routes its two buttons. A missing preference
 * defaults to "", which leaves its label blank.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.tormezo.shangangjinfu.module.p2p.viewModel.LabelValueViewModel;

public class InvestResultPresenter {

    public LabelValueViewModel viewModel = new LabelValueViewModel();

    private String productType;
    InvestmentCompletedActBinding listener;

    public InvestResultPresenter(InvestmentCompletedActBinding listener, String productType) {
        this.productType = productType;
        this.listener = listener;
        Object productName = PrefsManager.getInstance().get("productName", "");
        Object productAmount = PrefsManager.getInstance().get("productAmount", "");
        viewModel.setLabel(productName.toString());
        viewModel.setContent(productAmount.toString());
    }

    public void onRecordClick(View view) {
        // Opens the main screen with type 2, then pushes a log page on top. Product type "1" goes
        // to the bond log at index 3, and any other type to the invest log at index 1.
        ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 2).navigation();
        if ("1".equals(productType)) {
            ARouter.getInstance().build("/shangangjinfu/account/bondLog").withInt("index", 3).navigation();
        } else {
            ARouter.getInstance().build("/shangangjinfu/account/investLog").withInt("index", 1).navigation();
        }
    }

    public void onMainClick(View view) {
        ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 1).navigation();
    }
}
