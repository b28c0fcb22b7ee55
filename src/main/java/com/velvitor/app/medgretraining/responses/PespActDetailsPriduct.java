/*
 * Holds a reply whose result is a list of ResultBean entries, each with nine String fields: eight
 * with the mgoo prefix, plus isCollectGoods. Getters and setters store and return values without
 * checks, and neither class overrides toString, so printing shows only the class name and hash
 * code.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

public class PespActDetailsPriduct {

    private int flag;
    private String msg;
    /**
     * Unlike the single-object replies, result here is a List. It is null if never set, and
     * getResult returns the stored list itself, so edits through it change this object.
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

    public static class ResultBean {

        private String mgooId;
        private String mgooName;
        private String mgooImage;
        private String mgooContent;
        private String mgooRecommend;
        /**
         * Both prices are text, so comparing mgooOrigPrice with mgooPrice needs parsing first;
         * compared as Strings, "10" sorts before "9".
         */
        private String mgooOrigPrice;
        private String mgooPrice;
        private String mgooIsreal;
        /**
         * A String rather than a boolean, so checks must compare text with equals, and calling
         * equals on a null value throws NullPointerException.
         */
        private String isCollectGoods;

        public String getMgooId() {
            return mgooId;
        }

        public void setMgooId(String mgooId) {
            this.mgooId = mgooId;
        }

        public String getMgooName() {
            return mgooName;
        }

        public void setMgooName(String mgooName) {
            this.mgooName = mgooName;
        }

        public String getMgooImage() {
            return mgooImage;
        }

        public void setMgooImage(String mgooImage) {
            this.mgooImage = mgooImage;
        }

        public String getMgooContent() {
            return mgooContent;
        }

        public void setMgooContent(String mgooContent) {
            this.mgooContent = mgooContent;
        }

        public String getMgooRecommend() {
            return mgooRecommend;
        }

        public void setMgooRecommend(String mgooRecommend) {
            this.mgooRecommend = mgooRecommend;
        }

        public String getMgooOrigPrice() {
            return mgooOrigPrice;
        }

        public void setMgooOrigPrice(String mgooOrigPrice) {
            this.mgooOrigPrice = mgooOrigPrice;
        }

        public String getMgooPrice() {
            return mgooPrice;
        }

        public void setMgooPrice(String mgooPrice) {
            this.mgooPrice = mgooPrice;
        }

        public String getMgooIsreal() {
            return mgooIsreal;
        }

        public void setMgooIsreal(String mgooIsreal) {
            this.mgooIsreal = mgooIsreal;
        }

        public String getIsCollectGoods() {
            return isCollectGoods;
        }

        public void setIsCollectGoods(String isCollectGoods) {
            this.isCollectGoods = isCollectGoods;
        }
    }
}
