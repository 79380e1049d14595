/*
 * Builds a wrapping grid of toggleable tag chips inside the host binding's rootLayout and records
 * the chosen ones as a comma-separated string of 1-based positions. The constructor inflates one
 * chip per tag and packs the chips into horizontal rows by measuring each one against the display
 * width minus padding. Each chip's click selects or deselects its position and restyles that chip.
 * setSelectedValues replaces the whole selection and restyles every chip, while the rate and
 * amount setters recompute whether the form can be submitted. Several flags also accept strings,
 * and only "1" counts as true.
 */
package unnamed;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.AppConfig2;
import com.tormezo.shangangjinfu.common.BaseClickListener;

import java.util.ArrayList;
import java.util.List;

public class TagSelectViewModel extends BaseObservable {
    /**
     * Keeps every inflated chip binding so refreshItemStates can restyle all of them when the
     * selection is replaced.
     */
    private List<AutoSetupTxItemBinding> tagItems = new ArrayList();
    /**
     * Package-visible binding whose rootLayout receives the rows of chips.
     */
    AutoSetupActBinding host;
    private Context context;
    private boolean pinned;
    private boolean hidden;
    private boolean subtitleVisible;
    private String subtitle;
    private String subtitleAlt;
    private boolean iconVisible;
    private String iconText;
    private String iconSuffix;
    private String rate;
    private String amount;
    private boolean canSubmit;
    // Comma-separated list of selected tag positions (1-based)
    private String selectedValues = "";

    /**
     * Builds all chips immediately, so host.rootLayout must already exist and tags must be
     * non-null; the selection starts empty, so every chip starts unselected.
     */
    public TagSelectViewModel(AutoSetupActBinding host, String[] tags) {
        this.context = host.getRoot().getContext();
        this.host = host;
        // context and host are assigned first because buildTagItems reads both.
        buildTagItems(tags);
    }

    @Bindable
    public boolean isLoggedIn() {
        return AppConfig2.getInstance().isLogin();
    }

    @Bindable
    public String getSelectedValues() {
        return selectedValues;
    }

    public void setSelectedValues(String value) {
        selectedValues = value;
        // The given string is stored as is, without normalizeSelection; chips are restyled from it
        // before the notification goes out.
        refreshItemStates();
        notifyPropertyChanged(135);
    }

