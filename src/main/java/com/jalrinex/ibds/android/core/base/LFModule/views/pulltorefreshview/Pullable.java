package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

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
}
