/*
 * Turns the questions of one collected paper group into rows that show the question name. Tapping
 * a row opens the collected question detail screen, passing the question id as a string extra.
 * ActMyCollectionPracticeTiKuListAdapter in this document creates it as the inner list of each
 * expanded group.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.ActMyCollectionTiKuDetails;
import com.velvitor.app.medgretraining.adapters.Holder.ActMyTiKuListHolder;
import com.velvitor.app.medgretraining.responses.ActMyCollectionQueryQuestion;

import java.util.List;

public class ActMyCollectionPracticeItemTiKuListAdapter extends TempListAdapter<ActMyCollectionQueryQuestion.ResultBean.RowsBean.PaperMainListBean, ActMyTiKuListHolder> {
    /**
     * Held so the row click listener can start the detail activity.
     */
    private Context context;

    public ActMyCollectionPracticeItemTiKuListAdapter(List<ActMyCollectionQueryQuestion.ResultBean.RowsBean.PaperMainListBean> data, Context contextT, int ResourceId) {
        super(data, contextT, ResourceId);
        this.context = contextT;
    }

    @Override
    protected ActMyTiKuListHolder createHolder() {
        return new ActMyTiKuListHolder();
    }

    @Override
    protected void initHolder(int position, View convertView, ActMyTiKuListHolder holder) {
        holder.setPmaiCount((TextView) convertView.findViewById(R.id.item_my_tiku_pmaiCount));
        holder.setPmaiName((TextView) convertView.findViewById(R.id.item_my_tiku_pmaiName));
        holder.setItem_mytik_linear((LinearLayout)convertView.findViewById(R.id.item_mytik_linear));
    }

    @Override
    public void bunldHolderValue(int positon, ActMyTiKuListHolder holder, final ActMyCollectionQueryQuestion.ResultBean.RowsBean.PaperMainListBean item) {
        // The "" prefix turns the name into text, so a null name shows as "null".
        holder.getPmaiName().setText(""+item.getPqueName());
        // Each bind sets a new listener, so a reused row always opens the question of the item it
        // currently shows.
        holder.getItem_mytik_linear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,ActMyCollectionTiKuDetails.class);
                // The id is converted with String.valueOf, so 305 is sent as "305" under the
                // "pqueId" key.
                intent.putExtra("pqueId",String.valueOf(item.getPqueId()));
                context.startActivity(intent);
            }
        });
    }
}
