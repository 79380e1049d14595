/*
 * Backs the "mine" tab. One VipUserViewModel holds the header shown to the user; the other methods
 * are click handlers that open screens by route. refreshUserInfo reads a stored login flag and
 * either loads account info asynchronously or fills placeholder values. Several handlers open the
 * same common web-view route with a title, a page address and post data signed from an empty
 * parameter map. One dialog stores a typed server address and ends the process so the address
 * applies at the next launch, and another handler starts a dial intent for a number from
 * resources.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;

import java.util.TreeMap;

/**
 * Description : 我的模块控制
 */

public class MinePresenter {
    private VipUserViewModel userInfo = new VipUserViewModel();

    public MinePresenter() {
        // The version name is read through the current activity, so the presenter must be built
        // while an activity is current.
        userInfo.setBadge(DeviceUtils.getVersionName(AppContext.getCurrentActivity()));
    }

    public void refreshUserInfo() {
        // The stored "isLand" flag defaults to false when absent, which leads to the logged-out
        // branch; the cast needs the stored value to be a Boolean.
        userInfo.setSelected((boolean) PrefsManager.getInstance().get("isLand", false));
        if (userInfo.isSelected()) {
            // The fields change only when the callback arrives; until then the view model keeps
            // whatever it showed before.
            AccountManager.getInstance().loadBasicInfo(null, new AccountManager.BasicInfoCallback() {
                @Override
                public void onBasicInfoLoaded(BasicInfoRec basicInfo) {
                    userInfo.setNickName(basicInfo.getAvatarPhoto());
                    userInfo.setVipLevel(basicInfo.getVipLevel());
                    userInfo.setAvatar(basicInfo.getHideUserName());
                }
            });
        } else {
            // Logged-out placeholders: a fixed string, a "not logged in" text from resources and a
            // VIP level of "0".
            userInfo.setNickName("2130837725");
            userInfo.setAvatar(AppContextHolder.getContext().getString(R.string.mine_not_logged));
            userInfo.setVipLevel("0");
        }
    }

    public void openAccountSecurity(View view) {
        ARouter.getInstance().build("/shangangjinfu/mine/accountSecurity").navigation();
    }

    /**
     * Signing an empty TreeMap still yields a post-data string, so the page receives a signed
     * payload with no parameters, along with resInt -1 and an empty id.
     */
    public void openWebViewTab(View view) {
        ARouter.getInstance().build("/shangangjinfu/common/webView")
                .withString("title", AppContext.getCurrentActivity().getResources().getString(R.string.home_tab_three))
                .withString("url", "https://m.p2p-platform.example/#/appH5/activity")
                .withString("postData", RequestSigner.getInstance().signParams(new TreeMap<String, String>()))
                .withInt("resInt", -1)
                .withString("id", "")
                .navigation();
    }

    public void openInvestFriend(View view) {
        ARouter.getInstance().build("/shangangjinfu/userInfoManage/investFriend").navigation();
    }

    public void openStatistics(View view) {
        Context context = view.getContext();
        ARouter.getInstance().build("/shangangjinfu/common/webView")
                .withString("title", context.getString(R.string.statistics_title))
                .withString("url", "https://m.p2p-platform.example/#/appH5/siteData")
                .withString("postData", RequestSigner.getInstance().signParams(new TreeMap<String, String>()))
                .withInt("resInt", -1)
                .withString("id", "")
                .navigation();
    }

    public void openHelp(View view) {
        Context context = view.getContext();
        ARouter.getInstance().build("/shangangjinfu/common/webView")
                .withString("title", context.getString(R.string.mine_help))
                .withString("url", "https://m.p2p-platform.example/#/appH5/help")
                .withString("postData", RequestSigner.getInstance().signParams(new TreeMap<String, String>()))
                .withInt("resInt", -1)
                .withString("id", "")
                .navigation();
    }

    public void openFeedback(View view) {
        ARouter.getInstance().build("/shangangjinfu/mine/feedback").navigation();
    }

    public void openAboutUs(View view) {
        Context context = view.getContext();
        ARouter.getInstance().build("/shangangjinfu/common/webView")
                .withString("title", context.getString(R.string.mine_introduction))
                .withString("url", "https://m.p2p-platform.example/#/appH5/aboutUs")
                .withString("postData", RequestSigner.getInstance().signParams(new TreeMap<String, String>()))
                .withInt("resInt", -1)
                .withString("id", "")
                .navigation();
    }

    public void showServerUrlDialog(View view) {
        // The edit-text dialog collects the new address; nothing is stored unless the confirm
        // button is pressed.
        DialogUtils.show(view.getContext(), cn.pedant.SweetAlert.SweetAlertDialog.EDITTEXT_TYPE, "修改服务器地址并自动退出,再次启动后生效！", view.getContext().getString(R.string.dialog_confirm), new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
                // dialog.k() supplies the typed text, which is saved under "input_url".
                PrefsManager.getInstance().put("input_url", dialog.k());
                System.out.println("inputUrl:" + dialog.k());
                dialog.dismiss();
                //退出应用（杀死进程）
                ActivityStack.finishAll();
                // Every activity is finished before System.exit(0), so the screens close first;
                // the saved address takes effect only once the app starts again.
                System.exit(0);
            }
        });
    }

    public void callPhone(View view) {
        try {
            // ACTION_VIEW with a tel: URI opens a dialer with the number filled in rather than
            // placing the call; the catch keeps a device with no dialer from crashing.
            AppContext.getCurrentActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("tel:" + AppContext.getCurrentActivity().getResources().getString(R.string.mine_phone))));
        } catch (ActivityNotFoundException e) {
            // no app can dial: nothing opens
        }
    }

    public VipUserViewModel getUserInfo() {
        return userInfo;
    }
}
