/*
 * Lists courses in the download center with a checkbox icon and a percentage, and drives their
 * video downloads through the Polyv SDK. A screen toggles rows with selectPosition, which returns
 * how many selected rows are still unfinished, and then calls startDownload. That pass saves rows
 * not yet in the database through the shared DbCurriculumManager, reports their ids to the server
 * in one request, queues a download for every row and starts all downloaders. Progress callbacks
 * write the percentage to both the database and the row, then refresh the list on the UI thread of
 * the hosting ActDownloadCenter.
 */
package com.velvitor.app.medgretraining.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.easefun.polyvsdk.BitRateEnum;
import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.ActDownloadCenter;
import com.velvitor.app.medgretraining.adapters.Holder.ActDownLoadCenterHolder;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.db.CurriculumDbBean;
import com.velvitor.app.medgretraining.module.db.DbCurriculumManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ActDownloadCenterAdapter extends TempListAdapter<CurriculumDbBean, ActDownLoadCenterHolder> {
    /**
     * Shared database access: startDownload inserts new rows through it and each progress callback
     * updates the stored percentage by course name.
     */
    private DbCurriculumManager mManager;

    public ActDownloadCenterAdapter(DbCurriculumManager manager, List<CurriculumDbBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
        this.mManager = manager;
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
        // Above 99, that is at 100, the row shows the finished icon whatever its selection; below
        // that the icon mirrors isSelected.
        if (item.getPercent() > 99) {
            holder.checkBox.setImageResource(R.mipmap.item_actcurriculum_ldetisfress_2);
        } else {
            if (item.isSelected()) {
                holder.checkBox.setImageResource(R.mipmap.icon_dati_right);
            } else {
                holder.checkBox.setImageResource(R.mipmap.icon_dati_disable);
            }
        }
        holder.name.setText(item.getCur_name());
        holder.percent.setText(MessageFormat.format("{0}%", item.getPercent()));
    }

    /**
     * Toggles one row, then counts selected rows below 100 percent, so finished rows never add to
     * the count; for example three selected rows with one at 100 return 2.
     */
    public int selectPosition(int position) {
        int num=0;
        this.getData().get(position).setSelected(!this.getData().get(position).isSelected());
        Debug.info("position选中状态=" + this.getData().get(position).isSelected());
        for (int i = 0; i < this.getData().size(); i++) {
            if(this.getData().get(i).isSelected()&&this.getData().get(i).getPercent()<100)
                num++;
        }
        notifyDataSetChanged();
        return num;
    }

    /**
     * Returns a copy of the whole list, not only the selected rows. Rows not loaded from the
     * database are inserted and reported, with their ldetIds joined by a trailing comma, e.g. ids
     * 12 and 15 give "12,15,".
     */
    public List<CurriculumDbBean> startDownload() {
        List<CurriculumDbBean> data = new ArrayList<>();
        List<CurriculumDbBean> dbList = new ArrayList<>();
        StringBuffer downloadIds = new StringBuffer();
        for (int i = 0; i < this.getData().size(); i++) {
            data.add(this.getData().get(i));
            if (!this.getData().get(i).isFromDb()) {
                Debug.info("添加" + this.getData().get(i).getCur_name() + "到DB");
                //记录下载的详情id，用于后台统计下载视频
                downloadIds.append(this.getData().get(i).getLdetId());
                downloadIds.append(",");
                dbList.add(this.getData().get(i));
            }
            // Every row gets a request at bitrate 1, keyed by its list index so progress callbacks
            // can find the row later; the request only loads video info and finishes
            // asynchronously.
            downLoadVideo(getData().get(i).getVid(), 1, i);

        }
        if (!dbList.isEmpty())
            mManager.add(dbList);
        if (!TextUtils.isEmpty(downloadIds.toString())) {
            Debug.info("通知后台下载视频 id=" + downloadIds.toString());
            sendDownloadVideo(downloadIds.toString());
        } else
            Debug.info("没有通知后台下载的视频");

        // Starts the downloaders the manager already holds; downloaders created later in the
        // asynchronous callbacks call start() themselves.
        startAll();
        return data;
    }

    /**
     * Sends the joined lecture detail ids with the stored user id, password and online key; all
     * callbacks are empty, so the outcome has no effect here.
     */
    private void sendDownloadVideo(String lecturedetailId) {
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).memberLectureDownload(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), lecturedetailId), new RemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void startAll() {
        PolyvDownloaderManager.startAll();
    }


    /**
     * When the loaded video is null or has no bitrate names, no downloader is created. A requested
     * bitrate at or beyond the number of names falls back to 1, e.g. bitrate 3 with two names uses
     * 1.
     */
    private void downLoadVideo(final String vid, final int bitrate, final int position) {
        Video.loadVideo(vid, new Video.OnVideoLoaded() {
            @Override
            public void onloaded(Video video) {
                if (video != null) {
                    String[] bitratearr = BitRateEnum.getBitRateNameArray(video.getDfNum());
                    PolyvDownloader downloader;
                    if (bitratearr.length > 0) {
                        if (bitrate >= bitratearr.length) {
                            downloader = PolyvDownloaderManager.getPolyvDownloader(vid, 1);
                        } else {
                            downloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitrate);
                        }
                        downloader.setPolyvDownloadProressListener(new PolyvDownloadProgressListener() {
                            @Override
                            public void onDownload(long current, long total) {
                                // Float division keeps the fraction before scaling; 512 of 2048
                                // bytes gives 25, and the cast rounds part percents toward zero.
                                int progress = (int) (((float) current / total) * 100);
                                // The stored record is matched by course name, the in-memory row
                                // by the index captured when the download was queued.
                                mManager.updatePercent(getData().get(position).getCur_name(), progress);
                                getData().get(position).setPercent(progress);
                                // The refresh is posted to the hosting activity's UI thread; the
                                // context must be an ActDownloadCenter or the cast throws.
                                Debug.info("ActDownloadCenter", "progress=" + progress);
                                ((ActDownloadCenter) getTempContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public void onDownloadSuccess() {
                                ((ActDownloadCenter) getTempContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getTempContext(), getData().get(position).getCur_name() + "下载完毕!", Toast.LENGTH_SHORT).show();
                                        notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {
                                ((ActDownloadCenter) getTempContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getTempContext(), getData().get(position).getCur_name() + "下载失败!", Toast.LENGTH_SHORT).show();
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        downloader.start();
                    }
                }
            }
        });
    }
}
