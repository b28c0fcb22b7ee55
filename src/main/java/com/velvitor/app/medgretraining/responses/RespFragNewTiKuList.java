/*
 * Models a two-level list. The top object carries flag, msg and a list of ResultEntity. Each
 * ResultEntity holds its own fields plus two lists of NextListEntity. Each NextListEntity repeats
 * the same scalar fields but holds its own two lists only as List<?>. Unlike most classes in this
 * package it does not extend TempResponse, so flag and msg are declared here. Accessors store and
 * return values without checks, so any field never set reads null, or 0 for flag.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

public class RespFragNewTiKuList {

    /**
     * An int, so it reads 0 until set. An unset flag and an explicit 0 look the same.
     */
    private int flag;
    private String msg;
    /**
     * The list reference is stored and returned as is. Changes made to the list returned by
     * getResult are seen by this object as well.
     */
    private List<ResultEntity> result;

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

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * One top-level entry. It has the twelve scalar fields that NextListEntity also has, plus
     * pcateSubTitle and two typed child lists.
     */
    public static class ResultEntity {

        /**
         * Every scalar field in this entity is a String, including counts and ids such as
         * pmaiCount and paperMainCount. Numeric use needs parsing, and Integer.parseInt throws
         * NumberFormatException on null or non-digit text.
         */
        private String isNext;
        private String mpapId;
        private String paperIsShare;
        private String paperMainCount;
        private String paperMainCountByTypeId;
        private String pccoId;
        private String pccoName;
        private String pmaiCount;
        private String pmaiId;
        private String pmaiName;
        private String pmaiTypeId;
        private String pmaiTypeName;

        /**
         * Exists only at this level and has no counterpart in NextListEntity, so it cannot be
         * filled when an entry is built from a child.
         */
        private String pcateSubTitle;
        /**
         * Both child lists use NextListEntity, so the same code can handle children from either
         * list. Either list is null until its setter is called.
         */
        private List<NextListEntity> nextList;
        private List<NextListEntity> paperMainList;

        public String getPcateSubTitle() {
            return pcateSubTitle;
        }

        public void setPcateSubTitle(String pcateSubTitle) {
            this.pcateSubTitle = pcateSubTitle;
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

        /**
         * Returns the stored list itself, not a copy. Callers that modify it modify this entry.
         */
        public List<NextListEntity> getNextList() {
            return nextList;
        }

        public void setNextList(List<NextListEntity> nextList) {
            this.nextList = nextList;
        }

        /**
         * Uses the same element type as getNextList. The two lists are held independently and
         * nothing here keeps them in step.
         */
        public List<NextListEntity> getPaperMainList() {
            return paperMainList;
        }

        public void setPaperMainList(List<NextListEntity> paperMainList) {
            this.paperMainList = paperMainList;
        }

        /**
         * Has the same twelve scalar fields as ResultEntity, without pcateSubTitle, but it is a
         * separate class. A child cannot be passed where a ResultEntity is expected, and copying
         * between them goes field by field.
         */
        public static class NextListEntity {

            private String isNext;
            private String mpapId;
            private String paperIsShare;
            private String paperMainCount;
            private String paperMainCountByTypeId;
            private String pccoId;
            private String pccoName;
            private String pmaiCount;
            private String pmaiId;
            private String pmaiName;
            private String pmaiTypeId;
            private String pmaiTypeName;
            /**
             * Typed as List<?>, so elements come back as Object and must be cast by the reader.
             * The typed structure therefore stops at two levels.
             */
            private List<?> nextList;
            private List<?> paperMainList;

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

            /**
             * Because the return type is List<?>, nothing but null can be added through this
             * reference without a cast.
             */
            public List<?> getNextList() {
                return nextList;
            }

            /**
             * Accepts a list of any element type. Nothing here checks what the elements are.
             */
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
