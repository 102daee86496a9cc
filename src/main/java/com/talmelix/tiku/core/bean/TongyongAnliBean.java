/*
 * Holds one question stem with its id, number, text, stem type and status, as plain fields behind
 * getters and setters.
 */
package com.talmelix.tiku.core.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape, and adding, removing or retyping a field makes earlier serialized copies unreadable.
 */
public class TongyongAnliBean implements Serializable {

    private int questionsTitleId;
    /**
     * An int here, whereas ScjScjListBean keeps questionsNo as a String, so values passed between
     * the two need conversion.
     */
    private int questionsNo;
    private String questionsStem;

    private int stemType;
    private int status;


    public int getQuestionsTitleId() {
        return questionsTitleId;
    }

    public void setQuestionsTitleId(int questionsTitleId) {
        this.questionsTitleId = questionsTitleId;
    }

    public int getQuestionsNo() {
        return questionsNo;
    }

    public void setQuestionsNo(int questionsNo) {
        this.questionsNo = questionsNo;
    }

    public String getQuestionsStem() {
        return questionsStem;
    }

    public void setQuestionsStem(String questionsStem) {
        this.questionsStem = questionsStem;
    }

    public int getStemType() {
        return stemType;
    }

    public void setStemType(int stemType) {
        this.stemType = stemType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
