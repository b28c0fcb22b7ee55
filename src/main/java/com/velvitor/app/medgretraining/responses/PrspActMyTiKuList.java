/*
 * Holds a backend response for the user's question-bank list as nested beans. The top level
 * carries flag and msg, then a ResultBean with paging numbers, sort settings, one
 * SearchCondObjBean and a list of SourceBean records. Values arrive only through setters; the only
 * logic is in the toString overrides, which chain so that printing the top object prints every
 * nested object. Int fields read 0 and object fields read null until set, so callers must
 * null-check result, searchCondObj and source before use.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 后台响应：我的题库列表
 */
public class PrspActMyTiKuList {

    private int flag;
    private String msg;
    private ResultBean result;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Concatenation calls result.toString(), which in turn prints searchCondObj and each
     * SourceBean in source. A null result prints as result=null instead of throwing; for example,
     * flag 1, msg "ok" and no result gives PrspActMyTiKuList{flag=1, msg='ok', result=null}.
     */
    @Override
    public String toString() {
        return "PrspActMyTiKuList{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Besides the records in source, it carries paging state as ints (page, pageSize, size,
     * pageLength, dispPageNum and the begin and end page numbers of the index bar) and sort
     * settings as Strings. None of these are checked against each other or against source.size().
     */
    public static class ResultBean {

        private int beginPageNoOfIndexPageBar;
        private int dispPageNum;
        private int endPageNoOfIndexPageBar;
        private int page;
        private int pageLength;
        private int pageSize;
        /**
         * The filter object has the same field set as each SourceBean but is its own type.
         */
        private SearchCondObjBean searchCondObj;
        private int size;
        private String sortMode;
        private String sortName;
        /**
         * Stays null until set, so a caller that iterates it must treat an absent list differently
         * from an empty one.
         */
        private List<SourceBean> source;

        public int getBeginPageNoOfIndexPageBar() {
            return beginPageNoOfIndexPageBar;
        }

        public void setBeginPageNoOfIndexPageBar(int beginPageNoOfIndexPageBar) {
            this.beginPageNoOfIndexPageBar = beginPageNoOfIndexPageBar;
        }

        public int getDispPageNum() {
            return dispPageNum;
        }

        public void setDispPageNum(int dispPageNum) {
            this.dispPageNum = dispPageNum;
        }

        public int getEndPageNoOfIndexPageBar() {
            return endPageNoOfIndexPageBar;
        }

