/*
 * Holds the response to queryMemberQuestionScore, which PreDaTiKaImpl.queryDatiResult passes to
 * upDateZhenTiInfo only when the inherited flag is 1. The body is a list of ResultEntity holders,
 * each storing counts, ids and answer text as plain fields with getter/setter pairs and no logic.
 */
package com.velvitor.app.medgretraining.activity.comDaTiKa.bean;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.QuestionOption;

import java.util.List;

public class RespZhenTiResult extends TempResponse {

    /**
     * A list, unlike the single object in RespZhenTiCard. It is null until set, so readers should
     * check it before iterating.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * Most fields are ints and mpapScore is a float, so an unset field reads as 0 or 0.0 rather
     * than null. daAn, kaoShengDaAn and pqueName are the only String fields.
     */
    public static class ResultEntity {

        /**
         * correctCount, errorCount and notToDoCount are stored exactly as given. Nothing here
         * checks that they add up to msapCount or to any other total.
         */
        private int correctCount;
        private String daAn;
        private int errorCount;
        private String kaoShengDaAn;
        private float mpapScore;
        private int mqscId;
        private int mqscIsanswer;
        private int mqscIsright;
        private int mqscQuestionId;
        private int msapCount;
        private int notToDoCount;
        /**
         * An int here but a String in RespZhenTiCard's RowsEntity: for example, id 305 is stored
         * here as 305 and there as "305". Comparing across the two types needs a conversion such
         * as String.valueOf.
         */
        private int pqueId;
        private String pqueName;
        private int pqueType;
        private List<QuestionOption> paperMainList;

        public int getPqueType() {
            return pqueType;
        }

        public void setPqueType(int pqueType) {
            this.pqueType = pqueType;
        }


        /**
         * Returns the stored list itself, not a copy, so edits made by a caller change this
         * entity.
         */
        public List<QuestionOption> getPaperMainList() {
            return paperMainList;
        }

        public void setPaperMainList(List<QuestionOption> paperMainList) {
            this.paperMainList = paperMainList;
        }

        public int getCorrectCount() {
            return correctCount;
        }

        public void setCorrectCount(int correctCount) {
            this.correctCount = correctCount;
        }

        public String getDaAn() {
            return daAn;
        }

        public void setDaAn(String daAn) {
            this.daAn = daAn;
        }

        public int getErrorCount() {
            return errorCount;
        }

        public void setErrorCount(int errorCount) {
            this.errorCount = errorCount;
        }

        public String getKaoShengDaAn() {
            return kaoShengDaAn;
        }

        public void setKaoShengDaAn(String kaoShengDaAn) {
            this.kaoShengDaAn = kaoShengDaAn;
        }

        public float getMpapScore() {
            return mpapScore;
        }

        public void setMpapScore(float mpapScore) {
            this.mpapScore = mpapScore;
        }

        public int getMqscId() {
            return mqscId;
        }

        public void setMqscId(int mqscId) {
            this.mqscId = mqscId;
        }

        public int getMqscIsanswer() {
            return mqscIsanswer;
        }

        public void setMqscIsanswer(int mqscIsanswer) {
            this.mqscIsanswer = mqscIsanswer;
        }

        public int getMqscIsright() {
            return mqscIsright;
        }

        public void setMqscIsright(int mqscIsright) {
            this.mqscIsright = mqscIsright;
        }

        public int getMqscQuestionId() {
            return mqscQuestionId;
        }

        public void setMqscQuestionId(int mqscQuestionId) {
            this.mqscQuestionId = mqscQuestionId;
        }

        public int getMsapCount() {
            return msapCount;
        }

        public void setMsapCount(int msapCount) {
            this.msapCount = msapCount;
        }

        public int getNotToDoCount() {
            return notToDoCount;
        }

        public void setNotToDoCount(int notToDoCount) {
            this.notToDoCount = notToDoCount;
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
    }
}
