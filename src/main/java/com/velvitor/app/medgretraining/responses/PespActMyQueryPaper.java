/*
 * The outer class and ResultBean have no fields; only RowsBean carries data, a paper's pmaiName
 * and pmaiCount, both as strings.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 功能:我的试卷列表的行(只有 ActMyTiKuListAdapter 用到行类型)
 */
public class PespActMyQueryPaper {

    public static class ResultBean {

        public static class RowsBean {
            private String pmaiName;
            private String pmaiCount;

            public String getPmaiName() {
                return pmaiName;
            }

            public String getPmaiCount() {
                return pmaiCount;
            }
        }
    }
}
