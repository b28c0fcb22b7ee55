/*
 * Network state values, each carrying an int code: 0 for none, 1 for Wi-Fi, 2 for mobile.
 */
package com.jalrinex.ibds.android.core.base.LFModule.common;

/**
 * 功能:网络状态类型
 */
public enum TempNetType {

    NET_DISABLED(0), NET_WIFI(1), NET_MOBILE(2);

    private final int code;

    TempNetType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
