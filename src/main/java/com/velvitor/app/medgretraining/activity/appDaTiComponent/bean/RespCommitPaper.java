/*
 * Carries the reply to a paper submission: PreDatiImpl.commitPaper reads its flag and message,
 * inherited from TempResponse, and on a flag of 1 passes the whole object to the view.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent.bean;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

public class RespCommitPaper extends TempResponse{

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * All four values, isPass and the counts included, are kept as Strings, so the reader parses
     * them; result itself is null until set.
     */
    public static class ResultEntity {
        private String questionScore;
        private String isPass;
        private String questionCount;
        private String questionTime;

        public String getQuestionScore() {
            return questionScore;
        }

        public void setQuestionScore(String questionScore) {
            this.questionScore = questionScore;
        }

        public String getIsPass() {
            return isPass;
        }

        public void setIsPass(String isPass) {
            this.isPass = isPass;
        }

        public String getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(String questionCount) {
            this.questionCount = questionCount;
        }

        public String getQuestionTime() {
            return questionTime;
        }

        public void setQuestionTime(String questionTime) {
            this.questionTime = questionTime;
        }
    }
}
