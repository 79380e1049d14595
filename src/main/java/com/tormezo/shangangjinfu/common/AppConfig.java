package com.tormezo.shangangjinfu.common;

import android.os.Environment;

import java.io.File;

/**
 * Fixed app settings.
 */
public class AppConfig {
    /** Where downloaded protocol files are kept, one folder per project or bond. */
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "shangangjinfu" + File.separator + "download";
}
