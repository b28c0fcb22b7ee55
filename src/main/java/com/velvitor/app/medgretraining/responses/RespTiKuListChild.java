/*
 * Paper list response: flag, msg and result.rows, where each row is a RespTikuRow.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 功能:试卷列表(行为 RespTikuRow)
 */
public class RespTiKuListChild {

    private int flag;
    private String msg;
    private ResultEntity result;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        /**
         * Stays null when the response has no rows, so callers check it before iterating.
         */
        private List<RespTikuRow> rows;

        public List<RespTikuRow> getRows() {
            return rows;
        }
    }
}
