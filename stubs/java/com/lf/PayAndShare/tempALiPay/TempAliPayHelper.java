package com.lf.PayAndShare.tempALiPay;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for the maker's Alipay helper (com.lf.PayAndShare, served by no registry): no payment
 * is made from this machine. pay() sends the caller's handler, as message `what`, Alipay's raw
 * result text for the answer below, which is a cancel ("6001"), never a payment ("9000").
 */
public class TempAliPayHelper {

    /** 支付的结果码; only a test changes it, by reflection */
    private static String resultStatus = "6001";

    private final Handler handler;
    private final int what;

    public TempAliPayHelper(Activity activity, Handler handler, int what, String subject, String body, String price,
                            String partner, String seller, String outTradeNo, String notifyUrl, String rsaPrivate) {
        this.handler = handler;
        this.what = what;
    }

    /** 功能:支付, 结果以消息发给handler */
    public void pay() {
        handler.obtainMessage(what, "resultStatus={" + resultStatus + "};memo={};result={}").sendToTarget();
    }
}
