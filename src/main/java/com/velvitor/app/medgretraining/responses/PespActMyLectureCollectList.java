package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 功能:我收藏的课程列表
 */
public class PespActMyLectureCollectList {

    private int flag;
    private String msg;
    private ResultBean result;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String lmaiId;
            private String lmaiName;
            private String lmaiImage;
            private String lmaiTeacher;
            private String classHour;
            private String viewingTimes;
            private String lectureCollect;

            public String getLmaiId() {
                return lmaiId;
            }

            public String getLmaiName() {
                return lmaiName;
            }

            public String getLmaiImage() {
                return lmaiImage;
            }

            public String getLmaiTeacher() {
                return lmaiTeacher;
            }

            public String getClassHour() {
                return classHour;
            }

            public String getViewingTimes() {
                return viewingTimes;
            }

            public String getLectureCollect() {
                return lectureCollect;
            }
        }
    }
}
