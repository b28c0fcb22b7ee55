/*
 * Response on TempResponse whose result is a single String, read via getResult.
 */
package com.velvitor.app.medgretraining.responses;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

/**
 * 功能:result 为字符串的响应
 */
public class TempResp extends TempResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
