/*
 * Plain data row holding ids, names and counts, the isNext and paperIsShare values as strings, and
 * a nested list of RespPaperMainList entries. Each accessor reads or writes one field with no
 * checks, and toString prints most of the fields.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 类    描  述：资源元数据
 * 包       路  径： com.velvitor.app.medgretraining.responses
 */
public class RespTikuRow {
    /**
     * Kept as a String rather than a boolean, so callers must compare its text rather than test it
     * directly.
     */
    private String paperIsShare;
    private String isNext;
    private String pccoName;
    private int pccoId;
    private int mpapId;
    private int paperMainCountByTypeId;//当前的类型试题总量
    private int paperMainCount;//总的试题总量
    /**
     * Unlike pccoId and mpapId this id is a String, so compare it with equals, not ==.
     */
    private String pmaiId;
    private String pmaiName;
    /**
     * Held as a String, while the matching total paperMainCountByTypeId is an int, so arithmetic
     * on it needs a parse first.
     */
    private String pmaiCount;//当前类型试题数量
    private int pmaiTypeId;
    private String pmaiTypeName;
    /**
     * Exposed through getRespPaperMainList and setRespPaperMainList, so the bean property name is
     * respPaperMainList while the field is paperMainList. Code that matches by field name and code
     * that matches by accessor name see different keys.
     */
    private List<RespPaperMainList> paperMainList;
    private int questionCount;//题目总数
    public String getPaperIsShare() {
        return paperIsShare;
    }

    public void setPaperIsShare(String paperIsShare) {
        this.paperIsShare = paperIsShare;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    /**
     * Omits paperIsShare and questionCount and labels the list respPaperMainList. The list is
     * printed through its own toString, or as the text null when it is unset.
     */
    @Override
    public String toString() {
        return "RespTikuRow{" +
                "isNext='" + isNext + '\'' +
                ", pccoName='" + pccoName + '\'' +
                ", mpapId=" + mpapId +
                ", paperMainCountByTypeId=" + paperMainCountByTypeId +
                ", paperMainCount=" + paperMainCount +
                ", pccoId=" + pccoId +
                ", respPaperMainList=" + paperMainList +
                ", pmaiId='" + pmaiId + '\'' +
                ", pmaiName='" + pmaiName + '\'' +
                ", pmaiCount='" + pmaiCount + '\'' +
                ", pmaiTypeId=" + pmaiTypeId +
                ", pmaiTypeName='" + pmaiTypeName + '\'' +
                '}';
    }

    public String getIsNext() {
        return isNext;
    }

    public void setIsNext(String isNext) {
        this.isNext = isNext;
    }

    public String getPccoName() {
        return pccoName;
    }

    public void setPccoName(String pccoName) {
        this.pccoName = pccoName;
    }

    public int getMpapId() {
        return mpapId;
    }

    public void setMpapId(int mpapId) {
        this.mpapId = mpapId;
    }

    public int getPaperMainCountByTypeId() {
        return paperMainCountByTypeId;
    }

    public void setPaperMainCountByTypeId(int paperMainCountByTypeId) {
        this.paperMainCountByTypeId = paperMainCountByTypeId;
    }

    public int getPaperMainCount() {
        return paperMainCount;
    }

    public void setPaperMainCount(int paperMainCount) {
        this.paperMainCount = paperMainCount;
    }

    public int getPccoId() {
        return pccoId;
    }

    public void setPccoId(int pccoId) {
        this.pccoId = pccoId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this row.
     */
    public List<RespPaperMainList> getRespPaperMainList() {
        return paperMainList;
    }

    public void setRespPaperMainList(List<RespPaperMainList> respPaperMainList) {
        this.paperMainList = respPaperMainList;
    }

    public String getPmaiId() {
        return pmaiId;
    }

    public void setPmaiId(String pmaiId) {
        this.pmaiId = pmaiId;
    }

    public String getPmaiName() {
        return pmaiName;
    }

    public void setPmaiName(String pmaiName) {
        this.pmaiName = pmaiName;
    }

    public String getPmaiCount() {
        return pmaiCount;
    }

    public void setPmaiCount(String pmaiCount) {
        this.pmaiCount = pmaiCount;
    }

    public int getPmaiTypeId() {
        return pmaiTypeId;
    }

    public void setPmaiTypeId(int pmaiTypeId) {
        this.pmaiTypeId = pmaiTypeId;
    }

    public String getPmaiTypeName() {
        return pmaiTypeName;
    }

    public void setPmaiTypeName(String pmaiTypeName) {
        this.pmaiTypeName = pmaiTypeName;
    }
}
