/*
 * Data-binding conversions and adapters for drawables. The conversions turn an int colour into a
 * ColorDrawable and a File into its path string. The two adapters tint each drawable with a
 * MULTIPLY colour filter, then put it into an ImageView or use it as a TextView's compound
 * drawables. A colour filter of 0 falls back to the app's principal colour resource.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormezo.shangangjinfu.R;

import java.io.File;

public
class DrawableBindingAdapters {

    /**
     * Lets an int colour be bound wherever a Drawable is expected, for example a background.
     */
    @BindingConversion
    public static
    ColorDrawable createColorDrawable(int color) { return new ColorDrawable(color); }

    /**
     * A null file becomes "" so a String-typed attribute never receives null.
     */
    @BindingConversion
    public static
    String getFilePath(File file) { return file == null?"":file.getPath(); }

    /**
     * With requireAll true, this adapter runs only when a layout sets both drawable and
     * colorFilter.
     */
    @BindingAdapter(value = {"drawable","colorFilter"},requireAll = true)
    public static
    void setDrawableTint(ImageView imageView,Drawable drawable,int colorFillter) {
        // 0 is read as "no colour given", so a fully transparent colour (also 0) cannot be
        // requested here.
        if(colorFillter == 0) colorFillter = ContextCompat.getColor(imageView.getContext(),R.color.app_color_principal);
        // MULTIPLY scales each channel by the filter colour, so white pixels take the filter
        // colour and black pixels stay black; a null drawable skips tinting but is still set,
        // which clears the image.
        if(drawable != null) drawable.setColorFilter(colorFillter, PorterDuff.Mode.MULTIPLY);
        imageView.setImageDrawable(drawable);
    }

    /**
     * With requireAll false, a missing side arrives as null and a missing colorFilter as 0, which
     * then becomes the principal colour.
     */
    @BindingAdapter(value = {"drawableLeft","drawableTop","drawableRight","drawableBottom","colorFilter"},requireAll = false)
    public static
    void setCompoundDrawableTints(TextView textView,Drawable left,Drawable top,Drawable right,Drawable bottom,int colorFillter) {
        if(colorFillter == 0) colorFillter = ContextCompat.getColor(textView.getContext(),R.color.app_color_principal);
        if(left != null) left.setColorFilter(colorFillter, PorterDuff.Mode.MULTIPLY);
        if(top != null) top.setColorFilter(colorFillter, PorterDuff.Mode.MULTIPLY);
        if(right != null) right.setColorFilter(colorFillter, PorterDuff.Mode.MULTIPLY);
        if(bottom != null) bottom.setColorFilter(colorFillter, PorterDuff.Mode.MULTIPLY);

        // Each non-null drawable gets bounds from its intrinsic size; a null side shows nothing.
        textView.setCompoundDrawablesWithIntrinsicBounds(left,top,right,bottom);
    }
}
