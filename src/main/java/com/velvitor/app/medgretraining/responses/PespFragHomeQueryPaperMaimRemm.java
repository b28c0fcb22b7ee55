/*
 * Holds a backend response for recommended papers as a bean with flag, msg and a list of
 * ResultBean items whose properties are all Strings. It only stores and returns values set through
 * its setters, so flag reads 0 and msg and result read null until set. Neither class declares
 * toString, so printing an instance gives the default class-name-and-hash form.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 后台响应
 * 热门推荐
 */
public class PespFragHomeQueryPaperMaimRemm {

    private int flag;
    private String msg;
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Carries the same pmai, mpapId, paperMainCountByTypeId and paperIsShare properties as
     * PespQueryAppPaperMain.ResultEntity.RowsEntity, but as a separate type, so a change to one
     * leaves the other untouched.
     */
    public static class ResultBean {

        private String mpapId;
        private String paperMainCountByTypeId;
        /**
         * pmaiCount and paperMainCountByTypeId are Strings, so a caller must parse them before
         * doing any arithmetic.
         */
        private String pmaiCount;
        private String pmaiId;
        private String pmaiName;
        private String pmaiTypeId;
        private String pmaiTypeName;
        private String paperIsShare;

        public String getPaperIsShare() {
            return paperIsShare;
        }

        public void setPaperIsShare(String paperIsShare) {
            this.paperIsShare = paperIsShare;
        }

        public String getMpapId() {
            return mpapId;
        }

        public void setMpapId(String mpapId) {
            this.mpapId = mpapId;
        }

        public String getPaperMainCountByTypeId() {
            return paperMainCountByTypeId;
        }

        public void setPaperMainCountByTypeId(String paperMainCountByTypeId) {
            this.paperMainCountByTypeId = paperMainCountByTypeId;
        }

        public String getPmaiCount() {
            return pmaiCount;
        }

        public void setPmaiCount(String pmaiCount) {
            this.pmaiCount = pmaiCount;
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

        public String getPmaiTypeId() {
            return pmaiTypeId;
        }

        public void setPmaiTypeId(String pmaiTypeId) {
            this.pmaiTypeId = pmaiTypeId;
        }

        public String getPmaiTypeName() {
            return pmaiTypeName;
        }

        public void setPmaiTypeName(String pmaiTypeName) {
            this.pmaiTypeName = pmaiTypeName;
        }
    }
}