        public void setEndPageNoOfIndexPageBar(int endPageNoOfIndexPageBar) {
            this.endPageNoOfIndexPageBar = endPageNoOfIndexPageBar;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageLength() {
            return pageLength;
        }

        public void setPageLength(int pageLength) {
            this.pageLength = pageLength;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public SearchCondObjBean getSearchCondObj() {
            return searchCondObj;
        }

        public void setSearchCondObj(SearchCondObjBean searchCondObj) {
            this.searchCondObj = searchCondObj;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getSortMode() {
            return sortMode;
        }

        public void setSortMode(String sortMode) {
            this.sortMode = sortMode;
        }

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public List<SourceBean> getSource() {
            return source;
        }

        public void setSource(List<SourceBean> source) {
            this.source = source;
        }

        /**
         * String fields are wrapped in single quotes and int fields are not. source prints through
         * List.toString, which puts each SourceBean's own toString in brackets, so two rows give
         * source=[SourceBean{...}, SourceBean{...}].
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "beginPageNoOfIndexPageBar=" + beginPageNoOfIndexPageBar +
                    ", dispPageNum=" + dispPageNum +
                    ", endPageNoOfIndexPageBar=" + endPageNoOfIndexPageBar +
                    ", page=" + page +
                    ", pageLength=" + pageLength +
                    ", pageSize=" + pageSize +
                    ", searchCondObj=" + searchCondObj +
                    ", size=" + size +
                    ", sortMode='" + sortMode + '\'' +
                    ", sortName='" + sortName + '\'' +
                    ", source=" + source +
                    '}';
        }

        /**
         * Has the same ten fields, accessors and toString layout as SourceBean apart from the
         * printed class name, so a change to one must be made to the other by hand if both are to
         * stay alike.
         */
        public static class SearchCondObjBean {

            /**
             * The int fields default to 0 when never set, so a mpapScore or mpapIsPass of 0 cannot
             * be told apart from a missing value. The trade numbers and the pay time are Strings
             * and stay null instead.
             */
            private int mpapAnswerTime;
            private int mpapId;
            private int mpapIsPass;
            private int mpapMemberId;
            private String mpapOutTradeNo;
            private int mpapPaperId;
            private String mpapPayTime;
            private int mpapScore;
            private int mpapStatus;
            private String mpapTradeNo;

            public int getMpapAnswerTime() {
                return mpapAnswerTime;
            }

            public void setMpapAnswerTime(int mpapAnswerTime) {
                this.mpapAnswerTime = mpapAnswerTime;
            }

            public int getMpapId() {
                return mpapId;
            }

            public void setMpapId(int mpapId) {
                this.mpapId = mpapId;
            }

            public int getMpapIsPass() {
                return mpapIsPass;
            }

            public void setMpapIsPass(int mpapIsPass) {
                this.mpapIsPass = mpapIsPass;
            }

            public int getMpapMemberId() {
                return mpapMemberId;
            }

            public void setMpapMemberId(int mpapMemberId) {
                this.mpapMemberId = mpapMemberId;
            }

            public String getMpapOutTradeNo() {
                return mpapOutTradeNo;
            }

            public void setMpapOutTradeNo(String mpapOutTradeNo) {
                this.mpapOutTradeNo = mpapOutTradeNo;
            }

            public int getMpapPaperId() {
                return mpapPaperId;
            }

            public void setMpapPaperId(int mpapPaperId) {
                this.mpapPaperId = mpapPaperId;
            }

            public String getMpapPayTime() {
                return mpapPayTime;
            }

            public void setMpapPayTime(String mpapPayTime) {
                this.mpapPayTime = mpapPayTime;
            }

            public int getMpapScore() {
                return mpapScore;
            }

            public void setMpapScore(int mpapScore) {
                this.mpapScore = mpapScore;
            }

            public int getMpapStatus() {
                return mpapStatus;
            }

            public void setMpapStatus(int mpapStatus) {
                this.mpapStatus = mpapStatus;
            }

            public String getMpapTradeNo() {
                return mpapTradeNo;
            }

            public void setMpapTradeNo(String mpapTradeNo) {
                this.mpapTradeNo = mpapTradeNo;
            }

            @Override
            public String toString() {
                // Example: a bean with only mpapId 5 and mpapScore 80 set prints
                // SearchCondObjBean{mpapAnswerTime=0, mpapId=5, mpapIsPass=0, mpapMemberId=0,
                // mpapOutTradeNo='null', mpapPaperId=0, mpapPayTime='null', mpapScore=80,
                // mpapStatus=0, mpapTradeNo='null'}.
                return "SearchCondObjBean{" +
                        "mpapAnswerTime=" + mpapAnswerTime +
                        ", mpapId=" + mpapId +
                        ", mpapIsPass=" + mpapIsPass +
                        ", mpapMemberId=" + mpapMemberId +
                        ", mpapOutTradeNo='" + mpapOutTradeNo + '\'' +
                        ", mpapPaperId=" + mpapPaperId +
                        ", mpapPayTime='" + mpapPayTime + '\'' +
                        ", mpapScore=" + mpapScore +
                        ", mpapStatus=" + mpapStatus +
                        ", mpapTradeNo='" + mpapTradeNo + '\'' +
                        '}';
            }
        }

        /**
         * One record per element of ResultBean.source. All ten values are copied in by setters and
         * nothing here checks ranges, so negative or zero ids pass through as given.
         */
        public static class SourceBean {

            private int mpapAnswerTime;
            private int mpapId;
            private int mpapIsPass;
            private int mpapMemberId;
            private String mpapOutTradeNo;
            private int mpapPaperId;
            private String mpapPayTime;
            private int mpapScore;
            private int mpapStatus;
            private String mpapTradeNo;

            public int getMpapAnswerTime() {
                return mpapAnswerTime;
            }

            public void setMpapAnswerTime(int mpapAnswerTime) {
                this.mpapAnswerTime = mpapAnswerTime;
            }

            public int getMpapId() {
                return mpapId;
            }

            public void setMpapId(int mpapId) {
                this.mpapId = mpapId;
            }

            public int getMpapIsPass() {
                return mpapIsPass;
            }

            public void setMpapIsPass(int mpapIsPass) {
                this.mpapIsPass = mpapIsPass;
            }

            public int getMpapMemberId() {
                return mpapMemberId;
            }

            public void setMpapMemberId(int mpapMemberId) {
                this.mpapMemberId = mpapMemberId;
            }

            public String getMpapOutTradeNo() {
                return mpapOutTradeNo;
            }

            public void setMpapOutTradeNo(String mpapOutTradeNo) {
                this.mpapOutTradeNo = mpapOutTradeNo;
            }

            public int getMpapPaperId() {
                return mpapPaperId;
            }

            public void setMpapPaperId(int mpapPaperId) {
                this.mpapPaperId = mpapPaperId;
            }

            public String getMpapPayTime() {
                return mpapPayTime;
            }

            public void setMpapPayTime(String mpapPayTime) {
                this.mpapPayTime = mpapPayTime;
            }

            public int getMpapScore() {
                return mpapScore;
            }

            public void setMpapScore(int mpapScore) {
                this.mpapScore = mpapScore;
            }

            public int getMpapStatus() {
                return mpapStatus;
            }

            public void setMpapStatus(int mpapStatus) {
                this.mpapStatus = mpapStatus;
            }

            public String getMpapTradeNo() {
                return mpapTradeNo;
            }

            public void setMpapTradeNo(String mpapTradeNo) {
                this.mpapTradeNo = mpapTradeNo;
            }

            @Override
            public String toString() {
                // Uses the same layout as SearchCondObjBean.toString with SourceBean as the label,
                // so in a printed ResultBean the two can be told apart only by that prefix.
                return "SourceBean{" +
                        "mpapAnswerTime=" + mpapAnswerTime +
                        ", mpapId=" + mpapId +
                        ", mpapIsPass=" + mpapIsPass +
                        ", mpapMemberId=" + mpapMemberId +
                        ", mpapOutTradeNo='" + mpapOutTradeNo + '\'' +
                        ", mpapPaperId=" + mpapPaperId +
                        ", mpapPayTime='" + mpapPayTime + '\'' +
                        ", mpapScore=" + mpapScore +
                        ", mpapStatus=" + mpapStatus +
                        ", mpapTradeNo='" + mpapTradeNo + '\'' +
                        '}';
            }
        }
    }
}
