/*
 * Drives an account-security screen. The constructor stores the mode string, hands it to the view
 * model and starts an asynchronous basic-info load. When the info arrives, applyAccountStatus
 * turns its status flags into row visibilities for that mode. Each click handler routes to a
 * modify screen, passing the same mode and, where the screen needs it, the bound phone or email.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.tormezo.shangangjinfu.common.AppConfig2;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;

public class AccountSecurityPresenter {
    public ModifyVerifyViewModel model;
    private BasicInfoRec basicInfo;
    /**
     * Mode string "0", "1" or "2"; it picks the visibility rules and is forwarded to every modify
     * screen as "type".
     */
    private String type;
    /**
     * Passed to every navigation(activity, requestCode) call here, so the host activity sees the same request code
     * from all four modify screens.
     */
    public final int requestCode = 34;

    public AccountSecurityPresenter(String type) {
        this.type = type;
        model = new ModifyVerifyViewModel();
        model.setMode(type);
        loadBasicInfo();
    }

    /**
     * Passes a null view to loadBasicInfo; the callback stores the record before applying it, so
     * the click handlers read the same basicInfo later.
     */
    private void loadBasicInfo() {
        AccountManager.getInstance().loadBasicInfo(null, new AccountManager.BasicInfoCallback() {
            @Override
            public void onBasicInfoLoaded(BasicInfoRec basicInfoRec) {
                basicInfo = basicInfoRec;
                applyAccountStatus();
            }
        });
    }

    /**
     * Each flag counts as set only when it equals "1". Example: mode "2" with mobile status "1"
     * and email status "0" shows phone and hides email. Any mode other than the three listed
     * leaves the model untouched.
     */
    private void applyAccountStatus() {
        if ("0".equals(type)) {
            model.setPhoneVisible("1".equals(basicInfo.getMobilePhoneStatus()));
            model.setExtraVisible("1".equals(basicInfo.getRealnameStatus()) && "1".equals(basicInfo.getEmailStatus()));
            model.setQuestionVisible("1".equals(basicInfo.getRealnameStatus())
                && "1".equals(basicInfo.getSecurityFlag())
                && AppConfig2.getInstance().isCertified());
        } else if ("1".equals(type)) {
            model.setPhoneVisible("1".equals(basicInfo.getMobilePhoneStatus()));
            model.setEmailVisible("1".equals(basicInfo.getEmailStatus()));
            model.setQuestionVisible("1".equals(basicInfo.getRealnameStatus())
                && "1".equals(basicInfo.getSecurityFlag())
                && AppConfig2.getInstance().isCertified());
        } else if ("2".equals(type)) {
            model.setPhoneVisible("1".equals(basicInfo.getMobilePhoneStatus()));
            model.setEmailVisible("1".equals(basicInfo.getEmailStatus()));
        }
    }

    public void onModifyPhone(View view) {
        ARouter.getInstance().build("/shangangjinfu/mine/modifyPhone")
            .withString("id", basicInfo.getMobile())
            .withString("type", type)
            .navigation(ActivityUtil.getActivity(view), requestCode);
    }

    public void onModifyEmail(View view) {
        ARouter.getInstance().build("/shangangjinfu/mine/modifyEmail")
            .withString("id", basicInfo.getEmail())
            .withString("type", type)
            .navigation(ActivityUtil.getActivity(view), requestCode);
    }

    /**
     * Unlike the other three routes, this one carries only the mode, with no id.
     */
    public void onModifyCardQuestion(View view) {
        ARouter.getInstance().build("/shangangjinfu/mine/modifyCardQuestion")
            .withString("type", type)
            .navigation(ActivityUtil.getActivity(view), requestCode);
    }

    public void onModifyCardEmail(View view) {
        ARouter.getInstance().build("/shangangjinfu/mine/modifyCardEmail")
            .withString("id", basicInfo.getEmail())
            .withString("type", type)
            .navigation(ActivityUtil.getActivity(view), requestCode);
    }
}
