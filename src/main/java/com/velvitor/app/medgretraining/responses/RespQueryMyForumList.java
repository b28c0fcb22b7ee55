/*
 * Forum post list response built on TempResponse: result.rows lists posts, each with an id, name,
 * comment count, creation time and image flag, all as strings.
 */
package com.velvitor.app.medgretraining.responses;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

import java.util.List;

/**
 * 功能:我发布的论坛帖子
 */
public class RespQueryMyForumList extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private List<RowsEntity> rows;

        public List<RowsEntity> getRows() {
            return rows;
        }

        public static class RowsEntity {
            private String finfId;
            private String finfName;
            /**
             * The comment count is a String, so displaying it needs no parse but comparing or
             * adding does.
             */
            private String finfConmentNum;
            /**
             * The creation time is kept as the raw string from the response; no date parsing
             * happens here.
             */
            private String finfCreateTime;
            /**
             * "1" 有图, "0" 无图
             */
            private String finfImageFlag;

            public String getFinfId() {
                return finfId;
            }

            public String getFinfName() {
                return finfName;
            }

            public String getFinfConmentNum() {
                return finfConmentNum;
            }

            public String getFinfCreateTime() {
                return finfCreateTime;
            }

            /**
             * Test it with "1".equals(...); it is not a boolean.
             */
            public String getFinfImageFlag() {
                return finfImageFlag;
            }
        }
    }
}
