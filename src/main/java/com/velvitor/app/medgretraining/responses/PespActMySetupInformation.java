/*
 * Response with an int flag and a single String result, both exposed through getters only.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 功能:客服联系电话(result 为电话号码)
 */
public class PespActMySetupInformation {

    private int flag;
    private String result;

    public int getFlag() {
        return flag;
    }

    public String getResult() {
        return result;
    }
}
