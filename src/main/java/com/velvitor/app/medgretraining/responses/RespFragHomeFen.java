/*
 * Category list response: an int flag and a list of categories, each with id, name, an isclose
 * marker, a count string and a selected flag.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 功能:课程分类(一级或某分类的下级)
 */
public class RespFragHomeFen {

    private int flag;
    private List<ResultBean> result;

    public int getFlag() {
        return flag;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String lcatId;
        private String lcatName;
        /**
         * "-1" 表示没有下级分类
         */
        private String isclose;
        /**
         * The count is a String; numeric use needs parsing.
         */
        private String count;
        /**
         * 弹出列表中的选中状态, 本地使用
         */
        private boolean selected;

        public String getLcatId() {
            return lcatId;
        }

        public String getLcatName() {
            return lcatName;
        }

        public String getIsclose() {
            return isclose;
        }

        public String getCount() {
            return count;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * selected holds false after parsing unless the payload had a matching key or a caller set
         * it here.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
