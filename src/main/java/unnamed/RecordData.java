/*
 * Plain data record with no observable behaviour: values go in through setters and come back out,
 * except that time and state are exposed only in derived form.
 */
package unnamed;

public class RecordData {
    private String title;
    private String time;
    private String subtitle;
    private String state;
    private String amount;
    private String remark;
    private String sign;
    private String date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFormattedTime() {
        // The raw time is returned only after TimeFormatUtil formats it in the SECOND style; no
        // getter exposes the unformatted value.
        return TimeFormatUtil.format(TimeFormatUtil.Style.SECOND, time);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isPending() {
        // Only state "0" counts as pending; null or any other value gives false, because the
        // literal is the receiver of equals.
        return "0".equals(state);
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
