/*
 * Exercise list response: flag and msg, then result.rows, where each row pairs the int ids pmaiId
 * and mpapId with a name and a count string.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 功能:我的题库 - 练习题列表
 */
public class RespLianxitiTiKuListChild {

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

        private List<RowsEntity> rows;

        public List<RowsEntity> getRows() {
            return rows;
        }

        public static class RowsEntity {
            /**
             * Both ids are ints and default to 0 when the row lacks them, so 0 cannot be told
             * apart from a missing id.
             */
            private int pmaiId;
            private int mpapId;
            private String pmaiName;
            /**
             * pmaiCount stays a String, unlike the two int ids beside it.
             */
            private String pmaiCount;

            public int getPmaiId() {
                return pmaiId;
            }

            public int getMpapId() {
                return mpapId;
            }

            public String getPmaiName() {
                return pmaiName;
            }

            public String getPmaiCount() {
                return pmaiCount;
            }
        }
    }
}
