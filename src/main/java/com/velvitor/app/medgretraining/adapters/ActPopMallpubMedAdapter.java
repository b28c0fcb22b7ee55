/*
 * Drives a single-choice list of first-level categories: each row shows a category name and is
 * coloured by the item's selected flag. setCheckItem rewrites the selected flags in the adapter's
 * data and re-binds every row. bunldHolderValue then turns each flag into the selected or the
 * plain colour pair.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMallPubMedGoodsTypeHolder;
import com.velvitor.app.medgretraining.responses.RespFragHomeFen;

import java.util.List;

public class ActPopMallpubMedAdapter extends TempListAdapter<RespFragHomeFen.ResultBean, ActMallPubMedGoodsTypeHolder> {
    public ActPopMallpubMedAdapter(List<RespFragHomeFen.ResultBean> data, Context context, int layoutId) {
        super(data, context, layoutId);

    }

    @Override
    protected ActMallPubMedGoodsTypeHolder createHolder() {
        return new ActMallPubMedGoodsTypeHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActMallPubMedGoodsTypeHolder holder) {
        holder.share=(ImageView)v.findViewById(R.id.item_taipei_tiku_share);
        holder.setMgtyName((TextView) v.findViewById(R.id.item_taipei_tiku_name));
        holder.setCount((TextView) v.findViewById(R.id.item_taipei_tiku_num));
        holder.setItem_act_pop_linear((LinearLayout)v.findViewById(R.id.item_act_pop_linear));

    }

    @Override
    public void bunldHolderValue(int position, ActMallPubMedGoodsTypeHolder holder, RespFragHomeFen.ResultBean item) {
        // The row layout carries a share icon and a count view that this list does not use, so
        // both are hidden on every bind.
        holder.share.setVisibility(View.GONE);
        holder.getCount().setVisibility(View.GONE);
        holder.getMgtyName().setText(item.getLcatName());
        // Both the text colour and the row background are set in each branch, so a reused view
        // never keeps the other state's colours.
        if(item.isSelected()){
            holder.getMgtyName().setTextColor(Color.parseColor("#ff900c"));
            holder.getItem_act_pop_linear().setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            holder.getMgtyName().setTextColor(Color.parseColor("#535353"));
            holder.getItem_act_pop_linear().setBackgroundColor(Color.parseColor("#f4f4f4"));
        }

    }


    /**
     * Position -1 clears every selection. A position not yet selected becomes the only selected
     * item: with item 0 selected, setCheckItem(2) clears 0 and marks 2. An already selected
     * position changes nothing. Any other position must lie within the data or get throws, and the
     * list is re-bound in every case.
     */
    public void setCheckItem(int position) {
        if (position == -1) {
            for(int i=0;i<getData().size();i++){
                getData().get(i).setSelected(false);
            }
        } else if (!getData().get(position).isSelected()) {
            for(int i=0;i<getData().size();i++){
                getData().get(i).setSelected(false);
            }
            getData().get(position).setSelected(true);
        }
        notifyDataSetChanged();
    }
}
