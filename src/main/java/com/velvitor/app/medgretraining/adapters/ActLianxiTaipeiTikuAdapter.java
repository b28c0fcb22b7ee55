/*
 * Binds question-bank rows to list items showing the bank name and question count, with the share
 * icon hidden on every row.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActTaipeiTikuHolder;
import com.velvitor.app.medgretraining.responses.RespLianxitiTiKuListChild;

import java.util.List;

public class ActLianxiTaipeiTikuAdapter extends TempListAdapter<RespLianxitiTiKuListChild.ResultEntity.RowsEntity, ActTaipeiTikuHolder> {
    private boolean paperShare;

    public ActLianxiTaipeiTikuAdapter(List<RespLianxitiTiKuListChild.ResultEntity.RowsEntity> data, Context context, int layoutId, boolean paperShare) {
        super(data, context, layoutId);
        this.paperShare = paperShare;
    }

    @Override
    protected ActTaipeiTikuHolder createHolder() {
        return new ActTaipeiTikuHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActTaipeiTikuHolder holder) {
        holder.name = (TextView) v.findViewById(R.id.item_taipei_tiku_name);
        holder.num = (TextView) v.findViewById(R.id.item_taipei_tiku_num);
        holder.item_my_tiku_share_image = (ImageView) v.findViewById(R.id.item_taipei_tiku_share);
    }

    @Override
    public void bunldHolderValue(int position, ActTaipeiTikuHolder holder, RespLianxitiTiKuListChild.ResultEntity.RowsEntity item) {
        holder.name.setText(item.getPmaiName());
        // The count is followed by the question unit, e.g. a count of 25 shows as "25题".
        holder.num.setText(String.format("%s题", item.getPmaiCount()));

        // GONE hides the share icon and frees its space; it is set on every bind so a recycled
        // view does not show it.
        holder.item_my_tiku_share_image.setVisibility(View.GONE);
    }
}
