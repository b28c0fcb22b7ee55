/*
 * Turns account flow records into rows. Each row shows its creation time followed by a comma, and
 * the direction code chooses the rest of the row. Code "1" shows a signed amount with a fixed
 * label. Code "2" puts the record's remark in the label slot and hides the amount.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMyAccountHolder;
import com.velvitor.app.medgretraining.responses.PrspActQuerMember;

import java.util.List;

public class ActMyAccountAdapter extends TempListAdapter<PrspActQuerMember.ResultBean.RowsBean, ActMyAccountHolder> {
    public ActMyAccountAdapter(List<PrspActQuerMember.ResultBean.RowsBean> data, Context contextT, int ResourceId) {
        super(data, contextT, ResourceId);
    }

    @Override
    protected ActMyAccountHolder createHolder() {
        return new ActMyAccountHolder();
    }

    @Override
    protected void initHolder(int position, View convertView, ActMyAccountHolder holder) {
        holder.setMeflAmount((TextView) convertView.findViewById(R.id.item_actmy_account_meflAmount));
        holder.setMeflCreateTime((TextView) convertView.findViewById(R.id.item_actmy_account_meflCreateTime));
        holder.setMeflDirection((TextView) convertView.findViewById(R.id.item_actmy_account_meflDirection));
    }
    @Override
    public void bunldHolderValue(int positon, ActMyAccountHolder holder, final PrspActQuerMember.ResultBean.RowsBean item) {
        holder.getMeflCreateTime().setText(item.getMeflCreateTime() + ",");
        // A code other than "1" or "2" matches neither branch. The amount and direction views then
        // keep the text and visibility they already had.
        if (item.getMeflDirection().equals("1")) {
                // Only direction "1" adds the "+" sign, so an amount of 50 shows "+50". The amount
                // is made visible again here because a "2" row hides it and row views can be
                // reused.
                holder.getMeflAmount().setText("+" + item.getMeflAmount());
                holder.getMeflDirection().setText("充值");
                holder.getMeflAmount().setVisibility(View.VISIBLE);
        }else if (item.getMeflDirection().equals("2")){
                holder.getMeflDirection().setText(item.getMeflRemark());
                holder.getMeflAmount().setVisibility(View.GONE);
        }
    }
}
