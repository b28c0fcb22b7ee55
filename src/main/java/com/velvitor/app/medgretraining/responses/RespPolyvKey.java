/*
 * Holds one String result with a getter; there is no flag or msg.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 功能:保利威视频配置(result 为配置串)
 */
public class RespPolyvKey {

    private String result;

    public String getResult() {
        return result;
    }
}
