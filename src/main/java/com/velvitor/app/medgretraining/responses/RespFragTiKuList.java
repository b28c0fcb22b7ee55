/*
 * Holds only a row type: the outer class has no fields, and ResultEntity gives plibName,
 * plibImage, countPlib and countQuestions, all as strings.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 功能:题库列表的行(只有 FragTiKuListAdapter 用到行类型)
 */
public class RespFragTiKuList {

    public static class ResultEntity {
        private String plibName;
        private String plibImage;
        /**
         * Both counts are strings, shown as they arrive; any arithmetic needs parsing.
         */
        private String countPlib;
        private String countQuestions;

        public String getPlibName() {
            return plibName;
        }

        public String getPlibImage() {
            return plibImage;
        }

        public String getCountPlib() {
            return countPlib;
        }

        public String getCountQuestions() {
            return countQuestions;
        }
    }
}
