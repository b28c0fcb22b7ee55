/*
 * Shows a paged, pull-to-refresh list of papers for a category passed in the launching Intent, and
 * opens the tapped paper in a practice screen. bindValues reads the title and two ids from the
 * Intent, stores the ids in fields and requests page 1. The helper's refresh and load-more
 * callbacks reuse those fields with the page number they supply. Every request goes through
 * queryAppPaperMain, which either builds a fresh adapter or hands the rows to the helper to merge.
 * Item taps require a logged-in user and are dispatched by the item's type id.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableListView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.ActDaTi;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.ActDaTiExercise1;
import com.velvitor.app.medgretraining.adapters.ActTaipeiTikuAdapter1;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespQueryAppPaperMain;

public class ActTaipeiNewTiKuList extends TempActivity {

    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.act_taipei_exercise_pullableLayout)
    PullToRefreshLayout act_taipei_pullableLayout;
    /**
     * Drives paging for act_taipei_pullableLayout and reports refresh and load-more requests
     * through the listener set in setListeners.
     */
    private PullableViewHelper mExerciseHelper;
    private PullableListView mListView;
    private ActTaipeiTikuAdapter1 mAdapter;
    private TempShareVSCustomHelper shareHelper;

    /**
     * Empty until bindValues copies the Intent extras in; getStringExtra returns null for a
     * missing extra, so these may hold null afterwards.
     */
    private String pcateLibId = "";
    private String parentId = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_taipei_tiku_second_layout);
    }

    @Override
    protected void findViews() {
        // Dereferences act_taipei_pullableLayout, so that field must already be bound; both the
        // helper and mListView are taken from it.
        mExerciseHelper = new PullableViewHelper(this, act_taipei_pullableLayout);
        mListView = (PullableListView) act_taipei_pullableLayout.getPullableView();
    }

    @Override
    protected void setListeners() {
        mExerciseHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu pullSatu, int nextPage, int pageSize, int totalPages) {

                // Reads pcateLibId and parentId when the callback runs, so paging uses whatever
                // bindValues stored, not values captured when the listener was created.
                queryAppPaperMain(pullSatu, pcateLibId, parentId, nextPage);

            }

            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu pullSatu, int refreshPage, int pageSize, int totalPages) {

                queryAppPaperMain(pullSatu, pcateLibId, parentId, refreshPage);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A logged-out user gets a dialog whose button opens ActLogin, and the tapped item
                // is not opened.
                if (!SFLoginConfig.sf_getLoginState()) {
                    showLoginDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(ActTaipeiNewTiKuList.this, ActLogin.class));
                        }
                    });
                } else {
                    PespQueryAppPaperMain.ResultEntity.RowsEntity chlicItem = (PespQueryAppPaperMain.ResultEntity.RowsEntity) mListView.getItemAtPosition(position);
                    // Type "1" passes the id and type as strings. Type "2" parses both with
                    // Integer.valueOf, which throws NumberFormatException on non-numeric text. Any
                    // other type id does nothing.
                    switch (chlicItem.getPmaiTypeId()) {
                        case "1":
                            ActDaTiExercise1.startActivityIntent(ActTaipeiNewTiKuList.this, chlicItem.getPmaiId(), chlicItem.getPmaiTypeId(), chlicItem.getPmaiName());
                            break;
                        case "2":
                            ActDaTi.startActivityIntent(ActTaipeiNewTiKuList.this, Integer.valueOf(chlicItem.getPmaiId()), Integer.valueOf(chlicItem.getPmaiTypeId()), chlicItem.getPmaiName());
                            break;
                    }
                }
            }
        });

    }

    @Override
    protected void bindValues() {
        String name = getIntent().getStringExtra("titlename");
        pcateLibId = getIntent().getStringExtra("pcateLibId");
        parentId = getIntent().getStringExtra("parentId");
        // The first load uses INIT_DATA and page 1, which makes queryAppPaperMain build a new
        // adapter instead of merging rows.
        queryAppPaperMain(PullableViewHelper.PullSatu.INIT_DATA, pcateLibId, parentId, 1);
        body_register_top_name.setText(name);
    }

    @Override
    protected void OnViewClicked(View v) {

    }


    /**
     * Callers pass pcateLibId as pmaiId and parentId as pmaiCategoryId, whatever the parameter
     * names suggest. The page is sent as a string. The user id is sent only when the user is
     * logged in, otherwise an empty string is sent.
     */
    private void queryAppPaperMain(final PullableViewHelper.PullSatu status,
                                   final String pmaiId,
                                   final String pmaiCategoryId,
                                   final int page) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class).queryAppPaperMain1(
                        pmaiId, pmaiCategoryId, page + "", SFLoginConfig.sf_getLoginState() ? SFLoginConfig.sf_getMuseId() : ""),
                new RemoteApiFactory.OnCallBack<PespQueryAppPaperMain>() {
                    @Override
                    public void onSucceed(PespQueryAppPaperMain data) {
                        if (data.getFlag() == 1) {
                            // A new adapter replaces the list when none exists yet or on
                            // INIT_DATA. Refresh and load-more results go to handleData, which
                            // receives the status together with the rows, the list and the
                            // existing adapter.
                            if (mAdapter == null || status == PullableViewHelper.PullSatu.INIT_DATA) {
                                mAdapter = new ActTaipeiTikuAdapter1(data.getResult().getRows(), getTempContext(), R.layout.item_act_taipei_tiku_layout, false);
                                mListView.setAdapter(mAdapter);
                            } else {
                                mExerciseHelper.handleData(status, data.getResult().getRows(), mListView, mAdapter);
                            }
                        } else {
                            // Any flag other than 1 counts as a failed load: the helper is told
                            // about the failure for this status, and the server's message is
                            // shown.
                            mExerciseHelper.handleDataFailed(status);
                            showToast(data.getMsg());
                        }

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mExerciseHelper.handleDataFailed(status);
                        showConnectedFaildToast();
                        dismissProgressDialog();
                    }
                });
    }


    /**
     * Launches a category list; the three extra keys are exactly the ones bindValues reads.
     */
    public static void startActivityIntent(Context context, String titleName, String pcateLibId, String parentId) {
        Intent startIntent = new Intent(context, ActTaipeiNewTiKuList.class);
        startIntent.putExtra("titlename", titleName);
        startIntent.putExtra("pcateLibId", pcateLibId);
        startIntent.putExtra("parentId", parentId);
        context.startActivity(startIntent);
    }

    public static void startActivityIntent(Context context, String searchKey) {
        Intent startIntent = new Intent(context, ActTaipeiNewTiKuList.class);
        startIntent.putExtra("search", searchKey);
        startIntent.putExtra("isStartFromSearch", true);
        context.startActivity(startIntent);
    }


}
