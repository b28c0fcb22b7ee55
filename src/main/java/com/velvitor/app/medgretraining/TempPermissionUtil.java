/*
 * Starts runtime permission requests for location or storage. The user's answer comes back to the
 * given activity's permission-result callback, tagged with the request code.
 */
package com.velvitor.app.medgretraining;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

/**
 * 功能:运行时权限申请(API 23 起)
 */
public class TempPermissionUtil {

    /**
     * 定位权限的请求码
     */
    private static final int REQUEST_CODE_AMAP = 1;

    /**
     * 功能:申请定位权限
     */
    public static void requestAmapPermission(Activity activity) {
        // Asks for coarse and fine location together, so the result arrives with request code 1.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_AMAP);
    }

    /**
     * 功能:申请存储读写权限,结果随 requestCode 回到 activity
     */
    public static void requestWriteAndReadPermissionGroup(Activity activity, int requestCode) {
        // The caller picks the code, so it can tell this result apart from others in its own
        // result callback.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }
}
