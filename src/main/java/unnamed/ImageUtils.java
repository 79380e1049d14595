/*
 * Single shared decoder that turns an image stream into a Bitmap through BitmapFactory, which
 * gives null when the data cannot be decoded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Bitmap decoding of downloaded images (e.g. the captcha picture).
 */
public class ImageUtils {
    private static final ImageUtils INSTANCE = new ImageUtils();

    public static ImageUtils getInstance() {
        return INSTANCE;
    }

    public Bitmap decodeStream(InputStream in) {
        return BitmapFactory.decodeStream(in);
    }
}
