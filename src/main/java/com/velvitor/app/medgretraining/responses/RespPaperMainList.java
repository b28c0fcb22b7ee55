/*
 * Flat holder for one entry with no result wrapper and no TempResponse parent. Identifiers,
 * counts, flags and prices are ints; names, texts and times are Strings. It adds a toString for
 * readable output. Int fields read 0 until set, so an absent value and a real 0 look the same.
 */
package com.velvitor.app.medgretraining.responses;

public class RespPaperMainList  {

    private String paperCategory;
    private String paperCourseContent;
    private String paperLibrary;
    /**
     * pmaiCategoryId, pmaiCourseId and pmaiLibId are ints with no link here to paperCategory,
     * paperCourseContent or paperLibrary. Each pair is set independently.
     */
    private int pmaiCategoryId;
    private int pmaiCount;
    private int pmaiCourseId;
    /**
     * Raw text with no date handling in this class.
     */
    private String pmaiCreateTime;
    private int pmaiId;
    /**
     * pmaiIsFree, pmaiIsRecommend and pmaiStatus are kept as plain ints. Nothing here maps them to
     * booleans or named states.
     */
    private int pmaiIsFree;
    private int pmaiIsRecommend;
    private int pmaiLibId;
    private String pmaiName;
    /**
     * pmaiOrigPrice and pmaiPrice are separate ints with no unit conversion, rounding, or check
     * between them.
     */
    private int pmaiOrigPrice;
    private int pmaiPassScore;
    private int pmaiPrice;
    private int pmaiSort;
    private int pmaiStatus;
    private int pmaiTime;
    /**
     * An int here, while RespFragNewTiKuList entries hold mpapId as a String. Passing it between
     * them needs a conversion.
     */
    private int mpapId;
    /**
     * The one String flag among otherwise int-valued flags, so comparisons on it are text
     * comparisons.
     */
    private String paperIsShare;
    @Override
    public String toString() {
        // Builds the text by concatenation: the class name, then name=value pairs separated by ",
        // ", closed with a brace. String fields are wrapped in single quotes and ints are printed
        // bare, so a null String shows as 'null'. For example, pmaiId 7 and pmaiName "Set A"
        // appear as pmaiId=7 and pmaiName='Set A'.
        return "RespPaperMainList{" +
                "paperCategory='" + paperCategory + '\'' +
                ", paperCourseContent='" + paperCourseContent + '\'' +
                ", paperLibrary='" + paperLibrary + '\'' +
                ", pmaiCategoryId=" + pmaiCategoryId +
                ", pmaiCount=" + pmaiCount +
                ", pmaiCourseId=" + pmaiCourseId +
                ", pmaiCreateTime='" + pmaiCreateTime + '\'' +
                ", pmaiId=" + pmaiId +
                ", pmaiIsFree=" + pmaiIsFree +
                ", pmaiIsRecommend=" + pmaiIsRecommend +
                ", pmaiLibId=" + pmaiLibId +
                ", pmaiName='" + pmaiName + '\'' +
                ", pmaiOrigPrice=" + pmaiOrigPrice +
                ", pmaiPassScore=" + pmaiPassScore +
                ", pmaiPrice=" + pmaiPrice +
                ", pmaiSort=" + pmaiSort +
                ", pmaiStatus=" + pmaiStatus +
                ", pmaiTime=" + pmaiTime +
                ", mpapId=" + mpapId +
                '}';
    }

    public String getPaperIsShare() {
        return paperIsShare;
    }

    public void setPaperIsShare(String paperIsShare) {
        this.paperIsShare = paperIsShare;
    }

    public int getMpapId() {
        return mpapId;
    }

    public void setMpapId(int mpapId) {
        this.mpapId = mpapId;
    }

    public String getPaperCategory() {
        return paperCategory;
    }

    public void setPaperCategory(String paperCategory) {
        this.paperCategory = paperCategory;
    }

    public String getPaperCourseContent() {
        return paperCourseContent;
    }

    public void setPaperCourseContent(String paperCourseContent) {
        this.paperCourseContent = paperCourseContent;
    }

    public String getPaperLibrary() {
        return paperLibrary;
    }

    public void setPaperLibrary(String paperLibrary) {
        this.paperLibrary = paperLibrary;
    }

    public int getPmaiCategoryId() {
        return pmaiCategoryId;
    }

    public void setPmaiCategoryId(int pmaiCategoryId) {
        this.pmaiCategoryId = pmaiCategoryId;
    }

    public int getPmaiCount() {
        return pmaiCount;
    }

    public void setPmaiCount(int pmaiCount) {
        this.pmaiCount = pmaiCount;
    }

    public int getPmaiCourseId() {
        return pmaiCourseId;
    }

    public void setPmaiCourseId(int pmaiCourseId) {
        this.pmaiCourseId = pmaiCourseId;
    }

    public String getPmaiCreateTime() {
        return pmaiCreateTime;
    }

    public void setPmaiCreateTime(String pmaiCreateTime) {
        this.pmaiCreateTime = pmaiCreateTime;
    }

    public int getPmaiId() {
        return pmaiId;
    }

    public void setPmaiId(int pmaiId) {
        this.pmaiId = pmaiId;
    }

    public int getPmaiIsFree() {
        return pmaiIsFree;
    }

    public void setPmaiIsFree(int pmaiIsFree) {
        this.pmaiIsFree = pmaiIsFree;
    }

    public int getPmaiIsRecommend() {
        return pmaiIsRecommend;
    }

    public void setPmaiIsRecommend(int pmaiIsRecommend) {
        this.pmaiIsRecommend = pmaiIsRecommend;
    }

    public int getPmaiLibId() {
        return pmaiLibId;
    }

    public void setPmaiLibId(int pmaiLibId) {
        this.pmaiLibId = pmaiLibId;
    }

    public String getPmaiName() {
        return pmaiName;
    }

    public void setPmaiName(String pmaiName) {
        this.pmaiName = pmaiName;
    }

    public int getPmaiOrigPrice() {
        return pmaiOrigPrice;
    }

    public void setPmaiOrigPrice(int pmaiOrigPrice) {
        this.pmaiOrigPrice = pmaiOrigPrice;
    }

    public int getPmaiPassScore() {
        return pmaiPassScore;
    }

    public void setPmaiPassScore(int pmaiPassScore) {
        this.pmaiPassScore = pmaiPassScore;
    }

    public int getPmaiPrice() {
        return pmaiPrice;
    }

    public void setPmaiPrice(int pmaiPrice) {
        this.pmaiPrice = pmaiPrice;
    }

    public int getPmaiSort() {
        return pmaiSort;
    }

    public void setPmaiSort(int pmaiSort) {
        this.pmaiSort = pmaiSort;
    }

    public int getPmaiStatus() {
        return pmaiStatus;
    }

    public void setPmaiStatus(int pmaiStatus) {
        this.pmaiStatus = pmaiStatus;
    }

    public int getPmaiTime() {
        return pmaiTime;
    }

    public void setPmaiTime(int pmaiTime) {
        this.pmaiTime = pmaiTime;
    }
}
