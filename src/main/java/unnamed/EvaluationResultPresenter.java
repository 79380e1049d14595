/*
 * Backs an evaluation-result screen by wrapping the active name and amount in an ItemInfo and
 * picking the result icon from a status code. It offers two exits that both finish the current
 * activity: one routes to the main screen, and one re-runs the payment channel's confirm step.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;

import java.util.TreeMap;

public class EvaluationResultPresenter {
    private ItemInfo resultModel;

    public EvaluationResultPresenter(String postOk, String activeName, String amount) {
        resultModel = new ItemInfo(activeName, amount);
        applyResultIcon(postOk);
    }

    /**
     * Codes "0" to "3" each get their own drawable; "4" shares the default branch, so any other
     * string also gets the jqx icon.
     */
    private void applyResultIcon(String postOk) {
        Context context = AppContextHolder.getContext();
        switch (postOk) {
            case "0":
                resultModel.setIcon(ContextCompat.getDrawable(context, R.drawable.icon_evalution_results_bsx));
                break;
            case "1":
                resultModel.setIcon(ContextCompat.getDrawable(context, R.drawable.icon_evalution_results_wjx));
                break;
            case "2":
                resultModel.setIcon(ContextCompat.getDrawable(context, R.drawable.icon_evalution_results_phx));
                break;
            case "3":
                resultModel.setIcon(ContextCompat.getDrawable(context, R.drawable.icon_evalution_results_czx));
                break;
            case "4":
            default:
                resultModel.setIcon(ContextCompat.getDrawable(context, R.drawable.icon_evalution_results_jqx));
                break;
        }
    }

    /**
     * The main screen is opened with type 1, and only then is this activity finished.
     */
    public void onGoHome(View view) {
        Activity activity = ActivityUtil.getActivity(view);
        ARouter.getInstance().build("/shangangjinfu/main")
            .withInt("type", 1)
            .navigation();
        activity.finish();
    }

    public void onPayAgain(View view) {
        Activity activity = ActivityUtil.getActivity(view);
        // confirm gets an empty sorted map and a null third argument; finish follows right away
        // without waiting on any result.
        PaymentChannelFactory.getInstance().getChannel().confirm(activity, new TreeMap<String, String>(), null);
        activity.finish();
    }

    public ItemInfo getResultModel() {
        return resultModel;
    }
}
