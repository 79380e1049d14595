/*
 * Holds a title and a raw date string; getDate returns the date formatted in the DATE style on
 * each read, while setDate stores the raw value unchanged.
 */
package unnamed;

public class RecordItem {

    private String title;

    private String date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return TimeFormatUtil.format(TimeFormatUtil.Style.DATE, date);
    }

    public void setDate(String date) {
        this.date = date;
    }
}
