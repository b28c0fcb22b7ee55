/*
 * Lists second-level video categories in a RecyclerView. Each row shows the category name. A tap
 * opens ActVideoList with that category plus the current type and parent ids, then informs the
 * optional listener. mTypeId and mParenId can change through refear, and the click handler reads
 * them at click time.
 */
package com.velvitor.app.medgretraining.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.comVideoList.ActVideoList;
import com.velvitor.app.medgretraining.config.Constants;
import com.velvitor.app.medgretraining.responses.RespViewHomeFen;

import java.util.List;

/**
 * 视频分类列表:每行一个二级分类,点击打开该分类的视频列表(ActVideoList)
 */
public class MyMonenyAdapter extends RecyclerView.Adapter<MyMonenyAdapter.ViewHolder> {

    private Activity mActivity;
    private List<RespViewHomeFen.ResultEntity.LcatNextListEntity> mData;
    /**
     * 顶级分类id(视频列表的 typeId)与当前标签的分类id(视频列表的 parenId)
     */
    private String mTypeId;
    private String mParenId;
    private OnItemClickListener mOnItemClickListener;

    public MyMonenyAdapter(Activity activity, List<RespViewHomeFen.ResultEntity.LcatNextListEntity> data, String typeId, String parenId) {
        mActivity = activity;
        mData = data;
        mTypeId = typeId;
        mParenId = parenId;
    }

    /**
     * 更新分类id并刷新列表
     */
    public void refear(String typeId, String parenId) {
        mTypeId = typeId;
        mParenId = parenId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching keeps the item's layout params, and
        // leaves attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.chid_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Captured per bind, so a recycled holder opens whatever category it currently shows.
        final RespViewHomeFen.ResultEntity.LcatNextListEntity item = mData.get(position);
        holder.name.setText(item.getLcatName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras passed are the row name as the title, typeId and parenId from the
                // fields, and thirdType from this row's lcatId.
                Intent intent = new Intent(mActivity, ActVideoList.class);
                intent.putExtra(Constants.KEY_VIDEO_CLASS_TITLE, item.getLcatName());
                intent.putExtra("typeId", mTypeId);
                intent.putExtra("parenId", mParenId);
                intent.putExtra("thirdType", item.getLcatId());
                mActivity.startActivity(intent);
                // Runs after the activity start. getAdapterPosition gives the position at tap
                // time, which is -1 (NO_POSITION) if the row is being removed.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false without a listener leaves the long press unconsumed.
                if (mOnItemClickListener == null)
                    return false;
                mOnItemClickListener.onItemLongClick(v, holder.getAdapterPosition());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // mData is used without a null check; each entry becomes one row.
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // The item layout's textView shows the category name.
            name = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    /**
     * 行点击/长按监听
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
