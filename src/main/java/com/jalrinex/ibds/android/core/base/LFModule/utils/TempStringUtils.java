package com.jalrinex.ibds.android.core.base.LFModule.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TempStringUtils {
    /**
    * @MethodName stringToList
    * @Description 字符串转list
    * @param [strs 字符串, mid 切割的字符串]
    * @ReturnType java.util.List<java.lang.String>
    */
    public static List<String> stringToList(String strs, String mid){
        // This gives a growable list of the pieces, split by the same rules as stringToArray.
        List<String> pieces=new ArrayList<>();
        Collections.addAll(pieces, stringToArray(strs,mid));
        return pieces;
    }
    
    /**
    * @MethodName listToString
    * @Description list转字符串
    * @param [strs 字符串集合, mid 分割点]
    * @ReturnType java.lang.String
    */
    public static String listToString(List<String> strs, String mid){
        String str="";
        StringBuffer buffer=new StringBuffer();
        // A null or empty list gives "". The separator goes only between items, so [a, b, c] with
        // "," gives "a,b,c".
        if(strs==null||strs.size()==0) {
            return  str;
        }
        for (int i = 0; i <strs.size() ; i++) {
            buffer.append(i==(strs.size()-1)?strs.get(i): String.format("%s%s", strs.get(i),mid));
        }

        str=buffer.toString();
        return str;
    }
    
    /**
    * @MethodName stringToArray
    * @Description 字符串切割成数组
    * @param [strs, mid 分割点]
    * @ReturnType java.lang.String[]
    */
    public static String[] stringToArray(String strs, String mid){
        // mid is a regular expression, so "." or "|" must be escaped. Trailing empty pieces are
        // dropped, so "a,b,," gives [a, b]. A null strs throws.
        return strs.split(mid);
    }
    
    /**
    * @MethodName longTimeToString
    * @Description 将时间戳转成字符串
    * @param [timelong, formatStr 转出字符串的格式]
    * @ReturnType java.lang.String
    */
    public static String longTimeToString(String timelong, String formatStr){
        
        // timelong is epoch milliseconds as text, and text that is not a number throws
        // NumberFormatException. Output uses the device's default time zone and locale.
        long lon=Long.parseLong(timelong);
        Date dat = new Date(lon);
        
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(dat);
        
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(formatStr);
        String sb = format.format(gc.getTime());
        return sb;
    }
    
    /**
    * @MethodName stringToString
    * @Description  字符串内的 字符串替换为新的字符串
    * @param [strs, oldMid, newMid]
    * @ReturnType java.lang.String
    */
    public static String stringToString(String strs, String oldMid, String newMid){
        // Every occurrence is replaced literally, with no regular expression, unlike
        // stringToArray.
        return strs.replace(oldMid,newMid);
    }

    /**
     * 字符串转数字  显示 最大数+ 例如  9+  99+
     * @param numStr    数值
     * @param maxNum    最大数值
     */
    public static String stringNumDisplay(String numStr, int maxNum){
        // Text that is not a number throws. For example, "120" with max 99 gives "99+", while "99"
        // is returned unchanged.
        int num = Integer.parseInt(numStr);
        return (num > maxNum) ? (maxNum+"+") : numStr;
    }
}
