/*
 * Null-and-empty checks for strings, lists and any object; each isNotEmpty form negates the
 * matching isEmpty.
 */
package com.velvitor.app.medgretraining.utils;

import java.util.List;

/**
 * 功能:空值判断
 */
public class NullUtils {

    /**
     * 功能:字符串为 null 或 ""
     */
    public static Boolean isEmpty(String str) {
        // Whitespace counts as content: " " has length 1 and is not empty.
        return str == null || str.length() == 0;
    }

    /**
     * 功能:列表为 null 或没有元素
     */
    public static Boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Unboxes the Boolean from isEmpty, which is never null here.
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
