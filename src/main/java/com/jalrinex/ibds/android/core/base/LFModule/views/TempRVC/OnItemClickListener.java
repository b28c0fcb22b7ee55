/*
 * Callback contract for item clicks: each call gets the parent, the clicked view, its item of type
 * T and its position, and the long-click variant returns a boolean.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.TempRVC;

import android.view.View;
import android.view.ViewGroup;

/**
 * @Description:通过创建一个Item Click Interface实现Item的Click Event
 */
public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
