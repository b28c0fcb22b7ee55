/*
 * Holds a backend response for a paged list of papers: it extends TempResponse and adds one
 * result, a ResultEntity with an int total and a list of RowsEntity rows. The classes only store
 * values through setters and hand them back through getters. A caller reads getResult().getRows(),
 * and since result and rows stay null until set, each step needs a null check. A total that was
 * never set reads 0.
 */
package com.velvitor.app.medgretraining.responses;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

import java.util.List;

/**
 * 后台响应
 */
public class PespQueryAppPaperMain extends TempResponse {

    /**
     * The only state this class adds; anything else the response carries comes from TempResponse.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }


    public static class ResultEntity {

        /**
         * An int here, unlike the String total in PespFragHomeArticleList.ResultBean. No parsing
         * is needed, but an unset total cannot be told apart from a real 0.
         */
        private int total;

        private List<RowsEntity> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * Each row combines the paper fields also found in
         * PespFragHomeQueryPaperMaimRemm.ResultBean with isNext, the two untyped lists, and the
         * pcco and pcateSubTitle fields.
         */
        public static class RowsEntity {
            private String pmaiId;

            private String pmaiName;

            private String pmaiTypeId;

            private String pmaiTypeName;

            private String isNext;

            /**
             * Declared as List<?>, so elements come out typed as Object and the list accepts no
             * new elements except null. Callers must cast each element to the type they expect.
             */
            private List<?> nextList;

            private List<?> paperMainList;

            private String pmaiCount;

            private String mpapId;

            private String paperMainCountByTypeId;

            private String paperIsShare;
            private String pccoId;
            private String pccoName;
            private String pcateSubTitle;

            public String getPcateSubTitle() {
                return pcateSubTitle;
            }

            public void setPcateSubTitle(String pcateSubTitle) {
                this.pcateSubTitle = pcateSubTitle;
            }

            public String getPccoId() {
                return pccoId;
            }

            public void setPccoId(String pccoId) {
                this.pccoId = pccoId;
            }

            public String getPccoName() {
                return pccoName;
            }

            public void setPccoName(String pccoName) {
                this.pccoName = pccoName;
            }

            public String getIsNext() {
                return isNext;
            }

            public void setIsNext(String isNext) {
                this.isNext = isNext;
            }

            public String getMpapId() {
                return mpapId;
            }

            public void setMpapId(String mpapId) {
                this.mpapId = mpapId;
            }

            public String getPaperIsShare() {
                return paperIsShare;
            }

            public void setPaperIsShare(String paperIsShare) {
                this.paperIsShare = paperIsShare;
            }

            public String getPaperMainCount() {
                return paperMainCount;
            }

            public void setPaperMainCount(String paperMainCount) {
                this.paperMainCount = paperMainCount;
            }

            public String getPaperMainCountByTypeId() {
                return paperMainCountByTypeId;
            }

            public void setPaperMainCountByTypeId(String paperMainCountByTypeId) {
                this.paperMainCountByTypeId = paperMainCountByTypeId;
            }

            /**
             * Declared after its accessors; Java resolves fields across the whole class body, so
             * this placement has no effect on the getter and setter above.
             */
            private String paperMainCount;

            public String getPmaiCount() {
                return pmaiCount;
            }

            public void setPmaiCount(String pmaiCount) {
                this.pmaiCount = pmaiCount;
            }

            public String getPmaiId() {
                return pmaiId;
            }

            public void setPmaiId(String pmaiId) {
                this.pmaiId = pmaiId;
            }

            public String getPmaiName() {
                return pmaiName;
            }

            public void setPmaiName(String pmaiName) {
                this.pmaiName = pmaiName;
            }

            public String getPmaiTypeId() {
                return pmaiTypeId;
            }

            public void setPmaiTypeId(String pmaiTypeId) {
                this.pmaiTypeId = pmaiTypeId;
            }

            public String getPmaiTypeName() {
                return pmaiTypeName;
            }

            public void setPmaiTypeName(String pmaiTypeName) {
                this.pmaiTypeName = pmaiTypeName;
            }

            public List<?> getNextList() {
                return nextList;
            }

            public void setNextList(List<?> nextList) {
                this.nextList = nextList;
            }

            public List<?> getPaperMainList() {
                return paperMainList;
            }

            public void setPaperMainList(List<?> paperMainList) {
                this.paperMainList = paperMainList;
            }
        }
    }
}
