/*
 * Wrapper holding a single PwdQuestionrRec under the field name question.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.receive;

public class OneQuestionRec {

    private PwdQuestionrRec question;

    public PwdQuestionrRec getQuestion() {
        return question;
    }
}
