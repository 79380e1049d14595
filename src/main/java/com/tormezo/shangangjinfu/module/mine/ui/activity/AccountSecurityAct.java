/*
 * Account security screen that binds a SecuritySettingsPresenter to its layout and reacts to
 * results that come back to it. A code of 49 with RESULT_OK reloads basic info, and so does a code
 * of 34 that is none of PhotoPicker's three codes. Every result also goes to PhotoPicker, whose
 * crop callback keeps the cropped file and uploads it to the image server. That server is read
 * from PrefsManager, or from AccountManager's loadServers callback when nothing is stored. The
 * upload clears Glide's caches, passes the file to the presenter and shows it. onDestroy deletes
 * the last cropped file.
 */
package com.tormezo.shangangjinfu.module.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;
import com.tormezo.shangangjinfu.module.home.dataModel.ServerRec;

import java.io.File;

import unnamed.AccountManager;
import unnamed.AppContextHolder;
import unnamed.FileUtils;
import com.bumptech.glide.Glide;
import unnamed.MineAccountSecurityActBinding;
import unnamed.PhotoPicker;
import unnamed.PrefsManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.SecuritySettingsPresenter;

@Route(path = "/shangangjinfu/mine/accountSecurity", extras = 2)
public class AccountSecurityAct extends BaseActivity {

    private MineAccountSecurityActBinding binding;
    /**
     * Created in onCreate. The result handling and the upload use it afterwards, so they assume
     * onCreate has already run.
     */
    private SecuritySettingsPresenter viewModel;

    /**
     * Last cropped file, kept for deletion in onDestroy. A null crop also overwrites it, so the
     * earlier file is no longer tracked.
     */
    private File avatarFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_account_security_act);
        viewModel = new SecuritySettingsPresenter();
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 49 reloads only on RESULT_OK; the picker call below still runs for the same result.
        if (requestCode == 49 && resultCode == Activity.RESULT_OK) {
            viewModel.loadBasicInfo();
        }
        // Every result is handed to PhotoPicker whatever its code, before the code-34 check below.
        PhotoPicker.getInstance().onActivityResult(this, requestCode, resultCode, data, new PhotoPicker.OnCropListener() {
            @Override
            public void onCropped(final File file) {
                avatarFile = file;
                if (file != null) {
                    // Prefers the cached ServerRec. When it is absent, the upload waits until
                    // loadServers reports the servers.
                    ServerRec server = PrefsManager.getInstance().get(ServerRec.class);
                    if (server != null) {
                        uploadAvatar(server.getImageServer(), file);
                    } else {
                        AccountManager.getInstance().loadServers(new AccountManager.ServerCallback() {
                            @Override
                            public void onServersLoaded(ServerRec server) {
                                // Uses the server object passed to the callback rather than
                                // reading preferences again.
                                uploadAvatar(server.getImageServer(), file);
                            }
                        });
                    }
                }
            }
        });
        // Only request code 34 reloads here; the photo picker's codes fall through with no action.
        if (requestCode != PhotoPicker.REQUEST_PICK_PHOTO) {
            if (requestCode != PhotoPicker.REQUEST_TAKE_PHOTO) {
                if (requestCode != PhotoPicker.REQUEST_CROP) {
                    if (requestCode == 34) {
                        viewModel.loadBasicInfo();
                    }
                }
            }
        }
    }

    private void uploadAvatar(final String server, final File file) {
        // The memory cache is cleared on the calling thread and the disk cache on a new thread,
        // because Glide's clearDiskCache has to run off the main thread.
        Glide.get(AppContextHolder.getContext()).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(AppContextHolder.getContext()).clearDiskCache();
            }
        }).start();
        // Puts the local file path into the view model through setRealName before the upload call.
        viewModel.getViewModel().setRealName(file.getPath());
        viewModel.uploadAvatar2(server, file);
        // Shows the local cropped file, with the grey default head as placeholder, rather than an
        // image fetched from the server.
        Glide.with(this).load(file).placeholder(getResources().getDrawable(R.drawable.mine_default_head_grey)).into(binding.avatarImage);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent crop is deleted, and clearing the reference keeps it from being
        // deleted twice.
        if (avatarFile != null) {
            FileUtils.delete(avatarFile);
            avatarFile = null;
        }
    }
}
