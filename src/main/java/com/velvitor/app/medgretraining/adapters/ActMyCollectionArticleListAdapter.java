/*
 * Turns collected articles into rows with the article title, the first part of the collection
 * time, the read count and a title image. The image is fetched through ImageLoader by stored path,
 * or cancelled and blanked when the path is null.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.FragHomeKechengHolder;
import com.velvitor.app.medgretraining.responses.PespActMyArticlectList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ActMyCollectionArticleListAdapter  extends TempListAdapter<PespActMyArticlectList.ResultBean.RowsBean, FragHomeKechengHolder> {
    public ActMyCollectionArticleListAdapter(List<PespActMyArticlectList.ResultBean.RowsBean> data, Context contextT, int ResourceId) {
        super(data, contextT, ResourceId);
    }

    @Override
    protected FragHomeKechengHolder createHolder() {
        return new FragHomeKechengHolder();
    }

    @Override
    protected void initHolder(int position, View convertView, FragHomeKechengHolder holder) {
        holder.setLmaiImage((ImageView) convertView.findViewById(R.id.item_tiku_plibimage));
        holder.setLmaiName((TextView) convertView.findViewById(R.id.item_tiku_plibname));
        holder.setClassHour((TextView) convertView.findViewById(R.id.item_tiku_countquestions));
        holder.setLectureCollect((TextView) convertView.findViewById(R.id.item_frag_articlelist_chi));
    }

    @Override
    public void bunldHolderValue(int positon, FragHomeKechengHolder holder, final PespActMyArticlectList.ResultBean.RowsBean item) {
        holder.getLmaiName().setText(item.getArticle().getATitle());

        try {
            // Only the text before the first space is kept, so "day time" shows "day". A null time
            // makes split throw, and so does a string of only spaces, which splits into an empty
            // array. The catch handles both by showing the raw value instead.
            String[] time = item.getAcolCreateTime().split(" ");
            holder.getClassHour().setText( time[0]);
        }catch (Exception e){
            holder.getClassHour().setText( item.getAcolCreateTime());
        }

        holder.getLectureCollect().setText(item.getAReadTimes());
        // Only a null path takes the clearing branch. An empty path is still handed to the loader.
        if (item.getArticle().getATitleImagePath()!=null) {
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + item.getArticle().getATitleImagePath(), holder.getLmaiImage());
        } else {
            // Cancelling before clearing keeps a late load of a previous row's image out of this
            // reused view.
            ImageLoader.getInstance().cancelDisplayTask(holder.getLmaiImage());
            holder.getLmaiImage().setImageDrawable(null);
        }
    }
}
