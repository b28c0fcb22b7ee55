/*
 * Treats null and the zero-length string as empty; a whitespace-only string counts as non-empty.
 */
package com.jalrinex.ibds.android.core.base.LFModule.common;

/**
 * 功能:字符串工具
 */
public class StringUtils {

    /**
     * null 或 "" 为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
