/*
 * Holds a reply of flag, msg and a single ResultBean whose eleven "mord" fields are all Strings,
 * including the ids, price and status, so callers parse any number themselves. Each field has a
 * plain getter and setter with no checks. The outer toString embeds result's own toString to give
 * one line for logging, and a null result prints as "result=null".
 */
package com.velvitor.app.medgretraining.responses;

public class PespActAddOrder {

    /**
     * Null until setResult is called, so getResult can return null.
     */
    private ResultBean result;
    private int flag;
    private String msg;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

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

    /**
     * Prints flag, msg, then result, which differs from the declaration order.
     */
    @Override
    public String toString() {
        return "PespActAddOrder{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {
        /**
         * Only some values are quoted: mordId "12" and mordNo "A1" print as mordId=12,
         * mordNo='A1', so the output does not show which fields hold text.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "mordAddressId=" + mordAddressId +
                    ", mordCreateTime='" + mordCreateTime + '\'' +
                    ", mordId=" + mordId +
                    ", mordMemberId=" + mordMemberId +
                    ", mordNo='" + mordNo + '\'' +
                    ", mordOutTradeNo='" + mordOutTradeNo + '\'' +
                    ", mordPayTime='" + mordPayTime + '\'' +
                    ", mordPaymentId=" + mordPaymentId +
                    ", mordPrice=" + mordPrice +
                    ", mordSource=" + mordSource +
                    ", mordStatus=" + mordStatus +
                    '}';
        }

        private String mordAddressId;
        private String mordCreateTime;
        private String mordId;
        private String mordMemberId;
        private String mordNo;
        private String mordOutTradeNo;
        private String mordPayTime;
        private String mordPaymentId;
        /**
         * Stays as whatever text was set, for example "9.90"; turning it into a number is left to
         * callers.
         */
        private String mordPrice;
        private String mordSource;
        /**
         * Status is text, so checks must use equals on the String rather than ==, which compares
         * references.
         */
        private String mordStatus;

        public String getMordAddressId() {
            return mordAddressId;
        }

        public void setMordAddressId(String mordAddressId) {
            this.mordAddressId = mordAddressId;
        }

        public String getMordCreateTime() {
            return mordCreateTime;
        }

        public void setMordCreateTime(String mordCreateTime) {
            this.mordCreateTime = mordCreateTime;
        }

        public String getMordId() {
            return mordId;
        }

        public void setMordId(String mordId) {
            this.mordId = mordId;
        }

        public String getMordMemberId() {
            return mordMemberId;
        }

        public void setMordMemberId(String mordMemberId) {
            this.mordMemberId = mordMemberId;
        }

        public String getMordNo() {
            return mordNo;
        }

        public void setMordNo(String mordNo) {
            this.mordNo = mordNo;
        }

        public String getMordOutTradeNo() {
            return mordOutTradeNo;
        }

        public void setMordOutTradeNo(String mordOutTradeNo) {
            this.mordOutTradeNo = mordOutTradeNo;
        }

        public String getMordPayTime() {
            return mordPayTime;
        }

        public void setMordPayTime(String mordPayTime) {
            this.mordPayTime = mordPayTime;
        }

        public String getMordPaymentId() {
            return mordPaymentId;
        }

        public void setMordPaymentId(String mordPaymentId) {
            this.mordPaymentId = mordPaymentId;
        }

        public String getMordPrice() {
            return mordPrice;
        }

        public void setMordPrice(String mordPrice) {
            this.mordPrice = mordPrice;
        }

        public String getMordSource() {
            return mordSource;
        }

        public void setMordSource(String mordSource) {
            this.mordSource = mordSource;
        }

        public String getMordStatus() {
            return mordStatus;
        }

        public void setMordStatus(String mordStatus) {
            this.mordStatus = mordStatus;
        }
    }
}
