/*
 * Holds one question of a paper together with the state the answer screen attaches to it. Seven
 * fields, pmaiTime through pqueType, match QuestionOption's by name and type, and list carries the
 * question's QuestionOption entries; the rest record whether and how it was answered, counts kept
 * as text, and an analysis typed from RespExerciseResutl. The class only stores values: no method
 * checks or derives one field from another.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent.bean;

import java.util.List;

public class QuestionInfo {

    private String pcquCreate;
    private String mpapId;
    /**
     * Defaults to false, and answerStauts to 0, until set; nothing here keeps them consistent with
     * checkedAnswer or with the options in list.
     */
    private boolean hasAnswer;
    private String theTruth;
    private String checkedAnswer;
    /**
     * Reuses RespExerciseResutl's nested result type, so the analysis has the same fields as that
     * response, including its MapEntity; null until set.
     */
    private RespExerciseResutl.ResultEntity analysis;
    private int answerStauts;

    public String getPcquCreate() {
        return pcquCreate;
    }

    public void setPcquCreate(String pcquCreate) {
        this.pcquCreate = pcquCreate;
    }

    public String getMpapId() {
        return mpapId;
    }

    public void setMpapId(String mpapId) {
        this.mpapId = mpapId;
    }

    public boolean isHasAnswer() {
        return hasAnswer;
    }

    public void setHasAnswer(boolean hasAnswer) {
        this.hasAnswer = hasAnswer;
    }

    public String getTheTruth() {
        return theTruth;
    }

    public void setTheTruth(String theTruth) {
        this.theTruth = theTruth;
    }

    public RespExerciseResutl.ResultEntity getAnalysis() {
        return analysis;
    }

    public void setAnalysis(RespExerciseResutl.ResultEntity analysis) {
        this.analysis = analysis;
    }

    public String getCheckedAnswer() {
        return checkedAnswer;
    }

    public void setCheckedAnswer(String checkedAnswer) {
        this.checkedAnswer = checkedAnswer;
    }

    public int getAnswerStauts() {
        return answerStauts;
    }

    public String getCurrectNum() {
        return currectNum;
    }

    public void setCurrectNum(String currectNum) {
        this.currectNum = currectNum;
    }

    public String getBadNum() {
        return badNum;
    }

    public void setBadNum(String badNum) {
        this.badNum = badNum;
    }

    public String getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(String errorNum) {
        this.errorNum = errorNum;
    }

    public void setAnswerStauts(int answerStauts) {
        this.answerStauts = answerStauts;
    }

    /**
     * These counts are Strings, so a caller doing arithmetic has to parse them and handle null,
     * which is their value until set.
     */
    private String currectNum;
    private String badNum;
    private String  errorNum;
    private int pmaiTime;
    private String pqchAbcd;
    private String pqchContent;
    private int pqchId;
    private int pqueId;
    private String pqueName;
    private int pqueType;
    /**
     * setList stores the given reference and getList returns it, so changes made to that list
     * through either side show up in this object.
     */
    private List<QuestionOption> list;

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

    public List<QuestionOption> getList() {
        return list;
    }

    public void setList(List<QuestionOption> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "QuestionInfo{" +
                "pmaiTime=" + pmaiTime +
                ", pqchAbcd='" + pqchAbcd + '\'' +
                ", pqchContent='" + pqchContent + '\'' +
                ", pqchId=" + pqchId +
                ", pqueId=" + pqueId +
                ", pqueName='" + pqueName + '\'' +
                ", pqueType=" + pqueType +
                ", list=" + list +
                '}';
    }
}
