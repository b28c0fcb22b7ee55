/*
 * Binds forum post rows to list item views through ActForumListHolder. initHolder looks up six
 * views by id and stores them in the holder. bunldHolderValue then fills each view from the row,
 * falling back to a blank or a default for each field, and shows or hides an image marker
 * according to a flag. The getters are used without null checks, so every view must be set before
 * binding.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.utils.TimeUtil;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.responses.RespQueryForumList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Adapter for forum rows. Each field is written only when its source value is non-empty; an empty
 * value resets the text to "" and the avatar to the default picture.
 */
public class ActForumListAdapter extends TempListAdapter<RespQueryForumList.ResultEntity.RowsEntity,ActForumListHolder> {

    /**
     * 传进来得数据
     *
     * @param mListItems
     * @param context
     * @param mResource
     */
    public ActForumListAdapter(List<RespQueryForumList.ResultEntity.RowsEntity> mListItems, Context context, int mResource) {
        // Passes the rows, context and item layout resource straight to TempListAdapter. No other
        // state is kept.
        super(mListItems, context, mResource);
    }

    /**
     * 获得holder
     *
     * @return
     */
    @Override
    protected ActForumListHolder createHolder() {
        // Returns a new, empty holder whose views are set in initHolder.
        return new ActForumListHolder();
    }

    /**
     * 初始化 holder
     * @param position
     * @param mConvertView
     * @param holder
     */
    @Override
    protected void initHolder(int position, View mConvertView, ActForumListHolder holder) {
        // Each id must resolve in mConvertView. Otherwise the stored view is null, and the
        // matching call in bunldHolderValue throws a NullPointerException.
        holder.setName((TextView) mConvertView.findViewById(R.id.item_frag_luntan_name));
        holder.setNum((TextView) mConvertView.findViewById(R.id.item_frag_luntan_num));
        holder.setIcon((ImageView) mConvertView.findViewById(R.id.item_frag_luntan_icon));
        holder.setImageHas((TextView) mConvertView.findViewById(R.id.item_frag_luntan_image_has));
        holder.setTime((TextView) mConvertView.findViewById(R.id.item_frag_luntan_time));
        holder.setContent((TextView) mConvertView.findViewById(R.id.item_frag_luntan_content));
    }

    /**
     * 给控件绑定数据
     * @param position
     * @param holder
     * @param item
     */
    @Override
    public void bunldHolderValue(int position, ActForumListHolder holder, RespQueryForumList.ResultEntity.RowsEntity item) {

        if (!TextUtils.isEmpty(item.getFinfImage())) {
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + item.getMemberUser().getMuseImage(), holder.getIcon());
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.getIcon());
            holder.getIcon().setImageResource(R.mipmap.act_tzxq_icon_user_40_40);
        }

        if (!TextUtils.isEmpty(item.getFinfName())) {
            holder.getName().setText(item.getMemberUser().getMuseTrueName());
        } else {
            holder.getName().setText("");
        }

        // The comment count is shown as the string received. TextUtils.isEmpty treats both null
        // and "" as empty, and either gives a blank.
        if (!TextUtils.isEmpty(item.getFinfConmentNum())) {
            holder.getNum().setText(item.getFinfConmentNum());
        } else {
            holder.getNum().setText("");
        }

        if (!TextUtils.isEmpty(item.getFinfCreateTime())) {

            TimeUtil.getTimestamp(item.getFinfCreateTime());
            holder.getTime().setText(item.getFinfCreateTime() + "");
        } else {
            holder.getTime().setText("");
        }

        if (!TextUtils.isEmpty(item.getFinfContent())) {
            holder.getContent().setText(item.getFinfName());
        } else {
            holder.getContent().setText("");
        }

        // Unlike the text fields, an empty flag leaves the marker's visibility untouched. A reused
        // view then keeps whatever the previous row set.
        if (!TextUtils.isEmpty(item.getFinfImageFlag())) {
            // Only the strings "0" and "1" are recognised. "0" hides the marker with GONE so it
            // takes no layout space, and "1" shows it.
            if (item.getFinfImageFlag().equals("0")) {
                holder.getImageHas().setVisibility(View.GONE);
            } else if (item.getFinfImageFlag().equals("1")) {
                holder.getImageHas().setVisibility(View.VISIBLE);
            } else {
                // Any other flag value is logged, and the marker's visibility is left as it was.
                Debug.error("ActMyForumListAdapter:item.getFinfImageFlag()=" + item.getFinfImageFlag());
            }
        }
    }
}
