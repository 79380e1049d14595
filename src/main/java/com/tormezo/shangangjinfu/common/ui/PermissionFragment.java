/*
 * Base fragment that passes permission results to the shared PermissionHelper, together with its
 * host activity, the same way BaseActivity does for activities.
 */
package com.tormezo.shangangjinfu.common.ui;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import unnamed.PermissionHelper;

public class PermissionFragment extends Fragment {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.getInstance().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }
}
