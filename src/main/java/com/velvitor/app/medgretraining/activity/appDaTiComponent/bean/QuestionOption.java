/*
 * Holds one answer option of a question, with the same seven identifying fields as QuestionInfo
 * plus the option's selection state. checked, hasAnswer and rightAnswer each have their own setter
 * and none is derived from another here, so callers keep them in step.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent.bean;

public class QuestionOption {
    /**
     * Defaults to 0 until setChecked is called, and is stored as an int beside the boolean flags
     * below.
     */
    private int checked;
    private int pmaiTime;
    private String pqchAbcd;
    private String pqchContent;
    private int pqchId;
    private int pqueId;
    private String pqueName;
    private int pqueType;
    private boolean hasAnswer; //是否选了答案了
    /**
     * Defaults to false, like hasAnswer, for a newly created option.
     */
    private boolean rightAnswer;

    public boolean isHasAnswer() {
        return hasAnswer;
    }

    public void setHasAnswer(boolean hasAnswer) {
        this.hasAnswer = hasAnswer;
    }

    public boolean isRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(boolean rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getPmaiTime() {
        return pmaiTime;
    }

    public void setPmaiTime(int pmaiTime) {
        this.pmaiTime = pmaiTime;
    }

    public String getPqchAbcd() {
        return pqchAbcd;
    }

    public void setPqchAbcd(String pqchAbcd) {
        this.pqchAbcd = pqchAbcd;
    }

    public String getPqchContent() {
        return pqchContent;
    }

    public void setPqchContent(String pqchContent) {
        this.pqchContent = pqchContent;
    }

    public int getPqchId() {
        return pqchId;
    }

    public void setPqchId(int pqchId) {
        this.pqchId = pqchId;
    }

    public int getPqueId() {
        return pqueId;
    }

    public void setPqueId(int pqueId) {
        this.pqueId = pqueId;
    }

    public String getPqueName() {
        return pqueName;
    }

    public void setPqueName(String pqueName) {
        this.pqueName = pqueName;
    }

    public int getPqueType() {
        return pqueType;
    }

    public void setPqueType(int pqueType) {
        this.pqueType = pqueType;
    }

    @Override
    public String toString() {
        return "QuestionOption{" +
                "pmaiTime=" + pmaiTime +
                ", pqchAbcd='" + pqchAbcd + '\'' +
                ", pqchContent='" + pqchContent + '\'' +
                ", pqchId=" + pqchId +
                ", pqueId=" + pqueId +
                ", pqueName='" + pqueName + '\'' +
                ", pqueType=" + pqueType +
                '}';
    }

}
