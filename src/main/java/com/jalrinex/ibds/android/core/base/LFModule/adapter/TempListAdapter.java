/*
 * Base adapter for ListView and GridView that inflates one layout per row and reuses a holder of
 * type H stored in the row's tag. getView creates the holder through createHolder and initHolder
 * only when a row is first inflated, then calls bunldHolderValue on every call, so subclasses must
 * set every field each time. The data list may be null and then counts as empty.
 */
package com.jalrinex.ibds.android.core.base.LFModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:ListView/GridView通用适配器,每项由layoutId加载,H为每项的holder
 */
public abstract class TempListAdapter<D, H> extends BaseAdapter {

    private List<D> mData;
    private Context mContext;
    private int mLayoutId;
    private LayoutInflater mInflater;

    /**
     * @param data     数据,可为null
     * @param context  上下文
     * @param layoutId 每项的布局
     */
    public TempListAdapter(List<D> data, Context context, int layoutId) {
        mData = data;
        mContext = context;
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 创建一个空holder
     */
    protected abstract H createHolder();

    /**
     * 项布局首次加载时,从convertView中找出控件放入holder
     */
    protected abstract void initHolder(int position, View convertView, H holder);

    /**
     * 把item的值绑定到holder的控件
     */
    public abstract void bunldHolderValue(int position, H holder, D item);

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view never asks getItem for a row.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public D getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids follow positions rather than items when data
        // changes.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false keeps the layout's parent-based sizing while
            // leaving the adding of the row to the AdapterView.
            convertView = mInflater.inflate(mLayoutId, parent, false);
            holder = createHolder();
            initHolder(position, convertView, holder);
            // The tag holds the holder so a recycled convertView skips initHolder and its view
            // lookups.
            convertView.setTag(holder);
        } else {
            // Every recycled row came from the branch above, so its tag is an H.
            holder = (H) convertView.getTag();
        }
        bunldHolderValue(position, holder, getItem(position));
        return convertView;
    }

    public List<D> getData() {
        return mData;
    }

    /**
     * 只换数据,不刷新界面
     */
    public void setData(List<D> data) {
        // Without a following notifyDataSetChanged, a ListView that sees its count change throws
        // IllegalStateException on its next layout.
        mData = data;
    }

    /**
     * 刷新:用data替换原数据(保存的是data本身)
     */
    public void upDateReflash(List<D> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 加载更多:把data追加到原数据之后
     */
    public void upDateLoadMore(List<D> data) {
        // A null list becomes an empty ArrayList before appending; data must be non-null for
        // addAll.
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
