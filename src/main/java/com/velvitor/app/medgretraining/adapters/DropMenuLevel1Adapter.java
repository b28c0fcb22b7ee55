/*
 * Fills the first-level column of a dropdown menu from RespFeiLei.ResultEntity items, one title
 * per row. Each item's own selected flag decides the row's colours. setCheckItem moves that flag
 * to one position and then asks the list to redraw.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.DropMenuLevel1Holder;
import com.velvitor.app.medgretraining.responses.RespFeiLei;

import java.util.List;

public class DropMenuLevel1Adapter extends TempListAdapter<RespFeiLei.ResultEntity, DropMenuLevel1Holder> {

    public DropMenuLevel1Adapter(List<RespFeiLei.ResultEntity> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected DropMenuLevel1Holder createHolder() {
        return new DropMenuLevel1Holder();
    }

    @Override
    protected void initHolder(int position, View v, DropMenuLevel1Holder holder) {
        // Views are looked up from the row view v and kept in the holder for later binds.
        holder.title = (TextView) v.findViewById(R.id.item_fenlei_level1_title);

        holder.frame = (LinearLayout) v.findViewById(R.id.item_fenlei_level1_frame);
    }

    @Override
    public void bunldHolderValue(int position, DropMenuLevel1Holder holder, RespFeiLei.ResultEntity item) {
        holder.title.setText(item.getPmaiName());

        // Selected rows get a white background with orange text, and others a light grey
        // background with dark grey text. Both branches set both colours so recycled rows don't
        // keep stale colours.
        if (item.isSelected()) {
            holder.frame.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.title.setTextColor(Color.parseColor("#FE900B"));
        } else {
            holder.frame.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.title.setTextColor(Color.parseColor("#3E3E3E"));
        }
    }

    public void setCheckItem(int position) {
        // Selecting a row that is already selected changes no flags. Otherwise every item is
        // cleared and then only the target is set. For example, with item 1 selected,
        // setCheckItem(2) leaves only item 2 selected.
        if (!getData().get(position).isSelected()) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelected(false);
            }
            getData().get(position).setSelected(true);
        }
        // Runs in both cases, so the list redraws even when the selection did not change.
        notifyDataSetChanged();
    }
}
