/*
 * A ListView that answers both pull checks with the shared Pullable list tests. Pulling down is
 * allowed only at the first item, and pulling up only at the last item.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 功能:可下拉刷新、上拉加载的ListView
 */
public class PullableListView extends ListView implements Pullable {

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return Pullable.atTop(this);
    }

    @Override
    public boolean canPullUp() {
        return Pullable.atBottom(this);
    }
}
