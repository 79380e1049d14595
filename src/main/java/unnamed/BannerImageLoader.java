/*
 * Shows each banner image by handing the given path object to Glide and loading the result into
 * the supplied ImageView.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
