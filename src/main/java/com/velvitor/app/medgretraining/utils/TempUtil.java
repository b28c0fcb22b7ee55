/*
 * Holds a static helper that builds a new answer-keyword list on each call.
 */
package com.velvitor.app.medgretraining.utils;

import java.util.ArrayList;
import java.util.List;

public class TempUtil {
    /**
     * 获取所有答题关键字(A对、(A错、(B对、(B错、(C对etc
     */
    public static List<String> getDaTiDetailKey() {
        List<String> stringList = new ArrayList<>();
        String[] selects = {"A", "B", "C", "D"};
        String[] judges = {"对", "错"};
        //拼接 (A对、(A错、(B对、(B错、(C对etc
        for (String select : selects) {
            for (String judge : judges) {
                stringList.add("(" + select + judge);
            }
        }
        //拼接 (A对)、(A错)、(B对)、(B错)、(C对)etc
        for (String string : new ArrayList<>(stringList)) {
            stringList.add(string + ")");
        }
        return stringList;
    }
}
