/*
 * Fills the second-level rows of the dropdown menu from RespFeiLei.ResultEntity items. Each row
 * shows the item's name and its getPaperMainCountByTypeId() value. The holder's two text views are
 * looked up once per created row and reused on later binds.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.DropMenuLevel2Holder;
import com.velvitor.app.medgretraining.responses.RespFeiLei;

import java.util.List;

public class DropMenuLevel2Adapter extends TempListAdapter<RespFeiLei.ResultEntity, DropMenuLevel2Holder> {
    public DropMenuLevel2Adapter(List<RespFeiLei.ResultEntity> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected DropMenuLevel2Holder createHolder() {
        return new DropMenuLevel2Holder();
    }

    @Override
    protected void initHolder(int position, View v, DropMenuLevel2Holder holder) {
        // The title and count views come from the row view passed in and are stored on the holder.
        holder.title = (TextView) v.findViewById(R.id.item_fenlei_level2_title);
        holder.num = (TextView) v.findViewById(R.id.item_fenlei_level2_num);
    }

    @Override
    public void bunldHolderValue(int position, DropMenuLevel2Holder holder, RespFeiLei.ResultEntity item) {
        // The count value goes straight to setText with no formatting or null handling.
        holder.num.setText(item.getPaperMainCountByTypeId());
        holder.title.setText(item.getPmaiName());

    }
}
