/*
 * Validates a real-name form and hands it to the payment channel. The name and ID number live in a
 * LoginFormModel's username and password fields. Once both pass, basic account info is loaded and
 * the channel is prepared before the request is sent.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.payment.PaymentChannelFactory;

import java.util.TreeMap;

public class RealNameAuthPresenter {
    private LoginFormModel realNameModel = new LoginFormModel();


    public RealNameAuthPresenter(ToolBar toolBar, final EditText idCard) {
    }

    /**
     * A failed name check shows only the name toast; the ID number is checked only after the name
     * passes.
     */
    public void submitRealName(final View view) {
        if (!Validator.isName(realNameModel.getUsername())) {
            ToastUtil.show(R.string.validate_real_name);
        } else if (!Validator.isIdCard(realNameModel.getPassword())) {
            ToastUtil.show(R.string.validate_id_card);
        } else {
            AccountManager.getInstance().loadBasicInfo(view, new AccountManager.BasicInfoCallback() {
                @Override
                public void onBasicInfoLoaded(BasicInfoRec basicInfoRec) {
                    RequestOptions options = AccountManager.getInstance().toAccountInfo(basicInfoRec);
                    // The request goes out only when prepare returns TaskResult.Default; other
                    // results send nothing from here.
                    if (PaymentChannelFactory.getInstance().getChannel().prepare(options, null, false) == TaskResult.Default) {
                        TreeMap<String, String> params = new TreeMap<>();
                        params.put("idNo", realNameModel.getPassword());
                        params.put("realName", realNameModel.getUsername());
                        Activity activity = ActivityUtil.getActivity(view);
                        PaymentChannelFactory.getInstance().getChannel().requestGet(activity, params, null);
                    }
                }
            });
        }
    }

    public LoginFormModel getRealNameModel() {
        return realNameModel;
    }
}
