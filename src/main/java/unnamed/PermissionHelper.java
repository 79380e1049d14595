/*
 * Looks at the answers to a permission request and shows a toast when a permission was refused.
 * When everything is granted, or the result array is empty, nothing happens.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.tormezo.shangangjinfu.R;

/**
 * Answers of the permission requests: a refused permission is told to the user.
 */
public class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show(R.string.permission_denied);
                // Stops at the first refusal, so the toast appears once however many permissions
                // were refused.
                return;
            }
        }
    }
}
