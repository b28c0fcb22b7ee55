package com.lf.PayAndShare.tempALiPay;

/**
 * Stand-in for the maker's Alipay result (com.lf.PayAndShare, served by no registry): reads
 * Alipay's raw result text, e.g. "resultStatus={9000};memo={};result={...}".
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        for (String part : rawResult.split(";")) {
            int open = part.indexOf("={");
            if (open < 0 || !part.endsWith("}"))
                continue;
            String key = part.substring(0, open);
            String value = part.substring(open + 2, part.length() - 1);
            if (key.equals("resultStatus"))
                resultStatus = value;
            else if (key.equals("result"))
                result = value;
            else if (key.equals("memo"))
                memo = value;
        }
    }

    /** 功能:结果码, "9000"为支付成功 */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
