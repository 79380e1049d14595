/*
 * Plain holder for one interest record. The setters store raw values and the getters format them
 * only when read. The principal and note pass through PhoneUtil.format, and both dates are
 * formatted in DATE style and inserted into localized strings from the app context. The received
 * flag is parsed from a string code; every other field is returned exactly as set.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

public class InterestRecordViewModel {
    private String principal;

    private String bonus;
    private String endDate;
    private String startDate;
    private String interest;
    private String rate;
    private String term;
    private String status;
    private String code;
    private String note;
    private boolean received;
    private String projectId;

    public String getPrincipal() {
        return PhoneUtil.format(principal);
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getEndDate() {
        // Each call formats endDate in DATE style and substitutes it into
        // record_date_of_interest_end. getStartDate does the same with record_date_of_interest, so
        // the context string is loaded on every read.
        return AppContextHolder.getContext().getString(R.string.record_date_of_interest_end, TimeFormatUtil.format(TimeFormatUtil.Style.DATE, endDate));
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return AppContextHolder.getContext().getString(R.string.record_date_of_interest, TimeFormatUtil.format(TimeFormatUtil.Style.DATE, startDate));
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNote() {
        return PhoneUtil.format(note);
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(String received) {
        // Only the exact string "1" marks the record as received. null, "0" and any other value
        // give false; for example, "01" yields false.
        if ("1".equals(received)) {
            this.received = true;
        } else {
            this.received = false;
        }
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
