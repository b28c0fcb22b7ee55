/*
 * ListView that reports the height of all its rows, for use inside a scrolling parent.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 功能:显示全部行的ListView,用于ScrollView等可滚动的容器中
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec with AT_MOST and a very large size, letting the list
        // grow to its full content height; Integer.MAX_VALUE >> 2 fits in the size bits below the
        // two mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
