/*
 * Holds one backend response as a plain bean: an int flag, a text msg and a list of ResultBean
 * entries, each a set of String properties read and written only through getters and setters.
 * Nothing is computed here. Until a setter runs, flag reads 0 and msg and result read null, so
 * callers must check result before iterating it.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 后台响应
 */

public class PespFagHomeQueryApp {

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
     * maidSort is a String, so a numeric order needs parsing by the caller; compared as text, "10"
     * sorts before "9".
     */
    public static class ResultBean {

        private String maidTypeId;
        private String maidTypeName;
        private String maidImage;
        private String maidSort;
        private String maidIndexId;

        public String getMaidTypeId() {
            return maidTypeId;
        }

        public void setMaidTypeId(String maidTypeId) {
            this.maidTypeId = maidTypeId;
        }

        public String getMaidTypeName() {
            return maidTypeName;
        }

        public void setMaidTypeName(String maidTypeName) {
            this.maidTypeName = maidTypeName;
        }

        public String getMaidImage() {
            return maidImage;
        }

        public void setMaidImage(String maidImage) {
            this.maidImage = maidImage;
        }

        public String getMaidSort() {
            return maidSort;
        }

        public void setMaidSort(String maidSort) {
            this.maidSort = maidSort;
        }

        public String getMaidIndexId() {
            return maidIndexId;
        }

        public void setMaidIndexId(String maidIndexId) {
            this.maidIndexId = maidIndexId;
        }

        /**
         * Unset properties print as the text null inside the quotes. For example, with only
         * maidTypeId "3" set this gives ResultBean{maidTypeId='3', maidTypeName='null',
         * maidImage='null', maidSort='null', maidIndexId='null'}.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "maidTypeId='" + maidTypeId + '\'' +
                    ", maidTypeName='" + maidTypeName + '\'' +
                    ", maidImage='" + maidImage + '\'' +
                    ", maidSort='" + maidSort + '\'' +
                    ", maidIndexId='" + maidIndexId + '\'' +
                    '}';
        }
    }
}
