package com.lf.PayAndShare.tempWXPay;

import android.app.Activity;

/**
 * Stand-in for the maker's WeChat Pay helper (com.lf.PayAndShare, served by no registry): there is
 * no WeChat on this machine, so pay() makes no payment and reports nothing paid.
 */
public class TempWXPayHelper {

    public TempWXPayHelper(Activity activity, String appId, String appKey, String mchId, String notifyUrl,
                           String price, String body, String subject, String outTradeNo) {
    }

    /** 功能:支付; nothing is paid */
    public void pay() {
    }
}
