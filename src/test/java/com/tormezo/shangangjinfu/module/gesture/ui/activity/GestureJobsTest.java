/*
 * Covers the gesture lock from setting it to using it. On the lock screen the user draws a
 * too-short pattern, then a valid one twice, and the app stores it. The test then clears the
 * first-run flag and starts the splash, which after two idle seconds opens the unlock screen.
 * There, a wrong pattern costs one try and the stored pattern finishes the screen. draw turns dot
 * indices into one touch gesture, and shows looks for an exactly formatted string anywhere in the
 * activity's window.
 */
package com.tormezo.shangangjinfu.module.gesture.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.erongdu.wireless.views.GesturePatternView;
import com.tormezo.shangangjinfu.MainAct;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.home.ui.activity.SplashAct;
import com.tormezo.shangangjinfu.module.user.ui.activity.UserJobsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testsupport.AppTest;
import unnamed.AppContextHolder;
import unnamed.AuthManager;
import unnamed.SpUtil;

/** Set a gesture lock, then unlock the next start with it. */
public class GestureJobsTest extends AppTest {

    @Test
    public void setAGestureThenUnlockTheNextStartWithIt() throws Exception {
        logInSeededUser();
        LockAct lock = open("/shangangjinfu/common/gestureLock");
        GesturePatternView pattern = (GesturePatternView) lock.findViewById(R.id.lock_pattern);
        // Three dots are refused as too short. Four are accepted and must then be drawn again the
        // same way.
        draw(pattern, 0, 1, 2);
        assertTrue(shows(lock, R.string.lock_pattern_short));
        draw(pattern, 0, 1, 2, 5);
        assertTrue(shows(lock, R.string.lock_pattern_again));
        draw(pattern, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
        assertTrue(ShadowToast.showedToast(lock.getString(R.string.lock_pattern_finish)));

        // With isFirstIn false in basic_params, the splash skips its first-run path and goes on to
        // the unlock screen.
        SpUtil.put(SpUtil.getPreferences(AppContextHolder.getContext(), "basic_params"), "isFirstIn", false);
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // Advances the main looper by two seconds so the splash's delayed step runs and starts the
        // unlock screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        UnlockAct unlock = nextActivity();
        GesturePatternView unlockPattern = (GesturePatternView) unlock.findViewById(R.id.unlock_pattern);
        draw(unlockPattern, 0, 3, 6, 7);
        // One wrong attempt leaves MAX_ERROR_COUNT - 1 tries, the number the error text is
        // formatted with.
        assertTrue(shows(unlock, R.string.unlock_pattern_error1, AuthManager.MAX_ERROR_COUNT - 1));
        // Lets one more second of posted work run before the correct pattern is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(unlockPattern, 0, 1, 2, 5);
        assertTrue(unlock.isFinishing());

        // Hands the unlock screen's result code back to the splash, which is then expected to open
        // the main screen.
        shadowOf(splash).receiveResult(unlock.getIntent(), shadowOf(unlock).getResultCode(), null);
        assertTrue(nextActivity() instanceof MainAct);
    }

    /** A finger drawn over the dots (0..8, row by row) of the pattern view. */
    private static void draw(GesturePatternView view, int... dots) {
        // The dots form a 3x3 grid over the view's smaller side and are hit at their cell centres.
        // For dot 5: column 5 % 3 = 2 and row 5 / 3 = 1, so x = paddingLeft + cell*2.5 and y =
        // paddingTop + cell*1.5.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // The first dot presses and later dots move; the last one also lifts. All events share
            // one down time, with one millisecond added per step.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            float x = view.getPaddingLeft() + cell * (dots[i] % 3 + 0.5f);
            float y = view.getPaddingTop() + cell * (dots[i] / 3 + 0.5f);
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, x, y, 0));
            if (i == dots.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Runs the work the view posted in response, so its message is on screen when the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(Activity activity, int resId, Object... args) {
        // The resource is formatted with args first, so the shown text must match exactly, counts
        // included.
        String text = RuntimeEnvironment.getApplication().getString(resId, args);
        return UserJobsTest.shows(activity.getWindow().getDecorView(), text);
    }
}
