package com.jalrinex.ibds.android.core.base.LFModule.config;

import android.os.Environment;

/**
 * SDCard路径配置
 */
public class SdCardConfig {

    /**
     * 缓存路径
     */
    public static final String SDCARD_CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/medgretraining/Cache/";
    /**
     * 数据库缓存路径
     */
    public static final String SDCARD_CACHE_PATH_DATABASE = Environment.getExternalStorageDirectory().getAbsolutePath()+"/medgretraining/Cache/db";
    /**
     * Apk缓存路径
     */
    public static final String SDCARD_CACHE_PATH_APKPATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/medgretraining/Cache/apk";

    /**常用应用表*/
    public static final String APPUSED_TABLE_NAME="appused_info";
    /**是否使用*/
    public static final String ISUSED="isused";
}
