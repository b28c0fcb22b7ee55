/*
 * Holds ranking data: an outer flag and message around a ResultBean that carries two lists, list
 * and memberList. The element classes, ListBean and MemberListBean, declare the same seven fields
 * with the same types. As separate static classes they cannot be assigned to each other, so moving
 * an entry between the lists needs a field-by-field copy. Nothing is set by constructors, and no
 * toString is overridden.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 排行榜信息
 */

public class PespDaTiRanKingList
{

    private int flag;
    private String msg;
    private ResultBean result;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Both lists are null until their setters run, and each getter returns the stored reference
     * itself. Callers must null-check, and any change through a returned list alters this bean.
     */
    public static class ResultBean {
        private List<ListBean> list;
        private List<MemberListBean> memberList;

        public List<MemberListBean> getMemberList() {
            return memberList;
        }

        public void setMemberList(List<MemberListBean> memberList) {
            this.memberList = memberList;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A long, so it reads 0 when never set; this code fixes no unit for it.
             */
            private long mpapAnswerTime;
            private String mpapId;
            /**
             * The score is text, so sorting compares characters, not values: "100".compareTo("90")
             * is negative, so 100 sorts before 90 in ascending order. Numeric ordering needs
             * parsing first.
             */
            private String mpapScore;
            private String mpapSubmitTime;
            private String museImage;
            private String museNickName;
            /**
             * Another String that this code neither derives from mpapScore nor checks against it,
             * so the two may disagree.
             */
            private String scoreOderBy;

            public long getMpapAnswerTime() {
                return mpapAnswerTime;
            }

            public void setMpapAnswerTime(long mpapAnswerTime) {
                this.mpapAnswerTime = mpapAnswerTime;
            }

            public String getMpapId() {
                return mpapId;
            }

            public void setMpapId(String mpapId) {
                this.mpapId = mpapId;
            }

            public String getMpapScore() {
                return mpapScore;
            }

            public void setMpapScore(String mpapScore) {
                this.mpapScore = mpapScore;
            }

            public String getMpapSubmitTime() {
                return mpapSubmitTime;
            }

            public void setMpapSubmitTime(String mpapSubmitTime) {
                this.mpapSubmitTime = mpapSubmitTime;
            }

            public String getMuseImage() {
                return museImage;
            }

            public void setMuseImage(String museImage) {
                this.museImage = museImage;
            }

            public String getMuseNickName() {
                return museNickName;
            }

            public void setMuseNickName(String museNickName) {
                this.museNickName = museNickName;
            }

            public String getScoreOderBy() {
                return scoreOderBy;
            }

            public void setScoreOderBy(String scoreOderBy) {
                this.scoreOderBy = scoreOderBy;
            }
        }

        /**
         * Has the same fields and types as ListBean but is not linked to it. A field added to one
         * class does not appear in the other, so both must be edited together to keep any copying
         * code in step.
         */
        public static class MemberListBean {

            private long mpapAnswerTime;
            private String mpapId;
            private String mpapScore;
            private String mpapSubmitTime;
            private String museImage;
            private String museNickName;
            private String scoreOderBy;

            public long getMpapAnswerTime() {
                return mpapAnswerTime;
            }

            public void setMpapAnswerTime(long mpapAnswerTime) {
                this.mpapAnswerTime = mpapAnswerTime;
            }

            public String getMpapId() {
                return mpapId;
            }

            public void setMpapId(String mpapId) {
                this.mpapId = mpapId;
            }

            public String getMpapScore() {
                return mpapScore;
            }

            public void setMpapScore(String mpapScore) {
                this.mpapScore = mpapScore;
            }

            public String getMpapSubmitTime() {
                return mpapSubmitTime;
            }

            public void setMpapSubmitTime(String mpapSubmitTime) {
                this.mpapSubmitTime = mpapSubmitTime;
            }

            public String getMuseImage() {
                return museImage;
            }

            public void setMuseImage(String museImage) {
                this.museImage = museImage;
            }

            public String getMuseNickName() {
                return museNickName;
            }

            public void setMuseNickName(String museNickName) {
                this.museNickName = museNickName;
            }

            public String getScoreOderBy() {
                return scoreOderBy;
            }

            public void setScoreOderBy(String scoreOderBy) {
                this.scoreOderBy = scoreOderBy;
            }
        }
    }
}
