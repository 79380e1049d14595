/*
 * Hosts the main screen: a bottom navigation bar with four tabs, each shown as a fragment in the
 * content container by hiding and showing rather than replacing. One shared tab listener does all
 * the fragment work. On select, it reuses the cached field, then a fragment the manager holds
 * under the tab's tag, and only then creates and adds a new one; on unselect, it hides whatever it
 * finds. onCreate, onNewIntent and onResume steer the bar, and the listener carries out the
 * switches. The third tab needs a stored token: without one it opens login and sets a preference
 * flag that onResume later reads and clears.
 */
package com.tormezo.shangangjinfu;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.versionControlRec;
import com.tormezo.shangangjinfu.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiFactory;
import unnamed.AppContext;
import unnamed.AuthManager;
import unnamed.BitmapUtil;
import unnamed.DeviceUtils;
import unnamed.HomeFragment;
import unnamed.Logger;
import unnamed.MainActBinding;
import unnamed.MineFragment;
import unnamed.MineFragment2;
import unnamed.P2pFragment;
import unnamed.PrefsManager;
import unnamed.ApiResponse;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UpdateDialog;

/**
 * app的主界面：首页、投资、我的、更多四个标签页
 */
@Route(extras = 1, path = "/shangangjinfu/main")
public class MainAct extends BaseActivity {

    /**
     * Generated view binding for the main_act layout; its bottomNavigationBar is used by every
     * method that switches tabs.
     */
    private MainActBinding binding;

    /**
     * Cached fragment for tab 0; it stays null until the tab is first selected or a restored copy
     * is found by tag.
     */
    private HomeFragment homeFragment;

    private P2pFragment productFragment;

    private MineFragment mineFragment;

    private MineFragment2 moreFragment;

    /**
     * Tags are the classes' simple names, used to find fragments the manager restored after
     * recreation; the four distinct classes give four distinct tags.
     */
    private String homeTag = HomeFragment.class.getSimpleName();
    private String productTag = P2pFragment.class.getSimpleName();
    private String mineTag = MineFragment.class.getSimpleName();
    private String moreTag = MineFragment2.class.getSimpleName();

    private static final String TAG = "MainAct";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log(TAG, "MainAct is onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.main_act);
        // Set before initialise() at the end of the chain below, which builds the bar from these
        // settings.
        binding.bottomNavigationBar.setMode(1).setBackgroundStyle(2);
        binding.bottomNavigationBar.setActiveColor(R.color.white).setInActiveColor(R.color.tab_text_normal).setBarBackgroundColor(R.color.app_color_principal);
        // Each active icon is the selected drawable tinted by loadTabIcon, and each inactive icon
        // is the plain drawable; the order of addItem calls fixes the positions 0 to 3 that the
        // listener switches on.
        binding.bottomNavigationBar.addItem(new BottomNavigationItem(loadTabIcon(R.drawable.tab_home_select), R.string.home_index)
                .setInactiveIconResource(R.drawable.tab_home).setActiveColorResource(R.color.white))
                .addItem(new BottomNavigationItem(loadTabIcon(R.drawable.tab_product_select), R.string.home_product)
                        .setInactiveIconResource(R.drawable.tab_product).setActiveColorResource(R.color.white))
                .addItem(new BottomNavigationItem(loadTabIcon(R.drawable.tab_mine_select), R.string.home_mine)
                        .setInactiveIconResource(R.drawable.tab_mine).setActiveColorResource(R.color.white))
                .addItem(new BottomNavigationItem(loadTabIcon(R.drawable.tab_more_select), R.string.home_more)
                        .setInactiveIconResource(R.drawable.tab_more).setActiveColorResource(R.color.white))
                .setTabSelectedListener(tabListener)
                .setFirstSelectedPosition(0)
                .initialise();
        // Fragments restored after recreation keep their shown state: the other tabs' are hidden.
        tabListener.onTabUnselected(1);
        tabListener.onTabUnselected(2);
        tabListener.onTabUnselected(3);
        // selectTab(0) calls onTabSelected(0), which shows or adds the home fragment;
        // setFirstSelectedPosition above only marks the bar.
        binding.bottomNavigationBar.selectTab(0);

        // The flag defaults to false when absent; when true, the stored token's user id is bound.
        if ((boolean) PrefsManager.getInstance().get("isLand", false)) {
            AuthManager.getInstance().bindUser(this, PrefsManager.getInstance().get(OauthTokenMo.class).getUserId(), true);
        }

        // The version check runs once per creation, not on every resume.
        checkVersion();
    }

