/*
 * Holds an address list response: flag and msg wrap a list of ResultBean entries. Each entry is
 * one address record with region ids and names, receiver details, a default marker and a delete
 * marker. Values are only stored and returned; nothing here picks out the default entry or leaves
 * out deleted ones.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 地址列表 基本 集合
 *
 */

public class RespActAddAdrssList {

    /**
     * flag : 0
     * msg : 成功
     * result : [{"msadId":21,"msadCityId":0,"msadAreaId":0,"msadAddr":"http://www.baidu.com","msadIsDefault":0,"msadProvinceId":0,"msadProvinceName":"","msadCityName":"","msadAddrName":null,"msadReceiverName":"","msadMobileNo":"","msadMemberId":23,"msadIsDelete":0,"msadAreaName":""}]
     */

    private int flag;
    private String msg;
    /**
     * A list rather than one object. It may be null when never set or empty when no records came
     * back, so check both before reading an element.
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

    /**
     * Returns the stored list reference, so changes made through it change this response.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // msg is printed quoted and result through List.toString, which prints each ResultBean in
        // brackets. A null list prints as null.
        return "RespActAddAdrssList{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * One address record. Ids and markers are ints that read 0 when unset; names and contact
     * fields are Strings that may be null or, as in the sample, empty.
     */
    public static class ResultBean {
        /**
         * msadId : 21
         * msadCityId : 0
         * msadAreaId : 0
         * msadAddr : http://www.baidu.com
         * msadIsDefault : 0
         * msadProvinceId : 0
         * msadProvinceName :
         * msadCityName :
         * msadAddrName : null
         * msadReceiverName :
         * msadMobileNo :
         * msadMemberId : 23
         * msadIsDelete : 0
         * msadAreaName :
         */

        private int msadId;
        /**
         * The region ids are ints. In the sample the province, city and area ids are all 0 next to
         * empty names, so 0 here reads the same as a region that was not given.
         */
        private int msadCityId;
        private int msadAreaId;
        /**
         * Free text stored without any format check.
         */
        private String msadAddr;
        //是否默认 1为默认
        private int msadIsDefault;
        private int msadProvinceId;
        private String msadProvinceName;
        private String msadCityName;
        /**
         * Typed Object, and the sample shows only null for it. The getter returns whatever was
         * stored, so callers must check its type before casting.
         */
        private Object msadAddrName;
        private String msadReceiverName;
        private String msadMobileNo;
        /**
         * The owning member's id as an int; 23 in the sample.
         */
        private int msadMemberId;
        /**
         * An int marker. No filtering on it happens in this class, so callers decide how to treat
         * nonzero values.
         */
        private int msadIsDelete;
        private String msadAreaName;

        public int getMsadId() {
            return msadId;
        }

        public void setMsadId(int msadId) {
            this.msadId = msadId;
        }

        public int getMsadCityId() {
            return msadCityId;
        }

        public void setMsadCityId(int msadCityId) {
            this.msadCityId = msadCityId;
        }

        public int getMsadAreaId() {
            return msadAreaId;
        }

        public void setMsadAreaId(int msadAreaId) {
            this.msadAreaId = msadAreaId;
        }

        public String getMsadAddr() {
            return msadAddr;
        }

        public void setMsadAddr(String msadAddr) {
            this.msadAddr = msadAddr;
        }

        /**
         * Returns 0 both for a record that is not the default and for one whose field was never
         * set, so the two cases cannot be told apart here.
         */
        public int getMsadIsDefault() {
            return msadIsDefault;
        }

        public void setMsadIsDefault(int msadIsDefault) {
            this.msadIsDefault = msadIsDefault;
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

        @Override
        public String toString() {
            // Ints and the Object field print bare, Strings print quoted. For the sample record,
            // the empty names print as msadProvinceName='' and the null msadAddrName prints as
            // msadAddrName=null.
            return "ResultBean{" +
                    "msadId=" + msadId +
                    ", msadCityId=" + msadCityId +
                    ", msadAreaId=" + msadAreaId +
                    ", msadAddr='" + msadAddr + '\'' +
                    ", msadIsDefault=" + msadIsDefault +
                    ", msadProvinceId=" + msadProvinceId +
                    ", msadProvinceName='" + msadProvinceName + '\'' +
                    ", msadCityName='" + msadCityName + '\'' +
                    ", msadAddrName=" + msadAddrName +
                    ", msadReceiverName='" + msadReceiverName + '\'' +
                    ", msadMobileNo='" + msadMobileNo + '\'' +
                    ", msadMemberId=" + msadMemberId +
                    ", msadIsDelete=" + msadIsDelete +
                    ", msadAreaName='" + msadAreaName + '\'' +
                    '}';
        }
    }
}
