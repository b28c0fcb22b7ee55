/*
 * Converts dp to pixels using the screen density.
 */
package com.jalrinex.ibds.android.core.base.LFModule.utils;

import android.content.Context;

/**
 * 功能:尺寸换算
 */
public class DensityUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
