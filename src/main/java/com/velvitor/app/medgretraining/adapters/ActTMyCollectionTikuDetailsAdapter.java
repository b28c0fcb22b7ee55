/*
 * Shows the answer options of a collected question. Each row holds an option letter, the option
 * text and a status icon chosen from the option's checked value. initHolder caches the icon and
 * the two text views in the holder, then bunldHolderValue fills them for each option.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActDaTiOptionHolder;
import com.velvitor.app.medgretraining.responses.PespActQueryPaperCollect;

import java.util.List;

public class ActTMyCollectionTikuDetailsAdapter extends TempListAdapter<PespActQueryPaperCollect.ResultBean.ListQuestionChooseBean, ActDaTiOptionHolder> {
    public ActTMyCollectionTikuDetailsAdapter(List<PespActQueryPaperCollect.ResultBean.ListQuestionChooseBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected ActDaTiOptionHolder createHolder() {
        return new ActDaTiOptionHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActDaTiOptionHolder holder) {
        holder.checkbox = (ImageView) v.findViewById(R.id.item_dati_option_checkBox);
        holder.abc = (TextView) v.findViewById(R.id.item_dati_option_abc);
        holder.content = (TextView) v.findViewById(R.id.item_dati_option_content);
    }

    @Override
    public void bunldHolderValue(int position, ActDaTiOptionHolder holder, PespActQueryPaperCollect.ResultBean.ListQuestionChooseBean item) {
        // Value 0 shows icon_dati_disable and 2 shows icon_dati_arror. Both 1 and 3 show
        // icon_dati_right. Any other value sets nothing, so a recycled row keeps whatever icon it
        // showed before.
        switch (item.getChecked()){
            case 0:
                holder.checkbox.setImageResource(R.mipmap.icon_dati_disable);
                break;
            case 1:
                holder.checkbox.setImageResource(R.mipmap.icon_dati_right);
                break;
            case 2:
                holder.checkbox.setImageResource(R.mipmap.icon_dati_arror);
                break;
            case 3:
                holder.checkbox.setImageResource(R.mipmap.icon_dati_right);
                break;
        }
        // Appends "、" after the option letter, so "A" shows as "A、".
        holder.abc.setText(String.format("%s、",item.getPqchAbcd()));
        holder.content.setText(item.getPqchContent());
    }

    private void judgeAnswerStatu(){}
}
