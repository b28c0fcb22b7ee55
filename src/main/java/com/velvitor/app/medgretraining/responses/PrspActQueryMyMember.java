/*
 * Holds one response made of three layers: a top-level flag and msg wrap a single ResultBean. That
 * ResultBean carries page numbers, page sizes and sort settings, the echoed criteria as a
 * SearchCondObjBean, and the records as a list of SourceBean. SearchCondObjBean and SourceBean
 * declare the same field names with the same types, so criteria and records are read the same way.
 * Every class here only stores and returns values; nothing checks ranges or checks that the
 * counters agree with each other, such as size against the length of source. Each toString appends
 * the nested objects' own toString, so printing the outer object prints the whole tree.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 *  模考试用 的集合
 *
 */

public class PrspActQueryMyMember {

    /**
     * flag : 0
     * msg : 成功
     * result : {"beginPageNoOfIndexPageBar":null,"dispPageNum":0,"endPageNoOfIndexPageBar":null,"page":0,"pageLength":0,"pageSize":20,"searchCondObj":{"mpapAnswerTime":0,"mpapId":0,"mpapIsPass":0,"mpapMemberId":0,"mpapOutTradeNo":null,"mpapPaperId":0,"mpapPayTime":null,"mpapScore":0,"mpapStatus":0,"mpapTradeNo":null},"size":4,"sortMode":"","sortName":"","ischecks":0,"source":[{"mpapAnswerTime":4251814,"mpapId":106,"mpapIsPass":0,"mpapMemberId":27,"mpapOutTradeNo":"s20160816162923152440552874","mpapPaperId":8,"mpapPayTime":"","mpapScore":81735,"mpapStatus":2,"mpapTradeNo":""},{"mpapAnswerTime":4595038,"mpapId":105,"mpapIsPass":0,"mpapMemberId":27,"mpapOutTradeNo":"s20160816144936152440017603","mpapPaperId":8,"mpapPayTime":"","mpapScore":52927,"mpapStatus":2,"mpapTradeNo":""},{"mpapAnswerTime":5204284,"mpapId":104,"mpapIsPass":0,"mpapMemberId":27,"mpapOutTradeNo":"s201608161442351524400150","mpapPaperId":8,"mpapPayTime":"","mpapScore":29265,"mpapStatus":2,"mpapTradeNo":""},{"mpapAnswerTime":5857568,"mpapId":103,"mpapIsPass":0,"mpapMemberId":27,"mpapOutTradeNo":"s20160816144134152440009426","mpapPaperId":8,"mpapPayTime":"","mpapScore":68915,"mpapStatus":2,"mpapTradeNo":""}]}
     */

    private int flag;
    /**
     * Text that goes with flag. In the sample payload above it comes with flag 0. It is stored as
     * given, with no check that it matches the flag.
     */
    private String msg;
    /**
     * A single nested object, not a list. It is null until setResult is called, so a caller
     * reading getResult().getSource() must check for null at both steps.
     */
    private ResultBean result;

    /**
     * Returns the code as a primitive int. An instance whose flag was never set also returns 0, so
     * a 0 here does not prove that a value was supplied.
     */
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

