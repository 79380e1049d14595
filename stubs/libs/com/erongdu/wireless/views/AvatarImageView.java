/*
 * Stand-in for the vendor view library's AvatarImageView (com.erongdu.wireless.views): the avatar
 * image; a plain ImageView that scales the picture to fill its square.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AvatarImageView extends ImageView {

    public AvatarImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
