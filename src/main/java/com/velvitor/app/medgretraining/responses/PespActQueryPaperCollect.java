/*
 * Holds one collected question: an outer flag and message around a ResultBean with the question's
 * id, name, answer and a list of ListQuestionChooseBean options. None of these classes has a
 * constructor or toString, so values arrive only through setters and printing shows identity
 * strings.
 */
package com.velvitor.app.medgretraining.responses;

import java.util.List;

/**
 * 收藏的问题列表
 */

public class PespActQueryPaperCollect
{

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

        private String pqueAnswer;
        /**
         * An int, so when never set it reads back 0 and cannot be told apart from an id of 0.
         */
        private int pqueId;
        private String pqueName;
        /**
         * Null until setListQuestionChoose runs, so iterate only after a null check. The getter
         * returns this same list, not a separate one.
         */
        private List<ListQuestionChooseBean> listQuestionChoose;

        public String getPqueAnswer() {
            return pqueAnswer;
        }

        public void setPqueAnswer(String pqueAnswer) {
            this.pqueAnswer = pqueAnswer;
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

        public List<ListQuestionChooseBean> getListQuestionChoose() {
            return listQuestionChoose;
        }

        public void setListQuestionChoose(List<ListQuestionChooseBean> listQuestionChoose) {
            this.listQuestionChoose = listQuestionChoose;
        }

        public static class ListQuestionChooseBean {

            /**
             * An int with no range enforced here, so any value set is kept as is, and an option
             * never set reads 0.
             */
            private int checked;
            /**
             * Free text. Nothing here links it to pqueAnswer, so matching an option against the
             * answer is left to the caller's own string comparison.
             */
            private String pqchAbcd;
            private String pqchContent;
            private int pqchId;

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public String getPqchAbcd() {
                return pqchAbcd;
            }

            public void setPqchAbcd(String pqchAbcd) {
                this.pqchAbcd = pqchAbcd;
            }

            public String getPqchContent() {
                return pqchContent;
            }

            public void setPqchContent(String pqchContent) {
                this.pqchContent = pqchContent;
            }

            public int getPqchId() {
                return pqchId;
            }

            public void setPqchId(int pqchId) {
                this.pqchId = pqchId;
            }
        }
    }
}
