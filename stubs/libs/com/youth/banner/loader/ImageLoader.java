/*
 * Stand-in for the youth Banner library's ImageLoader (com.youth.banner.loader): loads one banner
 * image (path as given to Banner.setImages) into an ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, Object path, ImageView imageView);
}
