/*
 * Plain holder for one payment-received row. The name is formatted with PhoneUtil.format and the
 * date in DATE style when read; the other text fields are returned as set. getIcon chooses its
 * drawable from status on every call: "1" gives status_received, and any other value, including
 * null, gives status_waiting.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.graphics.drawable.Drawable;

import com.tormezo.shangangjinfu.R;

import unnamed.AppContextHolder;
import unnamed.PhoneUtil;
import unnamed.TimeFormatUtil;

/**
 * 回款列表
 */
public class ReceivedStatusItem {
    private String name;    //项目名称
    private String amount;  //回款金额
    private String interest;    //利息
    private String principal;   //本金
    private String term;        //期限
    private String date;    //回款日期
    private String rate;    //利率
    private String status;    //类型 1：收款 2：待收
    private String type;    //项目类型
    private String remark;  //收益期限
    private String note;    //债权编号

    private Drawable icon = AppContextHolder.getContext().getResources().getDrawable(R.drawable.status_received);

    public ReceivedStatusItem() {

    }

    public String getName() {
        return PhoneUtil.format(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getDate() {
        // Formatted in DATE style on every read; the field keeps the raw value from setDate.
        return TimeFormatUtil.format(TimeFormatUtil.Style.DATE, date);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Drawable getIcon() {
        // getIcon loads the drawable from status on every call instead of reading the icon field,
        // so changing status changes the returned icon. The comparison is written with the literal
        // first, so a null status selects status_waiting without throwing.
        return ("1").equals(status) ? AppContextHolder.getContext().getResources().getDrawable(R.drawable.status_received) : AppContextHolder.getContext().getResources().getDrawable(R.drawable.status_waiting);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
