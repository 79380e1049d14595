/*
 * Write-only form body: each question and answer has a setter and no getter, so it is filled field
 * by field and nothing here reads it back.
 */
package com.tormezo.shangangjinfu.module.mine.dataModel.submit;

/**
 * The three security questions and their answers.
 */
public class PwdQuestionSub {

    /**
     * Each field starts null, and nothing here checks that all six were set.
     */
    private String question1;
    private String answer1;
    private String question2;
    private String answer2;
    private String question3;
    private String answer3;

    public void setQuestion1(String question1) {
        this.question1 = question1;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public void setQuestion2(String question2) {
        this.question2 = question2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public void setQuestion3(String question3) {
        this.question3 = question3;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }
}
