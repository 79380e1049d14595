/*
 * Holds one product's amounts, rate, term and sale window as strings, and derives a whole-number
 * progress percentage from the total and remaining amounts.
 */
package unnamed;

public class ProductDetail {

    private String totalAmount;

    private String rate;

    private String term;

    private String minAmount;

    private String maxAmount;

    private String startTime;

    private String endTime;

    private String remainAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }
    //Calculate the progress
    public String getProgressPercent() {
        // Both amount strings go through AmountUtils.parseAmount before any arithmetic.
        Double remainAmt = AmountUtils.parseAmount(remainAmount);
        Double totalAmt = AmountUtils.parseAmount(totalAmount);
        // Sold share is (total - remaining) / total * 100. For example, total 1000 and remaining
        // 250 give 75.0 and "75". The int cast truncates, so a total of 3 with 1 remaining gives
        // 66.67 and returns "66".
        Double progress = (totalAmt - remainAmt) / totalAmt * 100;
        return String.valueOf((int) progress.doubleValue());
    }
}
