/*
 * Maps the active network to a TempNetType.
 */
package com.jalrinex.ibds.android.core.base.LFModule.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalrinex.ibds.android.core.base.LFModule.common.TempNetType;

/**
 * 功能:网络工具
 */
public class NetUtils {

    /**
     * 当前网络类型: 无网络、WIFI 或移动网络
     */
    public static TempNetType getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TempNetType.NET_DISABLED;
        }
        // Any connected type other than Wi-Fi, mobile or otherwise, reports NET_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TempNetType.NET_WIFI : TempNetType.NET_MOBILE;
    }
}
