/*
 * Runs the two-draw flow that sets a gesture pattern. The first draw is kept, and the next one is
 * compared with it. On a match the pattern is saved under the given key, the session is marked
 * unlocked, RESULT_OK is returned and the activity finishes. The step field drives updateStep,
 * which the pattern listener and onReset call after changing step. A 3x3 grid of small images
 * shows the kept pattern, and a PatternHintModel carries the prompt text, colour and visibility
 * for the layout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.erongdu.wireless.views.GesturePatternView;
import com.tormezo.shangangjinfu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置手势密码
 */
public class PatternLockSetup {
    private final static int STATE_SET = 1;// 绘制手势
    private final static int STATE_CONFIRM = 2;// 绘制确认手势
    private final static int STATE_VERIFY = 3;// 最终确认，校验两次输入是否一致

    private final static int ERROR_DELAY_MS = 1000;// 1s错误时间

    private Context context;

    private PatternHintModel hintState;

    /**
     * Each image is indexed as row * 3 + column, matching the grid built in buildCells.
     */
    private ImageView[] cells = new ImageView[9];

    /**
     * Holds one of the three STATE_ values and selects the branch that updateStep runs.
     */
    private int step;
    /**
     * An empty list means no first draw has been kept yet. The listener checks its size to decide
     * whether a draw is the first or the one to compare.
     */
    private List<GesturePatternView.Cell> firstPattern = new ArrayList<>();
    private boolean matched = false;

    private GesturePatternView patternView;
    private String key;

    private int normalColor;
    private int errorColor;

    public PatternLockSetup(LinearLayout ll_gesturePattern, GesturePatternView patternView, String key) {
        this.context = patternView.getRootView().getContext();
        this.hintState = new PatternHintModel();
        this.normalColor = ContextCompat.getColor(context, R.color.text_black);
        this.errorColor = ContextCompat.getColor(context, R.color.text_red);

        this.patternView = patternView;
        this.key = key;

        // The cells must be built before attach, because attach calls updateStep, which walks
        // every entry of cells.
        buildCells(ll_gesturePattern);
        attach();
    }

    private void attach() {
        patternView.setOnPatternListener(patternListener);
        step = STATE_SET;
        updateStep();
    }

    // 添加定义的宫格
    private void buildCells(LinearLayout ll_gesturePattern) {
        for (int i = 0; i < 3; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < 3; j++) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setPadding(4, 4, 4, 4);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gesture_small));
                linearLayout.addView(imageView);
                // For example, row i = 1 and column j = 2 fill index 5.
                cells[i * 3 + j] = imageView;
            }
            ll_gesturePattern.addView(linearLayout);
        }
    }

    /**
     * Posted one second after a mismatch, this clears the wrong-state drawing and accepts input
     * again.
     */
    private Runnable errorRestore = new Runnable() {
        @Override
        public void run() {
            patternView.clearPattern();
            patternView.enableInput();
        }
    };

    private void updateStep() {
        switch (step) {
            case STATE_SET:
                // Emptying the kept pattern makes the next detected draw count as a first draw
                // again.
                firstPattern.clear();
                matched = false;
                hintState.setMessage(context.getString(com.tormezo.shangangjinfu.R.string.lock_pattern_start));
                hintState.setTextColor(normalColor);
                hintState.setVisibility(View.INVISIBLE);

                // With the kept pattern empty, this turns every grid image back to the plain
                // drawable.
                refreshCells();

                patternView.clearPattern();// 清空密码
                patternView.enableInput();// 启动手势输入
                break;
            case STATE_CONFIRM:
                hintState.setMessage(context.getString(com.tormezo.shangangjinfu.R.string.lock_pattern_again));
                hintState.setTextColor(normalColor);
                hintState.setVisibility(View.VISIBLE);

                // The kept pattern now exists, so its cells are highlighted in the grid.
                refreshCells();

                patternView.clearPattern();
                patternView.enableInput();
                break;
            case STATE_VERIFY:
                if (matched) {
                    GestureInfo record = new GestureInfo();
                    record.setKey(key);
                    // The first pattern is stored in string form. Since matched is true, the
                    // second draw was equal to it.
                    record.setPattern(GesturePatternView.patternToString(firstPattern));
                    AuthManager.getInstance().saveGesture(record);
                    AuthManager.getInstance().markUnlocked();
                    ToastUtil.show(context.getString(com.tormezo.shangangjinfu.R.string.lock_pattern_finish));

                    ActivityUtil.getActivity(patternView).setResult(Activity.RESULT_OK);
                    ActivityUtil.getActivity(patternView).finish();
                } else {
                    hintState.setMessage(context.getString(com.tormezo.shangangjinfu.R.string.lock_pattern_wrong));
                    hintState.setTextColor(errorColor);
                    hintState.setVisibility(View.VISIBLE);

                    patternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                    // Step and the kept pattern stay as they are, so the next draw is compared
                    // with the same first pattern again.
                    patternView.postDelayed(errorRestore, ERROR_DELAY_MS);
                }
                break;
            default:
                break;
        }
    }

    private void refreshCells() {
        for (ImageView iv : cells) {
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gesture_small));
        }

        for (GesturePatternView.Cell dot : firstPattern) {
            // A cell at row 2, column 0 maps to index 6.
            cells[3 * dot.getRow() + dot.getColumn()].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gesture_small_touch));
        }
    }

    private GesturePatternView.OnPatternListener patternListener = new GesturePatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {

        }

        @Override
        public void onPatternCellAdded(List<GesturePatternView.Cell> dots) {

        }

        @Override
        public void onPatternDetected(List<GesturePatternView.Cell> dots) {
            // The four-cell minimum applies only to the first draw. In the confirm stage a short
            // draw goes on to the comparison instead.
            if (dots.size() < 4 && step == STATE_SET) {
                hintState.setMessage(context.getString(com.tormezo.shangangjinfu.R.string.lock_pattern_short));
                hintState.setTextColor(errorColor);
                patternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                patternView.clearPattern();
            } else {
                if (firstPattern.size() == 0) {
                    // The drawn cells are copied into a new list, so the kept pattern does not
                    // depend on the list the view passed in.
                    firstPattern = new ArrayList<>(dots);
                    step = STATE_CONFIRM;
                    updateStep();
                } else {
                    // List equality compares element by element and in order, so the same cells
                    // drawn in a different order do not match.
                    matched = firstPattern.equals(dots);
                    step = STATE_VERIFY;
                    updateStep();
                }
            }
        }

        @Override
        public void onPatternCleared() {

        }
    };

    /**
     * Restarts from the first draw; updateStep clears the kept pattern and the grid.
     */
    public void onReset(View view) {
        step = STATE_SET;
        updateStep();
    }

    public PatternHintModel getHintState() {
        return hintState;
    }

}
