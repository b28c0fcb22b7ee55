/*
 * Shows question-bank rows. initHolder stores four views found by id in a FragTiKuLsitHolder.
 * bunldHolderValue writes a ResultEntity's bank name, two counts and cover image into them.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.FragTiKuLsitHolder;
import com.velvitor.app.medgretraining.responses.RespFragTiKuList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FragTiKuListAdapter extends TempListAdapter<RespFragTiKuList.ResultEntity, FragTiKuLsitHolder> {
     private Context context;
    public FragTiKuListAdapter(List<RespFragTiKuList.ResultEntity> mListItems, Context context, int mResource) {
        // Hands the rows, context and layout resource to TempListAdapter and also keeps the
        // context in its own field.
        super(mListItems, context, mResource);
        this.context=context;
    }

    @Override
    protected FragTiKuLsitHolder createHolder() {
        // Returns an empty holder that initHolder fills.
        return new FragTiKuLsitHolder();
    }

    @Override
    protected void initHolder(int position, View mConvertView, FragTiKuLsitHolder holder) {
        // All four ids must resolve in mConvertView. A null view makes the matching call in
        // bunldHolderValue throw.
        holder.setPlibName((TextView) mConvertView.findViewById(R.id.item_tiku_plibname));
        holder.setCountPlib((TextView) mConvertView.findViewById(R.id.item_tiku_countplib));
        holder.setCountQuestions((TextView) mConvertView.findViewById(R.id.item_tiku_countquestions));
        holder.setPlibImage((ImageView) mConvertView.findViewById(R.id.item_tiku_plibimage));
    }

    @Override
    public void bunldHolderValue(int position, FragTiKuLsitHolder holder, RespFragTiKuList.ResultEntity item) {
        holder.getPlibName().setText(item.getPlibName());
        // The count is wrapped in fixed text. For example, 30 practice questions shows as
        // "练习题30道".
        holder.getCountPlib().setText("练习题"+item.getCountPlib()+"道");
        // In the same way, 5 exam sets shows as "考题5套".
        holder.getCountQuestions().setText("考题"+item.getCountQuestions()+"套");

        // The image loads only for a non-empty file name. An empty one clears the view.
        if (item.getPlibImage() != null && !item.getPlibImage().equals("")) {
            // The file name is appended as the storeFileName value of a fixed download address.
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + item.getPlibImage(), holder.getPlibImage());
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.getPlibImage());
            holder.getPlibImage().setImageDrawable(null);
        }

    }

}
