/*
 * Holds a sign-in response: flag and msg plus one ResultEntity with the member id and the account
 * text fields. Each setter and getter pair just stores and returns its field, with no validation.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 登录成功返回的 信息
 * 
 */

public class RespActSignin {

  /**
   * flag : 0
   * msg : 成功
   * result : {"museId":18,"museOnlineTag":"","musePhone":"","musePwd":"","museUserName":""}
   */

  private int flag;
  private String msg;
  /**
   * A single object that stays null until set.
   */
  private ResultEntity result;

  public void setFlag(int flag) {
    this.flag = flag;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setResult(ResultEntity result) {
    this.result = result;
  }

  public int getFlag() {
    return flag;
  }

  public String getMsg() {
    return msg;
  }

  public ResultEntity getResult() {
    return result;
  }

  @Override
  public String toString() {
    return "RespActSignin{" +
            "flag=" + flag +
            ", msg='" + msg + '\'' +
            ", result=" + result +
            '}';
  }

  public static class ResultEntity {
    /**
     * museId : 18
     * museOnlineTag :
     * musePhone :
     * musePwd :
     * museUserName :
     */

    private int museId;
    /**
     * Empty in the sample and stored unchanged.
     */
    private String museOnlineTag;
    private String musePhone;
    private String musePwd;
    private String museUserName;

    public void setMuseId(int museId) {
      this.museId = museId;
    }

    public void setMuseOnlineTag(String museOnlineTag) {
      this.museOnlineTag = museOnlineTag;
    }

    public void setMusePhone(String musePhone) {
      this.musePhone = musePhone;
    }

    public void setMusePwd(String musePwd) {
      this.musePwd = musePwd;
    }

    public void setMuseUserName(String museUserName) {
      this.museUserName = museUserName;
    }

    /**
     * A primitive int, so it reads 0 when unset. The museId in RespActPersonInfo is a String, so
     * comparing the two needs a conversion.
     */
    public int getMuseId() {
      return museId;
    }

    public String getMuseOnlineTag() {
      return museOnlineTag;
    }

    public String getMusePhone() {
      return musePhone;
    }

    public String getMusePwd() {
      return musePwd;
    }

    public String getMuseUserName() {
      return museUserName;
    }

    @Override
    public String toString() {
      // Prints all five fields: museId bare as an int and the four Strings quoted, with null ones
      // shown as 'null'.
      return "ResultEntity{" +
              "museId=" + museId +
              ", museOnlineTag='" + museOnlineTag + '\'' +
              ", musePhone='" + musePhone + '\'' +
              ", musePwd='" + musePwd + '\'' +
              ", museUserName='" + museUserName + '\'' +
              '}';
    }
  }
}
