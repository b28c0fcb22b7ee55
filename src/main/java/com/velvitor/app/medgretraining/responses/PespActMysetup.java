/*
 * Operation result holding an int flag and a String msg, with getters and no setters.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 功能:只有 flag(1 为成功)与 msg 的操作结果
 */
public class PespActMysetup {

    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
