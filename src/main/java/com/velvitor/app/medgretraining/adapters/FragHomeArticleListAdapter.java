/*
 * Binds home-page article rows, each showing a title, a modification date, a read count and a
 * cover image. It reuses FragHomeKechengHolder: the getClassHour() view holds the date and the
 * getLectureCollect() view holds the read count. Cover images load asynchronously through
 * Universal Image Loader's shared instance.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.FragHomeKechengHolder;
import com.velvitor.app.medgretraining.responses.PespFragHomeArticleList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 主页文章列表
 */
public class FragHomeArticleListAdapter extends TempListAdapter<PespFragHomeArticleList.ResultBean.RowsBean, FragHomeKechengHolder> {
    public FragHomeArticleListAdapter(List<PespFragHomeArticleList.ResultBean.RowsBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected FragHomeKechengHolder createHolder() {
        return new FragHomeKechengHolder();
    }

    @Override
    protected void initHolder(int position, View v, FragHomeKechengHolder holder) {
        // The views are looked up once per created row and stored through the holder's setters.
        holder.setLmaiImage((ImageView) v.findViewById(R.id.item_tiku_plibimage));
        holder.setLmaiName((TextView) v.findViewById(R.id.item_tiku_plibname));
        holder.setClassHour((TextView) v.findViewById(R.id.item_tiku_countquestions));
        holder.setLectureCollect((TextView) v.findViewById(R.id.item_frag_articlelist_chi));

    }

    @Override
    public void bunldHolderValue(int position, FragHomeKechengHolder holder, PespFragHomeArticleList.ResultBean.RowsBean item) {
        holder.getLmaiName().setText(item.getATitle());
        // Concatenating with "" turns the date value into text of any type. A null value shows as
        // "null".
        holder.getClassHour().setText(""+item.getAModifyDate());
        // The read-count value is passed to setText unchanged.
        holder.getLectureCollect().setText(item.getAReadTimes());
        // The cover loads only for a non-null, non-empty path. The path is appended as-is as the
        // storeFileName query value. Otherwise no load is started and the ImageView stays
        // cleared.
        ImageLoader.getInstance().cancelDisplayTask(holder.getLmaiImage());
        // Together with the cancel above, this keeps a recycled row from showing the previous
        // article's cover or a late result from that article's pending load.
        holder.getLmaiImage().setImageDrawable(null);
        if (item.getATitleImagePath() != null) {
            if (!item.getATitleImagePath().equals("")) {
                ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + item.getATitleImagePath(), holder.getLmaiImage());
            }
        }
    }
}
