/*
 * Draws one numbered answer-card grid cell per RespZhenTiResult entry, with two fields deciding
 * the background. Unlike the other grid adapters, mqscIsright is consulted only when mqscIsanswer
 * is 0. In that case, any value other than 1 counts as an error.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiResult;
import com.velvitor.app.medgretraining.adapters.Holder.ActDaTiKaGridHolder;

import java.util.List;

/**
 * 真题模式答题卡Gridadapter
 */
public class ActDaTiKaGridZTAdapter extends TempListAdapter<RespZhenTiResult.ResultEntity, ActDaTiKaGridHolder> {
    public ActDaTiKaGridZTAdapter(List<RespZhenTiResult.ResultEntity> data, Context context, int layoutId) {
        super(data, context, layoutId);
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
    public void bunldHolderValue(int position, ActDaTiKaGridHolder holder, RespZhenTiResult.ResultEntity item) {
        holder.index.setText(position + 1 + "");

        // An mqscIsanswer of 0 leads to the correct or error image, and any non-zero value leads
        // to the disabled image. Example: answer 0 with right 3 gives the error image, while
        // answer 1 with right 1 gives disabled.
        if(item.getMqscIsanswer()==0){
            if(item.getMqscIsright()==1){
                holder.index.setBackgroundResource(R.mipmap.icon_datika_correct);
            }else {
                holder.index.setBackgroundResource(R.mipmap.icon_datika_error);
            }
        }else {
            holder.index.setBackgroundResource(R.mipmap.icon_datika_disable);
        }
    }
}
