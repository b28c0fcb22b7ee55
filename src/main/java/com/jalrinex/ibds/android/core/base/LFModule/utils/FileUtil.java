/*
 * Checks whether external storage is mounted and reports its free space in whole megabytes.
 */
package com.jalrinex.ibds.android.core.base.LFModule.utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * 功能:文件工具
 */
public class FileUtil {

    /**
     * sd卡是否可用
     */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * sd卡剩余空间(MB)
     */
    public static long getFreeSpaceOnSD() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Blocks times block size gives bytes, and integer division by 1,048,576 drops the
        // remainder: 1,000,000 blocks of 4096 bytes give 3906 MB. The Long getters need API level
        // 18 or later.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong() / (1024 * 1024);
    }
}
