/*
 * Holds an order confirmation response: flag and msg plus one ResultBean carrying a single address
 * record. Unlike the records in RespActAddAdrssList, every field of this ResultBean except
 * msadAddrName is a String, including the ids and markers. That lets the nulls shown in the sample
 * fit, and it means callers must parse a value before doing any arithmetic or numeric comparison
 * with it.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 确认 订单信息
 * 
 */

public class RespActAddQueryOrderConfirm {

    /**
     * result : {"msadIsDefault":null,"msadProvinceId":null,"msadProvinceName":null,"msadCityName":null,"msadAddrName":null,"msadReceiverName":"","msadMobileNo":"","msadId":31,"msadCityId":null,"msadAreaId":null,"msadAddr":"","msadMemberId":35,"msadIsDelete":null,"msadAreaName":null}
     * flag : 0
     * msg : 成功
     */

    private ResultBean result;
    /**
     * A primitive int, so it reads 0 when unset; 0 is also the value the sample carries.
     */
    private int flag;
    private String msg;

    /**
     * Returns the single address object or null. The sample fills only msadId 31 and msadMemberId
     * 35 and leaves most other fields null or empty.
     */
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

    @Override
    public String toString() {
        // result is appended through ResultBean.toString and msg is quoted; a null result prints
        // as null.
        return "RespActAddQueryOrderConfirm{" +
                "result=" + result +
                ", flag=" + flag +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * One address record held entirely as text or Object, so every field starts as null, not 0,
     * when unset.
     */
    public static class ResultBean {
        /**
         * msadIsDefault : null
         * msadProvinceId : null
         * msadProvinceName : null
         * msadCityName : null
         * msadAddrName : null
         * msadReceiverName :
         * msadMobileNo :
         * msadId : 31
         * msadCityId : null
         * msadAreaId : null
         * msadAddr :
         * msadMemberId : 35
         * msadIsDelete : null
         * msadAreaName : null
         */

        private String msadIsDefault;
        /**
         * A String id that can be null, as in the sample. Turning it into a number with
         * Integer.parseInt throws NumberFormatException on null or empty text, so guard for both
         * first.
         */
        private String msadProvinceId;
        private String msadProvinceName;
        private String msadCityName;
        /**
         * Typed Object and null in the sample. Callers get whatever was stored and must check its
         * type before casting.
         */
        private Object msadAddrName;
        private String msadReceiverName;
        private String msadMobileNo;
        /**
         * Holds the id as text. Comparing it with an int id needs a parse or String.valueOf on the
         * other side.
         */
        private String msadId;
        private String msadCityId;
        private String msadAreaId;
        private String msadAddr;
        /**
         * Also text. The sample's 35 would compare equal to an int member id only after
         * conversion.
         */
        private String msadMemberId;
        /**
         * A String marker, null in the sample, so a null check must come before any comparison.
         */
        private String msadIsDelete;
        private String msadAreaName;

        /**
         * Returns text or null. Writing the test as "1".equals(getMsadIsDefault()) avoids a
         * NullPointerException when the field is unset.
         */
        public String getMsadIsDefault() {
            return msadIsDefault;
        }

        public void setMsadIsDefault(String msadIsDefault) {
            this.msadIsDefault = msadIsDefault;
        }

        public String getMsadProvinceId() {
            return msadProvinceId;
        }

        public void setMsadProvinceId(String msadProvinceId) {
            this.msadProvinceId = msadProvinceId;
        }

        public String getMsadProvinceName() {
            return msadProvinceName;
        }

        public void setMsadProvinceName(String msadProvinceName) {
            this.msadProvinceName = msadProvinceName;
        }

        public String getMsadCityName() {
            return msadCityName;
        }

        public void setMsadCityName(String msadCityName) {
            this.msadCityName = msadCityName;
        }

        public Object getMsadAddrName() {
            return msadAddrName;
        }

        public void setMsadAddrName(Object msadAddrName) {
            this.msadAddrName = msadAddrName;
        }

        public String getMsadReceiverName() {
            return msadReceiverName;
        }

        public void setMsadReceiverName(String msadReceiverName) {
            this.msadReceiverName = msadReceiverName;
        }

        public String getMsadMobileNo() {
            return msadMobileNo;
        }

        public void setMsadMobileNo(String msadMobileNo) {
            this.msadMobileNo = msadMobileNo;
        }

        public String getMsadId() {
            return msadId;
        }

        public void setMsadId(String msadId) {
            this.msadId = msadId;
        }

        public String getMsadCityId() {
            return msadCityId;
        }

        public void setMsadCityId(String msadCityId) {
            this.msadCityId = msadCityId;
        }

        public String getMsadAreaId() {
            return msadAreaId;
        }

        public void setMsadAreaId(String msadAreaId) {
            this.msadAreaId = msadAreaId;
        }

        public String getMsadAddr() {
            return msadAddr;
        }

        public void setMsadAddr(String msadAddr) {
            this.msadAddr = msadAddr;
        }

        public String getMsadMemberId() {
            return msadMemberId;
        }

        public void setMsadMemberId(String msadMemberId) {
            this.msadMemberId = msadMemberId;
        }

        public String getMsadIsDelete() {
            return msadIsDelete;
        }

        public void setMsadIsDelete(String msadIsDelete) {
            this.msadIsDelete = msadIsDelete;
        }

        public String getMsadAreaName() {
            return msadAreaName;
        }

        public void setMsadAreaName(String msadAreaName) {
            this.msadAreaName = msadAreaName;
        }

        @Override
        public String toString() {
            // The id and marker Strings print without quotes and the names print with quotes. For
            // the sample this gives msadId=31 beside msadReceiverName='', and unset fields print
            // as null.
            return "ResultBean{" +
                    "msadIsDefault=" + msadIsDefault +
                    ", msadProvinceId=" + msadProvinceId +
                    ", msadProvinceName='" + msadProvinceName + '\'' +
                    ", msadCityName='" + msadCityName + '\'' +
                    ", msadAddrName=" + msadAddrName +
                    ", msadReceiverName='" + msadReceiverName + '\'' +
                    ", msadMobileNo='" + msadMobileNo + '\'' +
                    ", msadId=" + msadId +
                    ", msadCityId=" + msadCityId +
                    ", msadAreaId=" + msadAreaId +
                    ", msadAddr='" + msadAddr + '\'' +
                    ", msadMemberId=" + msadMemberId +
                    ", msadIsDelete=" + msadIsDelete +
                    ", msadAreaName='" + msadAreaName + '\'' +
                    '}';
        }
    }
}
