/*
 * Shows a paged list of the member's classroom lectures with pull-to-refresh and load-more, and
 * opens ActCurriculum for a tapped row. bindValues hides the action-bar menu and a LinearLayout
 * and requests page 1 as INIT_DATA. It then installs a PullableViewHelper whose refresh and
 * load-more callbacks call queryMemberLecture with the page the helper asks for.
 * queryMemberLecture sends the credentials stored in SFLoginConfig to
 * TempAction.queryMemberLecture; on a flag of 1 it either builds a new adapter or hands the rows
 * to the helper to merge. The adapter field is shared by the response handler and the item-click
 * listener.
 */
package com.velvitor.app.medgretraining.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableListView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.ActMyClassroonListAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.polyv.PlayMode;
import com.velvitor.app.medgretraining.module.polyv.PlayType;
import com.velvitor.app.medgretraining.responses.PespActClassroonList;

/**
 * 我的课堂
 */
public class ActClassroonList extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.act_mytiku_practice_kaos)
    LinearLayout act_mytiku_practice_kaos;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;
    @Bind(R.id.body_RefreshLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    /**
     * Replaced on every INIT_DATA success and on the first success of any kind; later pages are
     * merged into it through mPullViewHelper.handleData.
     */
    ActMyClassroonListAdapter myClassroonListAdapter;

    private PullableViewHelper mPullViewHelper;
    private PullableListView mPullableListView;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_offline_classroom_list);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        top_bar_right_tv.setVisibility(View.GONE);
        body_register_top_name.setText("我的课堂");
        act_mytiku_practice_kaos.setVisibility(View.GONE);

        // Assigned before the first request is sent, because the response handler sets the adapter
        // on this list view.
        mPullableListView = ((PullableListView) mPullToRefreshLayout.getPullableView());

        // 查询我的课堂列表第一页
        queryMemberLecture(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(),
                SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), 1);

        // The helper turns pulls on mPullToRefreshLayout into onHelperRefresh and onHelperLoadMore
        // calls, passing the pull state and the page number it tracks. queryMemberLecture later
        // reports rows or failures back to it.
        mPullViewHelper = new PullableViewHelper(this, mPullToRefreshLayout);
        mPullViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            /**
             * 加载时执行
             * @param statu 拉动状态
             * @param nextPage 正在请求的页面
             * @param PageSize 当前条目总长(无作用)
             * @param TotalPage 最多的页数(无作用)
             */
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu statu, int nextPage, int PageSize, int TotalPage) {
                // 访问网络
                Debug.error("onHelperLoadMore" + nextPage);
                // The statu value from the helper is passed through unchanged, so the response
                // handler can tell a load-more from a refresh.
                queryMemberLecture(statu, SFLoginConfig.sf_getMuseId(),
                        SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), nextPage);
            }

            /**
             * 拉动时执行
             * @param statu 拉动状态
             * @param refreshPage 正在请求的页面
             * @param PageSize 当前条目总长(无作用)
             * @param TotalPage 最多的页数(无作用)
             */
            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu statu, int refreshPage, int PageSize, int TotalPage) {
                // 访问网络
                Debug.error("onHelperRefresh" + refreshPage);
                queryMemberLecture(statu, SFLoginConfig.sf_getMuseId(),
                        SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), refreshPage);
            }
        });

        mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes the adapter's current data list directly. A tap on row 3 opens
                // the lecture with the LmaiId of getData().get(3), in portrait mode with the vid
                // play type, an empty string and false.
                ActCurriculum.intentTo(ActClassroonList.this, myClassroonListAdapter.getData().get(position).getLmaiId(), PlayMode.portrait, PlayType.vid,"",false);
            }
        });
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * page is sent as a decimal string, so 2 becomes "2". status only decides how the rows are
     * applied and which failure notice the helper gets.
     */
    private void queryMemberLecture(final PullableViewHelper.PullSatu status,
                                    String museId, String musePwd, String museOnlineTag, int page) {
        // The dialog shown here is dismissed in onCompleted or onError.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMemberLecture(museId, musePwd, museOnlineTag, page + ""),
                new RemoteApiFactory.OnCallBack<PespActClassroonList>() {
                    @Override
                    public void onSucceed(PespActClassroonList data) {
                        Debug.error(data.toString() + "");
                        if (data.getFlag() == 1) {
                            // INIT_DATA always replaces the adapter with one holding just this
                            // page. A REFRESH or LOADMORE that arrives while no adapter exists
                            // also lands here, so rows are never merged into a null adapter.
                            if (myClassroonListAdapter == null || status == PullableViewHelper.PullSatu.INIT_DATA){
                                myClassroonListAdapter = new ActMyClassroonListAdapter(data.getResult().getRows(), ActClassroonList.this,
                                        R.layout.item_act_classroon_list_layout);
                                mPullableListView.setAdapter(myClassroonListAdapter);
                            }else
                                mPullViewHelper.handleData(status, data.getResult().getRows(),mPullableListView ,myClassroonListAdapter);
                        } else {
                            // A flag other than 1 shows the server's message and reports the
                            // failure to the helper. REFRESH and INIT_DATA both get
                            // noticeRefreshFailed, LOADMORE gets noticeLoadMoreFailed, and any
                            // other state gets no notice.
                            showToast(data.getMsg());
                            switch (status) {
                                case REFRESH:
                                case INIT_DATA:
                                    mPullViewHelper.noticeRefreshFailed();
                                    break;
                                case LOADMORE:
                                    mPullViewHelper.noticeLoadMoreFailed();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error maps states to failure notices the same way a non-1 flag does,
                        // but shows no toast. The dialog is dismissed here as well as in
                        // onCompleted.
                        switch (status) {
                            case REFRESH:
                            case INIT_DATA:
                                mPullViewHelper.noticeRefreshFailed();
                                break;
                            case LOADMORE:
                                mPullViewHelper.noticeLoadMoreFailed();
                            default:
                                break;
                        }
                        dismissProgressDialog();
                    }
                });
    }

}
