package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 功能:可下拉刷新、上拉加载的GridView
 */
public class PullableGridView extends GridView implements Pullable {

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return getChildCount() == 0
                || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public boolean canPullUp() {
        return getChildCount() == 0
                || (getLastVisiblePosition() == getCount() - 1
                && getChildAt(getChildCount() - 1).getBottom() <= getHeight() - getPaddingBottom());
    }
}
