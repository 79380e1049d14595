/*
 * Supplies data binding adapters for View. The class annotation maps layout attributes straight to
 * View setters, while the static methods handle attributes that need conversion, API-level
 * branches or listener bookkeeping. Padding values arrive as floats and pass through roundPixels
 * before reaching the integer padding setters. Listener adapters either pair a listener with its
 * clickable flag or swap the previous listener for the new one, so repeated binds do not pile up
 * listeners.
 */
package unnamed;

import android.databinding.adapters.ListenerUtil;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Each entry sends an attribute to a View setter that takes the bound value directly, so it needs
 * no adapter method; for example android:fadeScrollbars calls setScrollbarFadingEnabled.
 */
@android.databinding.BindingMethods({
        @android.databinding.BindingMethod(attribute = "android:backgroundTint", method = "setBackgroundTintList", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:fadeScrollbars", method = "setScrollbarFadingEnabled", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:getOutline", method = "setOutlineProvider", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:nextFocusForward", method = "setNextFocusForwardId", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:nextFocusLeft", method = "setNextFocusLeftId", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:nextFocusRight", method = "setNextFocusRightId", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:nextFocusUp", method = "setNextFocusUpId", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:nextFocusDown", method = "setNextFocusDownId", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:requiresFadingEdge", method = "setVerticalFadingEdgeEnabled", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:scrollbarDefaultDelayBeforeFade", method = "setScrollBarDefaultDelayBeforeFade", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:scrollbarFadeDuration", method = "setScrollBarFadeDuration", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:scrollbarSize", method = "setScrollBarSize", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:scrollbarStyle", method = "setScrollBarStyle", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:transformPivotX", method = "setPivotX", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:transformPivotY", method = "setPivotY", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onDrag", method = "setOnDragListener", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onClick", method = "setOnClickListener", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onApplyWindowInsets", method = "setOnApplyWindowInsetsListener", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onCreateContextMenu", method = "setOnCreateContextMenuListener", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onFocusChange", method = "setOnFocusChangeListener", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onGenericMotion", method = "setOnGenericMotionListener", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onHover", method = "setOnHoverListener", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onKey", method = "setOnKeyListener", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onLongClick", method = "setOnLongClickListener", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onSystemUiVisibilityChange", method = "setOnSystemUiVisibilityChangeListener", type = View.class),
        @android.databinding.BindingMethod(attribute = "android:onTouch", method = "setOnTouchListener", type = View.class),
})
public class ViewBindingAdapter {

