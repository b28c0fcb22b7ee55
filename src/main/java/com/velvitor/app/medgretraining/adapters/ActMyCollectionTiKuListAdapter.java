/*
 * Binds a list of collected questions to rows: each row shows the question name and, when tapped,
 * opens ActMyCollectionTiKuDetails for that question. initHolder stores the row's views in an
 * ActMyTiKuListHolder, and bunldHolderValue reads them back through the holder's getters, so a
 * holder must pass through initHolder before it is bound.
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

public class ActMyCollectionTiKuListAdapter extends TempListAdapter<ActMyCollectionQueryQuestion.ResultBean.RowsBean,ActMyTiKuListHolder> {
    /**
     * Kept so the click listener can build and start the details Intent.
     */
    private Context context;
    public ActMyCollectionTiKuListAdapter(List<ActMyCollectionQueryQuestion.ResultBean.RowsBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
        this.context = context;
    }

    @Override
    protected ActMyTiKuListHolder createHolder() {
        return new ActMyTiKuListHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActMyTiKuListHolder holder) {
        holder.setPmaiCount((TextView) v.findViewById(R.id.item_my_tiku_pmaiCount));
        holder.setPmaiName((TextView) v.findViewById(R.id.item_my_tiku_pmaiName));
        holder.setItem_mytik_linear((LinearLayout) v.findViewById(R.id.item_mytik_linear));
    }

    @Override
    public void bunldHolderValue(int position, ActMyTiKuListHolder holder, final ActMyCollectionQueryQuestion.ResultBean.RowsBean item) {
        // Concatenating with "" turns the name into text, so a null name shows as "null".
        holder.getPmaiName().setText(item.getPqueName()+"");
        // The old listener is dropped first so that one from an earlier binding of this view
        // cannot survive. Setting the new listener below makes the row clickable again.
        holder.getItem_mytik_linear().setOnClickListener(null);
        holder.getItem_mytik_linear().setClickable(false);
        holder.getItem_mytik_linear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActMyCollectionTiKuDetails.class);
                // The id is sent as a string extra under the key pqueId, so the details screen has
                // to read it as a string.
                intent.putExtra("pqueId",String.valueOf(item.getPqueId()));
                context.startActivity(intent);
            }
        });
    }
}
