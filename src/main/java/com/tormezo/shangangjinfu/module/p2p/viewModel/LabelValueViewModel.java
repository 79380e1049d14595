/*
 * A bindable label-and-content pair. The content is passed through PhoneUtil.formatAmount when
 * set, and neither setter sends change notifications.
 */
package com.tormezo.shangangjinfu.module.p2p.viewModel;

import android.databinding.BaseObservable;

import unnamed.PhoneUtil;

/**
 * 标签+内容 的Viewmodel
 */
public class LabelValueViewModel extends BaseObservable {

    private String label;   // 标签
    private String content; // 内容 String 类型，可格式化

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = PhoneUtil.formatAmount(content);
    }
}
