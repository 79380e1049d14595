/*
 * Checks a drawn gesture against the pattern stored for a key. The constructor sets the first
 * prompt, registers the listener and loads the stored pattern. If none is stored, it hands off to
 * AuthManager and finishes the activity. A correct draw of at least four cells sets "isLand",
 * marks the session unlocked, requests the VIP level when logged in, returns RESULT_OK and
 * finishes. Wrong draws are counted through AuthManager. When no tries remain, the user is logged
 * out, the gesture is cleared and a dialog leads to the login screen.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.erongdu.wireless.views.GesturePatternView;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;
import com.tormezo.shangangjinfu.common.DialogUtils;
import com.tormezo.shangangjinfu.module.mine.dataModel.receive.BasicInfoRec;
import com.tormezo.shangangjinfu.network.api.MineService;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 解锁验证手势密码
 * 业务逻辑
 */
public class PatternUnlockController {
    private Activity activity;
    private int normalColor;
    private int errorColor;
    private GesturePatternView patternView;

    /**
     * Stays unset when no pattern is stored for the key; in that case the activity is finished at
     * once.
     */
    private List<GesturePatternView.Cell> correctPattern;
    private PatternPromptModel state;
    private String key;

    public PatternUnlockController(GesturePatternView patternView, PatternPromptModel state, String key) {
        this.activity = ActivityUtil.getActivity(patternView);
        this.state = state;
        this.key = key;
        this.normalColor = ContextCompat.getColor(activity, R.color.text_black);
        this.errorColor = ContextCompat.getColor(activity, R.color.text_red);
        if (state.isModifying()) {
            state.setMessage(activity.getString(R.string.unlock_pattern_prompt_old));
        } else {
            state.setMessage(activity.getString(R.string.unlock_pattern_prompt));
        }
        state.setTextColor(normalColor);

        this.patternView = patternView;
        this.patternView.setOnPatternListener(patternListener);

        // The stored gesture string for this key is read once, here, and is not reread on later
        // draws.
        String pwd = AuthManager.getInstance().getGesture(key).getPattern();
        if (!TextUtils.isEmpty(pwd)) {
            this.correctPattern = GesturePatternView.stringToPattern(pwd);
        } else {
            // The stored "isLand" value, false when absent, is passed along before the activity
            // finishes.
            AuthManager.getInstance().handleMissingGesture(activity, key, (Boolean) PrefsManager.getInstance().get("isLand", false));
            activity.finish();
        }
    }

    private GesturePatternView.OnPatternListener patternListener = new GesturePatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {

        }

        @Override
        public void onPatternCellAdded(List<GesturePatternView.Cell> dots) {

        }

        @Override
        public void onPatternDetected(List<GesturePatternView.Cell> dots) {
            // Draws shorter than four cells are rejected without adding to the error count.
            if (dots.size() < 4) {// 1.绘制长度判断
                state.setMessage(activity.getString(R.string.lock_pattern_short));
                state.setTextColor(errorColor);
                state.setHintMode(1);
                patternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                patternView.clearPattern();
            } else if (dots.equals(correctPattern)) {// 2.绘制是否正确判断
                PrefsManager.getInstance().put("isLand", true);
                AuthManager.getInstance().markUnlocked();
                if (AppConfig2.getInstance().isLogin()) {
                    // The VIP request is asynchronous and only writes to preferences, so the
                    // activity finishes without waiting for it.
                    fetchVipLevel();
                }
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {// 3.绘制错误，次数用尽后退出密码锁，跳转至登录界面
                AuthManager.getInstance().addErrorCount();
                // The count is read after adding the error. If 2 tries remain, the message is
                // formatted with 2; at 0 the lockout branch runs.
                int remainCount = AuthManager.getInstance().getRemainingCount();
                if (remainCount > 0) {
                    state.setMessage(activity.getString(R.string.unlock_pattern_error1, remainCount));
                    state.setTextColor(errorColor);
                    state.setHintMode(1);
                    patternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                    patternView.postDelayed(new Runnable() {
                        public void run() {
                            patternView.clearPattern();
                            patternView.enableInput();//在松开手指输入状态并清空状态
                        }
                    }, 1000L);
                } else {
                    // The logout and gesture removal happen before the dialog appears, so they
                    // take effect even if the dialog is never confirmed.
                    patternView.clearPattern();
                    LoginHelper.logout();
                    AuthManager.getInstance().clearGesture(key);
                    DialogUtils.showConfirm(activity, R.string.unlock_pattern_error2, R.string.dialog_confirm, new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            LoginHelper.logoutToLogin(activity);
                            sweetAlertDialog.dismiss();

                        }
                    });
                }
            }
        }

        @Override
        public void onPatternCleared() {

        }
    };

    /**
     * Confirming sends the user to login and removes the stored gesture for this key.
     */
    public void onForgotClick(View view) {
        // 忘记密码提示
        DialogUtils.showConfirm(activity, R.string.unlock_pattern_forgot_prompt, R.string.dialog_confirm, true,
                new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        LoginHelper.logoutToLogin(activity);
                        AuthManager.getInstance().clearGesture(key);
                        sweetAlertDialog.dismiss();
                    }
                });
    }

    public void onVisitorClick(View view) {
        // 游客登录提示
        DialogUtils.showConfirm(activity, R.string.unlock_pattern_visitor_prompt, R.string.dialog_confirm, true,
                new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The saved "userPhone" preference is removed before going to login.
                        PrefsManager.getInstance().remove("userPhone");
                        LoginHelper.logoutToLogin(activity);
                        sweetAlertDialog.dismiss();
                    }
                });
    }

    public void onBackClick(View view) {
        activity.onBackPressed();
    }

    public PatternPromptModel getState() {
        return state;
    }

    public void fetchVipLevel() {
        ApiFactory.create(MineService.class).basicInfo()
                .enqueue(new ApiCallback<ApiResponse<BasicInfoRec>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<BasicInfoRec>> call, Response<ApiResponse<BasicInfoRec>> response) {
                        // A null or empty vipLevel is stored as 0. Otherwise it is parsed with
                        // Integer.valueOf, so "3" is stored as 3, and text that is not a number
                        // throws NumberFormatException.
                        if (response.body().getData().getVipLevel() != null && !"".equals(response.body().getData().getVipLevel()))
                            PrefsManager.getInstance().put("vipLevel", Integer.valueOf(response.body().getData().getVipLevel()));
                        else
                            PrefsManager.getInstance().put("vipLevel", Integer.valueOf(0));
                    }

                    // On an HTTP error the stored vipLevel is left unchanged.
                    @Override
                    public void handleHttpError(Call<ApiResponse<BasicInfoRec>> call, Response<ApiResponse<BasicInfoRec>> response) {

                    }
                });
    }
}
