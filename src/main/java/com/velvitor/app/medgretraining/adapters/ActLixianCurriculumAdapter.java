/*
 * Lists downloaded courses with checkboxes for bulk deletion. Tapping a checkbox toggles the row
 * through selectPosition and writes the selected count against the list size into the counter
 * TextView passed in; deleteSelectedData then removes each selected row's Polyv downloader and
 * video file, its database record and the row itself.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActDownLoadCenterHolder;
import com.velvitor.app.medgretraining.module.db.CurriculumDbBean;
import com.velvitor.app.medgretraining.module.db.DbCurriculumManager;

import java.util.Iterator;
import java.util.List;

public class ActLixianCurriculumAdapter extends TempListAdapter<CurriculumDbBean, ActDownLoadCenterHolder> {
    private DbCurriculumManager mManager;
    /**
     * Counter label owned by the screen, rewritten on each checkbox tap.
     */
    private TextView mSelectedText;

    public ActLixianCurriculumAdapter(TextView textView,DbCurriculumManager manager, List<CurriculumDbBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
        this.mManager = manager;
        mSelectedText=textView;
    }

    @Override
    protected ActDownLoadCenterHolder createHolder() {
        return new ActDownLoadCenterHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActDownLoadCenterHolder holder) {
        holder.checkBox = (ImageView) v.findViewById(R.id.item_download_center_checkbox);
        holder.name = (TextView) v.findViewById(R.id.item_download_center_name);
        holder.percent = (TextView) v.findViewById(R.id.item_download_center_downloadPercent);
    }

    @Override
    public void bunldHolderValue(int position, ActDownLoadCenterHolder holder, CurriculumDbBean item) {
        // A new listener per bind captures the current position, so a recycled view toggles the
        // row it now shows.
        holder.checkBox.setOnClickListener(new MyClickListener(position));

        if (item.isSelected()) {
            holder.checkBox.setImageResource(R.mipmap.icon_dati_right);
        } else {
            holder.checkBox.setImageResource(R.mipmap.icon_dati_disable);
        }
        holder.name.setText(item.getCur_name());
        // INVISIBLE hides the percentage while keeping its layout space.
        holder.percent.setVisibility(View.INVISIBLE);
    }

    public class MyClickListener implements View.OnClickListener {

        private int position;

        public MyClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // With two selected rows out of five the label reads " (2/5)".
            mSelectedText.setText(" (" + selectPosition(position) + "/" + getData().size() + ")");
        }
    }

    /**
     * Counts every selected row, finished or not, after toggling the tapped one.
     */
    public int selectPosition(int position) {
        int num = 0;
        this.getData().get(position).setSelected(!this.getData().get(position).isSelected());
        Debug.info("position选中状态=" + this.getData().get(position).isSelected());
        for (int i = 0; i < this.getData().size(); i++) {
            if (this.getData().get(i).isSelected())
                num++;
        }
        notifyDataSetChanged();
        return num;
    }

    //清除
    public void deleteSelectedData() {
        for (int j = 0; j < this.getData().size(); j++) {
            // Removal goes through the iterator so the list can shrink mid-loop without a
            // ConcurrentModificationException; the first pass removes every selected row, so later
            // outer passes find none and only refresh.
            for (Iterator<CurriculumDbBean> it = this.getData().iterator(); it.hasNext(); ) {
                CurriculumDbBean item = it.next();
                if (item.isSelected()) {
                    // The downloader is cleared from the manager by vid and bitrate; only when one
                    // comes back are its video files deleted, and the database record is then
                    // removed by ldetId as a string.
                    PolyvDownloader downloader = PolyvDownloaderManager.clearPolyvDownload(item.getVid(), item.getBitrate());
                        if(downloader!=null) {
                            downloader.deleteVideo(item.getVid(), item.getBitrate());
                            Debug.info("删除视频vid=" + item.getVid());
                        }
                    //从数据库清除
                    mManager.deleteDataByldetId(item.getLdetId() + "");
                    //删除UI
                    it.remove();
                }
            }
            notifyDataSetChanged();
        }
    }
}
