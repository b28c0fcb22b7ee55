/*
 * Binds RowsEntity entries from a paper query into list rows that show a name, a question count
 * and a share-lock icon. paperShare is set at construction and decides whether the lock can ever
 * show. initHolder caches the three views in the holder, and bunldHolderValue writes each item's
 * values into them on every bind, including for recycled rows.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActTaipeiTikuHolder;
import com.velvitor.app.medgretraining.responses.PespQueryAppPaperMain;

import java.util.List;

public class ActTaipeiTikuAdapter1 extends TempListAdapter<PespQueryAppPaperMain.ResultEntity.RowsEntity, ActTaipeiTikuHolder> {
    /**
     * When false, the lock icon is GONE on every row and takes no space.
     */
    private boolean paperShare;

    public ActTaipeiTikuAdapter1(List<PespQueryAppPaperMain.ResultEntity.RowsEntity> data, Context context, int layoutId, boolean paperShare) {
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
    public void bunldHolderValue(int position, ActTaipeiTikuHolder holder, PespQueryAppPaperMain.ResultEntity.RowsEntity item) {
        holder.name.setText(item.getPmaiName());
        // The count fills %s, so a count of 8 shows as "8题".
        holder.num.setText(String.format("%s题",item.getPmaiCount()));
        if (paperShare){
            // The icon is VISIBLE when this entry's share flag equals "0". Otherwise it is
            // INVISIBLE, which still reserves its space so the name and count stay in place.
            holder.item_my_tiku_share_image.setVisibility(item.getPaperIsShare().equals("0")?View.VISIBLE:View.INVISIBLE);
        }else {
            holder.item_my_tiku_share_image.setVisibility(View.GONE);
        }
    }
}