    @Override
    public String toString() {
        // Builds the text by plain concatenation. msg is wrapped in single quotes and result is
        // appended through ResultBean.toString. A null msg or result prints as the word null and
        // does not throw.
        return "PrspActQueryMyMember{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Carries the page-level data. Its int fields start at 0 and its String, object and list
     * fields start at null until set, so an empty instance prints and reads without errors but
     * holds no records.
     */
    public static class ResultBean {
        /**
         * beginPageNoOfIndexPageBar : null
         * dispPageNum : 0
         * endPageNoOfIndexPageBar : null
         * page : 0
         * pageLength : 0
         * pageSize : 20
         * searchCondObj : {"mpapAnswerTime":0,"mpapId":0,"mpapIsPass":0,"mpapMemberId":0,"mpapOutTradeNo":null,"mpapPaperId":0,"mpapPayTime":null,"mpapScore":0,"mpapStatus":0,"mpapTradeNo":null}
         * size : 4
         * sortMode :
         * sortName :
         * ischecks : 0
         * source : [{"mpapAnswerTime":4251814,"mpapId":106,"mpapIsPass":0,"mpapMemberId":27,"mpapOutTradeNo":"s20160816162923152440552874","mpapPaperId":8,"mpapPayTime":"","mpapScore":81735,"mpapStatus":2,"mpapTradeNo":""},{"mpapAnswerTime":4595038,"mpapId":105,"mpapIsPass":0,"mpapMemberId":27,"mpapOutTradeNo":"s20160816144936152440017603","mpapPaperId":8,"mpapPayTime":"","mpapScore":52927,"mpapStatus":2,"mpapTradeNo":""},{"mpapAnswerTime":5204284,"mpapId":104,"mpapIsPass":0,"mpapMemberId":27,"mpapOutTradeNo":"s201608161442351524400150","mpapPaperId":8,"mpapPayTime":"","mpapScore":29265,"mpapStatus":2,"mpapTradeNo":""},{"mpapAnswerTime":5857568,"mpapId":103,"mpapIsPass":0,"mpapMemberId":27,"mpapOutTradeNo":"s20160816144134152440009426","mpapPaperId":8,"mpapPayTime":"","mpapScore":68915,"mpapStatus":2,"mpapTradeNo":""}]
         */

        private int beginPageNoOfIndexPageBar;
        /**
         * Like the other int counters, this field cannot hold null; a value that was never set
         * reads as 0.
         */
        private int dispPageNum;
        /**
         * A primitive int, as is beginPageNoOfIndexPageBar, so neither can be null; both read 0
         * when unset, which matches the sample's numeric fields.
         */
        private int endPageNoOfIndexPageBar;
        private int page;
        private int pageLength;
        /**
         * The sample pairs pageSize 20 with size 4 and four entries in source. There, size matched
         * the list length while pageSize did not, so the two are separate values.
         */
        private int pageSize;
        /**
         * Echoed criteria. In the sample every numeric field in it is 0 and every String field is
         * null.
         */
        private SearchCondObjBean searchCondObj;
        /**
         * Kept separate from source. Nothing here updates it when the list changes, so after
         * setSource a caller must update size itself if both are read.
         */
        private int size;
        /**
         * Stored as free text and empty in the sample. No allowed values are enforced here.
         */
        private String sortMode;
        private String sortName;
        /**
         * Records for this page. It is null when never set, so iterate only after a null check.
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

        /**
         * Returns the stored list reference itself, so adding or removing elements through it
         * changes this bean's contents.
         */
        public List<SourceBean> getSource() {
            return source;
        }

        /**
         * Keeps the caller's list reference, not a copy. Later changes the caller makes to that
         * list are visible through getSource.
         */
        public void setSource(List<SourceBean> source) {
            this.source = source;
        }

        @Override
        public String toString() {
            // Lists the fields in declaration order. A List prints its elements' toString between
            // brackets, so a page with four records prints four SourceBean blocks separated by
            // commas.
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
         * Criteria holder with the same field set as SourceBean. The two are distinct classes, so
         * one cannot be assigned to the other; moving values across means copying field by field.
         */
        public static class SearchCondObjBean {
            /**
             * mpapAnswerTime : 0
             * mpapId : 0
             * mpapIsPass : 0
             * mpapMemberId : 0
             * mpapOutTradeNo : null
             * mpapPaperId : 0
             * mpapPayTime : null
             * mpapScore : 0
             * mpapStatus : 0
             * mpapTradeNo : null
             */

            private int mpapAnswerTime;
            /**
             * A primitive int, so a criteria object that leaves the id unset reads 0, the same as
             * in the sample.
             */
            private int mpapId;
            private int mpapIsPass;
            private int mpapMemberId;
            /**
             * A String, so unlike the int fields it can be null, as the sample criteria shows.
             */
            private String mpapOutTradeNo;
            private int mpapPaperId;
            /**
             * Kept as text rather than a date type; no parsing or format check happens here.
             */
            private String mpapPayTime;
            private int mpapScore;
            /**
             * An int code with no meaning defined in this class; 0 in the sample criteria.
             */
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
                // String fields are wrapped in quotes, so a null one prints as
                // mpapOutTradeNo='null', while int fields print bare, as in mpapScore=0.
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
         * One element of the source list. In the sample all four records share mpapMemberId 27 and
         * mpapPaperId 8, while mpapId runs 106, 105, 104, 103.
         */
        public static class SourceBean {
            /**
             * mpapAnswerTime : 4251814
             * mpapId : 106
             * mpapIsPass : 0
             * mpapMemberId : 27
             * mpapOutTradeNo : s20160816162923152440552874
             * mpapPaperId : 8
             * mpapPayTime :
             * mpapScore : 81735
             * mpapStatus : 2
             * mpapTradeNo :
             */

            private int mpapAnswerTime;
            /**
             * In the sample this is the only field that differs between records in both value and
             * order, so it is what tells them apart there.
             */
            private int mpapId;
            private int mpapIsPass;
            private int mpapMemberId;
            private String mpapOutTradeNo;
            private int mpapPaperId;
            /**
             * Empty string in the sample records but null in the criteria object, so a caller
             * testing for a missing pay time has to handle both.
             */
            private String mpapPayTime;
            /**
             * Stored unchanged as an int. Sample values such as 81735 have no scaling or range
             * check applied here.
             */
            private int mpapScore;
            /**
             * An int code. Every sample record carries 2, and this class defines no meaning for
             * the codes.
             */
            private int mpapStatus;
            private String mpapTradeNo;

            /**
             * Returns the stored int as is; no unit conversion happens here.
             */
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
                // Prints the same layout as SearchCondObjBean.toString, with only the class label
                // changed, so output from the two types is told apart by that label.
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
