/*
 * Shows a forum list screen with pull-to-refresh and load-more paging. bundleValues sets up the
 * action bar, and initPullableListView wires a PullableViewHelper whose refresh and load-more
 * callbacks call queryForumList with a status and a page. bundleValues then requests the first
 * page and today's post count. queryForumList hands a successful page to queryForumListSuccess,
 * which either builds a new adapter or lets the helper apply the rows, and it reports failures
 * back to the helper by status. Views are bound in onCreateView and unbound in onDestroyView, so
 * callbacks that outlive the view must check fields for null.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempFragment;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableListView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.google.gson.Gson;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.comForumDetail.ActForumDetail;
import com.velvitor.app.medgretraining.activity.comPostForum.ActPostForum;
import com.velvitor.app.medgretraining.adapters.Holder.ActForumListAdapter;
import com.velvitor.app.medgretraining.config.Constants;
import com.velvitor.app.medgretraining.responses.RespQueryForumList;
import com.velvitor.app.medgretraining.responses.TempResp;
import com.velvitor.app.medgretraining.utils.NullUtils;
import com.rey.material.drawable.DividerDrawable;
import com.rey.material.widget.ListView;

import helper.AssetsHelper;

public class FragTestBbs extends TempFragment {
    @Bind(R.id.actionBar_title)
    TextView top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;

    @Bind(R.id.actionbar_back)
    ImageView actionbar_back;

    @Bind(R.id.frag_luntan_list_view)
    ListView frag_luntan_list_view;

    /**
     * Taken from mPullToRefreshLayout rather than from the bound frag_luntan_list_view; the
     * adapter and item clicks are attached to this one.
     */
    private PullableListView mPullableListView;
    /**
     * Null until the first successful page arrives; queryForumList and queryForumListSuccess treat
     * that null as a sign that no list has been shown yet.
     */
    private ActForumListAdapter mListAdapter;


    @Bind(R.id.body_RefreshLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    @Bind(R.id.frag_textbb_b)
    Button frag_textbb_b;

    private PullableViewHelper mPullViewHelper;//上拉下拉工具类

    public FragTestBbs() {
        super();
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.act_testbb_spubmed, null);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void bundleValues() {

        // The right menu view shows only its background image, so its text is cleared, and the
        // back button is hidden.
        top_name.setText("考研论坛");
        top_bar_right_tv.setText("");
        top_bar_right_tv.setVisibility(View.VISIBLE);
        top_bar_right_tv.setBackgroundResource(R.mipmap.kyltimage);
        actionbar_back.setBackgroundResource(R.mipmap.body_register_top_chakan);
        actionbar_back.setVisibility(View.GONE);

        // The helper must exist before the first request, because the failure path of
        // queryForumList calls mPullViewHelper.
        initPullableListView();
        // Requests the first page with an empty search key; INIT_DATA makes a successful reply
        // build a fresh adapter.
        queryForumList(PullableViewHelper.PullSatu.INIT_DATA, "", 1);

        queryForumCountToday();
    }


    private void initPullableListView() {
        mPullableListView = (PullableListView) mPullToRefreshLayout.getPullableView();
        mPullableListView.setDivider(new DividerDrawable(5, ColorStateList.valueOf(0xffffffff), 1000));
        /**下拉刷新上拉加载更多工具类的创建及设置监听*/
        mPullViewHelper = new PullableViewHelper(getActivity(), mPullToRefreshLayout);
        //当触发下拉刷新获取更多事件时进行此方法回调
        mPullViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu statu, int nextPage, int pageSize, int totalPage) {
                Debug.error("onHelperLoadMore" + nextPage);
                queryForumList(statu, "", nextPage);
            }

            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu statu, int refreshPage, int pageSize, int totalPage) {
                Debug.error("onHelperRefresh" + refreshPage);
                queryForumList(statu, "", refreshPage);
            }
        });

        /**item点击事件*/
        mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current data list, and only that row's finfId is
                // passed to the detail screen, under the key finfId.
                startActivity(new Intent(getActivity(), ActForumDetail.class).putExtra("finfId", mListAdapter.getData().get(position).getFinfId()));
            }
        });
    }


    private void queryForumList(final PullableViewHelper.PullSatu status, String searchKey, int page) {

        if (Constants.isTextUI) {
            Gson gson = new Gson();
            String json = AssetsHelper.getContent(getContext(), "kyltdata.json");
            RespQueryForumList respQueryForumList = gson.fromJson(json, RespQueryForumList.class);
        }


        // The blocking dialog is shown only for the very first load or an explicit INIT_DATA;
        // refresh and load-more on an existing list do not show it.
        if (mListAdapter == null || status == PullableViewHelper.PullSatu.INIT_DATA) {
            showProgressDialog(false);
        }
        // The page number travels as a string, so page 2 becomes "2".
        RemoteApiFactory.executeMethod(//
                RemoteApiFactory.createRemoteApi(TempAction.class).queryForumList(//
                        searchKey, "" + page//
                ), //
                new RemoteApiFactory.OnCallBack<RespQueryForumList>() {
                    @Override
                    public void onSucceed(RespQueryForumList data) {
                        // A reply with a flag other than 1 is handled like an error: INIT_DATA and
                        // REFRESH report a failed refresh and LOADMORE a failed load-more, so the
                        // helper learns the pull did not succeed.
                        if (data.getFlag() == 1) {
                            queryForumListSuccess(status, data);//刷新数据的回调方法
                        } else {
                            switch (status) {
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

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        switch (status) {
                            case INIT_DATA:
                            case REFRESH:
                                mPullViewHelper.noticeRefreshFailed();//刷新失败回调方法
                                break;
                            case LOADMORE:
                                mPullViewHelper.noticeLoadMoreFailed();//获取更多失败的回调方法
                                break;
                        }
                    }
                });


    }

    private void queryForumListSuccess(PullableViewHelper.PullSatu status, RespQueryForumList data) {

        //添加数据（处理数据）
        if (mListAdapter == null || status == PullableViewHelper.PullSatu.INIT_DATA) {

            mListAdapter = new ActForumListAdapter(//
                    data.getResult().getRows(),
                    getActivity(),//
                    R.layout.item_luntan//其它布局
            );
            mPullableListView.setAdapter(mListAdapter);
        } else {
            mPullViewHelper.handleData(status, data.getResult().getRows(), mPullableListView, mListAdapter);//根据状态进行刷新或处理数据
        }
    }


    @Override
    @OnClick(R.id.actionBar_menu)
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.actionBar_menu:
                getActivity().startActivity(new Intent(getActivity(), ActPostForum.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields against the root view that super returns, so they are set before any
        // later use of the view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, which is why queryForumCountToday checks frag_textbb_b
        // before writing to it.
        ButterKnife.unbind(this);
    }


    /**
     * Fetches today's post count and shows it on frag_textbb_b after a label prefix; an error
     * shows the connection-failure toast.
     */
    private void queryForumCountToday() {
        RemoteApiFactory.executeMethod(//
                RemoteApiFactory.createRemoteApi(TempAction.class).queryForumCountToday(),//
                new RemoteApiFactory.OnCallBack<TempResp>() {
                    @Override
                    public void onSucceed(TempResp data) {
                        if (data.getFlag() == 1) {
                            if (NullUtils.isNotNull(data.getResult())) {
                                // The reply can arrive after onDestroyView has unbound the views,
                                // so the null check keeps setText off a cleared field.
                                if (frag_textbb_b != null) frag_textbb_b.setText("今日 " + data.getResult());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showConnectedFaildToast();
                    }
                });
    }


}
