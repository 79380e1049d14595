/*
 * Shows the account screen: a pull-to-zoom scroll view whose header, content and zoom views are
 * inflated separately and all bound to one AccountViewModel, plus a floating settings button that
 * the user can drag. The view model is refreshed when the screen resumes unhidden, when it is
 * shown again, when a started activity returns RESULT_OK and when the scroll view's pull-down
 * callback fires. onTouch keeps the drag state in the touch fields and, on release, snaps the
 * button to the nearer side edge and stores its position as margins.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.erongdu.wireless.views.pullToZoom.PullToZoomScrollViewEx;
import com.erongdu.wireless.views.pullToZoom.WaveView;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.LazyFragment;

public class MineFragment extends LazyFragment implements View.OnTouchListener {

    /**
     * Display size read in onCreate; onTouch replaces screenHeight with the parent layout's height
     * on every touch.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Raw screen coordinates of the last touch event, updated on each move so that each delta
     * measures only the latest step.
     */
    int touchDownX;
    int touchDownY;
    //本次触摸是否视为拖动
    private boolean dragging = false;

    // downTime和upTime控制点击事件。
    private long downTime = 0;
    private long upTime = 0;
    AccountFragBinding binding;
    AccountViewModel viewModel;

    public static MineFragment newInstance(String args) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //创建父布局的Binding.该布局包含了悬浮的设置按钮。
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_frag, container, false);
        //创建PullToZoomScrollViewEx的子View的绑定模型。
        AccountHeadBinding headBinding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_head, null, false);
        // Header and content are inflated with a null parent because they are handed to the
        // pull-to-zoom view below, not to container.
        AccountBottomBinding contentBinding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_bottom, null, false);
        WaveView zoomView = (WaveView) LayoutInflater.from(getActivity()).inflate(R.layout.account_wave, null);
        zoomView.setIsOpen(false);
        // One view model is shared by all three bindings, so a single refresh updates the outer
        // layout, the header and the content together.
        viewModel = new AccountViewModel(binding.settingsButton, binding);
        binding.settingsButton.setOnTouchListener(this);
        binding.setAccount(viewModel);
        headBinding.setAccount(viewModel);
        contentBinding.setAccount(viewModel);
        binding.pullToZoomView.setHeaderView(headBinding.getRoot());
        binding.pullToZoomView.setContentView(contentBinding.getRoot());
        binding.pullToZoomView.setZoomView(zoomView);
        binding.pullToZoomView.setPullDownToRefresh(new PullToZoomScrollViewEx.b() {
            @Override
            public void a() {
                viewModel.refresh();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code qualifies; only the result code is checked.
        if (Activity.RESULT_OK == resultCode) {
            viewModel.refresh();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is skipped here and refreshed later by onHiddenChanged once it is
        // shown.
        if (!isHidden()) {
            viewModel.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // Android passes the new hidden state here, so the refresh runs when the value is false,
        // that is, when the fragment has just been shown.
        if (!isVisibleToUser) {
            viewModel.refresh();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The vertical clamp below uses the parent layout's current height, not the display height
        // taken in onCreate.
        screenHeight = binding.accountParent.getHeight();
        Log.i("screenHeight",screenHeight+"");
        int action = event.getAction();
        Log.i("@@@@@@", "Touch:"+action);
        switch (action) {
            // Starts a new gesture by recording the start point and time, and treats it as a click
            // until the move or release says otherwise.
            case MotionEvent.ACTION_DOWN: {
                touchDownX = (int) event.getRawX();
                touchDownY = (int) event.getRawY();
                dragging = false;
                downTime = System.currentTimeMillis();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                dragging = true;
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                // Shifts every edge by the distance moved since the previous event; a 15 px move
                // to the right adds 15 to both left and right.
                int left = v.getLeft() + (rawX - touchDownX);
                int top = v.getTop() + (rawY - touchDownY);
                int right = v.getRight() + (rawX - touchDownX);
                int bottom = v.getBottom() + (rawY - touchDownY);
                // Clamps the button inside 0..screenWidth and 0..screenHeight while keeping its
                // size; with width 120 and left -30 the result is left 0 and right 120.
                if (left < 0) {
                    right = 0 + v.getWidth();
                    left = 0;
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - v.getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = 0 + v.getHeight();
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - v.getHeight();
                }
                v.layout(left, top, right, bottom);
                Log.i("@@@@@@", "position"+left+", "+top+", "+right+", "+bottom);
                // Resetting the reference point makes the next move measure only its own distance,
                // not the total since the press.
                touchDownX = (int) event.getRawX();
                touchDownY = (int) event.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                upTime = System.currentTimeMillis();
                final double consumeTime = 200;
                // Only press duration decides: held longer than 200 ms counts as a drag however
                // little it moved, and a quicker gesture counts as a click even if it moved.
                if (upTime - downTime > consumeTime) {
                    dragging = true;
                } else {
                    dragging = false;
                }

                // touchDownX holds the last raw X, so with screenWidth 1080 a release at x 600
                // snaps the button to the right edge and one at x 400 to the left edge.
                if (touchDownX > screenWidth / 2)
                    v.layout(screenWidth - v.getWidth(), v.getTop(), screenWidth, v.getBottom());
                else
                    v.layout(0, v.getTop(), v.getWidth(), v.getBottom());

                // Copying the snapped position into margins keeps it when the parent lays out
                // again, since a later layout pass replaces bounds set only through layout().
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = v.getLeft();
                lp.topMargin = v.getTop();
                lp.setMargins(v.getLeft(), v.getTop(), 0, 0);
                v.setLayoutParams(lp);
                break;
            }
        }
        // Returning true consumes the event; false on a quick release lets the button's own click
        // handling run.
        return dragging;
    }
}
