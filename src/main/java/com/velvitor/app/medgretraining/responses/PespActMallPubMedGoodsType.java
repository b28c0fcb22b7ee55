/*
 * Holds a reply whose result is a list of ResultBean entries, each with four String fields and a
 * boolean selected. Getters and setters store and return values without checks.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

public class PespActMallPubMedGoodsType {

    private int flag;
    private String msg;
    /**
     * Null if never set; getResult returns the stored list itself.
     */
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

    @Override
    public String toString() {
        return "PespActMallPubMedGoodsType{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {
        @Override
        public String toString() {
            // Prints only mgtyId and mgtyName; istypeId, countGoods and selected never appear in
            // this output.
            return "ResultBean{" +
                    "mgtyId='" + mgtyId + '\'' +
                    ", mgtyName='" + mgtyName + '\'' +
                    '}';
        }

        private String istypeId;
        private String mgtyId;
        private String mgtyName;
        /**
         * A String, so "12" must be parsed before arithmetic, and an unset value is null rather
         * than 0.
         */
        private String countGoods;
        /**
         * Defaults to false until setSelected(true) is called.
         */
        private boolean selected;

        public String getIstypeId() {
            return istypeId;
        }

        public void setIstypeId(String istypeId) {
            this.istypeId = istypeId;
        }

        public String getCountGoods() {
            return countGoods;
        }

        public void setCountGoods(String countGoods) {
            this.countGoods = countGoods;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getMgtyId() {
            return mgtyId;
        }

        public void setMgtyId(String mgtyId) {
            this.mgtyId = mgtyId;
        }

        public String getMgtyName() {
            return mgtyName;
        }

        public void setMgtyName(String mgtyName) {
            this.mgtyName = mgtyName;
        }
    }
}
