/*
 * Shows the courses saved in the local database whose download has reached 100 percent, and lets
 * the user play one or delete the selected ones. The setup hooks depend on each other: bindValues
 * loads and filters the rows into an adapter. findViews takes the list out of the bound refresh
 * layout, and setListeners then uses that list. Tapping a row asks for confirmation and then opens
 * the video player in portrait mode with the row's vid. The delete frame removes the adapter's
 * selected rows and resets the count label.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableListView;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.ActLixianCurriculumAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.db.CurriculumDbBean;
import com.velvitor.app.medgretraining.module.db.DbCurriculumManager;
import com.velvitor.app.medgretraining.module.polyv.PlayMode;
import com.velvitor.app.medgretraining.module.polyv.PlayType;
import com.velvitor.app.medgretraining.module.polyv.PolyvVideoActivity;

import java.util.Iterator;
import java.util.List;

public class ActOfflineClassroonList extends TempActivity {

    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.body_RefreshLayout)
    PullToRefreshLayout act_taipei_exercise_pullableLayout;
    /**
     * This is the list held inside the refresh layout. It is null until findViews runs, so
     * setListeners and bindValues must come after findViews.
     */
    private PullableListView listView;
    private DbCurriculumManager mDbCurriculumManager;
    private ActLixianCurriculumAdapter mAdapter;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;
    @Bind(R.id.act_offLine_curriculum_delete_count)
    TextView act_offLine_curriculum_delete_count;
    @Bind(R.id.act_offLine_curriculum_frame)
    LinearLayout act_offLine_curriculum_frame;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_offline_class_layout);
    }

    @Override
    protected void findViews() {
        listView = (PullableListView) act_taipei_exercise_pullableLayout.getPullableView();
    }

    @Override
    protected void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Debug.info("ActOfflineClassroonList", "item click");
                // The row object comes back from the list itself, so it is whatever the adapter
                // supplies for that position, cast to a database bean.
                final CurriculumDbBean bean = (CurriculumDbBean) listView.getItemAtPosition(position);
                // The dialog has an empty title and the message "Play this video?". The negative
                // action is null, so declining only closes the dialog.
                showConfirmationDialog(ActOfflineClassroonList.this, false, "", "是否播放该视频？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This plays the video straight from the bean's vid, without the server
                        // call that seeVideo makes first.
                        PolyvVideoActivity.intentTo(ActOfflineClassroonList.this, PlayMode.portrait, PlayType.vid, bean.getVid(), false);
                    }
                }, null);
            }
        });
    }

    /**
     * Logs a lecture order on the server with the stored member id, password and online key. The
     * video plays only when the reply's flag is 1.
     */
    private void seeVideo(String lecturedetailId, final String vid) {
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).memberLectureOrderLog(SFLoginConfig.sf_getMuseId(),
                SFLoginConfig.sf_getPwd(),
                SFLoginConfig.sf_getOnLineKey(),
                lecturedetailId), new RemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    PolyvVideoActivity.intentTo(ActOfflineClassroonList.this, PlayMode.portrait, PlayType.vid, vid, false);
                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport or parse failure shows the generic connection toast. The server
                // message is not available on this path.
                showConnectedFaildToast();
            }
        });
    }

    @Override
    protected void bindValues() {
        top_bar_right_tv.setVisibility(View.GONE);
        body_register_top_name.setText("我的离线课程");
        mDbCurriculumManager = new DbCurriculumManager(this);
        // The list is edited in place below, so queryAllData must return a modifiable list.
        List<CurriculumDbBean> list = mDbCurriculumManager.queryAllData();
        //只保留已下载完成(100%)的课程
        Iterator<CurriculumDbBean> iterator = list.iterator();
        // An explicit iterator is used because removing through it avoids the
        // ConcurrentModificationException that list.remove inside a for-each would throw.
        while (iterator.hasNext()) {
            CurriculumDbBean bean = iterator.next();
            // For example, a row at 99 is removed and a row at 100 is kept.
            if (bean.getPercent() < 100) {
                iterator.remove();
            }
        }
        Debug.info("离线课程list" + list.toString());
        // The adapter receives the filtered list, the count label and the database manager. Partly
        // downloaded rows never reach it.
        mAdapter = new ActLixianCurriculumAdapter(act_offLine_curriculum_delete_count, mDbCurriculumManager, list, this, R.layout.item_download_center_layout);
        listView.setAdapter(mAdapter);
    }

    @Override
    @OnClick({R.id.act_offLine_curriculum_frame})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_offLine_curriculum_frame:
                // The total is read after deleteSelectedData returns, so it reflects the adapter's
                // list at that point.
                mAdapter.deleteSelectedData();
                // The selected count is reset to 0. With 3 rows left, the label reads " (0/3)".
                upDateDeleteInfo(0, mAdapter.getData().size());
                break;
        }
    }

    //更新删除信息
    private void upDateDeleteInfo(int size, int total) {
        // The text starts with a space and has the form " (selected/total)", for example " (2/5)".
        act_offLine_curriculum_delete_count.setText(" (" + size + "/" + total + ")");
    }
}
