/*
 * Wrapper holding a list of PwdQuestionrRec entries; the getter returns the stored list reference
 * itself, not a copy.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

import java.util.List;

public class PwdQuestionrListRec {

    private List<PwdQuestionrRec> questionList;

    public List<PwdQuestionrRec> getQuestionList() {
        return questionList;
    }
}
