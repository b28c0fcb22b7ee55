/*
 * Shows a list of PespFragHomeArticleList rows by putting each row's title into one TextView. It
 * reuses ActMyTiKuListHolder and the item_my_tiku_pmaiName view id, so the layout passed as
 * layoutId must contain that id. createHolder makes an empty holder, initHolder stores the
 * looked-up view in it, and bunldHolderValue writes each item's title through that view.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMyTiKuListHolder;
import com.velvitor.app.medgretraining.responses.PespFragHomeArticleList;

import java.util.List;

/**
 * 常见问题列表Adapter
 */

public class ActCommonProblemAdapter extends TempListAdapter<PespFragHomeArticleList.ResultBean.RowsBean, ActMyTiKuListHolder> {
    public ActCommonProblemAdapter(List<PespFragHomeArticleList.ResultBean.RowsBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected ActMyTiKuListHolder createHolder() {
        return new ActMyTiKuListHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActMyTiKuListHolder holder) {
        holder.setPmaiName((TextView) v.findViewById(R.id.item_my_tiku_pmaiName));
    }

    @Override
    public void bunldHolderValue(int position, ActMyTiKuListHolder holder, PespFragHomeArticleList.ResultBean.RowsBean item) {
        // Concatenating with "" turns a null title into the text "null" rather than throwing.
        holder.getPmaiName().setText(item.getATitle() + "");

    }

}
