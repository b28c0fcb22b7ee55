/*
 * Alipay configuration response: flag and msg report the call, and result holds the keys, app id,
 * merchant id and notify URL as strings, exposed only through getters.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 功能:支付宝支付配置
 */
public class PespActPaymentGetAlipayInfo {

    private int flag;
    private String msg;
    private ResultBean result;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * result stays null when the response has none, so callers check it before reading any opty
     * field.
     */
    public static class ResultBean {
        private String optyPrivateKey;
        private String optyPublicKey;
        private String optyAppId;
        private String optyMchId;
        private String optyNotifyUrl;

        public String getOptyPrivateKey() {
            return optyPrivateKey;
        }

        public String getOptyPublicKey() {
            return optyPublicKey;
        }

        public String getOptyAppId() {
            return optyAppId;
        }

        public String getOptyMchId() {
            return optyMchId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }
    }
}
