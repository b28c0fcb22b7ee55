/*
 * Lets a pull-to-refresh container ask its child whether it is at the top or the bottom. The
 * static atTop and atBottom hold the shared check for any AbsListView.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

import android.widget.AbsListView;

/**
 * 功能:PullToRefreshLayout里可拉动的控件,告诉它是否已到顶/到底
 */
public interface Pullable {

    /**
     * 已到顶部,可以下拉刷新
     */
    boolean canPullDown();

    /**
     * 已到底部,可以上拉加载
     */
    boolean canPullUp();

    /**
     * 列表(ListView、GridView)已到顶部
     */
    static boolean atTop(AbsListView v) {
        // An empty list counts as at the top. Otherwise the first item must be visible and its top
        // edge must not sit above the top padding.
        return v.getChildCount() == 0
                || (v.getFirstVisiblePosition() == 0 && v.getChildAt(0).getTop() >= v.getPaddingTop());
    }

    /**
     * 列表(ListView、GridView)已到底部
     */
    static boolean atBottom(AbsListView v) {
        // An empty list also counts as at the bottom. Otherwise the last adapter item must be
        // visible and its bottom edge must lie within the bottom padding.
        return v.getChildCount() == 0
                || (v.getLastVisiblePosition() == v.getCount() - 1
                && v.getChildAt(v.getChildCount() - 1).getBottom() <= v.getHeight() - v.getPaddingBottom());
    }
}
