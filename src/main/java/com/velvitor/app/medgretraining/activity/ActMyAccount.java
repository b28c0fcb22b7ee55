/*
 * Shows the member's e-purse balance and a paged list of purse-flow records filtered by a
 * direction code that two tabs switch between. bindValues sends a balance request and a first-page
 * list request. It then wires PullableViewHelper so that pull-to-refresh and load-more call the
 * same list request with the helper's page number. A list response is dropped if the direction
 * changed while it was in flight. Otherwise INIT_DATA, or a first response, replaces the adapter,
 * and later pages go through the helper's handleData. The adapter and the current direction are
 * state shared between the tab handler and the callbacks.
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
import com.velvitor.app.medgretraining.adapters.ActMyAccountAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PrspActQuerMember;
import com.velvitor.app.medgretraining.responses.RespFragMineQueryMuse;

public class ActMyAccount extends TempActivity {
    @Bind(R.id.act_my_account_jieb)
    TextView act_my_account_jieb;
    @Bind(R.id.frag_home_one_layout_whole_text)
    TextView whole_text;
    @Bind(R.id.frag_home_one_layout_grab_one_text)
    TextView grab_one_text;
    @Bind(R.id.frag_home_one_layout_grab_one_)
    TextView grab_one_;
    @Bind(R.id.frag_home_one_layout_whole_)
    TextView layout_whole_;
    @Bind(R.id.body_RefreshLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    /**
     * Null until the first successful list response; whether it exists decides if later pages are
     * merged by the helper or start a new adapter.
     */
    ActMyAccountAdapter myAccountAdapter;
    /**
     * Read by the tab handler, by the refresh and load-more callbacks, and by the staleness check
     * in the list response.
     */
    String meflDirection = "1";// 1.全部记录/2.抢一课记录
    private PullableListView mPullableListView;
    private PullableViewHelper mPullViewHelper;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_account);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // Each request carries the logged-in member id, password and online key read from
        // SFLoginConfig at call time.
        queryMemberMuseEpurseInfoById(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
        // The list view is fetched before the first list request because that request's success
        // path sets the adapter on it.
        mPullableListView = ((PullableListView) mPullToRefreshLayout.getPullableView());
        queryMemberEpurseFlowList(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), meflDirection, 1);
        mPullViewHelper = new PullableViewHelper(this, mPullToRefreshLayout);
        // Both callbacks pass the helper's PullSatu through, so a failed response can end the
        // right indicator. They also read meflDirection when they fire, so pulling always loads
        // the currently selected tab.
        mPullViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu pullSatu, int nextPage, int pageSize, int maxPageIndex) {
                Debug.error("onHelperLoadMore" + nextPage);
                queryMemberEpurseFlowList(pullSatu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), meflDirection, nextPage);
            }

            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu pullSatu, int refreshPage, int pageSize, int maxPageIndex) {
                Debug.error("onHelperRefresh" + refreshPage);
                queryMemberEpurseFlowList(pullSatu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), meflDirection, refreshPage);
            }
        });
        mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

    }

    @Override
    @OnClick({R.id.act_suggest_commit, R.id.frag_home_one_layout_whole, R.id.frag_home_one_layout_grab_one})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_suggest_commit:
                startActivity(new Intent(this, ActMyRecharge.class));
                break;
            case R.id.frag_home_one_layout_whole:
                // The direction is changed before the new request, so any response still in flight
                // for the other tab fails the check in onSucceed and is discarded.
                meflDirection = "1";
                whole_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                layout_whole_.setBackgroundResource(R.color.act_curriculum_0b981e);
                grab_one_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                grab_one_.setBackgroundResource(R.color.act_curriculum_535353);
                // If a list is already shown, it is replaced with an adapter built on a null list,
                // so the old tab's records disappear while the new ones load.
                if (myAccountAdapter != null) {
                    myAccountAdapter = new ActMyAccountAdapter(null, ActMyAccount.this, R.layout.item_actmy_account);
                    mPullableListView.setAdapter(myAccountAdapter);
                }
                // Page 1 with INIT_DATA makes the success path build a fresh adapter rather than
                // append to the old one.
                queryMemberEpurseFlowList(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), meflDirection, 1);

                break;
            case R.id.frag_home_one_layout_grab_one:
                // Mirror of the first tab: direction "2", with the green and grey colours swapped
                // between the two labels and underlines.
                meflDirection = "2";
                whole_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                layout_whole_.setBackgroundResource(R.color.act_curriculum_535353);
                grab_one_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                grab_one_.setBackgroundResource(R.color.act_curriculum_0b981e);
                if (myAccountAdapter != null) {
                    myAccountAdapter = new ActMyAccountAdapter(null, ActMyAccount.this, R.layout.item_actmy_account);
                    mPullableListView.setAdapter(myAccountAdapter);
                }
                queryMemberEpurseFlowList(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), meflDirection, 1);
                break;
        }
    }

    /**
     * Shows a progress dialog and fetches the balance. The balance is written into
     * act_my_account_jieb only when the flag is 1; any other flag leaves the text unchanged and
     * shows no message.
     */
    private void queryMemberMuseEpurseInfoById(String museId, String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMemberMuseEpurseInfoById(museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<RespFragMineQueryMuse>() {
            @Override
            public void onSucceed(RespFragMineQueryMuse data) {
                Debug.error(data.toString());
                if (data.getFlag() == 1) {
                    act_my_account_jieb.setText(String.format(data.getResult().getMuseEpurse()));
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure ends the dialog and shows the generic connection-failure
                // toast; the balance text is not touched.
                dismissProgressDialog();
                showConnectedFaildToast();
            }
        });
    }

    /**
     * The final meflDirection parameter shadows the field and is captured, so the callback can
     * compare the tab the request was sent for with the tab now selected. The page number is sent
     * as text, for example 2 becomes "2".
     */
    private void queryMemberEpurseFlowList(final PullableViewHelper.PullSatu pullSatu, String museId, String musePwd, String museOnlineTag, final String meflDirection, int page) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMemberEpurseFlowList(museId, musePwd, museOnlineTag, meflDirection, page + ""), new RemoteApiFactory.OnCallBack<PrspActQuerMember>() {
            @Override
            public void onSucceed(PrspActQuerMember data) {
                Debug.error(data.toString());
                // Example: tab "1" is loading and the user taps tab "2". The late response carries
                // "1", the field now holds "2", so it returns before touching the list.
                if (!meflDirection.equals(ActMyAccount.this.meflDirection)) {
                    return;
                }
                if (data.getFlag() == 1) {
                    // Example: the first response after bindValues finds no adapter and builds
                    // one. A later LOADMORE finds an adapter, so the helper merges the rows. Any
                    // INIT_DATA, such as a tab switch, always rebuilds.
                    if (myAccountAdapter != null && pullSatu != PullableViewHelper.PullSatu.INIT_DATA) {
                        mPullViewHelper.handleData(pullSatu, data.getResult().getRows(), mPullableListView, myAccountAdapter);
                    } else {
                        myAccountAdapter = new ActMyAccountAdapter(data.getResult().getRows(), ActMyAccount.this, R.layout.item_actmy_account);
                        mPullableListView.setAdapter(myAccountAdapter);
                    }
                } else {
                    // A non-1 flag shows the server's message and tells the helper the load
                    // failed. INIT_DATA is treated like a refresh, so the refresh indicator is the
                    // one stopped.
                    showToast(data.getMsg());
                    switch (pullSatu) {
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
                showConnectedFaildToast();

            }
        });
    }
}
