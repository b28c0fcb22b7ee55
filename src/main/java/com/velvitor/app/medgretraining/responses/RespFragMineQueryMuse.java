/*
 * Balance response: an int flag and a ResultBean whose only value, museEpurse, stays a decimal
 * string.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 功能:会员余额(捷币)
 */
public class RespFragMineQueryMuse {

    private int flag;
    private ResultBean result;

    public int getFlag() {
        return flag;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * 余额, 十进制字符串, 如 "100.00"
         */
        private String museEpurse;

        /**
         * Returned unparsed; turning "100.00" into a number is left to the caller.
         */
        public String getMuseEpurse() {
            return museEpurse;
        }
    }
}