    @Bindable
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
        // setRate and setAmount both recompute canSubmit before notifying, so the submit state
        // always reflects the current pair of values.
        updateCanSubmit();
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        updateCanSubmit();
        notifyPropertyChanged(82);
    }

    @Bindable
    public boolean isCanSubmit() {
        return canSubmit;
    }

    public void setCanSubmit(boolean canSubmit) {
        this.canSubmit = canSubmit;
        notifyPropertyChanged(53);
    }

    @Bindable
    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(String pinned) {
        // Only the exact string "1" sets the flag; null, "0", "true" or any other value clears it.
        this.pinned = "1".equals(pinned);
        notifyPropertyChanged(34);
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
        notifyPropertyChanged(34);
    }

    @Bindable
    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = "1".equals(hidden);
        notifyPropertyChanged(155);
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        notifyPropertyChanged(155);
    }

    @Bindable
    public boolean isSubtitleVisible() {
        return subtitleVisible;
    }

    public void setSubtitleVisible(String visible) {
        this.subtitleVisible = "1".equals(visible);
        notifyPropertyChanged(83);
    }

    public void setSubtitleVisible(boolean visible) {
        this.subtitleVisible = visible;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getSubtitle() {
        // Reads as "" while the flag is off, but the stored subtitle is kept, so turning
        // visibility back on restores the text.
        return subtitleVisible ? subtitle : "";
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getSubtitleAlt() {
        return subtitleVisible ? subtitleAlt : "";
    }

    public void setSubtitleAlt(String subtitleAlt) {
        this.subtitleAlt = subtitleAlt;
        notifyPropertyChanged(85);
    }

    @Bindable
    public boolean isIconVisible() {
        return iconVisible;
    }

    public void setIconVisible(String visible) {
        this.iconVisible = "1".equals(visible);
        notifyPropertyChanged(45);
    }

    public void setIconVisible(boolean visible) {
        this.iconVisible = visible;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getIconText() {
        // Same masking as the subtitles: "" while the icon flag is off, with the stored text kept.
        return iconVisible ? iconText : "";
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
        notifyPropertyChanged(46);
    }

    @Bindable
    public String getIconSuffix() {
        return iconVisible ? iconSuffix : "";
    }

    public void setIconSuffix(String iconSuffix) {
        this.iconSuffix = iconSuffix;
        notifyPropertyChanged(47);
    }

    /**
     * Greedy flow layout in which chips go left to right into the current row, and a new row
     * starts when the next chip is wider than the space left. Example: with 1000 px available and
     * chips of 400, 400 and 300 px, the first two fit and leave 200, the third does not fit, so
     * the row is added and the third chip starts a fresh row with 700 left.
     */
    private void buildTagItems(String[] values) {
        LinearLayout container = createRow();
        int availableWidth = availableRowWidth();

        for (int index = 0; index < values.length; ++index) {
            String tagValue = values[index];
            // Inflated with no parent, so the chip's width has to be measured by hand before it
            // joins a row.
            AutoSetupTxItemBinding item = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.auto_setup_tx_item,
                    (ViewGroup) null,
                    false
            );

            item.setValue(tagValue);
            // Stored 0-based, and every selection check adds 1, so the first tag is entry "1" in
            // selectedValues.
            item.setPosition(index);
            // Styled from the selection, which is still "" during construction, so every chip
            // starts in the unselected style.
            ViewBindingAdapters.setEnabledTextStyle(item.textView, isSelected(index + 1));

            BaseClickListener listener = new BaseClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the chip back through getItem, paired with the setItem call below, so
                    // each listener acts on its own chip rather than on the loop variable.
                    AutoSetupTxItemBinding binder = (AutoSetupTxItemBinding) getItem();
                    // Converts the 0-based position to the 1-based key used in selectedValues.
                    int position = binder.getPosition() + 1;
                    if (isSelected(position)) {
                        deselect(position);
                    } else {
                        select(position);
                    }
                    ViewBindingAdapters.setEnabledTextStyle(binder.textView, isSelected(position));
                }
            };
            listener.setItem(item);
            item.setClickListener(listener);
            // Applies pending bindings now so the chip's value text is in place before it is
            // measured below.
            item.executeBindings();

            // Start a new row when the item no longer fits into the current one
            int itemWidth = measureViewWidth(item.getRoot());
            // A chip wider than a whole row is still placed: the current row is flushed and the
            // chip goes into the new row, which leaves availableWidth negative, so the next chip
            // also starts a new row.
            if (availableWidth - itemWidth < 0) {
                availableWidth = availableRowWidth();
                host.rootLayout.addView(container);
                container = createRow();
            }

            availableWidth -= itemWidth;
            container.addView(item.getRoot());
            tagItems.add(item);
        }

        // The last row is added only here, after the loop; with an empty tags array this still
        // adds one empty row.
        host.rootLayout.addView(container);
    }

    private LinearLayout createRow() {
        LinearLayout linearLayout = new LinearLayout(context);
        // Full-width rows of natural height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The x20 bottom margin spaces the rows vertically; the same dimension serves as the
        // horizontal padding in availableRowWidth.
        params.bottomMargin = (int) host
                .getRoot()
                .getContext()
                .getResources()
                .getDimension(R.dimen.x20);
        linearLayout.setLayoutParams(params);
        return linearLayout;
    }

    private int measureViewWidth(View view) {
        // UNSPECIFIED gives the chip's natural width regardless of parent.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        return view.getMeasuredWidth();
    }

    private int availableRowWidth() {
        // Uses the display width, not rootLayout's own width, so row packing assumes the chips
        // span the screen minus x20 on each side.
        int screenWidth = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getWidth();
        // x20 is taken from each side; for example, a 1080 px display with x20 at 30 px leaves
        // 1020 px per row.
        int horizontalPadding = (int) host
                .getRoot()
                .getContext()
                .getResources()
                .getDimension(R.dimen.x20) * 2;
        return screenWidth - horizontalPadding;
    }

    /**
     * Requires amount and rate both to be non-empty and to parse above zero. Checks run in order
     * and the first failure sets false, so amount "100" with an empty rate stays disabled until a
     * positive rate is also set.
     */
    private void updateCanSubmit() {
        if (TextUtils.isEmpty(amount)) {
            setCanSubmit(false);
        } else if (AmountUtils.parseAmount(amount) <= 0.0D) {
            setCanSubmit(false);
        } else if (TextUtil.isEmpty(rate)) {
            setCanSubmit(false);
        } else if (AmountUtils.parseAmount(rate) <= 0.0D) {
            setCanSubmit(false);
        } else {
            setCanSubmit(true);
        }
    }

    /**
     * Takes Object so int positions compare by their text form; an empty selection or a null key
     * is never selected.
     */
    private boolean isSelected(Object tagKey) {
        if (!TextUtil.isEmpty(selectedValues) && tagKey != null) {
            // Matching is by whole comma-separated entry, so with "12" selected, positions 1 and 2
            // do not report as selected.
            return ("," + selectedValues + ",").contains("," + tagKey + ",");
        } else {
            return false;
        }
    }

    private void deselect(Object tagKey) {
        String current = selectedValues;
        // Wraps the list in commas so only a whole entry is removed with its separator; the
        // outer commas left behind are stripped by normalizeSelection.
        if (isSelected(tagKey)) {
            current = ("," + current + ",").replace("," + tagKey + ",", ",");
            // Removing the only entry, as "3" turning into ",3," and then ",", leaves a lone
            // comma; it is cleared here because normalizeSelection leaves strings of length 1
            // unchanged.
            if (current.equals(",")) {
                current = "";
            }
        }
        // Runs even when the key was not selected, re-trimming the unchanged list; deselecting 3
        // from "1,3,5" gives ",1,5," and then "1,5".
        normalizeSelection(current);
    }

    private void select(Object tagKey) {
        String current = selectedValues;
        if (tagKey != null) {
            if (!isSelected(tagKey)) {
                // Appends with a leading comma, so selecting 2 from "" gives ",2", which is
                // normalized to "2"; selecting 5 next gives "2,5".
                current = current + "," + tagKey;
            }
            // A null key leaves selectedValues untouched, because normalizeSelection is skipped.
            normalizeSelection(current);
        }
    }

    // Strips a leading and a trailing comma from the selection list
    private void normalizeSelection(String value) {
        String normalized = value.trim();
        // Strings of length 0 or 1 are stored as they are after trimming; at most one comma is
        // removed from each end.
        if (normalized.length() > 1) {
            if (normalized.substring(0, 1).equals(",")) {
                normalized = normalized.substring(1, normalized.length());
            }
            if (normalized.substring(normalized.length() - 1, normalized.length()).equals(",")) {
                normalized = normalized.substring(0, normalized.length() - 1);
            }
        }

        Log.d("deleteStyle", normalized);
        // Writes the field directly with no notifyPropertyChanged, so bindings on selectedValues
        // are not told about chip clicks.
        selectedValues = normalized;
    }

    private void refreshItemStates() {
        // Restyles every chip from the current string, with the same 0-based to 1-based shift as
        // the click handler.
        for (AutoSetupTxItemBinding item : tagItems) {
            ViewBindingAdapters.setEnabledTextStyle(item.textView, isSelected(item.getPosition() + 1));
        }
    }
}
