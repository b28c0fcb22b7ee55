/*
 * Shows the video categories under the id and title passed in the launching intent, split across
 * four tabs. On start it requests the categories once, sorts every returned top-level category
 * into one of four lists by a keyword in its name, and shows the first list. Tapping a tab
 * highlights it, points the current list and category id at that tab's data, and builds a new
 * MyMonenyAdapter around them. The tab lists, their ids and the current selection are fields
 * filled by the network callback and read by the click handler.
 */
package com.velvitor.app.medgretraining.activity.views;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.google.gson.Gson;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.MyMonenyAdapter;
import com.velvitor.app.medgretraining.responses.RespFragHomeFen;
import com.velvitor.app.medgretraining.responses.RespFragNewTiKuList;
import com.velvitor.app.medgretraining.responses.RespViewHomeFen;

import helper.AssetsHelper;

import java.util.ArrayList;
import java.util.List;

public class ActVdieo extends TempActivity {

    @Bind(R.id.actionBar_title)
    TextView actionBar_title;
    @Bind(R.id.expandableListView)
    RecyclerView mRecyclerView;
    @Bind(R.id.fragment_xizong_ly)
    LinearLayout fragment_xizong_ly;
    @Bind(R.id.fragment_xizong_zhiyi)
    LinearLayout fragment_xizong_zhiyi;
    @Bind(R.id.fragment_xizong_yingyu)
    LinearLayout fragment_xizong_yingyu;
    @Bind(R.id.fragment_xizong_zhengzhi)
    LinearLayout fragment_xizong_zhengzhi;
    /**
     * Replaced by a new adapter after the load and on every tab switch; no adapter is reused
     * across tabs.
     */
    private MyMonenyAdapter mRecyclerAdapter = null;
    /**
     * Refers to one of the four tab lists below rather than a copy, so later changes to that tab's
     * list show through it.
     */
    private List<RespViewHomeFen.ResultEntity.LcatNextListEntity> mListData = new ArrayList<>();
    private List<String> group;
    private List<List<String>> child;
    /**
     * Tab lists filled only by queryLectureCategory and never cleared; each call appends to them.
     */
    private List<RespViewHomeFen.ResultEntity.LcatNextListEntity> mManfeiListData = new ArrayList<>();
    private List<RespViewHomeFen.ResultEntity.LcatNextListEntity> mQianghuaListData = new ArrayList<>();
    private List<RespViewHomeFen.ResultEntity.LcatNextListEntity> mChongcihuaListData = new ArrayList<>();
    private List<RespViewHomeFen.ResultEntity.LcatNextListEntity> mYatiListData = new ArrayList<>();
    /**
     * Category ids for the four tabs, kept as strings; each stays "" until a category whose name
     * holds that tab's keyword arrives.
     */
    private String mafeiid = "";
    private String qianghuaid = "";
    private String chongciid = "";
    private String yajieid = "";
    /**
     * Category id of the selected tab, passed to the adapter together with videoListID.
     */
    private String id = "";
    /**
     * Category id from the intent; it is both the query argument and the first id every adapter
     * receives.
     */
    private String videoListID;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_actvdieo);
    }

    @Override
    protected void findViews() {
        // getStringExtra returns null for a missing extra, and a null VIDEO_LIST_ID is then sent
        // as the query argument.
        actionBar_title.setText(getIntent().getStringExtra("VIDEO_LIST_TITLE"));
        videoListID = getIntent().getStringExtra("VIDEO_LIST_ID");
        // The first tab starts highlighted to match the list the load shows first; background 0
        // removes the highlight from the other three.
        fragment_xizong_ly.setBackgroundResource(R.mipmap.tkxzchang);
        fragment_xizong_zhiyi.setBackgroundResource(0);
        fragment_xizong_yingyu.setBackgroundResource(0);
        fragment_xizong_zhengzhi.setBackgroundResource(0);
        // The layout manager is set before the load callback attaches an adapter, since a
        // RecyclerView without one lays out no items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // Runs last, after the views are bound and set up, because its callback writes into
        // mRecyclerView.
        queryLectureCategory(videoListID);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @OnClick({R.id.fragment_xizong_ly, R.id.fragment_xizong_zhiyi, R.id.fragment_xizong_yingyu, R.id.fragment_xizong_zhengzhi,})
    @Override
    protected void OnViewClicked(View v) {
        // Each case highlights its own tab, clears the other three, then points mListData and id
        // at that tab's list and category id.
        switch (v.getId()) {
            case R.id.fragment_xizong_ly:
                fragment_xizong_ly.setBackgroundResource(R.mipmap.tkxzchang);
                fragment_xizong_zhiyi.setBackgroundResource(0);
                fragment_xizong_yingyu.setBackgroundResource(0);
                fragment_xizong_zhengzhi.setBackgroundResource(0);
                // Before the load finishes this list is still empty and mafeiid is still "", so
                // the new adapter starts with no items.
                mListData = mManfeiListData;
                id = mafeiid;
                // A new adapter is built on each switch and refear gets the same two ids as the
                // constructor; the item click listener set during the load is not added to it.
                mRecyclerAdapter = new MyMonenyAdapter(this, mListData, videoListID, id);
                mRecyclerView.setAdapter(mRecyclerAdapter);
                mRecyclerAdapter.refear(videoListID, id);
                break;
            case R.id.fragment_xizong_zhiyi:
                fragment_xizong_ly.setBackgroundResource(0);
                fragment_xizong_zhiyi.setBackgroundResource(R.mipmap.tkxzchang);
                fragment_xizong_yingyu.setBackgroundResource(0);
                fragment_xizong_zhengzhi.setBackgroundResource(0);
                mListData = mQianghuaListData;
                id = qianghuaid;
                mRecyclerAdapter = new MyMonenyAdapter(this, mListData, videoListID, id);
                mRecyclerView.setAdapter(mRecyclerAdapter);
                mRecyclerAdapter.refear(videoListID, id);
                break;
            case R.id.fragment_xizong_yingyu:
                fragment_xizong_ly.setBackgroundResource(0);
                fragment_xizong_zhiyi.setBackgroundResource(0);
                fragment_xizong_yingyu.setBackgroundResource(R.mipmap.tkxzchang);
                fragment_xizong_zhengzhi.setBackgroundResource(0);
                mListData = mChongcihuaListData;
                id = chongciid;
                mRecyclerAdapter = new MyMonenyAdapter(this, mListData, videoListID, id);
                mRecyclerView.setAdapter(mRecyclerAdapter);
                mRecyclerAdapter.refear(videoListID, id);
                break;
            case R.id.fragment_xizong_zhengzhi:
                fragment_xizong_ly.setBackgroundResource(0);
                fragment_xizong_zhiyi.setBackgroundResource(0);
                fragment_xizong_yingyu.setBackgroundResource(0);
                fragment_xizong_zhengzhi.setBackgroundResource(R.mipmap.tkxzchang);
                mListData = mYatiListData;
                id = yajieid;
                mRecyclerAdapter = new MyMonenyAdapter(this, mListData, videoListID, id);
                mRecyclerView.setAdapter(mRecyclerAdapter);
                mRecyclerAdapter.refear(videoListID, id);
                break;
        }
    }

    private void initTempData(final String id, String name) {
        Gson gson = new Gson();
        RespFragNewTiKuList obj = null;
        switch (id) {
            case "1":
                obj = gson.fromJson(AssetsHelper.getContent(getApplicationContext(), "dikuvideo1.json"), RespFragNewTiKuList.class);

                break;
            case "2":
                obj = gson.fromJson(AssetsHelper.getContent(getApplicationContext(), "dikuvideo2.json"), RespFragNewTiKuList.class);
                break;
            case "3":
                obj = gson.fromJson(AssetsHelper.getContent(getApplicationContext(), "dikuvideo3.json"), RespFragNewTiKuList.class);
                break;
            case "4":
                obj = gson.fromJson(AssetsHelper.getContent(getApplicationContext(), "dikuvideo4.json"), RespFragNewTiKuList.class);
                break;
        }
        if (obj.getFlag() == 1) {

        }

    }

    /**
     * 获取视频类目及其下的子类
     */
    private void queryLectureCategory(String pcateLibId) {
        // The dialog opened here is closed in onCompleted or onError, whichever way the request
        // ends.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryLectureCategoryById1(pcateLibId)
                , new RemoteApiFactory.OnCallBack<RespViewHomeFen>() {
                    @Override
                    public void onSucceed(RespViewHomeFen data) {
                        // Logging happens before the flag check, so responses with any flag are
                        // logged.
                        Debug.error(data.toString());
                        // Only flag 1 fills the tabs; with any other flag all four lists stay
                        // empty, no adapter is attached and no message is shown.
                        if (data.getFlag() == 1) {
                            // Each category is tested against all four keywords separately, so a
                            // name holding two keywords feeds two tabs; if two categories match
                            // one keyword, both add their children but the later one's id is kept.
                            for (int i = 0; i < data.getResult().size(); i++) {
                                if (data.getResult().get(i).getLcatName().contains("免费")) {
                                    // Concatenating with "" turns the id into a String whatever
                                    // its declared type.
                                    mafeiid = "" + data.getResult().get(i).getLcatId();
                                    // Children are appended one at a time, keeping the server's
                                    // order within the tab.
                                    for (int j = 0; j < data.getResult().get(i).getLcatNextList().size(); j++) {
                                        mManfeiListData.add(data.getResult().get(i).getLcatNextList().get(j));
                                    }
                                }
                                if (data.getResult().get(i).getLcatName().contains("强化")) {
                                    qianghuaid = "" + data.getResult().get(i).getLcatId();

                                    for (int j = 0; j < data.getResult().get(i).getLcatNextList().size(); j++) {
                                        mQianghuaListData.add(data.getResult().get(i).getLcatNextList().get(j));
                                    }
                                }
                                if (data.getResult().get(i).getLcatName().contains("冲刺")) {
                                    chongciid = "" + data.getResult().get(i).getLcatId();
                                    for (int j = 0; j < data.getResult().get(i).getLcatNextList().size(); j++) {
                                        mChongcihuaListData.add(data.getResult().get(i).getLcatNextList().get(j));
                                    }
                                }
                                if (data.getResult().get(i).getLcatName().contains("押题")) {
                                    yajieid = "" + data.getResult().get(i).getLcatId();
                                    for (int j = 0; j < data.getResult().get(i).getLcatNextList().size(); j++) {
                                        mYatiListData.add(data.getResult().get(i).getLcatNextList().get(j));
                                    }
                                }
                            }
                            // After sorting, the first tab is selected, matching the highlight set
                            // in findViews.
                            id = mafeiid;
                            mListData = mManfeiListData;
                            // The adapter gets the tab list itself along with the intent id and
                            // the tab's category id; refear is then called with the same two ids.
                            mRecyclerAdapter = new MyMonenyAdapter(ActVdieo.this, mListData, videoListID, id);
                            mRecyclerView.setAdapter(mRecyclerAdapter);
                            mRecyclerAdapter.refear(videoListID, id);
                            mRecyclerAdapter.setOnItemClickListener(new MyMonenyAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int postion) {
                                }

                                @Override
                                public void onItemLongClick(View view, int postion) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the dialog; no message is shown and all tabs stay
                        // empty.
                        dismissProgressDialog();
                    }
                });

    }

    private void queryLectureMinList(String pcateLibId) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryLectureMinList(pcateLibId)
                , new RemoteApiFactory.OnCallBack<RespFragHomeFen>() {
                    @Override
                    public void onSucceed(RespFragHomeFen data) {
                        Debug.error(data.toString());
                        if (data.getFlag() == 1) {

                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();

                    }
                });

    }
}
