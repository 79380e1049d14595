/*
 * Keeps the gesture-lock state per user: patterns go through GestureRepository keyed by the user
 * id, the switched-on flag through PrefsManager under a prefixed key, and the count of failed
 * unlock tries in memory on the single instance. saveGesture and clearGesture keep the pattern and
 * the flag in step, while hasGestureLock needs both before the unlock screen is shown. The try
 * counter lives only in this process and is reset by bindUser, markUnlocked and clear.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The logged-in user's gesture lock: the pattern (kept in the gesture database, one row per user
 * id), whether the lock is switched on (preferences), and the failed tries of the unlock screen.
 */
public class AuthManager {
    /** Wrong drawings allowed before the unlock screen gives up. */
    public static final int MAX_ERROR_COUNT = 5;
    /** Request code of the unlock screen opened by gotoGestureLock. */
    public static final int REQUEST_UNLOCK = 0x100;
    private static final String ENABLED_KEY = "gestureEnabled_";
    private static final AuthManager INSTANCE = new AuthManager();

    private String userId;
    private int errorCount;

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    /** Binds the gesture state to the logged-in user; a new user starts with no failed tries. */
    public void bindUser(Activity activity, String userId, boolean unlocked) {
        // The count is reset on a change of user or when the caller reports the app already
        // unlocked; rebinding the same locked user keeps the failed tries.
        if (!TextUtils.equals(this.userId, userId) || unlocked) {
            errorCount = 0;
        }
        this.userId = userId;
    }

    /** Forgets the user and the failed tries (logout). */
    public void clear() {
        userId = null;
        errorCount = 0;
    }

    public void saveGesture(GestureInfo info) {
        long now = System.currentTimeMillis();
        GestureBean bean = new GestureBean(null, now, now, info.getKey());
        bean.setPattern(info.getPattern());
        GestureRepository.getInstance().save(bean);
        // Saving a gesture also switches the lock on for that key.
        setEnabled(info.getKey(), true);
    }

    /** The stored gesture of the key; its pattern is null when none is stored. */
    public GestureInfo getGesture(String key) {
        GestureBean bean = GestureRepository.getInstance().findByName(key);
        GestureInfo info = new GestureInfo();
        info.setKey(key);
        info.setPattern(bean == null ? null : bean.getPattern());
        return info;
    }

    public void clearGesture(String key) {
        GestureRepository.getInstance().deleteByName(key);
        setEnabled(key, false);
    }

    public void setEnabled(String key, boolean enabled) {
        PrefsManager.getInstance().put(ENABLED_KEY + key, enabled);
    }

    /** Whether the user has switched the gesture lock on. */
    public boolean isAuthorized(String key) {
        // The stored value is read back as a Boolean with false as default, so a key never saved
        // reads as switched off.
        return (Boolean) PrefsManager.getInstance().get(ENABLED_KEY + key, false);
    }

    /** Switched on and a pattern stored: the app asks for the gesture before it opens. */
    public boolean hasGestureLock(String key) {
        return isAuthorized(key) && !TextUtils.isEmpty(getGesture(key).getPattern());
    }

    /** Opens the unlock screen without a way back; its result arrives in onActivityResult. */
    public void gotoGestureLock(Activity activity, String key, boolean isLand) {
        ARouter.getInstance().build("/shangangjinfu/common/gestureUnlock")
                .withBoolean("type", false)
                .navigation(activity, REQUEST_UNLOCK);
    }

    /**
     * The unlock screen found no pattern for the key: the lock is switched off and the screen
     * answers RESULT_OK, as there is nothing to check.
     */
    public void handleMissingGesture(Activity activity, String key, boolean isLand) {
        setEnabled(key, false);
        // Only the result is set here; finishing the screen is left to the caller.
        activity.setResult(Activity.RESULT_OK);
    }

    public void markUnlocked() {
        errorCount = 0;
    }

    public void addErrorCount() {
        errorCount++;
    }

    public int getRemainingCount() {
        // For example, after two addErrorCount calls this gives 5 - 2 = 3; the count is not
        // capped, so it can drop below zero.
        return MAX_ERROR_COUNT - errorCount;
    }
}
