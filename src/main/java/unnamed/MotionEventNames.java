/*
 * Maps a MotionEvent action code to its constant name for logging; any code other than down, up,
 * move, cancel or outside gives "Unknow:id=" plus the number, for example 5 gives Unknow:id=5.
 */
package unnamed;

import android.view.MotionEvent;

public class MotionEventNames {

    public static String actionName(int motionId) {

        String actionName = "Unknow:id=" + motionId;
        // Matches the exact int, so a value that has pointer-index bits set falls through to the
        // unknown text.
        switch (motionId) {
            case MotionEvent.ACTION_DOWN:
                actionName = "ACTION_DOWN";
                break;
            case MotionEvent.ACTION_UP:
                actionName = "ACTION_UP";
                break;
            case MotionEvent.ACTION_MOVE:
                actionName = "ACTION_MOVE";
                break;
            case MotionEvent.ACTION_CANCEL:
                actionName = "ACTION_CANCEL";
                break;
            case MotionEvent.ACTION_OUTSIDE:
                actionName = "ACTION_OUTSIDE";
                break;
        }

        return actionName;
    }

}
