/*
 * Shows a full-screen splash image and then routes the user through a chain of Handler messages: a
 * first-run check, followed by either the guide-or-main choice or a login check. The login path
 * keeps the splash up for at least two seconds. It then opens the gesture lock when the saved user
 * has one and goes to the main screen otherwise. startTime, set in onCreate, is the clock the
 * handler measures against. Back cancels everything pending and closes every activity.
 */
package com.tormezo.shangangjinfu.module.home.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;
import com.tormezo.shangangjinfu.module.user.dataModel.receive.OauthTokenMo;

import java.lang.ref.WeakReference;

import unnamed.ActivityStack;
import unnamed.AppContext;
import unnamed.AuthManager;
import unnamed.BitmapUtil;
import unnamed.PrefsManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SpUtil;

@Route(path = "/shangangjinfu/common/splash", extras = 1)
public class SplashAct extends BaseActivity {

    private static final int MSG_NAVIGATE = 0x01;
    private static final int MSG_CHECK_LOGIN = 0x02;
    private static final int MSG_CHECK_FIRST_RUN = 0x99;
    private static final int MIN_SPLASH_MILLIS = 2000;

    private SplashHandler splashHandler;
    /**
     * It is static so the static handler class can read it; onCreate must set it before the first
     * message runs.
     */
    private static long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Bitmap bmp = BitmapUtil.loadBitmap(this, R.drawable.splash);
        imageView.setImageBitmap(bmp);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(imageView);

        splashHandler = new SplashHandler(this);
        startTime = System.currentTimeMillis();
        startSplash();
    }

    private void startSplash() {
        // Removing any queued check first keeps a repeated call from running the chain twice.
        splashHandler.removeMessages(MSG_CHECK_FIRST_RUN);
        splashHandler.sendEmptyMessage(MSG_CHECK_FIRST_RUN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK closes the splash without opening the main screen.
        if (resultCode == RESULT_OK) {
            ARouter.getInstance().build("/shangangjinfu/main")
                    .withInt("type", 0).navigation();
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing the queue stops a delayed runnable from navigating after every activity has
        // been closed.
        splashHandler.removeCallbacksAndMessages(null);
        ActivityStack.finishAll();
    }

    /**
     * Static with a weak reference, so queued messages do not keep the activity strongly
     * reachable.
     */
    private static class SplashHandler extends Handler {

        WeakReference<SplashAct> activityRef;

        SplashHandler(SplashAct splashAct) {
            activityRef = new WeakReference<>(splashAct);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            long duration = System.currentTimeMillis() - startTime;
            switch (msg.what) {
                case MSG_CHECK_FIRST_RUN:
                    SharedPreferences prefs = SpUtil.getPreferences(AppContext.getContext(), "basic_params");
                    // A missing isFirstIn value counts as true, which sends a fresh install to
                    // MSG_NAVIGATE instead of the login check.
                    boolean isFirstIn = (boolean) SpUtil.get(prefs, "isFirstIn", true);
                    if (!isFirstIn) {
                        sendEmptyMessage(MSG_CHECK_LOGIN);
                    } else {
                        sendEmptyMessage(MSG_NAVIGATE);
                    }
                    break;
                // For example, if 300 ms have passed, loginRunnable is posted after 1700 ms; if
                // 2500 ms have passed, it is posted to run at once.
                case MSG_CHECK_LOGIN:
                    // keep the splash visible for at least MIN_SPLASH_MILLIS
                    if (duration < MIN_SPLASH_MILLIS)
                        postDelayed(loginRunnable, MIN_SPLASH_MILLIS - duration);
                    else
                        post(loginRunnable);
                    break;
                case MSG_NAVIGATE:
                    post(enterRunnable);
                    break;
            }
        }

        Runnable enterRunnable = new Runnable() {
            @Override
            public void run() {
                // Uses AppConfig2's first-run flag, which is separate from the isFirstIn
                // preference checked earlier, to choose between the guide and the main screen.
                if (AppConfig2.getInstance().isFirstRun()) {
                    ARouter.getInstance().build("/shangangjinfu/common/guide").navigation();
                } else {
                    ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 0).navigation();
                }
                activityRef.get().finish();
            }
        };

        Runnable loginRunnable = new Runnable() {
            @Override
            public void run() {
                OauthTokenMo loginData = PrefsManager.getInstance().get(OauthTokenMo.class);
                // Needs both a saved login and a gesture lock for that user id; if either is
                // missing, the user goes to the main screen.
                if (loginData != null && AuthManager.getInstance().hasGestureLock(loginData.getUserId())) {
                    boolean isLand = (boolean) PrefsManager.getInstance().get("isLand", false);
                    // The saved isLand flag, false by default, is passed along. This branch leaves
                    // the splash open, and onActivityResult closes it.
                    AuthManager.getInstance().gotoGestureLock(activityRef.get(),
                            loginData.getUserId(), isLand);
                } else {
                    ARouter.getInstance().build("/shangangjinfu/main").withInt("type", 0).navigation();
                    activityRef.get().finish();
                }
            }
        };
    }
}
