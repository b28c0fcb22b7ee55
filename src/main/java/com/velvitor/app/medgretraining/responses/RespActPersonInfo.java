/*
 * Holds a personal profile response: flag and msg plus one ResultBean with the member's id, sex,
 * phone, real name, and address, email, image and nickname typed Object. The outer toString
 * appends the inner one, so printing the response shows every profile field.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 获取个人 资料的 返回参数
 * 
 */

public class RespActPersonInfo {

    /**
     * flag : 0
     * msg : 操作成功
     * result : {"museAddress":null,"museEmail":null,"museId":"9902","museImage":null,"museNickName":null,"musePhone":"","museSex":"1","museTrueName":""}
     */

    private int flag;
    private String msg;
    /**
     * Null until set; the nested fields can only be read after a null check.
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

    @Override
    public String toString() {
        return "RespActPersonInfo{" +
                "flag=" + flag +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Profile fields. Four are typed Object and four are Strings, so all of them start as null
     * when unset.
     */
    public static class ResultBean {
        /**
         * museAddress : null
         * museEmail : null
         * museId : 9902
         * museImage : null
         * museNickName : null
         * musePhone :
         * museSex : 1
         * museTrueName :
         */

        private Object museAddress;
        /**
         * Typed Object, like museAddress, museImage and museNickName, and the sample shows only
         * null for these. The getters return whatever was stored, so callers must check the type
         * before casting.
         */
        private Object museEmail;
        /**
         * The id held as text; the sample carries "9902".
         */
        private String museId;
        private Object museImage;
        private Object museNickName;
        /**
         * Empty in the sample. Callers testing for a missing phone have to handle both null and
         * empty text.
         */
        private String musePhone;
        /**
         * A String code, "1" in the sample; nothing here maps codes to meanings.
         */
        private String museSex;
        private String museTrueName;

        @Override
        public String toString() {
            // Prints the fields in a different order from their declaration, starting with museId
            // and museSex. String fields are quoted and Object fields print through their own
            // toString, or as null.
            return "ResultBean{" +
                    "museId='" + museId + '\'' +
                    ", museSex='" + museSex + '\'' +
                    ", museImage=" + museImage +
                    ", musePhone='" + musePhone + '\'' +
                    ", museAddress=" + museAddress +
                    ", museEmail=" + museEmail +
                    ", museNickName=" + museNickName +
                    ", museTrueName='" + museTrueName + '\'' +
                    '}';
        }

        public String getMuseTrueName() {
            return museTrueName;
        }

        public void setMuseTrueName(String museTrueName) {
            this.museTrueName = museTrueName;
        }

        public String getMuseId() {
            return museId;
        }

        public void setMuseId(String museId) {
            this.museId = museId;
        }

        public String getMuseSex() {
            return museSex;
        }

        public void setMuseSex(String museSex) {
            this.museSex = museSex;
        }

        public Object getMuseImage() {
            return museImage;
        }

        public void setMuseImage(Object museImage) {
            this.museImage = museImage;
        }

        public String getMusePhone() {
            return musePhone;
        }

        public void setMusePhone(String musePhone) {
            this.musePhone = musePhone;
        }

        public Object getMuseAddress() {
            return museAddress;
        }

        public void setMuseAddress(Object museAddress) {
            this.museAddress = museAddress;
        }

        public Object getMuseEmail() {
            return museEmail;
        }

        public void setMuseEmail(Object museEmail) {
            this.museEmail = museEmail;
        }

        public Object getMuseNickName() {
            return museNickName;
        }

        public void setMuseNickName(Object museNickName) {
            this.museNickName = museNickName;
        }
    }
}
