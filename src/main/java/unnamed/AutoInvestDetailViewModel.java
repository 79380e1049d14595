/*
 * Turns an auto-invest rule's settings into display strings for data binding. Amount is formatted
 * with a unit on each read. Cycles, schedule, minimum rate and project type become finished text
 * when they are set or updated, and cycles are translated through the caller's code-to-name
 * dictionary. None of the setters or update methods raises a change notification, so bound views
 * see new values only when the binding re-reads the getters.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.tormezo.shangangjinfu.R;

import java.util.Map;

public class AutoInvestDetailViewModel extends BaseObservable {

    private String amount;
    private String cycles;
    private String minApr;
    private String p2pType;
    private String scheduleText;
    private Map<Integer, String> dictionary;

    public AutoInvestDetailViewModel(Map<Integer, String> dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * Formats the raw amount each time it is read and appends the yuan unit string.
     */
    @Bindable
    public String getAmount() {
        return PhoneUtil.formatMoney(amount) + AppContextHolder.getContext().getString(R.string.unit_yuan);

    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Bindable
    public String getCycles() {
        return cycles;
    }

    /**
     * Stores the translated names, not the codes; the argument must be non-null because
     * translateCodes splits it.
     */
    public void setCycles(String cycles) {
        this.cycles = translateCodes(cycles);
    }

    // Maps comma-separated codes to their names, one per line; unknown codes are skipped
    private String translateCodes(String string) {
        // Example: "1,3,9" with a dictionary holding 1 and 3 gives those two names joined by one
        // newline, and 9 adds nothing.
        String[] split = string.split(",");
        String str = "";

        for (int i = 0; i < split.length; i++) {

            String s = dictionary.get(AmountUtils.toInt(split[i]));
            if (s != null) {
                if (i == 0) {
                } else {
                    s = str + "\n" + s;
                }

            } else {
                s = str;
            }
            str = s;
        }
        return str;
    }

    @Bindable
    public String getScheduleText() {
        return scheduleText;
    }

    /**
     * Each range is added only when its flag is set, day before month on a new line. For example,
     * day only with 1 and 5 gives "1-5" plus the day unit; with neither flag set, the no-setting
     * text is used.
     */
    public void updateSchedule(boolean isDay, String beginDay, String endDay, boolean isMonth, String beginMonth, String endMonth) {
        if (isDay && isMonth) {
            scheduleText = beginDay + "-" + endDay + AppContextHolder.getContext().getString(R.string.day_num) + "\n" + beginMonth + "-" + endMonth + AppContextHolder.getContext().getString(R.string.month_num);
        } else if (isDay) {
            scheduleText = beginDay + "-" + endDay + AppContextHolder.getContext().getString(R.string.day_num);
        } else if (isMonth) {
            scheduleText = beginMonth + "-" + endMonth + AppContextHolder.getContext().getString(R.string.month_num);
        } else {
            scheduleText = AppContextHolder.getContext().getString(R.string.auto_detail_no);
        }

    }

    /**
     * The suffix is appended at set time, so getMinApr returns the finished text.
     */
    public void setMinApr(String minApr) {
        this.minApr = PhoneUtil.toText(minApr) + AppContextHolder.getContext().getString(R.string.auto_detail_apr_min);
    }

    @Bindable
    public String getMinApr() {
        return minApr;
    }

    @Bindable
    public String getP2pType() {
        return p2pType;
    }

    /**
     * Both flags give both type names on two lines; neither flag gives the no-setting text.
     */
    public void updateP2pType(boolean oneSelected, boolean twoSelected) {
        if (oneSelected && twoSelected) {
            p2pType = AppContextHolder.getContext().getString(R.string.auto_detail_p2pType_1) + "\n" + AppContextHolder.getContext().getString(R.string.auto_detail_p2pType_2);
        } else if (oneSelected) {
            p2pType = AppContextHolder.getContext().getString(R.string.auto_detail_p2pType_2);
        } else if (twoSelected) {
            p2pType = AppContextHolder.getContext().getString(R.string.auto_detail_p2pType_1);
        } else {
            p2pType = AppContextHolder.getContext().getString(R.string.auto_detail_no);
        }
    }

}
