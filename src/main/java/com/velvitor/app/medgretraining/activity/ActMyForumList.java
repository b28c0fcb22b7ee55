/*
 * Shows the signed-in user's own forum posts in a pull-to-refresh list and lets the user delete
 * them. bindValues sets up the pull helper first. It then loads the list, or opens the login
 * screen when the user is not signed in. Every load goes through queryMyForumList; a successful
 * result either builds a new adapter or hands the rows to the helper to update the existing one.
 * The left action-bar icon switches the list into delete mode and the text menu switches it back.
 * A successful delete reloads the list with a refresh.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableListView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.comForumDetail.ActForumDetail;
import com.velvitor.app.medgretraining.adapters.ActMyForumListAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespQueryMyForumList;
import com.velvitor.app.medgretraining.responses.TempResp;

public class ActMyForumList extends TempActivity {
	@Bind(R.id.actionBar_title)
	TextView actionBar_title;
	@Bind(R.id.body_RefreshLayout)
	PullToRefreshLayout body_RefreshLayout;
	@Bind(R.id.actionBar_menu)
	TextView actionBar_menu;
	@Bind(R.id.actionBar_menuLeft)
	ImageView actionBar_menuLeft;
	private RespQueryMyForumList mData;
	private PullableViewHelper mPullViewHelper;
	private PullableListView mPullableListView;
	private ActMyForumListAdapter mListAdapter;
	/**
	 * Delete-mode flag, read by changeView and pushed to the adapter. It starts false, so the
	 * delete icon shows first.
	 */
	private boolean isDeleteable = false;
	/**
	 * List position of the last post whose delete was requested; it stays -1 until a delete is
	 * tapped.
	 */
	private int deleteID = -1;


	@Override
	protected void setContentView(Bundle saveInstanceState) {
		setContentView(R.layout.act_forum_layout);
	}

	@Override
	protected void findViews() {
		// The list view is taken from the refresh layout rather than bound, so body_RefreshLayout
		// must already be bound when this runs.
		mPullableListView = (PullableListView) body_RefreshLayout.getPullableView();
		actionBar_title.setText("我的发帖");
		actionBar_menu.setText("完成");
		actionBar_menuLeft.setImageResource(R.mipmap.act_tzlb_delete);
		// No adapter exists yet, so this only sets the action bar. With isDeleteable false, the
		// delete icon shows and the text menu is hidden.
		changeView();
	}

	@Override
	protected void setListeners() {

	}

	@Override
	protected void bindValues() {
		// This must run before queryMyForumList, because that method's callbacks call
		// mPullViewHelper, which is still null until here.
		initPullView();
		if (SFLoginConfig.sf_getLoginState())
			queryMyForumList(PullableViewHelper.PullSatu.INIT_DATA);
		else
			startActivity(new Intent(this, ActLogin.class));
	}

	private void initPullView() {
		mPullViewHelper = new PullableViewHelper(this, body_RefreshLayout);
		mPullViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
			@Override
			public void onHelperLoadMore(PullableViewHelper.PullSatu statu, int nextPage, int pageSize, int totalPage) {
				queryMyForumList(PullableViewHelper.PullSatu.REFRESH);
			}

			@Override
			public void onHelperRefresh(PullableViewHelper.PullSatu statu, int refreshPage, int pageSize, int totalPage) {
				queryMyForumList(statu);
			}
		});

		mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(ActMyForumList.this, ActForumDetail.class)
						.putExtra("finfId", mListAdapter.getData().get(position).getFinfId()));
			}
		});
	}

	@OnClick({R.id.actionBar_menu, R.id.actionBar_menuLeft})
	@Override
	protected void OnViewClicked(View view) {
		// Each branch only sets the mode and redraws. For example, tapping the left icon sets
		// isDeleteable to true, which shows the text menu, hides the icon and tells the adapter to
		// switch to delete mode.
		switch (view.getId()) {
			case R.id.actionBar_menu:
				isDeleteable = false;
				changeView();
				break;

			case R.id.actionBar_menuLeft:
				isDeleteable = true;
				changeView();
				break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	private void changeView() {
		if (isDeleteable) {
			actionBar_menu.setVisibility(View.VISIBLE);
			actionBar_menuLeft.setVisibility(View.GONE);
		} else {
			actionBar_menuLeft.setVisibility(View.VISIBLE);
			actionBar_menu.setVisibility(View.GONE);
		}

		// mListAdapter stays null until the first successful load, so a mode switch before then
		// changes only the action bar.
		if (mListAdapter != null) {
			mListAdapter.setDeleteable(isDeleteable);
			mListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 我的发布
	 */
	private void queryMyForumList(final PullableViewHelper.PullSatu statu) {
		// The dialog is dismissed in both onCompleted and onError, since the request can end
		// through either one.
		showProgressDialog(false);
		RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMyForumList(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(),
				SFLoginConfig.sf_getOnLineKey()), new RemoteApiFactory.OnCallBack<RespQueryMyForumList>() {
			@Override
			public void onSucceed(RespQueryMyForumList data) {
				// A flag other than 1 keeps the current rows and ends the pull indicator.
				if (data.getFlag() == 1)
					queryMyForumListSuccess(statu, data);
				else
					mPullViewHelper.noticeRefreshFailed();
			}

			@Override
			public void onCompleted() {
				dismissProgressDialog();
			}

			@Override
			public void onError(Throwable e) {
				dismissProgressDialog();
				mPullViewHelper.noticeRefreshFailed();
			}
		});
	}

	/**
	 * 我的发布
	 */
	private void queryMyForumListSuccess(PullableViewHelper.PullSatu statu, RespQueryMyForumList data) {
		// A new adapter is built on the first load, when none exists yet, or when INIT_DATA is
		// passed. Any other state, such as the REFRESH sent after a delete, lets the helper update
		// the existing adapter with the returned rows.
		if (mListAdapter == null || statu == PullableViewHelper.PullSatu.INIT_DATA) {
			mListAdapter = new ActMyForumListAdapter(data.getResult().getRows(), this, R.layout.item_forum_layout, new ActMyForumListAdapter.OnLister() {
				@Override
				public void onLister(View detele, int position) {
					// The finfId is read from the adapter's current rows at the tapped position,
					// so the rows must not change between the tap and this lookup.
					deleteID = position;
					removeForum(mListAdapter.getData().get(position).getFinfId());
				}
			});
			mPullableListView.setAdapter(mListAdapter);
		} else
			mPullViewHelper.handleData(statu, data.getResult().getRows(), mPullableListView, mListAdapter);
	}


	/**
	 * 删除论坛帖子
	 */
	private void removeForum(final String finfId) {
		showProgressDialog(false);
		RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).removeForum(SFLoginConfig.sf_getMuseId(),
				SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), finfId), new RemoteApiFactory.OnCallBack<TempResp>() {
			@Override
			public void onSucceed(TempResp data) {
				// The server's message is shown either way. Only a flag of 1 leads to a reload.
				if (data.getFlag() == 1) {
					showToast(data.getMsg());
					removeForumSuccess();
				} else
					showToast(data.getMsg());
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

	/**
	 * 删除论坛帖子
	 */
	private void removeForumSuccess() {
		// Reloading with REFRESH goes through the helper's handleData rather than building a new
		// adapter, so the list shows the rows the server returns after the delete.
		queryMyForumList(PullableViewHelper.PullSatu.REFRESH);
	}
}