    // Attach half of setOnAttachStateChangeListeners, kept as its own single-method type so the
    // attach callback can be bound separately from the detach callback.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public interface OnAttachListener {
        void onViewAttached(View v);
    }

    // Bit masks tested by setFadingEdge: 1 for horizontal, 2 for vertical, 0 for neither.
    public static int FLAG_NONE = 0;
    public static int FLAG_HORIZONTAL = 1;
    public static int FLAG_VERTICAL = 2;

    // All four sides get the same rounded value.
    @android.databinding.BindingAdapter(value = "android:padding")
    public static void setPadding(View view, float paddingValue) {
        int size = roundPixels(paddingValue);
        view.setPadding(size, size, size, size);
    }

    @android.databinding.BindingAdapter(value = "android:paddingBottom")
    public static void setPaddingBottom(View view, float paddingValue) {
        // Only the bottom changes; the other three sides are read back from the view and applied
        // again.
        int size = roundPixels(paddingValue);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), size);
    }

    @android.databinding.BindingAdapter(value = "android:paddingEnd")
    public static void setPaddingEnd(View view, float paddingValue) {
        int size = roundPixels(paddingValue);
        // From API 17 the end side is set through relative padding, so right-to-left layouts place
        // it on the left. Older versions have no relative padding and write the right side
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), size, view.getPaddingBottom());
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), size, view.getPaddingBottom());
        }
    }

    @android.databinding.BindingAdapter(value = "android:paddingLeft")
    public static void setPaddingLeft(View view, float paddingValue) {
        int size = roundPixels(paddingValue);
        view.setPadding(size, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @android.databinding.BindingAdapter(value = "android:paddingRight")
    public static void setPaddingRight(View view, float paddingValue) {
        int size = roundPixels(paddingValue);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), size, view.getPaddingBottom());
    }

    @android.databinding.BindingAdapter(value = "android:paddingStart")
    public static void setPaddingStart(View view, float paddingValue) {
        int size = roundPixels(paddingValue);
        // From API 17 the start side goes through relative padding and follows the layout
        // direction; older versions write the left side instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.setPaddingRelative(size, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        } else {
            view.setPadding(size, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    @android.databinding.BindingAdapter(value = "android:paddingTop")
    public static void setPaddingTop(View view, float paddingValue) {
        int size = roundPixels(paddingValue);
        view.setPadding(view.getPaddingLeft(), size, view.getPaddingRight(), view.getPaddingBottom());
    }

    // Example: 3 has both bits set and enables vertical and horizontal fading; 2 enables vertical
    // only; 0 disables both.
    @android.databinding.BindingAdapter(value = "android:requiresFadingEdge")
    public static void setFadingEdge(View view, int value) {
        boolean vertical = (value & FLAG_VERTICAL) != 0;
        boolean horizontal = (value & FLAG_HORIZONTAL) != 0;
        view.setVerticalFadingEdgeEnabled(vertical);
        view.setHorizontalFadingEdgeEnabled(horizontal);
    }

    // The listener is set first because View.setOnClickListener makes the view clickable; applying
    // the bound flag afterwards lets a false value stick.
    @android.databinding.BindingAdapter(value = {"android:onClickListener", "android:clickable"})
    public static void setOnClickListenerWithClickable(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }

    @android.databinding.BindingAdapter(value = {"android:onClick", "android:clickable"})
    public static void setOnClickWithClickable(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }

    // The listener is set first because View.setOnLongClickListener makes the view long-clickable;
    // the bound flag applied afterwards decides the final state.
    @android.databinding.BindingAdapter(value = {"android:onLongClickListener", "android:longClickable"})
    public static void setOnLongClickListenerWithLongClickable(View view, View.OnLongClickListener listener, boolean clickable) {
        view.setOnLongClickListener(listener);
        view.setLongClickable(clickable);
    }

    @android.databinding.BindingAdapter(value = {"android:onLongClick", "android:longClickable"})
    public static void setOnLongClickWithLongClickable(View view, View.OnLongClickListener listener, boolean clickable) {
        view.setOnLongClickListener(listener);
        view.setLongClickable(clickable);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public interface OnDetachListener {
        void onViewDetached(View v);
    }

    // Both attributes are optional, so a missing one arrives as null. Below API 12 the method does
    // nothing, since attach-state listeners are not available there.
    @android.databinding.BindingAdapter(value = {"android:onViewDetachedFromWindow", "android:onViewAttachedToWindow"}, requireAll = false)
    public static void setOnAttachStateChangeListeners(View view,
                                                       final OnDetachListener detach,
                                                       final OnAttachListener attach) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            View.OnAttachStateChangeListener newListener;
            // With neither callback bound, newListener stays null, so the old listener is removed
            // and nothing is added.
            if (detach == null && attach == null) {
                newListener = null;
            } else {
                newListener = new View.OnAttachStateChangeListener() {
                    public void onViewAttachedToWindow(View v) {
                        if (attach != null) {
                            attach.onViewAttached(v);
                        }
                    }
                    public void onViewDetachedFromWindow(View v) {
                        if (detach != null) {
                            detach.onViewDetached(v);
                        }
                    }
                };
            }
            // ListenerUtil.trackListener stores the newest listener under a view tag and returns the previous
            // one, so rebinding replaces the old listener instead of stacking another.
            View.OnAttachStateChangeListener oldListener = ListenerUtil.trackListener(
                    view, newListener, com.android.databinding.library.baseAdapters.R.id.onAttachStateChangeListener);
            // The old listener is removed before the new one is added, so this adapter leaves at
            // most one listener of its own on the view.
            if (oldListener != null) {
                view.removeOnAttachStateChangeListener(oldListener);
            }
            if (newListener != null) {
                view.addOnAttachStateChangeListener(newListener);
            }
        }
    }

    // Data binding passes both the previous and the new value to this two-argument form. Removing
    // the old listener before adding the new one makes a rebind replace the listener instead of
    // adding a second. Below API 11 nothing happens.
    @android.databinding.BindingAdapter(value = "android:onLayoutChange")
    public static void setOnLayoutChangeListeners(View view,
                                                  View.OnLayoutChangeListener oldValue,
                                                  View.OnLayoutChangeListener newValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (oldValue != null) {
                view.removeOnLayoutChangeListener(oldValue);
            }
            if (newValue != null) {
                view.addOnLayoutChangeListener(newValue);
            }
        }
    }

    @android.databinding.BindingAdapter(value = "android:background")
    public static void setBackground(View view, Drawable value) {
        // setBackground exists from API 16; older versions use setBackgroundDrawable for the same
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(value);
        } else {
            view.setBackgroundDrawable(value);
        }
    }

    // Rounds half up by adding 0.5 and truncating, but never lets a non-zero value collapse to 0.
    // Examples: 2.4 gives 2 and 2.5 gives 3; 0.3 truncates to 0 and is raised to 1; -0.3 gives
    // (int) 0.2 = 0 and is lowered to -1; -2.7 gives (int) -2.2 = -2.
    private static int roundPixels(float value) {
        int size = (int) (value + 0.5f);
        if (size == 0) {
            if (value == 0) {
                size = 0;
            } else if (value > 0) {
                size = 1;
            } else {
                size = -1;
            }
        }

        return size;
    }
}
