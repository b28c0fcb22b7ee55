/*
 * Holds a reply of flag, msg and one ResultBean with fourteen "msad" fields: seven ints (the ids
 * plus the IsDefault and IsDelete values), six Strings (names, address, receiver and mobile
 * number) and one Object. Every field has a plain getter and setter with no checks, so an unset
 * int reads 0 and an unset String or Object reads null. Both toString methods build single-line
 * text, with the outer one embedding the inner one.
 */
package com.velvitor.app.medgretraining.responses;

public class PespActAddOrderConfirm {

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
     * Unlike the other order replies, result is printed first here.
     */
    @Override
    public String toString() {
        return "PespActAddOrderConfirm{" +
                "result=" + result +
                ", flag=" + flag +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class ResultBean {
        @Override
        public String toString() {
            // Strings are quoted and ints are not, but msadAddrName prints unquoted through its
            // own toString: a String "Home" shows as msadAddrName=Home, and null shows as
            // msadAddrName=null.
            return "ResultBean{" +
                    "msadIsDefault=" + msadIsDefault +
                    ", msadId=" + msadId +
                    ", msadProvinceId=" + msadProvinceId +
                    ", msadProvinceName='" + msadProvinceName + '\'' +
                    ", msadCityId=" + msadCityId +
                    ", msadCityName='" + msadCityName + '\'' +
                    ", msadAreaId=" + msadAreaId +
                    ", msadAddrName=" + msadAddrName +
                    ", msadAddr='" + msadAddr + '\'' +
                    ", msadReceiverName='" + msadReceiverName + '\'' +
                    ", msadMobileNo='" + msadMobileNo + '\'' +
                    ", msadMemberId=" + msadMemberId +
                    ", msadIsDelete=" + msadIsDelete +
                    ", msadAreaName='" + msadAreaName + '\'' +
                    '}';
        }

        /**
         * ints read 0 when unset, so a 0 id cannot be told apart from a missing one; the same
         * holds for IsDefault and IsDelete.
         */
        private int msadIsDefault;
        private int msadId;
        private int msadProvinceId;
        private String msadProvinceName;
        private int msadCityId;
        private String msadCityName;
        private int msadAreaId;
        /**
         * Typed Object, unlike the other name fields, so callers must check its runtime type
         * before use.
         */
        private Object msadAddrName;
        private String msadAddr;
        private String msadReceiverName;
        /**
         * Kept as text, so leading zeros or a leading "+" survive, which an int would lose.
         */
        private String msadMobileNo;
        private int msadMemberId;
        /**
         * Nothing here limits msadIsDelete or msadIsDefault to particular values; any int is
         * stored as given.
         */
        private int msadIsDelete;
        private String msadAreaName;

        public int getMsadIsDefault() {
            return msadIsDefault;
        }

        public void setMsadIsDefault(int msadIsDefault) {
            this.msadIsDefault = msadIsDefault;
        }

        public int getMsadId() {
            return msadId;
        }

        public void setMsadId(int msadId) {
            this.msadId = msadId;
        }

        public int getMsadProvinceId() {
            return msadProvinceId;
        }

        public void setMsadProvinceId(int msadProvinceId) {
            this.msadProvinceId = msadProvinceId;
        }

        public String getMsadProvinceName() {
            return msadProvinceName;
        }

        public void setMsadProvinceName(String msadProvinceName) {
            this.msadProvinceName = msadProvinceName;
        }

        public int getMsadCityId() {
            return msadCityId;
        }

        public void setMsadCityId(int msadCityId) {
            this.msadCityId = msadCityId;
        }

        public String getMsadCityName() {
            return msadCityName;
        }

        public void setMsadCityName(String msadCityName) {
            this.msadCityName = msadCityName;
        }

        public int getMsadAreaId() {
            return msadAreaId;
        }

        public void setMsadAreaId(int msadAreaId) {
            this.msadAreaId = msadAreaId;
        }

        public Object getMsadAddrName() {
            return msadAddrName;
        }

        public void setMsadAddrName(Object msadAddrName) {
            this.msadAddrName = msadAddrName;
        }

        public String getMsadAddr() {
            return msadAddr;
        }

        public void setMsadAddr(String msadAddr) {
            this.msadAddr = msadAddr;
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

        public int getMsadMemberId() {
            return msadMemberId;
        }

        public void setMsadMemberId(int msadMemberId) {
            this.msadMemberId = msadMemberId;
        }

        public int getMsadIsDelete() {
            return msadIsDelete;
        }

        public void setMsadIsDelete(int msadIsDelete) {
            this.msadIsDelete = msadIsDelete;
        }

        public String getMsadAreaName() {
            return msadAreaName;
        }

        public void setMsadAreaName(String msadAreaName) {
            this.msadAreaName = msadAreaName;
        }
    }
}
