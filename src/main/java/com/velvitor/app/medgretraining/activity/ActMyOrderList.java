/*
 * Shows the signed-in user's mall orders in a pull-to-refresh list, filtered by an order status
 * chosen with two tabs. Every load goes through queryAppMallOrder, which sends the stored
 * credentials, the current status filter and a page number to the remote API. On success it either
 * builds a fresh adapter (first load or INIT_DATA) or passes the page to the PullableViewHelper's
 * handleData. The field mordStatuss is shared by the tab handler, the helper callbacks and the
 * response handler, and responses for a filter that no longer matches it are dropped. Tapping a
 * row opens the order detail screen, and returning to this screen reloads page 1.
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
import com.velvitor.app.medgretraining.adapters.ActMyOrderListAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActMyAppMallOrder;

public class ActMyOrderList extends TempActivity {
    @Bind(R.id.frag_home_one_layout_whole_text)
    TextView whole_text;
    @Bind(R.id.frag_home_one_layout_grab_one_text)
    TextView grab_one_text;
    @Bind(R.id.frag_home_one_layout_grab_one_)
    TextView grab_one_;
    @Bind(R.id.frag_home_one_layout_whole_)
    TextView layout_whole_;


    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;
    @Bind(R.id.body_RefreshLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    /**
     * Null until the first successful response; replaced on every INIT_DATA result and emptied on
     * tab switches once it exists.
     */
    ActMyOrderListAdapter mAdapter;
    private PullableViewHelper mPullViewHelper;
    private PullableListView mPullableListView;
    /**
     * Read by every query and compared against each response's filter; the second tab sets it to
     * "1".
     */
    String mordStatuss = "";//"" 全部订单

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_order_list);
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
        body_register_top_name.setText("我的订单");

        // The layout's pullable view must be a PullableListView, or this cast throws.
        mPullableListView = (PullableListView) mPullToRefreshLayout.getPullableView();

        // Loads page 1 as INIT_DATA, so a successful reply installs a new adapter rather than
        // going through the helper.
        queryAppMallOrder(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), mordStatuss, 1);

        mPullViewHelper = new PullableViewHelper(this, mPullToRefreshLayout);
        mPullViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu statu, int nextPage, int pageSize, int totalPage) {
                Debug.error("onHelperLoadMore" + nextPage);
                queryAppMallOrder(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), mordStatuss, nextPage);
            }

            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu statu, int refreshPage, int pageSize, int totalPage) {
                Debug.error("onHelperRefresh" + refreshPage);
                queryAppMallOrder(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), mordStatuss, refreshPage);
            }
        });
        mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The list position indexes the adapter's data directly. Each id and status is
                // turned into a string by concatenation with "", so a null value is sent as
                // "null".
                Intent intent = new Intent(ActMyOrderList.this, ActMyListOrderContxt.class);
                intent.putExtra("MordId", "" + mAdapter.getData().get(position).getMordId());
                intent.putExtra("MordStatus", "" + mAdapter.getData().get(position).getMordStatus());
                ActMyOrderList.this.startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back to this screen, for example from the detail page, and
        // reloads page 1 so the list reflects any changes made there.
        queryAppMallOrder(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), mordStatuss, 1);

    }

    @Override
    @OnClick({R.id.frag_home_one_layout_whole, R.id.frag_home_one_layout_grab_one})
    protected void OnViewClicked(View v) {
        // Each tab sets the filter, swaps the green and grey colours between the two labels and
        // underlines, clears the list and queries page 1.
        switch (v.getId()) {
            case R.id.frag_home_one_layout_whole:

                //全部
                mordStatuss = "";
                whole_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                layout_whole_.setBackgroundResource(R.color.act_curriculum_0b981e);
                grab_one_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                grab_one_.setBackgroundResource(R.color.act_curriculum_535353);

                //清adapter
                if (mAdapter != null) {
                    mAdapter = new ActMyOrderListAdapter(null, ActMyOrderList.this, R.layout.item_actmy_orderlsit_layout);
                    mPullableListView.setAdapter(mAdapter);
                }

                queryAppMallOrder(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), mordStatuss, 1);
                break;
            case R.id.frag_home_one_layout_grab_one:
                mordStatuss = "1";
                whole_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                layout_whole_.setBackgroundResource(R.color.act_curriculum_535353);
                grab_one_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                grab_one_.setBackgroundResource(R.color.act_curriculum_0b981e);
                if (mAdapter != null) {
                    mAdapter = new ActMyOrderListAdapter(null, ActMyOrderList.this, R.layout.item_actmy_orderlsit_layout);
                    mPullableListView.setAdapter(mAdapter);
                }
                queryAppMallOrder(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), mordStatuss, 1);
                break;
        }

    }

    /**
     * The page number is sent as a decimal string, so page 2 goes out as "2". A progress dialog is
     * shown before each request and dismissed in onCompleted or onError.
     */
    private void queryAppMallOrder(final PullableViewHelper.PullSatu status, String museId, String musePwd, String museOnlineTag, final String mordStatus,
                                   int page) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class).queryAppMallOrder(museId, musePwd, museOnlineTag, mordStatus, page + ""),
                new RemoteApiFactory.OnCallBack<PespActMyAppMallOrder>() {
                    @Override
                    public void onSucceed(PespActMyAppMallOrder data) {
                        Debug.error(data.toString() + "");
                        // Drops stale replies: if "1" was requested and the user then taps the
                        // all-orders tab, mordStatuss becomes "" and the late "1" reply is
                        // ignored.
                        if (!mordStatus.equals(mordStatuss)) {
                            return;
                        }
                        // A flag of 1 means success; any other value shows the server's message
                        // and marks the pull as failed.
                        if (data.getFlag() == 1) {
                            // A REFRESH or LOADMORE reply that arrives before any adapter exists
                            // also builds a fresh adapter.
                            if (mAdapter == null || status == PullableViewHelper.PullSatu.INIT_DATA) {
                                mAdapter = new ActMyOrderListAdapter(data.getResult(), ActMyOrderList.this, R.layout.item_actmy_orderlsit_layout);
                                mPullableListView.setAdapter(mAdapter);
                            } else {
                                mPullViewHelper.handleData(status, data.getResult(), mPullableListView, mAdapter);
                            }
                        } else {
                            showToast(data.getMsg());
                            // INIT_DATA counts as a refresh failure, so the helper always gets
                            // exactly one failure notice.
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
                        // Same failure notices as a non-1 flag, but without a toast. There is no
                        // filter check here, so an error from a stale request still notifies the
                        // helper.
                        switch (status) {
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
                }
        );
    }
}
