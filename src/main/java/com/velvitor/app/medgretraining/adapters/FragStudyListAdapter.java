/*
 * Shows course rows using the same holder, view ids and binding steps as FragHomeKechengAdapter.
 * initHolder stores six views found by id. bunldHolderValue fills them with a RowsBean's name,
 * class hours, viewing and collect counts, teacher and image. The views must be set before
 * binding, since the getters are used without checks.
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

public class FragStudyListAdapter extends TempListAdapter<RespFragHomeKecheng.ResultBean.RowsBean, FragHomeKechengHolder> {

    /**
     * 传进来得数据
     *
     * @param mListItems
     * @param context
     * @param mResource
     */
    public FragStudyListAdapter(List<RespFragHomeKecheng.ResultBean.RowsBean> mListItems, Context context, int mResource) {
        super(mListItems, context, mResource);
    }

    /**
     * 获得holder
     *
     * @return
     */
    @Override
    protected FragHomeKechengHolder createHolder() {
        // Returns a fresh, empty holder that initHolder fills.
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
        // A missing id stores null here, and the matching call in bunldHolderValue then throws a
        // NullPointerException.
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
        // The "" prefix converts each value to text. A null value appears as "null".
        holder.getLmaiName().setText(""+item.getLmaiName());
        // The number is followed by "课时". For example, 8 shows as "8课时".
        holder.getClassHour().setText(item.getClassHour()+"课时");
        holder.getViewingTimes().setText(""+item.getViewingTimes());
        holder.getLectureCollect().setText(""+item.getLectureCollect());
        holder.getLmaiTeacher().setText(""+item.getLmaiTeacher());
        // A null or empty file name cancels any pending load and clears the image view.
        if (item.getLmaiImage() != null && !item.getLmaiImage().equals("")) {
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + item.getLmaiImage(), holder.getLmaiImage());
        } else {
            // Cancelling matters for a recycled view whose earlier row's image is still being
            // fetched. Otherwise that image could appear after the view is cleared.
            ImageLoader.getInstance().cancelDisplayTask(holder.getLmaiImage());
            holder.getLmaiImage().setImageDrawable(null);
        }
    }

}
