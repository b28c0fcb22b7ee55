/*
 * Lists the user's question papers, with each row showing the paper name and its question count in
 * the holder views found in initHolder.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMyTiKuListHolder;
import com.velvitor.app.medgretraining.responses.PespActMyQueryPaper;

import java.util.List;

/**
 * Shares ActMyTiKuListHolder with the collection adapter but binds both the name view and the
 * count view.
 */
public class ActMyTiKuListAdapter extends TempListAdapter<PespActMyQueryPaper.ResultBean.RowsBean,ActMyTiKuListHolder> {

    public ActMyTiKuListAdapter(List<PespActMyQueryPaper.ResultBean.RowsBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected ActMyTiKuListHolder createHolder() {
        return new ActMyTiKuListHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActMyTiKuListHolder holder) {
        holder.setPmaiCount((TextView) v.findViewById(R.id.item_my_tiku_pmaiCount));
        holder.setPmaiName((TextView) v.findViewById(R.id.item_my_tiku_pmaiName));
    }

    @Override
    public void bunldHolderValue(int position, ActMyTiKuListHolder holder, PespActMyQueryPaper.ResultBean.RowsBean item) {
        // Concatenating with "" turns the name into text, so a null name shows as "null".
        holder.getPmaiName().setText(item.getPmaiName()+"");
        // The count gets the 题 suffix, so a count of 30 shows as 30题.
        holder.getPmaiCount().setText(item.getPmaiCount()+"题");
    }
}
