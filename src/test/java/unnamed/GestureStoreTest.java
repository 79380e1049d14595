/*
 * Checks AuthManager's gesture lock through its getInstance object. A saved pattern is a lock only
 * for its own key, and saving again replaces the pattern. Switching the lock off hides it, and
 * clearing removes it. Wrong drawings use up tries from MAX_ERROR_COUNT until markUnlocked
 * restores them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gesture lock the splash, unlock and password-settings screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class GestureStoreTest {

    @Test
    public void savedGestureLocksUntilSwitchedOffOrCleared() {
        AuthManager auth = AuthManager.getInstance();
        GestureInfo info = new GestureInfo();
        info.setKey("u1");
        info.setPattern("0124");
        auth.saveGesture(info);
        assertTrue(auth.hasGestureLock("u1"));
        assertFalse(auth.hasGestureLock("u2"));

        info.setPattern("3456");
        auth.saveGesture(info);
        assertEquals("3456", auth.getGesture("u1").getPattern());

        auth.setEnabled("u1", false);
        assertFalse(auth.hasGestureLock("u1"));
        // Switched back on so that the next checks show clearGesture alone removing the lock.
        auth.setEnabled("u1", true);

        auth.clearGesture("u1");
        assertFalse(auth.hasGestureLock("u1"));
        // After clearing, getGesture still returns an object, but its pattern is null.
        assertNull(auth.getGesture("u1").getPattern());
    }

    @Test
    public void wrongDrawingsUseUpTheTries() {
        AuthManager auth = AuthManager.getInstance();
        // Called first so the count starts full, whatever an earlier call left behind.
        auth.markUnlocked();
        // MAX_ERROR_COUNT - 1 errors leave exactly one try. If the limit were 5, four errors would
        // leave 1 and the fifth would leave 0.
        for (int i = 1; i < AuthManager.MAX_ERROR_COUNT; i++) {
            auth.addErrorCount();
        }
        assertEquals(1, auth.getRemainingCount());
        auth.addErrorCount();
        assertEquals(0, auth.getRemainingCount());
        auth.markUnlocked();
        assertEquals(AuthManager.MAX_ERROR_COUNT, auth.getRemainingCount());
    }
}
