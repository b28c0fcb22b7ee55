/*
 * Bound service that downloads course videos with the Polyv SDK and tracks them in a local
 * database. A client binds, gets the DownloadBinder, may register a Handler, and then calls
 * startDownload with a list and an index. New entries are first saved to the database. The
 * downloader for the vid and bit rate then reports progress into the database, the captured bean
 * and the Handler. The database manager lives from onCreate to onDestroy.
 */
package com.velvitor.app.medgretraining.services;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.velvitor.app.medgretraining.module.db.CurriculumDbBean;
import com.velvitor.app.medgretraining.module.db.DbCurriculumManager;

import java.util.ArrayList;
import java.util.List;

public class TempVideoDownloadService extends Service {

    private final String TAG = TempVideoDownloadService.class.getSimpleName();

    private DownloadBinder mDownloadBinder = new DownloadBinder();
    private DbCurriculumManager mDbCurriculumManager;
    /**
     * Replaced by each startDownload call, and the index passed with that call refers to this
     * list.
     */
    private List<CurriculumDbBean> currList;
    private Handler mHandler;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Debug.info(TAG, "onBind");
        return mDownloadBinder;
    }

    @Override
    public void onCreate() {
        Debug.info(TAG, "onCreate");
        if (mDbCurriculumManager == null) {
            mDbCurriculumManager = new DbCurriculumManager(this);
        }
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Debug.info(TAG, "onStart");
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Debug.info(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        Debug.info(TAG, "unbindService");
        super.unbindService(conn);
    }

    @Override
    public void onDestroy() {
        Debug.info(TAG, "onDestroy");
        super.onDestroy();
        if (mDbCurriculumManager != null) {
            mDbCurriculumManager.destroy();
        }
    }

    public class DownloadBinder extends Binder {

        public void setHandlerCallBack(Handler mHandler) {
            TempVideoDownloadService.this.mHandler = mHandler;
        }

        public void removeCallBack() {
            TempVideoDownloadService.this.mHandler = null;
        }

        public TempVideoDownloadService getService() {
            return TempVideoDownloadService.this;
        }

        /**
         * Stores data as the current list and saves the entry at position when isFromDb is false.
         * It then starts the Polyv downloader for vid and bitRate. position must be a valid index
         * into data. The insert still happens when no downloader is returned.
         */
        public void startDownload(List<CurriculumDbBean> data, final int position, String vid, int bitRate) {
            currList = data;
            //1.条目是否在db中
            if (!currList.get(position).isFromDb()) {
                //不在db中
                Debug.info("添加视频到数据库name=" + currList.get(position).getCur_name());
                List<CurriculumDbBean> dbList = new ArrayList<>();
                // Marked before the insert, so the stored row and the in-memory bean both read as
                // coming from the database, and a repeat call skips the insert.
                currList.get(position).setFromDb(true);
                dbList.add(currList.get(position));
                mDbCurriculumManager.add(dbList);
            }

            /*开始下载视频*/
            PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitRate);
            // A null downloader means no download starts and no listener is attached, and the
            // downloading flag stays unchanged.
            if (polyvDownloader != null) {
                Debug.info(TAG, "开始视频下载vid=" + vid);
                currList.get(position).setDownloading(true);
                final CurriculumDbBean bean = currList.get(position);
                polyvDownloader.setPolyvDownloadProressListener(new PolyvDownloadProgressListener() {
                    @Override
                    public void onDownload(long current, long total) {
                        //1.更新数据库的进度
                        //2.更改本对象的进度

                        int percent = (int) ((float) current / (float) total * 100);
                        // Percent is truncated: 512 of 2048 gives 0.25 * 100 = 25, and 2047 of
                        // 2048 gives 99. With total 0 the float division yields NaN or Infinity,
                        // which casts to 0 or Integer.MAX_VALUE.
                        Debug.info("ActDownloadCenter","progress="+percent);
                        // The database row is found by course name, not by position.
                        mDbCurriculumManager.updatePercent(bean.getCur_name(), percent);
                        // The bean is taken when the download starts, so a later startDownload
                        // with another list does not point these callbacks at another entry.
                        bean.setPercent(percent);
                        if (mHandler!=null){
                            Message msg=new Message();
                            // what is 2 for progress, arg1 is the index captured at start and arg2
                            // is the percent. Each message is handled on the Handler's own thread.
                            msg.what=2;
                            msg.arg1=position;
                            msg.arg2=percent;
                            mHandler.sendMessage(msg);
                        }
                    }

                    // Success and failure only clear the downloading flag. Neither one updates the
                    // database or sends a message to the handler.
                    @Override
                    public void onDownloadSuccess() {
                        //关闭该下载任务
                        bean.setDownloading(false);
                    }

                    @Override
                    public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {
                        bean.setDownloading(false);
                    }
                });
                polyvDownloader.start();
            }
        }
    }

    private void stopDownload(int position, String vid, int bitRate) {
        PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitRate);
        if (polyvDownloader != null) {
            Debug.info(TAG, "停止视频下载vid=" + vid);
            currList.get(position).setDownloading(false);
            polyvDownloader.stop();
        }
    }

}
