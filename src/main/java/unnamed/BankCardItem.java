/*
 * Plain list item for a bank card with a selection flag. getCardDisplayText fills the card number
 * into a string resource through the application context and appends the suffix; a null suffix is
 * appended as the text "null". No setter notifies, so the list must be redrawn after changes.
 */
package unnamed;

import com.tormezo.shangangjinfu.R;

public class BankCardItem {
    private String bankName;
    private String branch;
    private boolean selected;
    private String cardNo;
    private String cardSuffix;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getCardDisplayText() {
        return AppContextHolder.getContext().getString(R.string.withdraw_bank_no, cardNo) + cardSuffix;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
