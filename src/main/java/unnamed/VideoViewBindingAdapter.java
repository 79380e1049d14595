/*
 * Tells data binding which VideoView setter each listener attribute maps to: android:onCompletion,
 * onError, onInfo and onPrepared each go to the matching set...Listener method. The class body is
 * empty; it only carries these annotations.
 */
package unnamed;

import android.widget.VideoView;

@android.databinding.BindingMethods({
        @android.databinding.BindingMethod(type = VideoView.class,
                attribute = "android:onCompletion",
                method = "setOnCompletionListener"),
        @android.databinding.BindingMethod(type = VideoView.class,
                attribute = "android:onError",
                method = "setOnErrorListener"),
        @android.databinding.BindingMethod(type = VideoView.class,
                attribute = "android:onInfo",
                method = "setOnInfoListener"),
        @android.databinding.BindingMethod(type = VideoView.class,
                attribute = "android:onPrepared",
                method = "setOnPreparedListener")})
public class VideoViewBindingAdapter{ }
