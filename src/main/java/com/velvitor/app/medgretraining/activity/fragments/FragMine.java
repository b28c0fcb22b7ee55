/*
 * Shows a personal-center screen whose header switches between a logged-in look (masked user name,
 * balance row, fetched avatar) and a logged-out look (default portrait, login prompt), using the
 * login state held in SFLoginConfig. onResume sets the header from stored login data on every
 * resume. When the page becomes visible to a logged-in user, setUserVisibleHint fires two remote
 * queries whose callbacks fill in the avatar and the balance text. OnViewClicked routes taps by
 * view id, sending the user to login first for rows that need an account.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempFragment;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.RoundImageView;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.ActClassroonList;
import com.velvitor.app.medgretraining.activity.ActLogin;
import com.velvitor.app.medgretraining.activity.ActMyAccount;
import com.velvitor.app.medgretraining.activity.ActMyCollection;
import com.velvitor.app.medgretraining.activity.ActMyForumList;
import com.velvitor.app.medgretraining.activity.ActMyOrderList;
import com.velvitor.app.medgretraining.activity.ActMySetup;
import com.velvitor.app.medgretraining.activity.ActMyTiKuList;
import com.velvitor.app.medgretraining.activity.ActOfflineClassroonList;
import com.velvitor.app.medgretraining.activity.ActPersonInfo;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespActPersonInfo;
import com.velvitor.app.medgretraining.responses.RespFragMineQueryMuse;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FragMine extends TempFragment {

    /**
     * FragMine$$ViewBinder assigns these fields by id, and its unbind sets them back to null.
     */
    @Bind(R.id.frag_personl_head_text)
    TextView frag_personl_head_text;
    @Bind(R.id.frag_personl_MemberMuse)
    TextView frag_personl_MemberMuse;
    @Bind(R.id.frag_personl_head_jiebi)
    TextView frag_personl_head_jiebi;
    /**
     * The balance row is shown only when logged in; onResume always toggles it opposite to the
     * login prompt view frag_personl_MemberMuse.
     */
    @Bind(R.id.frag_personl_center_linear_balance)
    LinearLayout balance;

    @Bind(R.id.frag_personl_head_image)
    RoundImageView frag_personl_head_image;

    public FragMine() {
        super();
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with null as the parent means the layout_* attributes on the root element are
        // not applied, since there is no parent to build layout params from.
        return inflater.inflate(
                R.layout.frag_personal_center_layout, null);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {
        Debug.info("FragMine", "initViews");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from another screen refreshes the header from stored
        // data without a network call.
        if (SFLoginConfig.sf_getLoginState()) {
            balance.setVisibility(View.VISIBLE);
            frag_personl_MemberMuse.setVisibility(View.GONE);
            // Masks the middle of the stored name by keeping characters 0 to 2, inserting four
            // asterisks and keeping everything from index 8 on, so an 11-character name
            // abcdefghijk becomes abc****ijk. The name must be at least 8 characters long for
            // substring(8, length) to succeed.
            String UserName = SFLoginConfig.sf_getUserName().substring(0, 3) + "****" + SFLoginConfig.sf_getUserName().substring(8, SFLoginConfig.sf_getUserName().length());
            frag_personl_head_text.setText(UserName);
        } else {
            // Resets the avatar, which queryMemberInfoById may have replaced, to the bundled
            // default portrait.
            frag_personl_head_image.setImageResource(R.mipmap.frag_personal_center_head_portrait);
            balance.setVisibility(View.GONE);
            frag_personl_MemberMuse.setVisibility(View.VISIBLE);
            frag_personl_head_text.setText("点击登录");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Debug.info("FragMine", "setUserVisibleHint");
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible triggers the queries, and only for a logged-in user; both
        // queries use the same stored id, password and online key.
        if (isVisibleToUser) {
            //刷新头像
            if (SFLoginConfig.sf_getLoginState()) {
                queryMemberInfoById(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
                queryMemberMuseEpurseInfoById(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());//江币
            }
        }
    }

    @Override
    @OnClick({R.id.frag_personl_head_image, R.id.frag_personal_center_layout_1, R.id.frag_personal_center_layout_2,
            R.id.frag_personal_center_layout_3, R.id.frag_personal_center_layout_4, R.id.frag_personal_center_layout_5,
            R.id.frag_personal_center_layout_6, R.id.frag_personal_center_layout_8, R.id.frag_personal_center_layout_7})
    protected void OnViewClicked(View v) {
        // Branches on the clicked view's id. The avatar and rows 1 to 6 check the login state
        // first, while rows 7 and 8 open their screens for anyone; for example, a logged-out tap
        // on row 2 goes to startLoginAct instead of the order list.
        switch (v.getId()) {
            case R.id.frag_personl_head_image:
                if (SFLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActPersonInfo.class));
                } else {
                    startActivity(new Intent(getActivity(), ActLogin.class));
                }
                break;
            case R.id.frag_personal_center_layout_1:                    //我的账户

                if (SFLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActMyAccount.class));
                } else {
                    startLoginAct();
                }
                break;
            case R.id.frag_personal_center_layout_2:                    //订单
                if (SFLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActMyOrderList.class));
                } else {
                    startLoginAct();
                }
                break;
            case R.id.frag_personal_center_layout_3:                    //云端课堂订单
                if (SFLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActClassroonList.class));
                } else {
                    startLoginAct();
                }
                break;
            case R.id.frag_personal_center_layout_4:                    //我的题库订单
                if (SFLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActMyTiKuList.class));
                } else {
                    startLoginAct();
                }
                break;
            case R.id.frag_personal_center_layout_5:                    //我的收藏
                if (SFLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActMyCollection.class));
                } else {
                    startLoginAct();
                }
                break;
            case R.id.frag_personal_center_layout_6:                    //离线课堂
                if (SFLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActOfflineClassroonList.class));
                } else {
                    startLoginAct();
                }
                break;
            case R.id.frag_personal_center_layout_8:                    //我的论坛
                startActivity(new Intent(getActivity(), ActMyForumList.class));
                break;
            case R.id.frag_personal_center_layout_7:                    //设置
                startActivity(new Intent(getActivity(), ActMySetup.class));
                break;

        }
    }

    /**
     * Shared by the login-gated rows to send a logged-out user to ActLogin.
     */
    private void startLoginAct() {
        startActivity(new Intent(getActivity(), ActLogin.class));
    }

    /**
     * Fetches the member's balance and writes it into frag_personl_head_jiebi. The progress dialog
     * shown here is closed on both the completed and the error path, and an error also shows the
     * base class's connection-failure toast.
     */
    private void queryMemberMuseEpurseInfoById(String museId, String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(//
                RemoteApiFactory.createRemoteApi(TempAction.class).queryMemberMuseEpurseInfoById(museId, musePwd, museOnlineTag), //
                new RemoteApiFactory.OnCallBack<RespFragMineQueryMuse>() {
                    @Override
                    public void onSucceed(RespFragMineQueryMuse data) {
                        Debug.error(data.toString());
                        // A flag other than 1 leaves the previous text unchanged; the empty-string
                        // concatenation turns the balance value into text for setText.
                        if (data.getFlag() == 1) {
                            frag_personl_head_jiebi.setText("" + data.getResult().getMuseEpurse());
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

    /**
     * Fetches the member's profile only to refresh the avatar. It reads the result without
     * checking a flag, and on error it just closes the progress dialog without a toast.
     */
    private void queryMemberInfoById(String museId, String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(//
                RemoteApiFactory.createRemoteApi(TempAction.class).queryMemberInfoById(
                        museId,//
                        musePwd, museOnlineTag),//
                new RemoteApiFactory.OnCallBack<RespActPersonInfo>() {
                    @Override
                    public void onSucceed(RespActPersonInfo data) {
                        Debug.error("查询个人资料", data.toString());
                        // A non-empty stored image name is appended to the download endpoint and
                        // loaded asynchronously into the round avatar by the shared ImageLoader
                        // instance; a null or empty name falls back to the bundled portrait.
                        if (data.getResult().getMuseImage() != null && !data.getResult().getMuseImage().equals("")) {
                            ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + data.getResult().getMuseImage(), frag_personl_head_image);
                        } else {
                            frag_personl_head_image.setImageResource(R.mipmap.frag_personal_center_head_portrait);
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
