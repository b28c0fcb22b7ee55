/*
 * Lists the lessons of one series for download, merging the lesson list passed through the
 * application object with records already saved in the local curriculum database. findViews reads
 * that list and the series name, and bindValues relies on both to build one row per lesson and
 * attach the adapter. Tapping a saved row that is over 99 percent done offers playback, which
 * first needs a server order-log call to succeed. Tapping an unsaved row changes the adapter's
 * selection. The download button starts or stops downloads according to its own label, and leaving
 * the screen stops them.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.common.TempNetType;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.ActDownloadCenterAdapter;
import com.velvitor.app.medgretraining.app.Myapplication;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.db.CurriculumDbBean;
import com.velvitor.app.medgretraining.module.db.DbCurriculumManager;
import com.velvitor.app.medgretraining.module.polyv.PlayMode;
import com.velvitor.app.medgretraining.module.polyv.PlayType;
import com.velvitor.app.medgretraining.module.polyv.PolyvVideoActivity;
import com.velvitor.app.medgretraining.responses.RespActCurriculumList;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载中心
 */
public class ActDownloadCenter extends TempActivity {


    /**
     * The ids and the field names differ. The binder fills these fields, and bind must finish
     * before any of them are used.
     */
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.act_download_center_download_text)
    TextView act_download_center_download_text;
    @Bind(R.id.act_download_center_download_count)
    TextView act_download_center_download_count;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;
    @Bind(R.id.act_order_confirm)
    ListView act_order_confirm;
    @Bind(R.id.act_download_center_download_btn)
    LinearLayout act_download_center_download_btn;
    @Bind(R.id.act_taipei_tiku_connet)
    TextView mPopRoot;
    /**
     * This holds the server's lesson rows. The adapter's items are built one per row in the same
     * order, so a list position indexes both of them.
     */
    private RespActCurriculumList mCurriculumList;
    private DbCurriculumManager mDbCurriculumManager;
    private ActDownloadCenterAdapter mAdapter;
    /**
     * Only initPopFloor assigns this field.
     */
    private PopupWindow mPopupFloor;
    /**
     * 用以区分是哪一个系列
     */
    private String parent_name;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_download_center);
    }

    @Override
    protected void findViews() {
        // The list must already be stored under the key curriculumData before this screen opens,
        // because the next line dereferences it straight away.
        mCurriculumList = (RespActCurriculumList) Myapplication.getInstance()
                .getExtralObj("curriculumData");
        Debug.info("mCurriculumList size=" + mCurriculumList.getResult().getRows().size());
        // This name becomes the series name on every record that initCurriculumList creates for a
        // lesson not yet in the database.
        parent_name = getIntent().getStringExtra("parent_name");
        Debug.info("parent_name=" + parent_name);
    }

    @Override
    protected void setListeners() {
        act_order_confirm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Debug.info("setOnItemClickListener=" + position);
                // The adapter holds CurriculumDbBean items, so the cast matches what
                // initCurriculumList supplied.
                CurriculumDbBean itemData = (CurriculumDbBean)
                        act_order_confirm.getItemAtPosition(position);
                // isFromDb is true only for rows that initCurriculumList found in the database.
                if (itemData.isFromDb()) {
                    // Only a percent of 100 or more counts as finished. For example, a row at 99
                    // shows the already-queued toast instead of the dialog.
                    if (itemData.getPercent() > 99) {
                        showConfirmationDialog(ActDownloadCenter.this, false, "", "是否播放该视频？",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // This reads the server row at the same position, because
                                        // currList was built in row order. The lesson id goes to
                                        // the order-log call, and the lesson URL is passed as the
                                        // video id.
                                        seeVideo(mCurriculumList.getResult().getRows()
                                                        .get(position).getLdetId(),
                                                mCurriculumList.getResult().getRows()
                                                        .get(position).getLdetUrl());
                                    }
                                }, null);
                    } else {
                        showToast("当前视频已添加在下载列表中");
                    }
                } else {
                    Debug.info("设置选中项position=" + position);
                    // selectPosition returns how many rows are now selected. For example, a return
                    // of 3 with 10 rows shows ( 3/10 ).
                    int selectedCount = mAdapter.selectPosition(position);
                    upDateSelectedCount(selectedCount, mAdapter.getData().size());
                }
            }
        });
    }

    /**
     * The member id, password and online key come from SFLoginConfig, so the call uses the stored
     * login of the current user.
     */
    private void seeVideo(final String lecturedetailId, final String vid) {
        // Playback opens only after the server accepts the order-log call with flag 1. Any other
        // flag shows the server message. A network error shows a toast.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .memberLectureOrderLog(SFLoginConfig.sf_getMuseId(),
                                SFLoginConfig.sf_getPwd(),
                                SFLoginConfig.sf_getOnLineKey(), lecturedetailId),
                new RemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            PolyvVideoActivity.intentTo(ActDownloadCenter.this,
                                    PlayMode.portrait, PlayType.vid,
                                    vid, false);
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    // seeVideo shows no progress dialog, so there is nothing to close here.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("网络异常，请检查网络！");
                    }
                });
    }

    /**
     * 更新章节选中数量
     */
    private void upDateSelectedCount(int selectedCount, int allSize) {
        // This renders the count as, for example, "( 2/7 )" for 2 selected out of 7 rows.
        act_download_center_download_count.setText("( " + selectedCount + "/" + allSize + " )");
    }

    @Override
    protected void bindValues() {
        // This screen uses no action-bar menu, so that view is hidden.
        top_bar_right_tv.setVisibility(View.GONE);
        body_register_top_name.setText("下载中心");
        // The manager is created here and released in onDestroy. initCurriculumList, and through
        // the adapter the downloads, depend on it.
        mDbCurriculumManager = new DbCurriculumManager(this);
        initCurriculumList();
    }

    /**
     * 初始化课表视频的信息
     */
    private void initCurriculumList() {
        List<CurriculumDbBean> currList = new ArrayList<>();
        List<RespActCurriculumList.ResultBean.RowsBean> curriculumList
                = mCurriculumList.getResult().getRows();
        // Rows are matched to saved records by lesson name only, so two lessons with the same name
        // map to the same saved record.
        for (RespActCurriculumList.ResultBean.RowsBean data : curriculumList) {
            List<CurriculumDbBean> result = mDbCurriculumManager
                    .queryByCur_name(data.getLdetName());
            // If the query returns several records, only the first is used and marked as coming
            // from the database.
            if (!result.isEmpty()) {
                Debug.info("数据库中找到该视频：" + result.get(0).getCur_name());
                result.get(0).setFromDb(true);
                currList.add(result.get(0));
            } else {
                CurriculumDbBean tempbean = new CurriculumDbBean(parent_name,
                        data.getLdetName(), data.getLdetUrl(), 0, Integer.valueOf(data.getLdetId()));
                tempbean.setFromDb(false);
                currList.add(tempbean);
            }
        }
        Debug.info("列表数据为：" + currList.toString());
        mAdapter = new ActDownloadCenterAdapter(mDbCurriculumManager, currList,
                this, R.layout.item_download_center_layout);
        act_order_confirm.setAdapter(mAdapter);
        // The count always starts at zero selected, whatever the saved rows hold.
        upDateSelectedCount(0, mAdapter.getData().size());
    }


    @OnClick({R.id.act_download_center_download_btn, R.id.act_download_center_connet})
    @Override
    protected void OnViewClicked(View v) {
        // Only the download button does anything here. A click on act_download_center_connet
        // reaches this method but falls through to default.
        switch (v.getId()) {
            case R.id.act_download_center_download_btn:
                // With no network the download is refused. On mobile data the user must confirm
                // first. On any other network type it starts at once.
                if (Myapplication.getInstance().getNetType() == TempNetType.NET_DISABLED) {
                    showToast("网络异常，请检查网络！");
                } else if (Myapplication.getInstance().getNetType() == TempNetType.NET_MOBILE) {
                    showConfirmationDialog(ActDownloadCenter.this, false, "下载提示",
                            "你当前使用的是移动数据网络，是否继续下载！", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startDownload();
                                }
                            }, null);
                } else {
                    startDownload();
                }
                break;
            default:
                break;
        }
    }

    private void startDownload() {
        // The label doubles as the state. The text 下载 means idle and starts downloads, and any
        // other text stops all downloads and resets the label.
        if (act_download_center_download_text.getText().toString().equals("下载")) {
            mAdapter.startDownload();
            act_download_center_download_text.setText("暂停");
        } else {
            stopAll();
            act_download_center_download_text.setText("下载");
        }
    }

    /**
     * This builds a full-screen popup from the order menu layout and shows it below mPopRoot. The
     * background drawable together with outside-touchable lets a touch outside the popup close it.
     */
    private void initPopFloor() {
        View view = getLayoutInflater().inflate(R.layout.menu_drop_all_order_layout, null);
        ListView menuListView = (ListView) view.findViewById(R.id.menu_all_order_lv);
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);
    }

    @Override
    protected void onStop() {
        // Downloads are stopped whenever the screen is no longer visible. The label is reset to
        // "下载" so it matches the stopped state after returning.
        stopAll();
        act_download_center_download_text.setText("下载");
        super.onStop();
    }

    public void stopAll() {
        // This is a static call on the Polyv manager, so it stops every download that manager
        // holds, not only this series.
        PolyvDownloaderManager.stopAll();
    }


    @Override
    protected void onDestroy() {
        // The null check matters because the manager is only created in bindValues.
        if (mDbCurriculumManager != null) {
            mDbCurriculumManager.destroy();
        }
        super.onDestroy();
    }
}
