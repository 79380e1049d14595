/*
 * Shared base for the app's activities. On creation it has ARouter fill the subclass's @Autowired
 * fields from the launching intent. On every resume it checks a stored modifyLoginPwd flag and,
 * when it is set, shows a confirm dialog that routes either to the main screen or to the
 * password-change screen. On pause it closes the loading dialog, and permission results go to the
 * shared PermissionHelper so requests made through it get their answers.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.DialogUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;
import unnamed.LoadingDialog;
import unnamed.PermissionHelper;
import unnamed.PrefsManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 基类activity
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any subclass code that follows its own super.onCreate call, so subclasses
        // can read their injected fields right after that call.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ((boolean) PrefsManager.getInstance().get("modifyLoginPwd", false)) {
            // The flag is cleared before the dialog appears, so the prompt shows once even though
            // onResume runs again each time this screen returns to the foreground.
            PrefsManager.getInstance().remove("modifyLoginPwd");
            DialogUtils.showConfirmDialog(this, R.string.login_reset, R.string.step_visit, R.string.step_modify, false, new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    ARouter.getInstance().build("/shangangjinfu/main")
                            .withInt("type", 0)
                            .navigation();
                }
            }, new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    ARouter.getInstance().build("/shangangjinfu/user/modifyPassword")
                            .navigation();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so a loading dialog started here is not left on screen after the
        // activity leaves the foreground.
        LoadingDialog.dismissDialog();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this call PermissionHelper would never learn the outcome of requests made from
        // any activity built on this base.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void finish() {
        super.finish();
    }

}
