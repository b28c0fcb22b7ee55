/*
 * Turns goods-type entries into rows that show a name, styled by each entry's selected flag.
 * setCheckItem changes the flags in the shared data list and then refreshes the list. The refresh
 * lets bunldHolderValue repaint the chosen row with the first colour pair and every other row with
 * the second. initHolder finds the row's views once and stores them in the holder, and
 * bunldHolderValue reads them back to bind an item.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMallPubMedGoodsTypeHolder;
import com.velvitor.app.medgretraining.responses.PespActMallPubMedGoodsType;

import java.util.List;

public class ActMallPubMedGoodsTypeAdapter extends TempListAdapter<PespActMallPubMedGoodsType.ResultBean, ActMallPubMedGoodsTypeHolder> {
    public ActMallPubMedGoodsTypeAdapter(List<PespActMallPubMedGoodsType.ResultBean> data, Context contextT, int ResourceId) {
        super(data, contextT, ResourceId);
    }

    @Override
    protected ActMallPubMedGoodsTypeHolder createHolder() {
        return new ActMallPubMedGoodsTypeHolder();
    }

    @Override
    protected void initHolder(int position, View convertView, ActMallPubMedGoodsTypeHolder holder) {
            holder.setMgtyName((TextView) convertView.findViewById(R.id.item_taipei_tiku_name));
            holder.setCount((TextView) convertView.findViewById(R.id.item_taipei_tiku_num));
            holder.setItem_act_pop_linear((LinearLayout) convertView.findViewById(R.id.item_act_pop_linear));
    }

    @Override
    public void bunldHolderValue(int positon, ActMallPubMedGoodsTypeHolder holder, final PespActMallPubMedGoodsType.ResultBean item) {
        holder.getMgtyName().setText(item.getMgtyName());
        // Both branches set the text colour and the background. A reused row view therefore never
        // keeps the styling of the item it showed before.
        if (item.isSelected()){
            holder.getMgtyName().setTextColor(Color.parseColor("#ff900c"));
            holder.getItem_act_pop_linear().setBackgroundColor(Color.parseColor("#ffffff"));
        }else {
            holder.getMgtyName().setTextColor(Color.parseColor("#535353"));
            holder.getItem_act_pop_linear().setBackgroundColor(Color.parseColor("#f4f4f4"));
        }
    }

    /**
     * Position -1 clears every selection. Any other position becomes the only selected entry,
     * after all flags are cleared. Choosing an entry that is already selected changes nothing, so
     * a selection never toggles off here. Example: flags [F,T,F] and setCheckItem(2) give [F,F,T];
     * calling setCheckItem(2) again leaves [F,F,T]. The refresh runs in all cases.
     */
    public void setCheckItem(int position) {
        if (position==-1){
            for (int i = 0; i <getData().size() ; i++) {
              getData().get(i).setSelected(false);
            }
        }else {
            if (getData().get(position).isSelected()==false){
                for (int i = 0; i <getData().size() ; i++) {
                    getData().get(i).setSelected(false);
                }
                getData().get(position).setSelected(true);
            }
        }
        notifyDataSetChanged();
    }
}
