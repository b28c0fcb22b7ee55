/*
 * Base for ExpandableListView adapters that keeps only the group list and the context, leaving
 * group and child counts and views to subclasses. Refresh replaces the list reference and
 * load-more appends to it. Both call notifyDataSetChanged so the view asks for counts again.
 */
package com.jalrinex.ibds.android.core.base.LFModule.adapter;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:ExpandableListView通用适配器,保存组数据,其余由子类实现
 */
public abstract class TempExpandableListAdapter<D> extends BaseExpandableListAdapter {

    private Context mContext;
    private List<D> mData;

    public TempExpandableListAdapter(Context context, List<D> data) {
        mContext = context;
        mData = data;
    }

    public List<D> getData() {
        return mData;
    }

    /**
     * 刷新:用data替换原数据(保存的是data本身)
     */
    public void upDateReflash(List<D> data) {
        // Stores the caller's list itself, so later edits to that list also change this adapter's
        // data.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 加载更多:把data追加到原数据之后
     */
    public void upDateLoadMore(List<D> data) {
        // A null list, from the constructor or a refresh, becomes an empty ArrayList so appending
        // works; data itself must be non-null for addAll.
        if (mData == null) {
            mData = new ArrayList<D>();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public Context getTempContext() {
        return mContext;
    }
}
