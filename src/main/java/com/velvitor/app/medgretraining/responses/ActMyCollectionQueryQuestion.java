/*
 * Holds a paged reply in three levels: an envelope with flag, msg and result; a ResultBean with a
 * total count and a list of rows; and, inside each row, a list of PaperMainListBean entries. Every
 * member is a plain field with a getter and setter, and no method checks or converts values, so
 * the objects carry whatever was assigned. Unset int fields read 0, and unset String, Object and
 * List fields read null. No class here overrides toString, so printing any level shows only the
 * class name and hash code.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

public class ActMyCollectionQueryQuestion {

    private ResultBean result;
    private int flag;
    private String msg;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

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

    public static class ResultBean {

        /**
         * total is kept apart from rows.size(), and nothing here keeps the two equal; for example,
         * total 40 with 10 rows is allowed.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so changes through it show in this object; it is null
         * when never set.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Pairs pccoId with pccoName and pqueId with pqueName, plus countPque, which is set
         * separately and not counted from paperMainList.
         */
        public static class RowsBean {

            private int pccoId;
            private String pccoName;
            /**
             * Has the same name as PaperMainListBean.pqueId, but the two fields are independent,
             * and nothing keeps them in step.
             */
            private int pqueId;
            private String pqueName;
            private int countPque;
            private List<PaperMainListBean> paperMainList;

            public int getCountPque() {
                return countPque;
            }

            public void setCountPque(int countPque) {
                this.countPque = countPque;
            }

            public int getPccoId() {
                return pccoId;
            }

            public void setPccoId(int pccoId) {
                this.pccoId = pccoId;
            }

            public String getPccoName() {
                return pccoName;
            }

            public void setPccoName(String pccoName) {
                this.pccoName = pccoName;
            }

            public int getPqueId() {
                return pqueId;
            }

            public void setPqueId(int pqueId) {
                this.pqueId = pqueId;
            }

            public String getPqueName() {
                return pqueName;
            }

            public void setPqueName(String pqueName) {
                this.pqueName = pqueName;
            }

            public List<PaperMainListBean> getPaperMainList() {
                return paperMainList;
            }

            public void setPaperMainList(List<PaperMainListBean> paperMainList) {
                this.paperMainList = paperMainList;
            }

            public static class PaperMainListBean {

                private int pqueId;
                private int pquePaperId;
                private String pqueName;
                private String pqueContent;
                /**
                 * Typed Object, so callers must check and cast whatever is stored there before
                 * use.
                 */
                private Object paperMain;
                private int pqueScore;
                private String pqueAnswer;
                private int pqueType;

                public Object getPaperMain() {
                    return paperMain;
                }

                public void setPaperMain(Object paperMain) {
                    this.paperMain = paperMain;
                }

                public String getPqueAnswer() {
                    return pqueAnswer;
                }

                public void setPqueAnswer(String pqueAnswer) {
                    this.pqueAnswer = pqueAnswer;
                }

                public String getPqueContent() {
                    return pqueContent;
                }

                public void setPqueContent(String pqueContent) {
                    this.pqueContent = pqueContent;
                }

                public int getPqueId() {
                    return pqueId;
                }

                public void setPqueId(int pqueId) {
                    this.pqueId = pqueId;
                }

                public String getPqueName() {
                    return pqueName;
                }

                public void setPqueName(String pqueName) {
                    this.pqueName = pqueName;
                }

                public int getPquePaperId() {
                    return pquePaperId;
                }

                public void setPquePaperId(int pquePaperId) {
                    this.pquePaperId = pquePaperId;
                }

                public int getPqueScore() {
                    return pqueScore;
                }

                public void setPqueScore(int pqueScore) {
                    this.pqueScore = pqueScore;
                }

                /**
                 * pqueSort and pqueStatus are declared further down the class; Java lets methods
                 * use fields declared after them.
                 */
                public int getPqueSort() {
                    return pqueSort;
                }

                public void setPqueSort(int pqueSort) {
                    this.pqueSort = pqueSort;
                }

                public int getPqueStatus() {
                    return pqueStatus;
                }

                public void setPqueStatus(int pqueStatus) {
                    this.pqueStatus = pqueStatus;
                }

                public int getPqueType() {
                    return pqueType;
                }

                public void setPqueType(int pqueType) {
                    this.pqueType = pqueType;
                }

                private int pqueStatus;
                private int pqueSort;

                /**
                 * The element type is unknown, so through this reference callers can read entries
                 * only as Object and can add nothing but null.
                 */
                public List<?> getListPaperQuestionChoose() {
                    return listPaperQuestionChoose;
                }

                public void setListPaperQuestionChoose(List<?> listPaperQuestionChoose) {
                    this.listPaperQuestionChoose = listPaperQuestionChoose;
                }

                private List<?> listPaperQuestionChoose;
            }
        }
    }
}
