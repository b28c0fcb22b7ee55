/*
 * ViewHolder that caches child views by id, so each found id is looked up with findViewById once
 * per holder.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.TempRVC;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * @Description:RecyclerView通用ViewHolder,按id查找并缓存子控件
 */
public class TempRVHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews = new SparseArray<View>();

    public TempRVHolder(View itemView) {
        super(itemView);
    }

    /**
     * 按id取子控件
     */
    public View getView(int id) {
        View view = mViews.get(id);
        // A missing id yields null, which looks like an empty slot, so that lookup repeats on each
        // call.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }
}