    /**
     * Tints the given drawable with the principal colour for a tab's active icon; the final false
     * is passed to BitmapUtil unchanged.
     */
    private Drawable loadTabIcon(@DrawableRes int normalId) {
        return BitmapUtil.tintDrawable(this, normalId, ContextCompat.getColor(this, R.color.app_color_principal), false);
    }

    /**
     * 版本升级接口
     */
    private void checkVersion() {

        // Sends the app's version name and a fixed second argument asynchronously; only onSuccess
        // is overridden, so other outcomes are handled by ApiCallback.
        ApiFactory.create(UserService.class).versionControl(DeviceUtils.getVersionName(this), "1")
                .enqueue(new ApiCallback<ApiResponse<versionControlRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<versionControlRec>> call,
                                          Response<ApiResponse<versionControlRec>> response) {
                        // A null body shows no dialog; the data inside is passed on without a null
                        // check.
                        if (response.body() != null)
                            showUpdateDialog(response.body().getData());
                    }
                });
    }

    /**
     * 升级对话框
     */
    private void showUpdateDialog(versionControlRec data) {

        // The dialog appears only when newVersion is the string "1"; isUpdate equal to "1" becomes
        // the boolean argument of UpdateDialog.
        if (data.getNewVersion().equals("1"))
            new UpdateDialog(MainAct.this, R.style.alert_dialog,
                    data.getDescription(), data.getSite(),
                    data.getIsUpdate().equals("1"))
                    .show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent() read the new "type" extra instead of the
        // one the activity was launched with.
        setIntent(intent);
        int position = getIntent().getIntExtra("type", -1);
        Logger.log(TAG, "onNewIntent() called with position = [ " + position + " ]");
        // -1 is the default for a missing extra and means no switch; for example, type 2 while tab
        // 0 is shown hides home and then selects tab 2.
        if (position != -1) {
            // BottomNavigationBar 2.0's selectTab reports only the new tab: the shown one is hidden here.
            tabListener.onTabUnselected(binding.bottomNavigationBar.getCurrentSelectedPosition());
            binding.bottomNavigationBar.selectTab(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //判断是否从登录定位到首页
        if ((boolean) PrefsManager.getInstance().get("mainToLogin", false)) {
            PrefsManager.getInstance().remove("mainToLogin");
            // The silent move to tab 0 keeps selectTab(2) from being treated as a reselection if
            // the bar still sits on tab 2, so onTabSelected(2) runs and can now add the mine
            // fragment.
            if ((boolean) PrefsManager.getInstance().get("loginToMain", false)) {
                PrefsManager.getInstance().remove("loginToMain");
                binding.bottomNavigationBar.selectTab(0, false);
                binding.bottomNavigationBar.selectTab(2);
            } else {
                // When loginToMain is not set, the bar falls back to the home tab.
                binding.bottomNavigationBar.selectTab(0);
            }
        }
        // The prompt returns on every resume while the stored flag is "0"; with no stored user it
        // is skipped.
        OauthTokenMo user = PrefsManager.getInstance().get(OauthTokenMo.class);
        if (user != null && user.getIsClickGesture().equals("0")) {
            // Both buttons mark the prompt as handled; only the second also opens the gesture lock
            // screen.
            DialogUtils.showDialog(this,
                    getResources().getString(R.string.user_gesture_set_tips),
                    null, null, false,
                    new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                            markGestureSet();
                        }
                    }, new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            markGestureSet();
                            ARouter.getInstance().build("/shangangjinfu/common/gestureLock").navigation();
                            sDialog.dismissWithAnimation();
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back never reaches super.onBackPressed(); AppContext.exit() is called instead.
        AppContext.exit();
    }

    /**
     * Used both by the bar and by direct calls from onCreate and onNewIntent. Each callback opens
     * its own transaction and commits it with commitAllowingStateLoss, which does not throw after
     * the state is saved but may let that change be lost.
     */
    BottomNavigationBar.OnTabSelectedListener tabListener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            Logger.log(TAG, "onTabSelected() called with position = [ " + position + " ]");
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            switch (position) {
                case 0:
                    // Looking up the tag first picks up a fragment restored after recreation, so a
                    // second copy is not added on top of it.
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) fm.findFragmentByTag(homeTag);
                    }
                    if (homeFragment == null) {
                        homeFragment = HomeFragment.newInstance("首页");
                        ft.add(R.id.content, homeFragment, homeTag);
                    } else {
                        ft.show(homeFragment);
                    }
                    break;
                case 1:
                    if (productFragment == null) {
                        productFragment = (P2pFragment) fm.findFragmentByTag(productTag);
                    }
                    if (productFragment == null) {
                        productFragment = P2pFragment.newInstance("投资");
                        ft.add(R.id.content, productFragment, productTag);
                    } else {
                        ft.show(productFragment);
                    }
                    break;
                case 2:
                    // Without a stored token, no fragment changes and the empty transaction is
                    // still committed. Login is opened, and mainToLogin is set for onResume.
                    if (PrefsManager.getInstance().get(OauthTokenMo.class) != null) {
                        if (mineFragment == null) {
                            mineFragment = (MineFragment) fm.findFragmentByTag(mineTag);
                        }
                        if (mineFragment == null) {
                            mineFragment = MineFragment.newInstance("我的");
                            ft.add(R.id.content, mineFragment, mineTag);
                        } else {
                            ft.show(mineFragment);
                        }
                    } else {
                        PrefsManager.getInstance().put("mainToLogin", true);
                        ARouter.getInstance().build("/shangangjinfu/user/login").navigation();
                    }
                    break;
                case 3:
                    if (moreFragment == null) {
                        moreFragment = (MineFragment2) fm.findFragmentByTag(moreTag);
                    }
                    if (moreFragment == null) {
                        moreFragment = MineFragment2.newInstance("更多");
                        ft.add(R.id.content, moreFragment, moreTag);
                    } else {
                        ft.show(moreFragment);
                    }
                    break;
            }
            ft.commitAllowingStateLoss();
        }

        @Override
        public void onTabUnselected(int position) {
            Logger.log(TAG, "onTabUnselected() called with position = [ " + position + " ]");
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) fm.findFragmentByTag(homeTag);
                    }
                    // A tab that has never been opened has nothing to hide.
                    if (homeFragment != null) {
                        ft.hide(homeFragment);
                    }
                    break;
                case 1:
                    if (productFragment == null) {
                        productFragment = (P2pFragment) fm.findFragmentByTag(productTag);
                    }
                    if (productFragment != null) {
                        ft.hide(productFragment);
                    }
                    break;
                case 2:
                    if (mineFragment == null) {
                        mineFragment = (MineFragment) fm.findFragmentByTag(mineTag);
                    }
                    if (mineFragment != null) {
                        ft.hide(mineFragment);
                    }
                    break;
                case 3:
                    if (moreFragment == null) {
                        moreFragment = (MineFragment2) fm.findFragmentByTag(moreTag);
                    }
                    if (moreFragment != null) {
                        ft.hide(moreFragment);
                    }
                    break;
            }
            ft.commitAllowingStateLoss();
        }

        @Override
        public void onTabReselected(int position) {
            Logger.log(TAG, "onTabReselected() called with position = [ " + position + " ]");
            // Only the home tab reacts to reselection: it re-adds the fragment if none exists or
            // shows it if hidden. Other tabs ignore reselection.
            if (position == 0) {
                // home tab: add the fragment again if it is missing
                FragmentManager fm = getSupportFragmentManager();
                if (homeFragment == null) {
                    homeFragment = (HomeFragment) fm.findFragmentByTag(homeTag);
                }
                if (homeFragment == null) {
                    FragmentTransaction ft = fm.beginTransaction();
                    homeFragment = HomeFragment.newInstance("首页");
                    ft.add(R.id.content, homeFragment, homeTag);
                    ft.commitAllowingStateLoss();
                } else if (homeFragment.isHidden()) {
                    fm.beginTransaction().show(homeFragment).commitAllowingStateLoss();
                }
            }
        }
    };

    /**
     * 标记更新手势密码状态
     */
    private void markGestureSet() {
        // The stored flag is updated before the server call, so the next onResume skips the prompt
        // whatever the request's outcome. The empty onSuccess ignores the reply, and the stored
        // user is used without a null check.
        OauthTokenMo user = PrefsManager.getInstance().get(OauthTokenMo.class);
        user.setIsClickGesture("1");
        PrefsManager.getInstance().put(user);
        ApiFactory.create(UserService.class).doClickGesture()
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call,
                                          Response<ApiResponse> response) {
                    }
                });
    }
}
