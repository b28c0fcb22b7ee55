/*
 * RecyclerView adapter that inflates one layout for every item, wraps it in a TempRVHolder, and
 * leaves binding to bindItemValues. Click and long-click listeners are attached once per created
 * holder and look up the item at click time, so they stay correct after items move. The list
 * starts empty and is replaced, not copied, by updateRefresh.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.TempRVC;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:RecyclerView通用适配器,每项由layoutId加载
 */
public abstract class TempRVCommonAdapter<T> extends RecyclerView.Adapter<TempRVHolder> {

    private List<T> mData = new ArrayList<T>();
    private LayoutInflater mInflater;
    private int mLayoutId;
    private OnItemClickListener<T> mOnItemClickListener;

    public TempRVCommonAdapter(Context context, int layoutId) {
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
    }

    /**
     * 把item的值绑定到holder的控件
     */
    public abstract void bindItemValues(TempRVHolder holder, T item);

    @Override
    public TempRVHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        final TempRVHolder holder = new TempRVHolder(mInflater.inflate(mLayoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time, rather than capturing it at bind time, keeps
                // the item right after inserts or removals; NO_POSITION means the holder is being
                // removed or the data just changed.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(parent, v, mData.get(position), position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                // Returns false when there is no listener, so the long press is not consumed.
                return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                        && mOnItemClickListener.onItemLongClick(parent, v, mData.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(TempRVHolder holder, int position) {
        bindItemValues(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 刷新:用data替换原数据
     */
    public void updateRefresh(List<T> data) {
        // The given list is kept as is, so it must be non-null for getItemCount.
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 加载更多监听
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
