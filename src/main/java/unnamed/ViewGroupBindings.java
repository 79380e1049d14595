/*
 * Adds data-binding support for ViewGroup attributes. Three attributes map straight to setters
 * with different names, and animateLayoutChanges installs or removes a LayoutTransition. The
 * hierarchy and layout-animation attributes are built from small single-method interfaces. Any
 * subset of those attributes may be set. With none set the listener is cleared; otherwise one
 * combined listener forwards each callback only to the interfaces that were supplied.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * Each entry binds an attribute to a setter whose name differs from the attribute, for example
 * android:splitMotionEvents to setMotionEventSplittingEnabled.
 */
@BindingMethods({
        @BindingMethod(type = ViewGroup.class, attribute = "android:animationCache", method = "setAnimationCacheEnabled"),
        @BindingMethod(type = ViewGroup.class, attribute = "android:splitMotionEvents", method = "setMotionEventSplittingEnabled"),
        @BindingMethod(type = ViewGroup.class, attribute = "android:alwaysDrawnWithCache", method = "setAlwaysDrawnWithCacheEnabled")
})

public class ViewGroupBindings {
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @BindingAdapter("android:animateLayoutChanges")
    public static void setAnimateLayoutChanges(ViewGroup viewGroup, boolean animate) {
        // True installs a new LayoutTransition on each call, and false removes any transition,
        // which turns off layout-change animation.
        if (animate)
            viewGroup.setLayoutTransition(new LayoutTransition());
        else
            viewGroup.setLayoutTransition(null);
    }

    // The added and removed callbacks are separate single-method interfaces, so a layout can
    // supply either one on its own.
    public interface ChildAddedListener {
        void onChildAdded(View parent, View child);
    }

    public interface ChildRemovedListener {
        void onChildRemoved(View parent, View child);
    }

    @BindingAdapter(value = {
            "android:onChildViewAdded",
            "android:onChildViewRemoved"
    }, requireAll = false)
    public static void setChildViewListeners(ViewGroup viewGroup, final ChildAddedListener added, final ChildRemovedListener removed) {
        // Because requireAll is false, attributes absent from the layout arrive as null. With both
        // null, the hierarchy listener is removed.
        if (added == null && removed == null)
            viewGroup.setOnHierarchyChangeListener(null);
        else
            viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    // The null checks let one listener serve when only one of the two attributes
                    // is set.
                    if (added != null)
                        added.onChildAdded(parent, child);
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    if (removed != null)
                        removed.onChildRemoved(parent, child);
                }
            });
    }

    // The start, end and repeat callbacks are split into single-method interfaces so each layout
    // attribute can supply one independently.
    public interface AnimationStartListener {
        void onStart(Animation animation);
    }

    public interface AnimationEndListener {
        void onEnd(Animation animation);
    }

    public interface AnimationRepeatListener {
        void onRepeat(Animation animation);
    }

    @BindingAdapter(value = {
            "android:onAnimationStart",
            "android:onAnimationEnd",
            "android:onAnimationRepeat"
    }, requireAll = false)

    public static void setLayoutAnimationListeners(ViewGroup viewGroup, final AnimationStartListener start, final AnimationEndListener end, final AnimationRepeatListener repeat) {
        // This mirrors the child-view adapter. With all three null the layout-animation listener
        // is cleared; otherwise a single listener checks each callback before calling it.
        if (start == null && end == null && repeat == null)
            viewGroup.setLayoutAnimationListener(null);
        else
            viewGroup.setLayoutAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (start != null)
                        start.onStart(animation);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (end != null)
                        end.onEnd(animation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (repeat != null)
                        repeat.onRepeat(animation);
                }
            });
    }
}
