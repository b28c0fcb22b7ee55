/*
 * Holds a course detail response: flag and msg plus one ResultBean with the course name, price,
 * teacher, an HTML body, a count and markers for free access, sharing, collection and purchase.
 * The markers mix types: isCollect is an int while isShare, ismlecPay and lmaiIsFree are Strings,
 * so each must be compared in its own way. Neither class defines toString, so printing one gives
 * Object's default form, the class name plus a hash.
 */
package com.velvitor.app.medgretraining.responses;

/**
 *  课程 详情信息 集合
 * 
 */
public class RespActCurriculum {

    /**
     * result : {"countLmai":"225789","lmaiClss":"6","lmaiContent":"<p><strong><br /><\/strong><\/p>\r\n<p><strong>健康讲座\u201c讲好\u201d问题一：\u201c讲什么\u201d<\/strong><\/p>\r\n<p>一场讲座的两个任务：教育和管理<\/p>\r\n<p>一场讲座是否成功：目标达成、时间管理、气氛管理<\/p>\r\n<p><strong>健康讲座\u201c讲好\u201d问题二：\u201c怎么讲\u201d<\/strong><\/p>\r\n<p>健康讲座，是互动式的教育与管理<\/p>\r\n<p>倾听<\/p>\r\n<p>痛点恳请<\/p>\r\n<p>价值呈现<\/p>\r\n<p>比喻<\/p>\r\n<p>呼吁行动<\/p>\r\n<p><strong>健康讲座\u201c讲好\u201d问题三：<\/strong><strong>健康讲座的\u201c3种PPT模板\u201d<\/strong><\/p>\r\n<p><br /><\/p>","isShare": 0,"ismlecPay": 0,"lmaiIsFree":"0","lmaiName":"健康讲座有5大技巧","lmaiPrice":"","lmaiTeacher":""}
     * flag : 0
     * msg :
     */

    private int flag;
    private String msg;
    /**
     * A single object that stays null until set, so read it only after a null check.
     */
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
     * Course fields. All are Strings except isCollect, so unset fields read null, while isCollect
     * reads 0.
     */
    public static class ResultBean {
        /**
         * countLmai : 225789
         * lmaiClss : 6
         * lmaiContent : <p><strong><br /></strong></p>
         *             <p><strong>健康讲座“讲好”问题一：“讲什么”</strong></p>
         *             <p>一场讲座的两个任务：教育和管理</p>
         *             <p>一场讲座是否成功：目标达成、时间管理、气氛管理</p>
         *             <p><strong>健康讲座“讲好”问题二：“怎么讲”</strong></p>
         *             <p>健康讲座，是互动式的教育与管理</p>
         *             <p>倾听</p>
         * lmaiIsFree : 0
         * lmaiName : 健康讲座有5大技巧
         * lmaiPrice :
         * lmaiTeacher :
         * isShare : 0正常分享  1只共享by在线学院文库
         * isCollect : 0 未被收藏  非0表示被收藏了
         * ismlecPay : 0未购买  1已购买
         */

        private String countLmai;
        /**
         * Text in the sample ("6"), so numeric use needs parsing.
         */
        private String lmaiClss;
        /**
         * HTML markup kept as raw text; nothing here escapes, strips or renders it.
         */
        private String lmaiContent;
        /**
         * A String marker holding "0" in the sample, so compare it as text, not as a number.
         */
        private String lmaiIsFree;
        private String lmaiName;
        /**
         * Empty in the sample. Parsing it as a number needs a guard for empty or null text.
         */
        private String lmaiPrice;
        private String lmaiTeacher;

        /**
         * A String marker, while isCollect below is an int. Compare this one with "0".equals(...)
         * and isCollect with a numeric test.
         */
        private String isShare;
        /**
         * Because any nonzero value counts as collected, test with != 0 rather than == 1.
         */
        private int isCollect;
        /**
         * A String; it reads null, not "0", when never set.
         */
        private String ismlecPay;

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public String getLmaiName() {
            return lmaiName;
        }

        public void setLmaiName(String lmaiName) {
            this.lmaiName = lmaiName;
        }

        public String getLmaiPrice() {
            return lmaiPrice;
        }

        public void setLmaiPrice(String lmaiPrice) {
            this.lmaiPrice = lmaiPrice;
        }

        public String getLmaiIsFree() {
            return lmaiIsFree;
        }

        public void setLmaiIsFree(String lmaiIsFree) {
            this.lmaiIsFree = lmaiIsFree;
        }

        public String getLmaiTeacher() {
            return lmaiTeacher;
        }

        public void setLmaiTeacher(String lmaiTeacher) {
            this.lmaiTeacher = lmaiTeacher;
        }

        /**
         * Returns text; the sample's "225789" needs Integer.parseInt or Long.parseLong before
         * arithmetic.
         */
        public String getCountLmai() {
            return countLmai;
        }

        public void setCountLmai(String countLmai) {
            this.countLmai = countLmai;
        }

        public String getLmaiClss() {
            return lmaiClss;
        }

        public void setLmaiClss(String lmaiClss) {
            this.lmaiClss = lmaiClss;
        }

        public String getLmaiContent() {
            return lmaiContent;
        }

        public void setLmaiContent(String lmaiContent) {
            this.lmaiContent = lmaiContent;
        }

        public String getIsmlecPay() {
            return ismlecPay;
        }

        public void setIsmlecPay(String ismlecPay) {
            this.ismlecPay = ismlecPay;
        }
    }
}
