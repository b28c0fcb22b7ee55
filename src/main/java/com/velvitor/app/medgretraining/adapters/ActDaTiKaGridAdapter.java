/*
 * Draws one numbered cell per QuestionInfo in an answer-card grid and colours its background by
 * the question's answer status. The number comes from the list position, not from the question, so
 * reordering the list renumbers the cells.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.QuestionInfo;
import com.velvitor.app.medgretraining.adapters.Holder.ActDaTiKaGridHolder;

import java.util.List;

/**
 * 标准答题卡Gridadapter
 */
public class ActDaTiKaGridAdapter extends TempListAdapter<QuestionInfo, ActDaTiKaGridHolder> {
    public ActDaTiKaGridAdapter(List<QuestionInfo> data, Context context, int layoutId) {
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
    public void bunldHolderValue(int position, ActDaTiKaGridHolder holder, QuestionInfo item) {

        // Integer addition happens before string concatenation, so position 0 shows "1" and
        // position 9 shows "10".
        holder.index.setText(position + 1 + "");
        // Logs the question name and its status on every bind.
        Debug.info(item.getPqueName()+"答题状态="+item.getAnswerStauts());
        // Status 1 picks the correct image and 2 the error image. Every other value, including 0
        // or negative numbers, picks the disabled image.
        switch (item.getAnswerStauts()) {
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
