/*
 * Holds a collected-article listing as a three-level tree of mutable beans. The outer object has
 * an int flag, a message and a ResultBean; the ResultBean has a total and a list of RowsBean; each
 * row has its own fields plus a nested ArticleBean. No constructor sets anything, so every field
 * stays null or 0 until its setter runs. Callers must null-check result, rows and article before
 * walking down the tree. No class here overrides toString, so printing any of them gives only the
 * class name and identity hash code.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 我的资讯收藏
 */

public class PespActMyArticlectList
{

    /**
     * An int, so a value that was never set and an explicit 0 both read back as 0.
     */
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
     * total is stored apart from rows, and nothing here ties it to rows.size(), so the two can
     * differ: for example a total of 25 while rows holds 10 entries.
     */
    public static class ResultBean {

        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so adding or removing through the returned reference
         * changes this bean's rows.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String AId;
            /**
             * Kept separately from ArticleBean.aReadTimes, and setting one never updates the
             * other. Code that shows a read count must choose which copy it reads. Because it is
             * text, Integer.parseInt on it throws NumberFormatException for null or non-numeric
             * content.
             */
            private String aReadTimes;
            private String acolCreateTime;
            private String acolId;
            private String acticleImg;
            /**
             * May be null even when the row's own fields are filled, since only setArticle puts a
             * value here.
             */
            private ArticleBean article;
            private String mcgoMemberId;

            public String getAId() {
                return AId;
            }

            public void setAId(String AId) {
                this.AId = AId;
            }

            public String getAReadTimes() {
                return aReadTimes;
            }

            public void setAReadTimes(String aReadTimes) {
                this.aReadTimes = aReadTimes;
            }

            public String getAcolCreateTime() {
                return acolCreateTime;
            }

            public void setAcolCreateTime(String acolCreateTime) {
                this.acolCreateTime = acolCreateTime;
            }

            public String getAcolId() {
                return acolId;
            }

            public void setAcolId(String acolId) {
                this.acolId = acolId;
            }

            public String getActicleImg() {
                return acticleImg;
            }

            public void setActicleImg(String acticleImg) {
                this.acticleImg = acticleImg;
            }

            public ArticleBean getArticle() {
                return article;
            }

            public void setArticle(ArticleBean article) {
                this.article = article;
            }

            public String getMcgoMemberId() {
                return mcgoMemberId;
            }

            public void setMcgoMemberId(String mcgoMemberId) {
                this.mcgoMemberId = mcgoMemberId;
            }

            /**
             * A plain holder for title, count, creation text and image path; it has no link back
             * to the RowsBean that holds it.
             */
            public static class ArticleBean {

                private String ATitle;
                private String aReadTimes;
                private String ACreateDate;
                private String ATitleImagePath;

                public String getATitle() {
                    return ATitle;
                }

                public void setATitle(String ATitle) {
                    this.ATitle = ATitle;
                }

                public String getAReadTimes() {
                    return aReadTimes;
                }

                public void setAReadTimes(String aReadTimes) {
                    this.aReadTimes = aReadTimes;
                }

                public String getACreateDate() {
                    return ACreateDate;
                }

                public void setACreateDate(String ACreateDate) {
                    this.ACreateDate = ACreateDate;
                }

                public String getATitleImagePath() {
                    return ATitleImagePath;
                }

                public void setATitleImagePath(String ATitleImagePath) {
                    this.ATitleImagePath = ATitleImagePath;
                }
            }
        }
    }
}
