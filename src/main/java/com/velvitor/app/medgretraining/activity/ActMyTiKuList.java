/*
 * Shows the question bank for the account held in SFLoginConfig as two paged, pull-to-refresh
 * lists: exercise sets (showType 1) and exam papers (showType 2). The user switches between them
 * with two tab rows. Each list has its own PullToRefreshLayout, PullableViewHelper and adapter.
 * The helper's refresh and load-more callbacks call a matching query method that fetches one page
 * from TempAction. Successful responses go back through the helper into the list, and failures
 * tell the helper to end its refresh or load-more state. Tapping a row opens ActDaTiKaExam with
 * that row's pmaiId and paper id.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableListView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.comDaTiKa.ActDaTiKaExam;
import com.velvitor.app.medgretraining.adapters.ActLianxiTaipeiTikuAdapter;
import com.velvitor.app.medgretraining.adapters.ActTaipeiTikuAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespLianxitiTiKuListChild;
import com.velvitor.app.medgretraining.responses.RespTiKuListChild;
import com.velvitor.app.medgretraining.responses.RespTikuRow;

public class ActMyTiKuList extends TempActivity {
    // 1 = practice question list, 2 = real exam paper list
    private int showType = 0;
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;

    /**
     * Applies a tab state. 1 shows the exercise list and highlights the act_my_practice pair; 2
     * shows the paper list and highlights the act_my_practice_1 pair. The selected tab uses the
     * 0b981e color resource, and the other gets 535353 text on a dadada background. Any other
     * value leaves the views unchanged.
     */
    private void updateShowIndex(int showType) {
        switch (showType) {
            case 1:
                // INVISIBLE rather than GONE keeps the hidden list measured and laid out; it is
                // only not drawn.
                mPullToRefreshLayout.setVisibility(View.INVISIBLE);
                act_taipei_exercise_pullableLayout.setVisibility(View.VISIBLE);
                act_my_practice_text_1.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                act_my_practice_1.setBackgroundResource(R.color.act_curriculum_dadada);
                act_my_practice_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                act_my_practice.setBackgroundResource(R.color.act_curriculum_0b981e);
                break;
            case 2:
                mPullToRefreshLayout.setVisibility(View.VISIBLE);
                act_taipei_exercise_pullableLayout.setVisibility(View.INVISIBLE);
                act_my_practice_text_1.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                act_my_practice_1.setBackgroundResource(R.color.act_curriculum_0b981e);
                act_my_practice_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                act_my_practice.setBackgroundResource(R.color.act_curriculum_dadada);
                break;
        }
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Calls the Activity overload that takes a layout id, not this Bundle overload, so it does
        // not recurse.
        setContentView(R.layout.act_offline_classroom_list);
    }

    @Bind(R.id.body_RefreshLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    @Bind(R.id.act_my_practice_text)
    TextView act_my_practice_text;
    @Bind(R.id.act_my_practice)
    TextView act_my_practice;
    @Bind(R.id.act_my_practice_text_1)
    TextView act_my_practice_text_1;
    @Bind(R.id.act_my_practice_1)
    TextView act_my_practice_1;
    @Bind(R.id.act_taipei_exercise_pullableLayout)
    PullToRefreshLayout act_taipei_exercise_pullableLayout;

    private PullableListView mPullableListView;
    private PullableListView mPullableExerciseListView;


    @Override
    protected void findViews() {
        // Needs the @Bind fields already populated; getPullableView returns the list inside each
        // refresh layout, cast so rows can be read back by position.
        mPullableListView = (PullableListView) mPullToRefreshLayout.getPullableView();
        mPullableExerciseListView = (PullableListView) act_taipei_exercise_pullableLayout.getPullableView();

    }

    @Override
    protected void setListeners() {
        mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on the paper list's items being RespTikuRow; any other item type throws
                // ClassCastException here.
                RespTikuRow respZhuanTiRow = (RespTikuRow) mPullableListView.getItemAtPosition(position);
                Intent intent = new Intent(ActMyTiKuList.this, ActDaTiKaExam.class);
                // Carries a different type string than the exercise handler below, alongside the
                // same pmaiId and paperId keys.
                intent.putExtra("type", "题库_真题");
                intent.putExtra("pmaiId", Integer.valueOf(respZhuanTiRow.getPmaiId()));
                // paperId is taken from getMpapId; Integer.valueOf converts each id before it goes
                // into the intent.
                intent.putExtra("paperId", Integer.valueOf(respZhuanTiRow.getMpapId()));

                ActMyTiKuList.this.startActivity(intent);
            }
        });
        mPullableExerciseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mPullableExerciseListView.getItemAtPosition(position);
                // Same pattern for the exercise list, whose items must be
                // RespLianxitiTiKuListChild row entities.
                RespLianxitiTiKuListChild.ResultEntity.RowsEntity exerciseRow = (RespLianxitiTiKuListChild.ResultEntity.RowsEntity) mPullableExerciseListView.getItemAtPosition(position);
                Intent intent = new Intent(ActMyTiKuList.this, ActDaTiKaExam.class);
                intent.putExtra("type", "题库_练习题");
                intent.putExtra("pmaiId", Integer.valueOf(exerciseRow.getPmaiId()));
                intent.putExtra("paperId", Integer.valueOf(exerciseRow.getMpapId()));
                ActMyTiKuList.this.startActivity(intent);
            }
        });
    }



    @Override
    protected void bindValues() {
        // The screen opens on the paper tab, so only the paper list is loaded here; the exercise
        // list is first fetched when its tab is tapped.
        showType = 2;
        updateShowIndex(showType);
        top_bar_right_tv.setVisibility(View.GONE);
        body_register_top_name.setText("我的题库");
        // Each helper drives one refresh layout; its callbacks pass the page to fetch and the
        // current showType as the list type.
        mPullViewHelper = new PullableViewHelper(this, mPullToRefreshLayout);
        mPullViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu statu, int nextPage, int pageSize, int totalPageSize) {
                Debug.error("真题加载更多" + nextPage);
                // typeId is built from showType at call time, e.g. "2" while the paper tab is
                // shown.
                queryAppPaperMainByMuseId2(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), nextPage, "" + showType);
            }

            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu statu, int refreshPageNum, int pageSize, int totalPageSize) {
                Debug.error("真题刷新" + refreshPageNum);
                queryAppPaperMainByMuseId2(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), refreshPageNum, "" + showType);
            }
        });
        mPullViewHelper_exercise = new PullableViewHelper(this, act_taipei_exercise_pullableLayout);
        mPullViewHelper_exercise.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu statu, int nextPage, int pageSize, int totalPageSize) {
                Debug.info("练习题加载更多");
                queryAppPaperMainByMuseId1(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), nextPage, "" + showType);
            }

            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu statu, int refreshPageNum, int pageSize, int totalPageSize) {
                Debug.info("练习题刷新");
                queryAppPaperMainByMuseId1(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), refreshPageNum, "" + showType);
            }
        });
        // INIT_DATA with page 1 makes queryAppPaperMainByMuseId2 build a fresh adapter for the
        // first page.
        queryAppPaperMainByMuseId2(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), 1, "" + showType);
    }

    @Override
    @OnClick({R.id.act_my_practice_relative_1, R.id.act_my_practice_relative})
    protected void OnViewClicked(View view) {
        // Ids are matched against the two rows bound in the ViewBinder; any other id falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.act_my_practice_relative_1:
                showType = 2;
                updateShowIndex(showType);
                // Each tab tap reloads page 1 with INIT_DATA, which replaces the adapter, so the
                // list restarts from its first page.
                queryAppPaperMainByMuseId2(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), 1, "" + showType);
                break;
            case R.id.act_my_practice_relative:
                showType = 1;
                updateShowIndex(showType);
                queryAppPaperMainByMuseId1(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), 1, "" + showType);
                break;
        }
    }

    /**
     * Adapters are created on the first successful response and recreated on each INIT_DATA
     * response; refresh and load-more reuse them.
     */
    private PullableViewHelper mPullViewHelper;
    private PullableViewHelper mPullViewHelper_exercise;
    private ActTaipeiTikuAdapter mAdapter;
    private ActLianxiTaipeiTikuAdapter mActTaiperiAdapter;

    /**
     * Fetches one page of exam papers for the given account and list type and feeds it to
     * mPullViewHelper. statu says whether this is a first load, refresh or load-more, and decides
     * which failure notice the helper gets.
     */
    private void queryAppPaperMainByMuseId2(final PullableViewHelper.PullSatu statu, String museId, String musePwd, String museOnlineTag, final int page, final String typeId) {
        // The dialog opened here is closed in onCompleted or onError.
        showProgressDialog(false);
        // The page goes over as a string; for example, page 3 is sent as "3".
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryAppPaperMainByMuseId(museId,musePwd,museOnlineTag,""+page,typeId), new RemoteApiFactory.OnCallBack<RespTiKuListChild>() {
            @Override
            public void onSucceed(RespTiKuListChild respTiKuListChild) {
                // Only a request made with typeId "2" updates this list; any other response is
                // ignored apart from closing the dialog.
                if (typeId.equals("2")) {
                    if (respTiKuListChild.getFlag()== 1) {
                        // A null adapter or an INIT_DATA request gets a new adapter holding just
                        // these rows; REFRESH and LOADMORE reuse the existing one and pass the
                        // rows to handleData.
                        if (mAdapter == null || statu == PullableViewHelper.PullSatu.INIT_DATA) {
                            mAdapter = new ActTaipeiTikuAdapter(respTiKuListChild.getResult().getRows(), ActMyTiKuList.this, R.layout.item_act_taipei_tiku_layout, false);
                        }
                        mPullViewHelper.handleData(statu, respTiKuListChild.getResult().getRows(), mPullableListView, mAdapter);
                    } else {
                        // A flag other than 1 counts as a failed request: its message is shown and
                        // the helper is told the pending pull failed.
                        showToast(respTiKuListChild.getMsg());
                        // INIT_DATA and REFRESH share the refresh-failed notice; a LOADMORE
                        // failure gets its own.
                        switch (statu) {
                            case INIT_DATA:
                            case REFRESH:
                                mPullViewHelper.noticeRefreshFailed();
                                break;
                            case LOADMORE:
                                mPullViewHelper.noticeLoadMoreFailed();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error ends the pending pull the same way as a non-1 flag, but without a
                // toast.
                switch (statu) {
                    case INIT_DATA:
                    case REFRESH:
                        mPullViewHelper.noticeRefreshFailed();
                        break;
                    case LOADMORE:
                        mPullViewHelper.noticeLoadMoreFailed();
                        break;
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Counterpart of queryAppPaperMainByMuseId2 for the exercise list. It calls
     * TempAction.queryAppPaperMainByMuseId1, expects RespLianxitiTiKuListChild and accepts only
     * typeId "1". It reports through mPullViewHelper_exercise into mPullableExerciseListView.
     */
    private void queryAppPaperMainByMuseId1(final PullableViewHelper.PullSatu statu, String museId, String musePwd, String museOnlineTag, final int page, final String typeId) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryAppPaperMainByMuseId1(museId,musePwd,museOnlineTag,""+page,typeId), new RemoteApiFactory.OnCallBack<RespLianxitiTiKuListChild>() {
            @Override
            public void onSucceed(RespLianxitiTiKuListChild respTiKuListChild) {
                if (typeId.equals("1")) {
                    if (respTiKuListChild.getFlag()== 1) {
                        // Same rule as the paper list: INIT_DATA, or no adapter yet, builds
                        // mActTaiperiAdapter from these rows.
                        if (mActTaiperiAdapter == null || statu == PullableViewHelper.PullSatu.INIT_DATA) {
                            mActTaiperiAdapter = new ActLianxiTaipeiTikuAdapter(respTiKuListChild.getResult().getRows(), ActMyTiKuList.this, R.layout.item_act_taipei_tiku_layout, false);
                        }
                        mPullViewHelper_exercise.handleData(statu, respTiKuListChild.getResult().getRows(), mPullableExerciseListView, mActTaiperiAdapter);
                    } else {
                        showToast(respTiKuListChild.getMsg());
                        switch (statu) {
                            case INIT_DATA:
                            case REFRESH:
                                mPullViewHelper_exercise.noticeRefreshFailed();
                                break;
                            case LOADMORE:
                                mPullViewHelper_exercise.noticeLoadMoreFailed();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Failures are reported only to the exercise helper, leaving the paper list's
                // state untouched.
                switch (statu) {
                    case INIT_DATA:
                    case REFRESH:
                        mPullViewHelper_exercise.noticeRefreshFailed();
                        break;
                    case LOADMORE:
                        mPullViewHelper_exercise.noticeLoadMoreFailed();
                        break;
                }
                dismissProgressDialog();
            }
        });
    }

}
