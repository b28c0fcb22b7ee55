/*
 * Binds question-bank entries into list rows that show a name, a question count and a share-lock
 * icon. initHolder finds the three views and stores them in the holder, and bunldHolderValue
 * writes each item into them.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMyTiKuListHolder;
import com.velvitor.app.medgretraining.responses.PespFragHomeQueryPaperMaimRemm;

import java.util.List;

public class ActTJTiKuListAdapter extends TempListAdapter<PespFragHomeQueryPaperMaimRemm.ResultBean, ActMyTiKuListHolder> {

    public ActTJTiKuListAdapter(List<PespFragHomeQueryPaperMaimRemm.ResultBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected ActMyTiKuListHolder createHolder() {
        return new ActMyTiKuListHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActMyTiKuListHolder holder) {
        holder.sharelock = (ImageView) v.findViewById(R.id.item_my_tiku_share_image);
        holder.setPmaiCount((TextView) v.findViewById(R.id.item_my_tiku_pmaiCount));
        holder.setPmaiName((TextView) v.findViewById(R.id.item_my_tiku_pmaiName));
    }

    @Override
    public void bunldHolderValue(int position, ActMyTiKuListHolder holder, PespFragHomeQueryPaperMaimRemm.ResultBean item) {
        // Prefixing "" turns a null name into the text "null" instead of passing null to setText.
        holder.getPmaiName().setText("" + item.getPmaiName());
        // A count of 25 shows as "25题".
        holder.getPmaiCount().setText(item.getPmaiCount() + "题");
        // The lock is VISIBLE only when the share flag equals "0". Otherwise it is INVISIBLE,
        // which hides the icon but keeps its space in the row.
        holder.sharelock.setVisibility(item.getPaperIsShare().equals("0")?View.VISIBLE:View.INVISIBLE);
    }
}
