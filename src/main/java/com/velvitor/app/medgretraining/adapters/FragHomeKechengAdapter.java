/*
 * Shows course rows in a list. initHolder finds six views by id and stores them in a
 * FragHomeKechengHolder. bunldHolderValue then writes a RowsBean's name, class hours, viewing
 * count, collect count and teacher into those views and loads its image. Binding relies on
 * initHolder having set every view first, because the getters are used without null checks.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.FragHomeKechengHolder;
import com.velvitor.app.medgretraining.responses.RespFragHomeKecheng;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FragHomeKechengAdapter extends TempListAdapter<RespFragHomeKecheng.ResultBean.RowsBean, FragHomeKechengHolder> {
    /**
     * 传进来得数据
     *
     * @param mListItems
     * @param context
     * @param mResource
     */
    public FragHomeKechengAdapter(List<RespFragHomeKecheng.ResultBean.RowsBean> mListItems, Context context, int mResource) {
        super(mListItems, context, mResource);
    }

    /**
     * 获得holder
     *
     * @return
     */
    @Override
    protected FragHomeKechengHolder createHolder() {
        // Returns an empty holder. Each of its getters returns null until initHolder sets the
        // views.
        return new FragHomeKechengHolder();
    }

    /**
     * 初始化 holder
     *
     * @param position
     * @param mConvertView
     * @param holder
     */
    @Override
    protected void initHolder(int position, View mConvertView, FragHomeKechengHolder holder) {
        // Each id must resolve in mConvertView. If one does not, null is stored and the matching
        // setText in bunldHolderValue throws a NullPointerException.
        holder.setLmaiImage((ImageView) mConvertView.findViewById(R.id.item_frag_home_kecheng_lmaiimage));
        holder.setLmaiName((TextView) mConvertView.findViewById(R.id.item_frag_home_kecheng_lmainame));
        holder.setClassHour((TextView)mConvertView.findViewById(R.id.item_frag_home_kecheng_classhour));
        holder.setLectureCollect((TextView)mConvertView.findViewById(R.id.item_frag_home_kecheng_lecturecollect));
        holder.setLmaiTeacher((TextView)mConvertView.findViewById(R.id.item_frag_home_kecheng_lmaiteacher));
        holder.setViewingTimes((TextView)mConvertView.findViewById(R.id.item_frag_home_kecheng_viewingtimes));
    }

    /**
     * 给控件绑定数据
     *
     * @param position
     * @param holder
     * @param item
     */
    @Override
    public void bunldHolderValue(int position, FragHomeKechengHolder holder, RespFragHomeKecheng.ResultBean.RowsBean item) {
        // Concatenating with "" turns any value into text, so a null field shows as the word
        // "null" rather than a blank.
        holder.getLmaiName().setText(""+item.getLmaiName());
        // Class hours get a fixed suffix. For example, a value of 12 displays as "12课时".
        holder.getClassHour().setText(item.getClassHour()+"课时");
        holder.getViewingTimes().setText(""+item.getViewingTimes());
        holder.getLectureCollect().setText(""+item.getLectureCollect());
        holder.getLmaiTeacher().setText(""+item.getLmaiTeacher());
        // The image is requested only when a file name is present. Otherwise any pending request
        // is cancelled and the image view is cleared.
        if (item.getLmaiImage() != null && !item.getLmaiImage().equals("")) {
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + item.getLmaiImage(), holder.getLmaiImage());
        } else {
            // Cancelling first matters when this view is reused from another row whose image is
            // still loading. Without it, that image could arrive after the view was cleared.
            ImageLoader.getInstance().cancelDisplayTask(holder.getLmaiImage());
            holder.getLmaiImage().setImageDrawable(null);
        }
    }

}
