/*
 * Shows a list of lessons that the user can download, stop or play one at a time. bindValues
 * registers a connectivity receiver and opens the lesson database. It then builds currList from
 * the lesson rows held by the application object, taking saved download state by lesson name.
 * Tapping a row stops a running download or starts one, first asking for a bit rate if the lesson
 * is not yet saved. On a finished lesson it asks for confirmation, logs the view on the server and
 * then opens the player. Download callbacks write progress to the database and to currList, then
 * post a message to mHander, which redraws the list.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.NetUtils;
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
import com.velvitor.app.medgretraining.adapters.ActDownloadCenterAdapterNew;
import com.velvitor.app.medgretraining.app.Myapplication;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.db.CurriculumDbBean;
import com.velvitor.app.medgretraining.module.db.DbCurriculumManager;
import com.velvitor.app.medgretraining.module.polyv.PlayMode;
import com.velvitor.app.medgretraining.module.polyv.PlayType;
import com.velvitor.app.medgretraining.module.polyv.PolyvVideoActivity;
import com.velvitor.app.medgretraining.responses.RespActCurriculumList;
import com.velvitor.app.medgretraining.services.TempVideoDownloadService;

import java.util.ArrayList;
import java.util.List;

public class ActDownLoadCenterNew extends TempActivity {

    private final String TAG = ActDownLoadCenterNew.class.getSimpleName();
    @Bind(R.id.act_download_center_bitrate)
            LinearLayout act_download_center_bitrate;
    @Bind(R.id.act_order_confirm)//目录列表
            ListView act_order_confirm;
    @Bind(R.id.act_download_center_download_btn)//没有开始下载按钮
            LinearLayout act_download_center_download_btn;


    private NetReceiver mNetReceiver;//网络广播接收

    private static final int UPDATE_PROGRESS = 2;
    /**
     * Holds the bit rate picked in the dialog, counted from 1. It is reset to 1 each time the
     * dialog opens, so confirming without a tap uses the first listed entry.
     */
    private int mSelectedBitRote = 1;

    private boolean bindingFlag;
    private RespActCurriculumList mCurriculumList;
    /**
     * Holds one entry per row of mCurriculumList, in the same order, so click handlers and
     * download callbacks index both lists by the same position.
     */
    private List<CurriculumDbBean> currList;
    private DbCurriculumManager mDbCurriculumManager;//数据库
    private String parent_name;

    private ActDownloadCenterAdapterNew mAdapter;

    private TempVideoDownloadService.DownloadBinder mDownloadBinder;

    /**
     * Once the service is bound, keeps its binder and gives it mHander, so messages the service
     * posts go through the same redraw path as download progress.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Debug.info("onServiceConnected");
            bindingFlag = true;
            mDownloadBinder = (TempVideoDownloadService.DownloadBinder) service;
            mDownloadBinder.setHandlerCallBack(mHander);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Debug.info("onServiceDisconnected");
            bindingFlag = false;
        }
    };

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_download_center);
        act_download_center_bitrate.setVisibility(View.GONE);

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {//监听
        act_download_center_download_btn.setVisibility(View.GONE);
        act_order_confirm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                CurriculumDbBean data = (CurriculumDbBean) act_order_confirm.getItemAtPosition(position);
                if (data.isDownloading())//视频正在下载，则停止
                {
                    Debug.info(TAG, "停止下载视频");
                    data.setDownloading(false);
                    currList.get(position).setDownloading(false);
                    mAdapter.notifyDataSetChanged();
                    // Looks up the downloader by the row's vid and its stored bitrate.
                    stopDownload(position, data.getVid(), data.getBitrate());
                } else {
                    if (data.getPercent() < 100)//小于100为未下载，开始下载
                    {
                        Debug.info(TAG, "视频未下载");
                        // Rows already saved carry a stored bitrate, so they skip the bit rate
                        // dialog.
                        if (data.isFromDb()) {//已在数据库，开始下载
                            startDownload(position, data.getVid(), data.getBitrate());
                        } else {//不再数据库，则先获取视频相关信息选择码率
                            ChooseBitRate(position, data.getVid());
                        }
                    } else {//视频下载完成，询问是否播放
                        showConfirmationDialog(ActDownLoadCenterNew.this, false, "", "是否播放该视频？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Takes the lesson from mCurriculumList at the same position,
                                // relying on currList matching the rows one to one. The lesson url
                                // is what the player receives as its vid.
                                seeVideo(mCurriculumList.getResult().getRows().get(position).getLdetId(), mCurriculumList.getResult().getRows().get(position).getLdetUrl());
                            }
                        }, null);


                    }
                }
            }
        });

    }

    private void initNetReceiver() {
        mNetReceiver = new NetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unRegistNetReceiver in onDestroy, whose null check covers the activity being
        // destroyed before bindValues ran.
        registerReceiver(mNetReceiver, filter);
    }

    private void unRegistNetReceiver() {//注销广播
        if (mNetReceiver != null)
            unregisterReceiver(mNetReceiver);
    }

    @Override
    protected void bindValues() {
        initNetReceiver();

        mDbCurriculumManager = new DbCurriculumManager(this);
        // Lesson rows arrive through the application object under "curriculumData". If none are
        // stored, the size log below throws a NullPointerException.
        mCurriculumList =
                (RespActCurriculumList) Myapplication.getInstance().getExtralObj("curriculumData");
        Debug.info("mCurriculumList size=" + mCurriculumList.getResult().getRows().size());
        parent_name = getIntent().getStringExtra("parent_name");
        Debug.info("parent_name=" + parent_name);
        initCurriculumList();
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * Builds exactly one bean per lesson row. A row found in the database by lesson name uses the
     * first match, marked fromDb. Otherwise a new bean is made and marked not fromDb. A
     * non-numeric ldetId makes Integer.valueOf throw NumberFormatException.
     */
    private void initCurriculumList() {
        currList = new ArrayList<>();
        List<RespActCurriculumList.ResultBean.RowsBean> curriculumList = mCurriculumList.getResult().getRows();
        for (RespActCurriculumList.ResultBean.RowsBean data : curriculumList) {
            List<CurriculumDbBean> result = mDbCurriculumManager.queryByCur_name(data.getLdetName());
            if (!result.isEmpty()) {//状态等信息从数据库获取
                Debug.info("数据库中找到该视频：" + result.get(0).getCur_name());
                result.get(0).setFromDb(true);
                currList.add(result.get(0));
            } else {
                CurriculumDbBean tempbean = new CurriculumDbBean(parent_name, data.getLdetName(), data.getLdetUrl(), 0, Integer.valueOf(data.getLdetId()));
                tempbean.setFromDb(false);
                currList.add(tempbean);
            }
        }
        Debug.info("列表数据为：" + currList.toString());
        mAdapter = new ActDownloadCenterAdapterNew(currList, this, R.layout.item_act_download_center_layout);
        act_order_confirm.setAdapter(mAdapter);
    }

    /**
     * Starts the downloader the SDK returns for this vid and bitRate; if it returns null, nothing
     * happens and the row is unchanged. A row not yet saved gets the chosen bitRate and is written
     * to the database once, so later taps take the fromDb path with that bitrate.
     */
    private void startDownload(final int position, final String vid, final int bitRate) {

        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitRate);

        if (downloader != null) {
            Debug.info(TAG, "开始视频下载vid=" + vid);
            //视频不在数据库则先添加
            if (!currList.get(position).isFromDb()) {
                Debug.info("添加视频到数据库name=" + currList.get(position).getCur_name());
                List<CurriculumDbBean> dbList = new ArrayList<>();
                currList.get(position).setFromDb(true);
                currList.get(position).setBitrate(bitRate);
                dbList.add(currList.get(position));
                mDbCurriculumManager.add(dbList);
            }

            // Set before start, so a tap during the download takes the stop branch.
            currList.get(position).setDownloading(true);
            downloader.setPolyvDownloadProressListener(new PolyvDownloadProgressListener() {
                @Override
                public void onDownload(long downloaded, long total) {
                    // Turns bytes into a percent; for example, 512 of 2048 gives 0.25 * 100 = 25.
                    // The float cast keeps integer division from truncating the ratio to 0 before
                    // the multiply.
                    int progress = (int) ((float) downloaded / total * 100);
                    // Progress is saved by lesson name so it is still there when the list is
                    // rebuilt. Message 0 then asks mHander to redraw the rows.
                    mDbCurriculumManager.updatePercent(currList.get(position).getCur_name(), progress);
                    currList.get(position).setPercent(progress);
                    mHander.sendEmptyMessage(0);
                }

                @Override
                public void onDownloadSuccess() {//download finish
                    // Success and failure only clear the downloading flag, leaving the last
                    // percent written by onDownload.
                    currList.get(position).setDownloading(false);
                    // The toast goes through runOnUiThread so it is shown on the UI thread,
                    // whichever thread the SDK calls back on.
                    ActDownLoadCenterNew.this.runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(getTempContext(),
                                    currList.get(position).getCur_name() + "下载完毕!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }


                @Override
                public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {
                    currList.get(position).setDownloading(false);//文件下载失败
                    ActDownLoadCenterNew.this.runOnUiThread(new Runnable() {//toast 信息
                        public void run() {
                            Toast.makeText(getTempContext(),
                                    currList.get(position).getCur_name() + "下载失败!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            });
            downloader.start();
        }
    }

    private void stopDownload(int position, String vid, int bitRate) {//停止下载
        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitRate);
        if (downloader != null) {
            Debug.info(TAG, "停止视频下载vid=" + vid);
            downloader.stop();
        }
    }

    /**
     * Loads the video's details, then offers the bit rate names for its definition count in a
     * single-choice dialog. Confirming starts the download at the picked rate, and cancelling does
     * nothing. A null video only closes the progress dialog.
     */
    private void ChooseBitRate(final int position, final String vid) {
        showProgressDialog(false);
        Video.loadVideo(vid, new Video.OnVideoLoaded() {
            @Override
            public void onloaded(Video video) {
                if (video == null) {
                    dismissProgressDialog();
                    Debug.info(TAG, "downloadVideo没有获取到视频！");
                } else {
                    dismissProgressDialog();
                    mSelectedBitRote = 1;
                    String[] items = BitRateEnum.getBitRateNameArray(video.getDfNum());//码率选择弹窗
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActDownLoadCenterNew.this);
                    builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//码率从1开始
                            Debug.info(TAG, "check=" + which);
                            // Dialog index 0 maps to bit rate 1, so picking the second entry
                            // (which = 1) gives 2.
                            mSelectedBitRote = (which + 1);
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Debug.info(TAG, "确认下载视频" + mSelectedBitRote);
                            //按所选码率开始下载
                            startDownload(position, vid, mSelectedBitRote);

                        }
                    }).setNegativeButton("取消", null).show();
                }
            }
        });
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. mServiceConnection then receives
     * the binder.
     */
    private void bindService() {
        Intent intent = new Intent(ActDownLoadCenterNew.this, TempVideoDownloadService.class);

        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    /*
     *通知下载
     */

    private void sendDownloadVideo(String lecturedetailId) {
        // Reports the download to the server using the stored login values. All three callbacks
        // are empty, so the reply and any error are ignored.
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class).memberLectureDownload(
                        SFLoginConfig.sf_getMuseId(),
                        SFLoginConfig.sf_getPwd(),
                        SFLoginConfig.sf_getOnLineKey(),
                        lecturedetailId
                )
                , new RemoteApiFactory.OnCallBack<TempResponse>() {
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

    /*
     *通知视频 记录观看日志
     */
    private void seeVideo(String lecturedetailId, final String vid) {


        // Playback starts only after the server logs the view and returns flag 1. Any other flag
        // shows the server message, and errors show a toast.
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class).memberLectureOrderLog(
                        SFLoginConfig.sf_getMuseId(),
                        SFLoginConfig.sf_getPwd(),
                        SFLoginConfig.sf_getOnLineKey(),
                        lecturedetailId
                )
                , new RemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {

                            PolyvVideoActivity.intentTo(ActDownLoadCenterNew.this, PlayMode.portrait, PlayType.vid,
                                    vid,
                                    false);
                        } else {
                            showToast(data.getMsg());
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Debug.info(TAG, "seeVideo error: " + e);
                        showToast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * The Handler takes the looper of the thread constructing the activity, so its redraws run on
     * the main thread.
     */
    private Handler mHander = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {//刷新进度
            // Drops queued messages with the same what, so a burst of progress callbacks collapses
            // into one redraw.
            if (mHander.hasMessages(msg.what)) {
                mHander.removeMessages(msg.what);
            }

            switch (msg.what) {
                case UPDATE_PROGRESS: {
                    // UPDATE_PROGRESS carries the row index in arg1 and the percent in arg2.
                    currList.get(msg.arg1).setPercent(msg.arg2);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
                case 0: {
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Downloads are stopped through the adapter before the database manager is destroyed,
        // because progress callbacks write to it.
        if (mAdapter != null)
            mAdapter.stopAll();
        if (mDbCurriculumManager != null)
            mDbCurriculumManager.destroy();
        unRegistNetReceiver();
    }

    /**
     * 网络广播接收
     */
    public class NetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // With no network, every download is stopped. On mobile data, downloads are stopped
            // and the user is asked whether to resume them all; cancelling leaves them stopped.
            // Other network types change nothing.
            switch (NetUtils.getNetType(context)) {
                case NET_DISABLED:
                    Debug.info(TAG, "停止所有下载!");
                    if (mAdapter != null)
                        mAdapter.stopAll();
                    break;
                case NET_MOBILE:
                    if (mAdapter != null)
                        mAdapter.stopAll();
                    showConfirmationDialog(ActDownLoadCenterNew.this, false, "", "当前使用的是移动数据，是否继续下载?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mAdapter != null)
                                mAdapter.startAll();
                        }
                    }, null);
                    break;
                default:
                    break;
            }
        }
    }

}
