/*
 * Draws one numbered answer-card grid cell per RespZhenTiCard row and chooses the background from
 * the row's mqscIsright value. The mIsZhenTi flag is fixed at construction. When it is true, a row
 * whose getNotIsweiZuo() is non-zero is always drawn disabled, before mqscIsright is looked at.
 * When it is false, that field is ignored. Both branches share the same mapping: 1 gives correct,
 * 2 gives error, anything else gives disabled.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiCard;
import com.velvitor.app.medgretraining.adapters.Holder.ActDaTiKaGridHolder;

import java.util.List;

/**
 * 考试答题卡Gridadapter
 */
public class ActDaTiKaGridTKAdapter extends TempListAdapter<RespZhenTiCard.ResultEntity.RowsEntity, ActDaTiKaGridHolder> {
    //true为真题模式  false为模考模式
    private boolean mIsZhenTi;

    /**
     * isZhenTi is stored once; no method changes it afterwards.
     */
    public ActDaTiKaGridTKAdapter(List<RespZhenTiCard.ResultEntity.RowsEntity> data, Context context, int layoutId,boolean isZhenTi) {
        super(data, context, layoutId);
        mIsZhenTi=isZhenTi;
    }

    @Override
    protected ActDaTiKaGridHolder createHolder() {
        return new ActDaTiKaGridHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActDaTiKaGridHolder holder) {
        holder.index = (TextView) v.findViewById(R.id.item_datika_index);
    }

    @Override
    public void bunldHolderValue(int position, ActDaTiKaGridHolder holder, RespZhenTiCard.ResultEntity.RowsEntity item) {
        // Cell text is position plus one, e.g. position 4 shows "5".
        holder.index.setText(position + 1 + "");

        if(mIsZhenTi){

            // Example: a row with notIsweiZuo 1 and mqscIsright 1 is drawn disabled when mIsZhenTi
            // is true, but drawn correct when mIsZhenTi is false.
            if(item.getNotIsweiZuo()==0){
                switch (item.getMqscIsright()) {
                    case 1:
                        holder.index.setBackgroundResource(R.mipmap.icon_datika_correct);
                        break;
                    case 2:
                        holder.index.setBackgroundResource(R.mipmap.icon_datika_error);
                        break;
                    default:
                        holder.index.setBackgroundResource(R.mipmap.icon_datika_disable);
                        break;
                }

            }else {
                holder.index.setBackgroundResource(R.mipmap.icon_datika_disable);
            }
        }else {
            // Same mapping as the true branch, only without the notIsweiZuo check.
            switch (item.getMqscIsright()) {
                case 1:
                    holder.index.setBackgroundResource(R.mipmap.icon_datika_correct);
                    break;
                case 2:
                    holder.index.setBackgroundResource(R.mipmap.icon_datika_error);
                    break;
                default:
                    holder.index.setBackgroundResource(R.mipmap.icon_datika_disable);
                    break;
            }
        }

    }
}
