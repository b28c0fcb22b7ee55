/*
 * Holds one top-up record: an outer flag and message around a single ResultBean whose nine fields,
 * from the amount to the status, are all Strings. Values arrive only through setters and stay null
 * or 0 otherwise. Both levels override toString, and the outer string embeds the inner one, so one
 * print shows the whole record.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 个人充值记录
 */

public class PespActMyMemberEpurseOrder
{

    private int flag;
    private String msg;
    /**
     * A single record, not a list; it stays null until setResult is called.
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // msg is quoted while flag is not. With flag 0, msg null and no result this yields
        // PespActMyMemberEpurseOrder{flag=0, msg='null', result=null}.
        return "PespActMyMemberEpurseOrder{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * The amount is text, so numeric work needs parsing. new BigDecimal or Double.parseDouble
         * fails on null or malformed text, so check the value before converting.
         */
        private String meorAmount;
        private String meorCreateTime;
        private String meorId;
        private String meorMemberId;
        private String meorNo;
        private String meorOutTradeNo;
        private String meorPayTime;
        private String meorPaymentType;
        private String meorStatus;

        public String getMeorAmount() {
            return meorAmount;
        }

        public void setMeorAmount(String meorAmount) {
            this.meorAmount = meorAmount;
        }

        public String getMeorCreateTime() {
            return meorCreateTime;
        }

        public void setMeorCreateTime(String meorCreateTime) {
            this.meorCreateTime = meorCreateTime;
        }

        public String getMeorId() {
            return meorId;
        }

        public void setMeorId(String meorId) {
            this.meorId = meorId;
        }

        public String getMeorMemberId() {
            return meorMemberId;
        }

        public void setMeorMemberId(String meorMemberId) {
            this.meorMemberId = meorMemberId;
        }

        public String getMeorNo() {
            return meorNo;
        }

        public void setMeorNo(String meorNo) {
            this.meorNo = meorNo;
        }

        public String getMeorOutTradeNo() {
            return meorOutTradeNo;
        }

        public void setMeorOutTradeNo(String meorOutTradeNo) {
            this.meorOutTradeNo = meorOutTradeNo;
        }

        public String getMeorPayTime() {
            return meorPayTime;
        }

        public void setMeorPayTime(String meorPayTime) {
            this.meorPayTime = meorPayTime;
        }

        public String getMeorPaymentType() {
            return meorPaymentType;
        }

        public void setMeorPaymentType(String meorPaymentType) {
            this.meorPaymentType = meorPaymentType;
        }

        public String getMeorStatus() {
            return meorStatus;
        }

        public void setMeorStatus(String meorStatus) {
            this.meorStatus = meorStatus;
        }

        @Override
        public String toString() {
            // meorAmount, meorId, meorMemberId, meorPaymentType and meorStatus print without
            // quotes, and the other four print inside single quotes. An amount of 10.00 shows as
            // meorAmount=10.00, and an unset meorNo as meorNo='null'.
            return "ResultBean{" +
                    "meorAmount=" + meorAmount +
                    ", meorCreateTime='" + meorCreateTime + '\'' +
                    ", meorId=" + meorId +
                    ", meorMemberId=" + meorMemberId +
                    ", meorNo='" + meorNo + '\'' +
                    ", meorOutTradeNo='" + meorOutTradeNo + '\'' +
                    ", meorPayTime='" + meorPayTime + '\'' +
                    ", meorPaymentType=" + meorPaymentType +
                    ", meorStatus=" + meorStatus +
                    '}';
        }
    }
}
