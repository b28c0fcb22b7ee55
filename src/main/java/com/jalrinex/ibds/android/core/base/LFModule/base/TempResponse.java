/*
 * Carries a response's status flag and message through read-only getters; a fresh instance holds 0
 * and null.
 */
package com.jalrinex.ibds.android.core.base.LFModule.base;

/**
 * 功能:服务端返回的基础信息 flag(1 为成功)与 msg
 */
public class TempResponse {

    private int flag;

    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
