/*
 * Banner response: an int flag and a list of entries, each with an int id, a title and a titleimg
 * string.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 功能:广告位广告(轮播图)
 */
public class RespFragTiKuBanner {

    private int flag;
    /**
     * May be null or empty; NullUtils.isEmpty(List) covers both cases.
     */
    private List<ResultEntity> result;

    public int getFlag() {
        return flag;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {
        private int id;
        private String title;
        private String titleimg;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleimg() {
            return titleimg;
        }
    }
}
