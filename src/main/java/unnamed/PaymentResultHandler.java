/*
 * Gives a payment result screen two exits, each setting RESULT_OK and finishing the activity. One
 * first calls the channel's confirm step with empty parameters; the other first routes to the main
 * screen with type 0.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.view.View;

import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;

import java.util.TreeMap;

public class PaymentResultHandler {

    public void onPaymentFinished(View view) {
        Activity activity = ActivityUtil.getActivity(view);
        PaymentChannelFactory.getInstance().getChannel().confirm(activity, new TreeMap<String, String>(), null);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void onGoHome(View view) {
        Activity activity = ActivityUtil.getActivity(view);
        ARouter.getInstance().build("/shangangjinfu/main")
            .withInt("type", 0)
            .navigation();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
