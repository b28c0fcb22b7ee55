/*
 * Turns classroom entries into rows with name, class hours, teacher and a cover image. The views
 * are found by id once and cached in the holder. The image is loaded from its stored file name
 * through ImageLoader, or cancelled and cleared when the name is null or empty.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActMyClassroonListHolder;
import com.velvitor.app.medgretraining.responses.PespActClassroonList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ActMyClassroonListAdapter extends TempListAdapter<PespActClassroonList.ResultBean.RowsBean, ActMyClassroonListHolder> {
    public ActMyClassroonListAdapter(List<PespActClassroonList.ResultBean.RowsBean> data, Context contextT, int ResourceId) {
        super(data, contextT, ResourceId);
    }

    @Override
    protected ActMyClassroonListHolder createHolder() {
        return new ActMyClassroonListHolder();
    }

    @Override
    protected void initHolder(int position, View convertView, ActMyClassroonListHolder holder) {
            holder.setLmaiImage((ImageView) convertView.findViewById(R.id.item_tiku_plibimage));
            holder.setLmaiName((TextView) convertView.findViewById(R.id.item_tiku_plibname));
            // These two ids come from the home course layout, so the row layout passed to the
            // constructor has to contain them as well as the list ids above.
            holder.setClassHour((TextView) convertView.findViewById(R.id.item_frag_home_kecheng_classhour));
            holder.setLmaiTeacher((TextView) convertView.findViewById(R.id.item_frag_home_kecheng_lmaiteacher));
    }
    @Override
    public void bunldHolderValue(int positon, ActMyClassroonListHolder holder, final PespActClassroonList.ResultBean.RowsBean item) {
        // Name and teacher are passed as they are, and a null value shows as empty text in a
        // TextView. Class hours get the "" prefix and the unit suffix instead.
        holder.getLmaiName().setText(item.getLmaiName());
        holder.getClassHour().setText(""+item.getClassHour()+"课时");
        holder.getLmaiTeacher().setText(item.getLmaiTeacher());
        if (item.getLmaiImage()!=null&&!item.getLmaiImage().equals("")){
            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" +item.getLmaiImage(),holder.getLmaiImage());
        } else {
            // Cancelling first stops a load still pending for this reused ImageView from arriving
            // after the image is cleared.
            ImageLoader.getInstance().cancelDisplayTask(holder.getLmaiImage());
            holder.getLmaiImage().setImageDrawable(null);
        }
    }
}
