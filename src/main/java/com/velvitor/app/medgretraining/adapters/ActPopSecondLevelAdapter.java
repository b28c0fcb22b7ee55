/*
 * Binds goods types to a second-level list showing each type's name and goods count, and keeps a
 * single selected flag across the data through setCheckItem.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMallPubMedGoodsTypeHolder;
import com.velvitor.app.medgretraining.responses.PespActMallPubMedGoodsType;

import java.util.List;

public class ActPopSecondLevelAdapter extends TempListAdapter<PespActMallPubMedGoodsType.ResultBean,ActMallPubMedGoodsTypeHolder> {
    public ActPopSecondLevelAdapter(List<PespActMallPubMedGoodsType.ResultBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected ActMallPubMedGoodsTypeHolder createHolder() {
        return new ActMallPubMedGoodsTypeHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActMallPubMedGoodsTypeHolder holder) {
        // No share icon is looked up here, and binding fills only the name and count views.
        holder.setMgtyName((TextView) v.findViewById(R.id.item_taipei_tiku_name));
        holder.setCount((TextView) v.findViewById(R.id.item_taipei_tiku_num));
        holder.setItem_act_pop_linear((LinearLayout)v.findViewById(R.id.item_act_pop_linear));
    }

    @Override
    public void bunldHolderValue(int position, ActMallPubMedGoodsTypeHolder holder, PespActMallPubMedGoodsType.ResultBean item) {
        holder.getMgtyName().setText(item.getMgtyName());
        holder.getCount().setText(item.getCountGoods());
    }

    /**
     * Follows the same single-choice rule as the other list adapters: -1 clears all flags, an
     * unselected position becomes the only selected item, and a selected one stays as it is. The
     * rows are then re-bound. The binding here never reads the flag, so the choice is visible only
     * through getData().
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
