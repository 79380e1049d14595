/*
 * Loads resource images: full bitmaps decoded at reduced colour depth, and drawables tinted
 * through the support library.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * Bitmaps and tinted icons from resources.
 */
public class BitmapUtil {

    /** Full-screen pictures (splash, guide) decoded in RGB_565 to halve their memory. */
    public static Bitmap loadBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes a pixel and no alpha, so transparent parts are lost.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    /**
     * The drawable in the given colour. Unless shared is set, the tint goes on a copy, so other
     * users of the resource keep its own colour.
     */
    public static Drawable tintDrawable(Context context, int resId, int color, boolean shared) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (!shared) {
            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // of the same resource.
            drawable = drawable.mutate();
        }
        // Wrapping lets DrawableCompat tint on older platform versions too.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
