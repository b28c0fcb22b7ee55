/*
 * Response model for the update check: besides what TempResponse carries, it holds one
 * ResultEntity giving versionName, versionCode and path, all as strings.
 */
package com.velvitor.app.medgretraining.module.update;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;

/**
 * 功能:版本更新信息(result 为最新版本)
 */
public class UpDateInfo extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    /**
     * 最新版本:版本名、版本号与安装包地址
     */
    public static class ResultEntity {
        private String versionName;
        /**
         * Kept as a String, so any numeric comparison with an installed version code has to parse
         * it first.
         */
        private String versionCode;
        private String path;

        public String getVersionName() {
            return versionName;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getPath() {
            return path;
        }
    }
}
