/*
 * Binds RespTikuRow items into flat list rows of a name, a question count and a share-lock icon.
 * The paperShare flag, fixed at construction, decides whether the icon can appear at all.
 * initHolder looks up the three views once per holder, and bunldHolderValue refills them on every
 * bind.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActTaipeiTikuHolder;
import com.velvitor.app.medgretraining.responses.RespTikuRow;

import java.util.List;

public class ActTaipeiTikuAdapter extends TempListAdapter<RespTikuRow, ActTaipeiTikuHolder> {
    /**
     * When false, every row's lock icon is GONE whatever the item data says.
     */
    private boolean paperShare;

    public ActTaipeiTikuAdapter(List<RespTikuRow> data, Context context, int layoutId,boolean paperShare) {
        super(data, context, layoutId);
        this.paperShare = paperShare;
    }

    @Override
    protected ActTaipeiTikuHolder createHolder() {
        return new ActTaipeiTikuHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActTaipeiTikuHolder holder) {
        holder.name = (TextView) v.findViewById(R.id.item_taipei_tiku_name);
        holder.num = (TextView) v.findViewById(R.id.item_taipei_tiku_num);
        holder.item_my_tiku_share_image = (ImageView) v.findViewById(R.id.item_taipei_tiku_share);
    }

    @Override
    public void bunldHolderValue(int position, ActTaipeiTikuHolder holder, RespTikuRow item) {
        holder.name.setText(item.getPmaiName());
        // A count of 30 shows as "30题".
        holder.num.setText(String.format("%s题",item.getPmaiCount()));
        if (paperShare){
            // With sharing on, the icon is VISIBLE only when the item's share flag equals "0" and
            // INVISIBLE otherwise, so rows keep the same layout either way.
            holder.item_my_tiku_share_image.setVisibility(item.getPaperIsShare().equals("0")?View.VISIBLE:View.INVISIBLE);
        }else {
            holder.item_my_tiku_share_image.setVisibility(View.GONE);
        }
    }
}
