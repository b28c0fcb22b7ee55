/*
 * Drives the second-level category list, showing each category's name and count. Its setCheckItem
 * keeps at most one item marked as selected in the adapter's data.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMallPubMedGoodsTypeHolder;
import com.velvitor.app.medgretraining.responses.RespFragHomeFen;

import java.util.List;

public class ActPopMallpubMedSecondLevelAdapter extends TempListAdapter<RespFragHomeFen.ResultBean, ActMallPubMedGoodsTypeHolder> {
    public ActPopMallpubMedSecondLevelAdapter(List<RespFragHomeFen.ResultBean> data, Context context, int layoutId) {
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
        // Only the share icon is hidden; unlike the first-level list, the count view stays visible
        // and is filled below.
        holder.share.setVisibility(View.GONE);
        holder.getMgtyName().setText(item.getLcatName());
        holder.getCount().setText(item.getCount());
    }

    /**
     * Position -1 clears all flags, an unselected position becomes the only selected one, and an
     * already selected position is left as is; a position outside the data makes get throw. The
     * flags live in the item objects, and bunldHolderValue here does not read them, so callers see
     * the choice through getData().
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
