/*
 * Binding adapters that map custom layout attributes onto platform, support-library and custom
 * views. They cover visibility, editing and input filters, ratio-based sizing, badges, image
 * loading through Glide, toolbar and row text, placeholders and animation. Most adapters are
 * stateless; the badge adapter keeps its BadgeView in a view tag so it can be reused.
 * setSwipeLoadListener sets up a SwipeToLoadLayout's header, footer, optional first refresh and
 * scroll-triggered load-more before it registers the RefreshListener. createLayoutManagerFactory
 * is not an adapter: it builds a layout manager factory for callers.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.method.TextKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.erongdu.wireless.views.BadgeView;
import com.erongdu.wireless.views.EditTextWithDrawable;
import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.erongdu.wireless.views.editText.ClearEditText;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.RefreshListener;

import java.net.URLDecoder;

public
class
ViewBindingAdapters {

    @BindingAdapter(value = "visibility")
    public static
    void setViewVisible(View view,boolean show) { view.setVisibility(show ? View.VISIBLE : View.GONE); }

    @BindingAdapter(value = "editable")
    public static
    void setEditableState(EditText editText, boolean editable) {
        if(editable) {
            // A key listener is installed only when none exists, so an existing listener is kept;
            // the one added accepts plain text input from the keyboard.
            if(editText.getKeyListener() == null) editText.setKeyListener(TextKeyListener.getInstance());
        } else {
            // With no key listener, the EditText takes no keyboard input.
            editText.setKeyListener(null);
        }
    }

    @BindingAdapter(value = "movementMethod")
    public static
    void setLinkMovement(TextView textView,boolean link) { if(link) textView.setMovementMethod(LinkMovementMethod.getInstance()); }

    @BindingAdapter(value = "textError")
    public static
    void setErrorText(TextView textView,String errorText) { textView.setError(errorText); }

    @BindingAdapter(value = "addItemDecoration")
    public static
    void addItemDecorationByType(RecyclerView recyclerView,int type) {
        // Types 0 and 2 both add DividerItemDecoration(0), and type 0 also sets a divider size of
        // 20; any other type adds nothing. Decorations are only added here, so each rebind with a
        // listed type stacks another decoration.
        switch(type) {
            case 0: DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(0);
                                dividerItemDecoration.setDividerSize(20);
                                recyclerView.addItemDecoration(dividerItemDecoration);
                                break;
            case 1: recyclerView.addItemDecoration(new DividerItemDecoration(1));
                                  break;
            case 2: recyclerView.addItemDecoration(new DividerItemDecoration(0));
                           break;
            case 9: recyclerView.addItemDecoration(new DividerItemDecoration(9));
                           break;
        }
    }

    /**
     * 组件类型必须继承View
     *
     * @param widthScaleBy1WHT 相对屏幕宽度的比例，大于1时按1计算
     * @param profileScaleYWH 高度与宽度之比，为0时保持原高度
     */
    @BindingAdapter(value = {"widthRatio","aspectRatio"},requireAll = false)
    public static
    void applyRatioSize(View view,float widthScaleBy1WHT,float profileScaleYWH) {
        // The view must already have layout params, or the height and width lines below throw.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        float width;
        // 0 is also the value when widthRatio is missing, and it means full screen width. Example:
        // screen width 1080, widthRatio 0.5, aspectRatio 0.75 gives 540 by 405; widthRatio 2 is
        // clamped to 1, giving 1080.
        if(widthScaleBy1WHT != 0) {
            if(widthScaleBy1WHT > 1) widthScaleBy1WHT = 1;
            width = (ScreenUtils.getScreenWidth(ActivityUtil.getActivity(view)) * widthScaleBy1WHT);
        } else {
            width = (ScreenUtils.getScreenWidth(ActivityUtil.getActivity(view)));
        }

        float height;
        if(profileScaleYWH != 0) {
            height = (width *
                    profileScaleYWH);
        } else {
            // Keeps the current height, including negative MATCH_PARENT or WRAP_CONTENT values,
            // which survive the float round-trip unchanged.
            height = layoutParams.height;
        }

        // The casts truncate toward zero, so a width of 540.6 becomes 540.
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }

    @BindingAdapter(value = {"leftListener","topListener","rightListener","bottomListener"},requireAll = false)
    public static
    void setDrawableListeners(EditTextWithDrawable editTextWithDrawable,
                              EditTextWithDrawable.LeftListener leftListener,
                              EditTextWithDrawable.TopListener topListener,
                              EditTextWithDrawable.RightListener rightListener,
                              EditTextWithDrawable.BottomListener bottomListener) {
        // Only non-null listeners are set, so an omitted attribute leaves any earlier listener in
        // place.
        if(leftListener != null) editTextWithDrawable.setLeftListener(leftListener);
        if(topListener != null) editTextWithDrawable.setTopListener(topListener);
        if(rightListener != null) editTextWithDrawable.setRightListener(rightListener);
        if(bottomListener != null) editTextWithDrawable.setBottomListener(bottomListener);
    }

    @BindingAdapter(value = {"badgeText","badgeTextSize"},requireAll = false)
    public static
    void applyBadge(View view,String text,int textSize) {
        // One BadgeView is cached in the view's tag, so repeated binds update it instead of
        // creating another badge.
        BadgeView badge = (BadgeView) view.getTag(R.id.badge_view_tag);
        if(badge == null) {
            badge = new BadgeView(ActivityUtil.getActivity(view.getRootView()));
            view.setTag(R.id.badge_view_tag,badge);
        }

        badge.setTargetView(view);
        badge.setText(text);
        // 0, also the default when badgeTextSize is missing, keeps the badge's current text size.
        if(textSize != 0) badge.setTextSize(textSize);
    }

    /**
     * @param filter 过滤类型
     */
    @BindingAdapter(value = {"filterType","watcher"},requireAll = false)
    public static
    void applyInputFilter(EditText editText,int filter,EditTextBindings.EditTextListener checkMatch) {
        // Cases 0, 1, 5 and 6 install input filters and turn off pasting on a ClearEditText; cases
        // 2, 3 and 4 install watchers that report through checkMatch; other values do nothing.
        // filterType defaults to 0 when missing, so a layout that sets only watcher still gets
        // case 0's decimal filters.
        switch(filter) {
            case 0: EditTextBindings.setFilters(editText, EditTextBindings.decimalFilters(8, 2));
                                  if(editText instanceof ClearEditText) {
                                      ((ClearEditText) editText).setPaste(false);
                                  }
                                  break;
            case 1: EditTextBindings.setFilters(editText, EditTextBindings.telFilters());
                      if(editText instanceof ClearEditText) {
                          ((ClearEditText) editText).setPaste(false);
                      }
                    break;
            case 5: EditTextBindings.setFilters(editText, EditTextBindings.couponFilters());
                                 if(editText instanceof ClearEditText) {
                                     ((ClearEditText) editText).setPaste(false);
                                 }
                break;
            case 2: EditTextBindings.watchRange1To99(editText,checkMatch);
                               break;
            case 3: EditTextBindings.watchRange0To99(editText,checkMatch);
                               break;
            case 4: EditTextBindings.watchIdCard(editText,checkMatch);
                               break;
            case 6: EditTextBindings.setFilters(editText, EditTextBindings.licenseNumberFilters());
                                      if(editText instanceof ClearEditText) {
                                          ((ClearEditText) editText).setPaste(false);
                                      }
                                      break;
        }
    }

    /**
     * dontRefreshAuto为true时首次不自动刷新
     */
    @BindingAdapter(value = {"listener","dontRefreshAuto"},requireAll = false)
    public static
    void setSwipeLoadListener(SwipeToLoadLayout swipeLayout,RefreshListener refreshListener,boolean dontRefreshAuto) {
        // Without a listener, the layout is left entirely unconfigured, header and footer
        // included.
        if(refreshListener == null) return;
        LayoutInflater inflater = (LayoutInflater) swipeLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the inflated views are handed to the layout to place rather
        // than being added as ordinary children.
        swipeLayout.setRefreshHeaderView(inflater.inflate(R.layout.swipe_twitter_header, swipeLayout, false));
        swipeLayout.setLoadMoreFooterView(inflater.inflate(R.layout.swipe_twitter_footer, swipeLayout, false));
        swipeLayout.setSwipeStyle(0);
        swipeLayout.setLoadMoreEnabled(true);//总是显示底部上拉
        // Posting delays the first refresh until the queued message runs, which is after the
        // refresh and load-more listeners below have been registered.
        swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                if(!dontRefreshAuto)swipeLayout.setRefreshing(true);
            }
        });

        // The first RecyclerView, ListView or ScrollView child found is wired for load-more, and
        // the loop then stops.
        if(swipeLayout.getChildCount() >= 2) {
        for(int i = 0;i < swipeLayout.getChildCount();i++) {
            View childAt = swipeLayout.getChildAt(i);

            /*执行加载更多联动*/
            if(childAt instanceof RecyclerView) {
                ((RecyclerView) childAt).setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // Any positive direction checks downward scrolling, so load-more fires
                        // when scrolling stops and the list can go no lower.
                        if(newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 2)) {
                            swipeLayout.setLoadingMore(true);
                        }
                    }
                });
                break;
            } else if(childAt instanceof ListView) {
                ((ListView) childAt).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // Load-more needs both conditions: the last item is visible, and the list
                        // cannot scroll any further down.
                        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                            if(!ViewCompat.canScrollVertically(view, 1)) {
                                swipeLayout.setLoadingMore(true);
                            }
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
                });

                break;
            } else if(childAt instanceof ScrollView) {
                final ScrollView scrollView = (ScrollView) childAt;
                // The layout's own load-more is turned off for a ScrollView, so loading more is
                // started only by this scroll observer.
                swipeLayout.setLoadMoreEnabled(false);

                // The tree observer fires on scrolls anywhere in the view tree, but the check
                // reads only this ScrollView's values.
                scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        View contentView = scrollView.getChildAt(0);
                        // Example: content height 2000 and scrollY 1300 leave 700 pixels below the
                        // top of the viewport; with a viewport of 800, 700 < 800 means the bottom
                        // of the content is on screen.
                        int contentByScrollY = contentView.getHeight() - scrollView.getScrollY();
                        int height = scrollView.getHeight();
                        if(contentByScrollY < height) {
                            if(!ViewCompat.canScrollVertically(scrollView, 1)) {
                                swipeLayout.setLoadingMore(true);
                            }
                        }
                    }
                });

                break;
            }
        }
        }

        // One RefreshListener handles both refresh and load-more, and it is given the layout last,
        // after all wiring is done.
        swipeLayout.setOnLoadMoreListener(refreshListener);
        swipeLayout.setOnRefreshListener(refreshListener);

        refreshListener.bindSwipeLayout(swipeLayout);
    }

    @BindingAdapter(value = "recyclerAdapter")
    public static
    void setRecyclerAdapter(RecyclerView recyclerView,RecyclerView.Adapter adapter) {
        // The first bind uses setAdapter; later binds use swapAdapter with true, which removes and
        // recycles the existing item views.
        if(recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.swapAdapter(adapter,true);
        }
    }

    @BindingAdapter(value = "loadHtmlData")
    public static
    void loadHtmlContent(WebView webView,String htmlContent) {
        // A null or empty string leaves the WebView's current content unchanged.
        if(TextUtils.isEmpty(htmlContent)) return;

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // A null base URL loads the content with about:blank as its base, so relative links are
        // not resolved against any site.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    @BindingAdapter(value = "titleText")
    public static
    void setToolBarTitle(ToolBar toolBar,String title) {
        // null becomes "", which clears the title.
        toolBar.setTitle(title == null?"":title);
    }

    @BindingAdapter(value = "rightColor")
    public static
    void setToolBarRightColor(ToolBar toolBar,int color) {
        // Colours the toolbar's first right menu item (its text action).
        toolBar.addMenuItem(0,color);
    }

    @BindingAdapter(value = "leftTxt")
    public static
    void setLeftText(LeftRightLayout leftRightLayout,String title) {
        leftRightLayout.setLeftText(title == null?"":title);
    }

    @BindingAdapter(value = "rightTxt")
    public static
    void setRightText(LeftRightLayout leftRightLayout,String text) {
        leftRightLayout.setRightText(text == null?"":text);
    }

    @BindingAdapter(value = "android:digits")
    public static void setDigitsKeyListener(EditText view, String digits) {
        // This replaces any key listener, including one set by the "editable" adapter, so
        // whichever of the two runs last decides input.
        view.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    @BindingAdapter(value = {"src","defaultImage","errorImage"},requireAll = false)
    public static
    void loadImage(ImageView imageView,
                   String src,
                   Drawable defaultImage,Drawable errorImage) {
        Context context = imageView.getRootView().getContext();
        try {
            System.gc();
            // Falls back to R.drawable.default_picture for both failed loads and empty sources
            // when no defaultImage is given.
            if (errorImage == null) errorImage = ContextCompat.getDrawable(context, R.drawable.default_picture);

            // An empty src shows defaultImage if one is given, otherwise the error image, and
            // starts no Glide request.
            if (TextUtils.isEmpty(src)) {
                if(defaultImage != null) {
                    imageView.setImageDrawable(defaultImage);
                } else {
                    imageView.setImageDrawable(errorImage);
                }
                return;
            } else {
                // Percent escapes and '+' are decoded, so "a%20b+c" becomes "a b c".
                src = URLDecoder.decode(src);
            }

            // A src that passes Validator.isNumeric is converted with AmountUtils.toInt and loaded
            // as an Integer, which Glide treats as a resource id.
            if(Validator.isNumeric(src)) {
                if(defaultImage == null) {
                    // thumbnail(0.1f) first shows a copy at 10% size while the full image loads.
                    Glide.with(context).load(Integer.valueOf(AmountUtils.toInt(src))).thumbnail(0.1f).error(errorImage).into(imageView);
                } else {
                    Glide.with(context).load(Integer.valueOf(AmountUtils.toInt(src))).thumbnail(0.1f).placeholder(defaultImage).error(errorImage).into(imageView);
                }
                return;
            }

            if (defaultImage == null) {
                Glide.with(context).load(src).thumbnail(0.1f).error(errorImage).into(imageView);
            } else {
                Glide.with(context).load(src).thumbnail(0.1f).placeholder(defaultImage).error(errorImage).into(imageView);
            }

        } catch (Exception e) { e.printStackTrace(); }
    }

    @BindingAdapter(value = "enable")
    public static
    void setEnabledTextStyle(TextView textView,boolean enable) {
        // Only colour and background change; the view's enabled state is left as it is.
        if(enable) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color.app_color_principal));
            textView.setBackgroundResource(R.drawable.stroke_fillet_transparent_red);
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color.text_dark));
            textView.setBackgroundResource(R.drawable.stroke_auto_disenable_bg);
        }
    }

    @BindingAdapter(value = {"placeholderState","placeholderListener","placeholderContentView"},requireAll = false)
    public static
    void setPlaceholder(PlaceholderLayout placeholderLayout,int state,PlaceholderLayout.OnReloadListener listener,View contentView) {
        // Setting contentView on every bind means an omitted placeholderContentView passes null.
        PlaceholderHelper.getInstance().setPlaceholder(placeholderLayout,state);
        if(listener != null) placeholderLayout.setPlaceholderListener(listener);
        placeholderLayout.setContentView(contentView);
    }

    @BindingAdapter(value = "animation")
    public static
    void playAnimation(View component,int type) {
        // Only type 1, a shake, plays an animation; other values are ignored.
        switch(type) {
            case 1:
                component.startAnimation(AnimationUtils.loadAnimation(ActivityUtil.getActivity(component.getRootView()), R.anim.shake));
            break;
        }
    }

    /**
     * 动态加载布局管理器(关闭内嵌recyclerView滚动)
     */
    public static
    LayoutManagerSpec.LayoutManagerOptions createLayoutManagerFactory() {
        return new LayoutManagerSpec.LayoutManagerOptions() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                // Each RecyclerView gets its own vertical LinearLayoutManager whose vertical
                // scrolling is turned off.
                return new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

            }
        };
    }

    /**
     * 是否显示向箭头右
     */
    @BindingAdapter("leftRightArrow")
    public static void setArrowVisible(LeftRightLayout leftRightLayout,boolean visible) {
        // Arrow and enabled state change together: the arrow shows only while the row is enabled,
        // and resource 0 removes it.
        if(visible) {
            leftRightLayout.setEnabled(true);
            leftRightLayout.setArrowRightRes(R.drawable.arrow_right);
        } else {
            leftRightLayout.setArrowRightRes(0);
            leftRightLayout.setEnabled(false);
        }
    }

    @BindingAdapter(value = {"drawableLeft","drawableTop","drawableRight","drawableBottom"},requireAll = false)
    public static void setCompoundDrawableList(TextView textView,Drawable drawableLeft,Drawable drawableTop,Drawable drawableRight,Drawable drawableBottom) {
        System.out.print("beforeSETCOMMOUNPDRAWABLE"+textView.getCompoundDrawableTintList()+"/"+textView.getCompoundDrawableTintMode());
        // Unlike the intrinsic-bounds variant, this uses each drawable's current bounds, so a
        // drawable whose bounds were never set is not visible.
        textView.setCompoundDrawables(drawableLeft,drawableTop,drawableRight,drawableBottom);
        System.out.print("afterSETCOMMOUNPDRAWABLE"+textView.getCompoundDrawableTintList()+"/"+textView.getCompoundDrawableTintMode());
    }
}
