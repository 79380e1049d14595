/*
 * Handles toolbar actions. Closing reports an evaluation error status to a new PaymentErrorHandler
 * and then finishes the activity. Home routes to the main screen with type 0 before finishing.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.view.View;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.payment.PaymentErrorHandler;

public class ToolBarPresenter {

	public ToolBarPresenter(ToolBar view) {
		// Passing null removes any left-button listener.
		view.setLeftListener(null);
	}

	public void onCloseClick(final View view) {
		Activity activity = ActivityUtil.getActivity(view);

		PaymentErrorHandler paymentError = new PaymentErrorHandler();
		paymentError.onStatus(PaymentErrorHandler.ERROR_EVALUATE, null);

		activity.finish();
	}

	public void onHomeClick(final View view) {
		Activity activity = ActivityUtil.getActivity(view);

		ARouter.getInstance().build("/shangangjinfu/main")
				.withInt("type", 0)
				.navigation();

		activity.finish();
	}

}
