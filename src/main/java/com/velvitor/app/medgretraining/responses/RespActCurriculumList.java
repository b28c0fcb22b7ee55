/*
 * Chapter list of a course: result wraps rows, and each row is one video with its id, name, the
 * vid in ldetUrl, the ldetIsFress access code and the isShare marker. Unlike the read-only
 * responses here, result, rows and isShare have setters, so the list can be replaced and a row's
 * share state changed after parsing.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 功能:课程章节(视频)列表
 */
public class RespActCurriculumList {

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
     * Replacing result swaps the whole rows container at once.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            private String ldetId;
            private String ldetName;
            /**
             * 保利威视频 vid
             */
            private String ldetUrl;
            /**
             * "1" 需购买, "2" 需分享, 其他免费
             */
            private String ldetIsFress;
            /**
             * 分享后由本地置为 "1"
             */
            private String isShare;

            public String getLdetId() {
                return ldetId;
            }

            public String getLdetName() {
                return ldetName;
            }

            public String getLdetUrl() {
                return ldetUrl;
            }

            public String getLdetIsFress() {
                return ldetIsFress;
            }

            public String getIsShare() {
                return isShare;
            }

            /**
             * Only the share marker is writable; ldetIsFress keeps its parsed value, so a shared
             * row still reads "2" there while isShare reads "1".
             */
            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }
        }
    }
}
