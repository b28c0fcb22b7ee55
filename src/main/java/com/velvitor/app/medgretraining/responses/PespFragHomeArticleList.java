/*
 * Holds a backend response for a list of articles as nested beans: the top level carries flag, msg
 * and one ResultBean, which carries a total and a list of RowsBean, one per article. Data flows in
 * only through setters and out through getters, and no method derives anything. Unlike
 * PespFagHomeQueryApp, result here is a single object rather than a list. Callers therefore go
 * through getResult().getRows() and must null-check both steps, since unset references stay null.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 后台响应：最新考研资讯
 */
public class PespFragHomeArticleList {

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

    public static class ResultBean {

        /**
         * total is a String, so arithmetic or a comparison against getRows().size() needs
         * Integer.parseInt first, which throws NumberFormatException if total is null or not a
         * whole number.
         */
        private String total;
        private List<RowsBean> rows;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Every article property is a String, including AIsTop, AIsRecommend and the date fields,
         * so callers compare or parse the text themselves.
         */
        public static class RowsBean {

            private String AAuthor;
            private String ACreateDate;
            private String ADescription;
            private String AId;
            private String AIsRecommend;
            private String AIsTop;
            private String ALink;
            private String AModifyDate;
            private String APubdate;
            private String ATitle;
            private String ATitleImageDesc;
            private String ATitleImagePath;
            private String categoryId;
            private String isOk;
            private String url;

            /**
             * Unlike the fields above, this one starts with a lowercase a, yet its accessors keep
             * the getA/setA form. The field name and the property name derived from the accessors
             * therefore differ only in the case of that first letter.
             */
            private String aReadTimes;

            public String getAReadTimes() {
                return aReadTimes;
            }

            /**
             * The parameter differs from the field only in case, so it does not shadow it, and the
             * plain assignment writes the field without needing this.
             */
            public void setAReadTimes(String AReadTimes) {
                aReadTimes = AReadTimes;
            }

            public String getAAuthor() {
                return AAuthor;
            }

            public void setAAuthor(String AAuthor) {
                this.AAuthor = AAuthor;
            }

            public String getACreateDate() {
                return ACreateDate;
            }

            public void setACreateDate(String ACreateDate) {
                this.ACreateDate = ACreateDate;
            }

            public String getADescription() {
                return ADescription;
            }

            public void setADescription(String ADescription) {
                this.ADescription = ADescription;
            }

            public String getAId() {
                return AId;
            }

            public void setAId(String AId) {
                this.AId = AId;
            }

            public String getAIsRecommend() {
                return AIsRecommend;
            }

            public void setAIsRecommend(String AIsRecommend) {
                this.AIsRecommend = AIsRecommend;
            }

            public String getAIsTop() {
                return AIsTop;
            }

            public void setAIsTop(String AIsTop) {
                this.AIsTop = AIsTop;
            }

            public String getALink() {
                return ALink;
            }

            public void setALink(String ALink) {
                this.ALink = ALink;
            }

            public String getAModifyDate() {
                return AModifyDate;
            }

            public void setAModifyDate(String AModifyDate) {
                this.AModifyDate = AModifyDate;
            }

            public String getAPubdate() {
                return APubdate;
            }

            public void setAPubdate(String APubdate) {
                this.APubdate = APubdate;
            }

            public String getATitle() {
                return ATitle;
            }

            public void setATitle(String ATitle) {
                this.ATitle = ATitle;
            }

            public String getATitleImageDesc() {
                return ATitleImageDesc;
            }

            public void setATitleImageDesc(String ATitleImageDesc) {
                this.ATitleImageDesc = ATitleImageDesc;
            }

            public String getATitleImagePath() {
                return ATitleImagePath;
            }

            public void setATitleImagePath(String ATitleImagePath) {
                this.ATitleImagePath = ATitleImagePath;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getIsOk() {
                return isOk;
            }

            public void setIsOk(String isOk) {
                this.isOk = isOk;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
