/*
 * Holds a reply of flag, msg and one ResultBean with nine "mlec" fields, all Strings, including
 * the ids, price, status and pay time. Getters and setters only store and return values, with no
 * checks or parsing. The outer toString embeds result's toString for one-line logging and prints
 * flag and msg first, although result is declared first.
 */
package com.velvitor.app.medgretraining.responses;

public class PespActAddOrderTiku {

    /**
     * Null until setResult is called, so callers of getResult must handle null.
     */
    private ResultBean result;
    private int flag;
    private String msg;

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
        return "PespActAddOrderTiku{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {
        @Override
        public String toString() {
            // mlecId, mlecLectureId, mlecMemberId, mlecPaymentId, mlecPrice and mlecStatus print
            // unquoted, while the other three are quoted; for example, mlecPrice "20" and
            // mlecTradeNo "T9" give mlecPrice=20, mlecTradeNo='T9'.
            return "ResultBean{" +
                    "mlecId=" + mlecId +
                    ", mlecLectureId=" + mlecLectureId +
                    ", mlecMemberId=" + mlecMemberId +
                    ", mlecOutTradeNo='" + mlecOutTradeNo + '\'' +
                    ", mlecPayTime='" + mlecPayTime + '\'' +
                    ", mlecPaymentId=" + mlecPaymentId +
                    ", mlecPrice=" + mlecPrice +
                    ", mlecStatus=" + mlecStatus +
                    ", mlecTradeNo='" + mlecTradeNo + '\'' +
                    '}';
        }

        private String mlecId;
        private String mlecLectureId;
        private String mlecMemberId;
        /**
         * mlecOutTradeNo and mlecTradeNo are separate fields, and nothing here links them or
         * checks one against the other.
         */
        private String mlecOutTradeNo;
        /**
         * The time stays as whatever text was set; no date parsing happens here.
         */
        private String mlecPayTime;
        private String mlecPaymentId;
        private String mlecPrice;
        private String mlecStatus;
        private String mlecTradeNo;

        public String getMlecId() {
            return mlecId;
        }

        public void setMlecId(String mlecId) {
            this.mlecId = mlecId;
        }

        public String getMlecLectureId() {
            return mlecLectureId;
        }

        public void setMlecLectureId(String mlecLectureId) {
            this.mlecLectureId = mlecLectureId;
        }

        public String getMlecMemberId() {
            return mlecMemberId;
        }

        public void setMlecMemberId(String mlecMemberId) {
            this.mlecMemberId = mlecMemberId;
        }

        public String getMlecOutTradeNo() {
            return mlecOutTradeNo;
        }

        public void setMlecOutTradeNo(String mlecOutTradeNo) {
            this.mlecOutTradeNo = mlecOutTradeNo;
        }

        public String getMlecPayTime() {
            return mlecPayTime;
        }

        public void setMlecPayTime(String mlecPayTime) {
            this.mlecPayTime = mlecPayTime;
        }

        public String getMlecPaymentId() {
            return mlecPaymentId;
        }

        public void setMlecPaymentId(String mlecPaymentId) {
            this.mlecPaymentId = mlecPaymentId;
        }

        public String getMlecPrice() {
            return mlecPrice;
        }

        public void setMlecPrice(String mlecPrice) {
            this.mlecPrice = mlecPrice;
        }

        public String getMlecStatus() {
            return mlecStatus;
        }

        public void setMlecStatus(String mlecStatus) {
            this.mlecStatus = mlecStatus;
        }

        public String getMlecTradeNo() {
            return mlecTradeNo;
        }

        public void setMlecTradeNo(String mlecTradeNo) {
            this.mlecTradeNo = mlecTradeNo;
        }
    }
}
