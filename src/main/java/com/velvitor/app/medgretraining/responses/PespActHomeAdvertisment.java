/*
 * Response model with an int flag and a list of ResultBean, each giving only a titleimg string;
 * there are getters and no setters.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 功能:启动页广告
 */
public class PespActHomeAdvertisment {

    private int flag;
    private List<ResultBean> result;

    public int getFlag() {
        return flag;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String titleimg;

        public String getTitleimg() {
            return titleimg;
        }
    }
}
