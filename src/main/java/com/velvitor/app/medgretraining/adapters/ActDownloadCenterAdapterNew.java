/*
 * Shows cached course rows with a state label and lets the screen start or stop every Polyv
 * download at once. startAll and stopAll set each row's downloading flag, call the SDK manager and
 * redraw, and binding reads that flag to choose between a percentage and an action label.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.adapters.Holder.ActDownLoadCenterHolder;
import com.velvitor.app.medgretraining.module.db.CurriculumDbBean;

import java.text.MessageFormat;
import java.util.List;

public class ActDownloadCenterAdapterNew extends TempListAdapter<CurriculumDbBean, ActDownLoadCenterHolder> {
    public ActDownloadCenterAdapterNew(List<CurriculumDbBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected ActDownLoadCenterHolder createHolder() {
        return new ActDownLoadCenterHolder();
    }

    @Override
    protected void initHolder(int position, View v, ActDownLoadCenterHolder holder) {
        holder.name = (TextView) v.findViewById(R.id.item_download_center_name);
        holder.percent = (TextView) v.findViewById(R.id.item_download_center_downloadPercent);
    }

    @Override
    public void bunldHolderValue(int position, ActDownLoadCenterHolder holder, CurriculumDbBean item) {
        holder.name.setText(item.getCur_name());
        // A downloading row shows its percentage; otherwise a database row reads as resume below
        // 100 percent or play at 100, and a row not in the database reads as download.
        if (item.isDownloading()) {
            holder.percent.setText(MessageFormat.format("{0}%", item.getPercent()));
        } else {
            if (item.isFromDb()) {
                if ((item.getPercent() < 100)) {
                    holder.percent.setText("继续下载");
                } else {
                    holder.percent.setText("播放");
                }
            } else {

                holder.percent.setText("下载");
            }
        }
    }


    public void stopAll() {
        for (CurriculumDbBean item : getData()) {
            item.setDownloading(false);
        }
        // Flags are cleared before the SDK call so the redraw after it shows action labels instead
        // of percentages.
        PolyvDownloaderManager.stopAll();
        notifyDataSetChanged();
    }

    public void startAll() {
        for (CurriculumDbBean item : getData()) {
            item.setDownloading(true);
        }
        PolyvDownloaderManager.startAll();
        notifyDataSetChanged();
    }
    private void getBitRate(int dfNum) {
    }

}
