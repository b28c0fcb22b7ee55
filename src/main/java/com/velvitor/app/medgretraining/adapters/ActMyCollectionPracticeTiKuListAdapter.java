/*
 * Turns collected question groups into expandable rows. The header shows the group name and a
 * question count. Tapping the header switches a nested MyListView between the group's questions
 * and an adapter built with null data, and swaps the arrow image. Every bind resets the row to the
 * null-data state with the first image. The open/closed flag lives in the click listener, not in
 * the item, so rebinding a row forgets it.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.views.MyListView;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMyTiKuListHolder;
import com.velvitor.app.medgretraining.responses.ActMyCollectionQueryQuestion;

import java.util.List;

public class ActMyCollectionPracticeTiKuListAdapter extends TempListAdapter<ActMyCollectionQueryQuestion.ResultBean.RowsBean, ActMyTiKuListHolder> {
    Context context;

    public ActMyCollectionPracticeTiKuListAdapter(List<ActMyCollectionQueryQuestion.ResultBean.RowsBean> data, Context contextT, int ResourceId) {
        super(data, contextT, ResourceId);
        this.context=contextT;
    }
    /*
    *题库展开页面
    *  */
    ActMyCollectionPracticeItemTiKuListAdapter myCollectionTiKuListAdapter;

    @Override
    protected ActMyTiKuListHolder createHolder() {
        return new ActMyTiKuListHolder();
    }

    @Override
    protected void initHolder(int position, View convertView, ActMyTiKuListHolder holder) {
            holder.setPmaiCount((TextView) convertView.findViewById(R.id.item_my_tiku_pmaiCount));
            holder.setPmaiName((TextView) convertView.findViewById(R.id.item_my_tiku_pmaiName));
            holder.setItem_my_tiku((MyListView) convertView.findViewById(R.id.item_my_tiku));
            holder.setItem_my_tiku_img_1((ImageView) convertView.findViewById(R.id.item_my_tiku_img_1));
        holder.setItem_mytik_linear((LinearLayout) convertView.findViewById(R.id.item_mytik_linear));
    }

    @Override
    public void bunldHolderValue(int positon, ActMyTiKuListHolder holder, final ActMyCollectionQueryQuestion.ResultBean.RowsBean item) {
            holder.getPmaiName().setText(""+item.getPccoName());
        holder.getPmaiName().setTextColor(Color.parseColor("#323232"));
        // A count of 8 shows 8 between the fixed prefix and suffix.
        holder.getPmaiCount().setText("共"+item.getCountPque()+"题");
        holder.getPmaiCount().setTextColor(Color.parseColor("#ff900c"));
        holder.getItem_my_tiku_img_1().setImageResource(R.mipmap.item_my_tiku_img_1);
        // Every bind starts in the same state as the toggle's second branch: the first image and
        // an inner adapter with null data.
        holder.getItem_my_tiku().setAdapter(new ActMyCollectionPracticeItemTiKuListAdapter(null, context, R.layout.item_my_tiku_list));
        // The old listener is removed before the new one is set. Each bind creates a new listener
        // whose flag starts at true, so the first tap after any bind takes the expand branch.
        holder.getItem_mytik_linear().setOnClickListener(null);
        holder.getItem_mytik_linear().setClickable(false);
        holder.getItem_mytik_linear().setOnClickListener(new View.OnClickListener() {
            // One flag per listener, so each row toggles on its own. Taps one, two and three run
            // expand, collapse, expand.
            boolean expandOnNextTap=true;

            @Override
            public void onClick(View view) {
                if (expandOnNextTap) {
                    holder.getItem_my_tiku_img_1().setImageResource(R.mipmap.item_my_tiku_img_2);
                    // A fresh inner adapter is built from the group's paper list on every expand,
                    // not reused from an earlier tap.
                    myCollectionTiKuListAdapter = new ActMyCollectionPracticeItemTiKuListAdapter(item.getPaperMainList(), context, R.layout.item_my_tiku_list);
                    holder.getItem_my_tiku().setAdapter(myCollectionTiKuListAdapter);
                }else {
                    holder.getItem_my_tiku_img_1().setImageResource(R.mipmap.item_my_tiku_img_1);
                    myCollectionTiKuListAdapter = new ActMyCollectionPracticeItemTiKuListAdapter(null, context, R.layout.item_my_tiku_list);
                    holder.getItem_my_tiku().setAdapter(myCollectionTiKuListAdapter);
                }
                // The flip happens after the branch runs, so the next tap takes the other branch.
                expandOnNextTap=!(expandOnNextTap);
            }
        });
    }
}
