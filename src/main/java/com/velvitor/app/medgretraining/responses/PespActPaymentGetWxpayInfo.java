/*
 * WeChat Pay configuration response: an int flag and a ResultBean with app id, app key, merchant
 * id and notify URL strings.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 功能:微信支付配置
 */
public class PespActPaymentGetWxpayInfo {

    private int flag;
    private ResultBean result;

    public int getFlag() {
        return flag;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Unlike the Alipay config there is no msg and no private or public key; optyAppKey is the
     * only key field.
     */
    public static class ResultBean {
        private String optyAppId;
        private String optyAppKey;
        private String optyMchId;
        private String optyNotifyUrl;

        public String getOptyAppId() {
            return optyAppId;
        }

        public String getOptyAppKey() {
            return optyAppKey;
        }

        public String getOptyMchId() {
            return optyMchId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }
    }
}
