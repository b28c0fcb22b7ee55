/*
 * Shows the user's forum posts with name, comment count, creation time and an image marker, and
 * can switch every row into a delete mode. setDeleteable flips a shared flag and re-binds all
 * rows. While the flag is on, each row's delete icon is visible, and a tap reports the view and
 * row position to the OnLister given in the constructor. The adapter removes nothing itself, so
 * the listener must change the data and refresh the list.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMyForumListHolder;
import com.velvitor.app.medgretraining.responses.RespQueryMyForumList;

import java.util.List;

public class ActMyForumListAdapter extends TempListAdapter<RespQueryMyForumList.ResultEntity.RowsEntity, ActMyForumListHolder> {

    /**
     * Read during every bind, so a change only shows up through the notifyDataSetChanged call in
     * setDeleteable.
     */
    private boolean isDeleteable = false;
    private Context context;
    /**
     * May be null, in which case taps on the delete icon are ignored.
     */
    private OnLister onLister;

    public ActMyForumListAdapter(List<RespQueryMyForumList.ResultEntity.RowsEntity> data, Context context, int layoutId, OnLister onLister) {
        super(data, context, layoutId);
        this.context = context;
        this.onLister = onLister;
    }

    public boolean isDeleteable() {
        return isDeleteable;
    }

    public void setDeleteable(boolean deleteable) {
        isDeleteable = deleteable;
        notifyDataSetChanged();
    }

    @Override
    protected ActMyForumListHolder createHolder() {
        return new ActMyForumListHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActMyForumListHolder holder) {
        holder.setDetele((ImageView) v.findViewById(R.id.item_forum_delete));
        holder.setName((TextView) v.findViewById(R.id.item_forum_name));
        holder.setImage((TextView) v.findViewById(R.id.item_forum_image));
        holder.setNum((TextView) v.findViewById(R.id.item_forum_num));
        holder.setTime((TextView) v.findViewById(R.id.item_forum_time));

    }

    @Override
    public void bunldHolderValue(final int position, ActMyForumListHolder holder, RespQueryMyForumList.ResultEntity.RowsEntity item) {
        // A null or empty field resets the view's text to "".
        if (!TextUtils.isEmpty(item.getFinfName())) {
            holder.getName().setText(item.getFinfName());
        } else {
            holder.getName().setText("");
        }

        if (!TextUtils.isEmpty(item.getFinfConmentNum())) {
            holder.getNum().setText(item.getFinfConmentNum());
        } else {
            holder.getNum().setText("");
        }
        if (!TextUtils.isEmpty(item.getFinfCreateTime())) {
            holder.getTime().setText(item.getFinfCreateTime());
        } else {
            holder.getTime().setText("");
        }
        // An empty flag leaves the image marker's visibility as the last binding of this view left
        // it; "0" hides it and "1" shows it.
        if (!TextUtils.isEmpty(item.getFinfImageFlag())) {
            if (item.getFinfImageFlag().equals("0")) {
                holder.getImage().setVisibility(View.GONE);
            } else if (item.getFinfImageFlag().equals("1")) {  //1:有图
                holder.getImage().setVisibility(View.VISIBLE);
            } else {
                // Any other flag value is only logged, and the visibility is again left unchanged.
                Debug.error("ActMyForumListAdapter:item.getFinfImageFlag()="+item.getFinfImageFlag());
            }

        }

        if (isDeleteable) {
            holder.getDetele().setVisibility(View.VISIBLE);
            // A new listener is attached on each bind and captures this row's position, so the
            // callback reports the position as of the last bind.
            holder.getDetele().setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View v) {
                                                          if (onLister != null) {
                                                              onLister.onLister(v, position);
                                                          }

                                                      }
                                                  }
            );
        } else {
            // The listener set during delete mode stays attached, but a view that is gone receives
            // no taps.
            holder.getDetele().setVisibility(View.GONE);
        }
    }

    /**
     * Callback for a tap on a row's delete icon, receiving the tapped icon view and the row
     * position.
     */
    public interface OnLister {
        void onLister(View v, int position);
    }
}
