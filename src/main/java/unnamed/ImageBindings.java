/*
 * Data-binding adapter that loads an image URL into an ImageView with Glide. When a second view is
 * bound, it paints that view with a rounded background tinted from the image's dominant color.
 * getDominantColor picks the color, withAlpha and darken derive the normal and pressed shades, and
 * createStateDrawable packs them into the state list used as the background. The tint is applied
 * only after Glide reports the resource ready, because the color is read from the drawable then in
 * the ImageView.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageBindings {

    /**
     * With requireAll false, the adapter runs when either attribute is bound, and an unbound one
     * arrives as null. A null link leaves only the plain Glide load. thumbnail(0.1f) first shows a
     * 10%-size version of the image.
     */
    @BindingAdapter(value = {"icon", "link"}, requireAll = false)
    public static void loadIcon(final ImageView imageView, String imgUrl, final View link) {
        Glide.with(imageView.getContext()).load(imgUrl).thumbnail(0.1f).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                if (e != null) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (link != null) {
                    // The resource is set on the ImageView here so getDominantColor can read it.
                    // Returning false still lets Glide deliver the resource to the target as
                    // usual.
                    imageView.setImageDrawable(resource);
                    setGradientBackground(link,imageView);
                }
                return false;
            }
        }).into(imageView);
    }


    /**
     * The first argument receives the background and the second is the color source. For example,
     * an opaque red base 0xFFFF0000 gives gradient ends of 0xB2FF0000 (255 × 0.7 = 178) and a
     * pressed color of 0xFFE50000 (255 × 0.9, floored to 229).
     */
    public static void setGradientBackground(final View icon, final View link) {
        int baseColor = getDominantColor(link);
        int lighten = withAlpha(baseColor, 0.7f);
        int darken = withAlpha(baseColor, 0.7f);
        int pressedColor = ImageBindings.darken(baseColor);
        int[] gradientColors = new int[2];
        gradientColors[0] = lighten;
        gradientColors[1] = darken;
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
        float radius = 10;
        // The eight radii are x/y pairs for the four corners, so every corner is rounded by 10
        // pixels.
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        icon.setBackgroundDrawable(createStateDrawable(gradientDrawable, pressedColor));

    }

    /**
     * A StateListDrawable uses the first entry whose states match, so the empty default state set
     * must stay last or it would hide the pressed entries. The pressed, selected and focused
     * states all show the flat pressed color with the same corners.
     */
    private static StateListDrawable createStateDrawable(GradientDrawable background, int pressedColor) {
        StateListDrawable sld = new StateListDrawable();

        GradientDrawable pressedGradientDrawable = new GradientDrawable();
        float radius = 10;
        pressedGradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        pressedGradientDrawable.setColor(pressedColor);

        sld.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_window_focused}, pressedGradientDrawable);
        sld.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_focused}, pressedGradientDrawable);
        sld.addState(new int[]{android.R.attr.state_selected}, pressedGradientDrawable);
        sld.addState(new int[]{android.R.attr.state_focused}, pressedGradientDrawable);
        // default
        sld.addState(new int[]{}, background);
        return sld;
    }


    /**
     * Checks the background first and the ImageView drawable only when there is no background.
     * Gradient and state-list drawables, such as one set by setGradientBackground, give white, as
     * do unknown types. A ColorDrawable gives its own color, and bitmaps go through Palette, which
     * falls back to white when it finds no dominant swatch.
     */
    public static int getDominantColor(final View imageView) {
        int dominantColor = Color.WHITE;
        Drawable drawable = imageView.getBackground();

        if (drawable == null && imageView instanceof ImageView) {
            drawable = ((ImageView) imageView).getDrawable();
        }
        Bitmap bitmap = null;

        boolean isBackground = drawable instanceof GradientDrawable || drawable instanceof StateListDrawable;

        if (drawable == null || isBackground) {
            return dominantColor;
        } else if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        } else if (drawable instanceof GlideBitmapDrawable) {
            bitmap = ((GlideBitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            return dominantColor;
        }

        Palette.Swatch swatch = Palette.from(bitmap)
                .generate()
                .getDominantSwatch();

        if (swatch != null) {
            int red = Color.red(swatch.getRgb());
            int green = Color.green(swatch.getRgb());
            int blue = Color.blue(swatch.getRgb());
            System.out.println("R = " + red);
            System.out.println("G = " + green);
            System.out.println("B = " + blue);
            return swatch.getRgb();
        }
        return dominantColor;
    }


    /**
     * 颜色变暗
     */
    public static int darken(int color) {
        double factor = 0.9;
        // color >> 24 sign-extends, so an opaque color gives a = -1, and Color.argb shifts that
        // back into the top byte. Each channel is scaled by 0.9 and floored, so 200 becomes 180.
        int a = color >> 24;
        int r = color >> 16 & 255;
        int g = color >> 8 & 255;
        int b = color & 255;
        r = (int) Math.floor(r * factor);
        g = (int) Math.floor(g * factor);
        b = (int) Math.floor(b * factor);
        r = Color.argb(a, r, g, b);
        return r;
    }

    /**
     * Same steps as darken but with a factor of 1.2, so a channel of 100 becomes 120.
     */
    public static int lighten(int color) {
        double factor = 1.2;
        int a = color >> 24;
        int r = color >> 16 & 255;
        int g = color >> 8 & 255;
        int b = color & 255;
        r = (int) Math.floor(r * factor);
        g = (int) Math.floor(g * factor);
        b = (int) Math.floor(b * factor);
        r = Color.argb(a, r, g, b);
        return r;
    }

    /**
     * Because >> sign-extends, a source alpha of 128 or more, or of 0, takes the 255 × alpha path,
     * while other alphas are scaled. With alpha 0.7, 0x40 becomes 44 and 0xFF becomes 178.
     * 16777215 is 0xFFFFFF, which keeps the RGB bits.
     */
    public static int withAlpha(int color, float alpha) {
        float arg = alpha;
        int baseAlpha = color >> 24;
        int useAlpha;
        if (baseAlpha > 0) {
            useAlpha = (int) ((float) baseAlpha * arg);
        } else {
            useAlpha = (int) (255.0F * arg);
        }

        return (color & 16777215 | useAlpha << 24);
    }


}
