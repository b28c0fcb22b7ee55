/*
 * Turns collected lecture entries into course rows. Each row shows the name, class hours, view
 * count, collection count and teacher, plus a cover image, using the home course holder. Each text
 * is built by string concatenation. The image is loaded by stored file name through the shared
 * ImageLoader singleton, or cleared when no file name is present.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.FragHomeKechengHolder;
import com.velvitor.app.medgretraining.responses.PespActMyLectureCollectList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ActMyCillectionKechengAdapter extends TempListAdapter<PespActMyLectureCollectList.ResultBean.RowsBean, FragHomeKechengHolder> {
    public ActMyCillectionKechengAdapter(List<PespActMyLectureCollectList.ResultBean.RowsBean> data, Context contextT, int ResourceId) {
        super(data, contextT, ResourceId);
    }

    @Override
    protected FragHomeKechengHolder createHolder() {
        return new FragHomeKechengHolder();
    }

    @Override
    protected void initHolder(int position, View convertView, FragHomeKechengHolder holder) {
            holder.setLmaiImage((ImageView) convertView.findViewById(R.id.item_frag_home_kecheng_lmaiimage));
            holder.setLmaiName((TextView) convertView.findViewById(R.id.item_frag_home_kecheng_lmainame));
            holder.setClassHour((TextView) convertView.findViewById(R.id.item_frag_home_kecheng_classhour));
            holder.setLectureCollect((TextView)convertView.findViewById(R.id.item_frag_home_kecheng_lecturecollect));
            holder.setLmaiTeacher((TextView) convertView.findViewById(R.id.item_frag_home_kecheng_lmaiteacher));
            holder.setViewingTimes((TextView) convertView.findViewById(R.id.item_frag_home_kecheng_viewingtimes));
    }
    @Override
    public void bunldHolderValue(int positon, FragHomeKechengHolder holder, final PespActMyLectureCollectList.ResultBean.RowsBean item) {
        // Prefixing "" turns any value into text, numbers and null included, so a null name shows
        // as "null".
        holder.getLmaiName().setText(""+item.getLmaiName());
        // A class-hour value of 12 becomes "12" followed by the fixed unit suffix.
        holder.getClassHour().setText(""+item.getClassHour()+"课时");
        holder.getViewingTimes().setText(""+item.getViewingTimes());
        holder.getLectureCollect().setText(""+item.getLectureCollect());
        holder.getLmaiTeacher().setText(""+item.getLmaiTeacher());
        // A null file name and an empty file name both take the clearing branch.
        if (item.getLmaiImage()!=null&&!item.getLmaiImage().equals("")){
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" +item.getLmaiImage(),holder.getLmaiImage());
        } else {
            // The pending load is cancelled before the image is blanked. Otherwise an earlier
            // request for this reused ImageView could still fill it with another row's picture.
            ImageLoader.getInstance().cancelDisplayTask(holder.getLmaiImage());
            holder.getLmaiImage().setImageDrawable(null);
        }
    }
}
