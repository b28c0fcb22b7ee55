/*
 * Shows an expandable list of question-bank entries for one of four categories, selected through
 * four tab layouts. Data flows through the presenter mPre: the fragment asks it to query, and it
 * reports back through the ViewFragTiKuSecondI callbacks. Tapping a child entry passes through a
 * login check and a share check, and only then opens an exercise or a sub-list. Sharing is a loop:
 * queryProjectShare fills the share panel, a successful share calls savePaperShareRecord, and its
 * success reloads the list. WeChat shares are also tracked through a flag and an order id held in
 * MainApplication, which onResume checks.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.application.MainApplication;
import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempFragment;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.ActLogin;
import com.velvitor.app.medgretraining.activity.ActTaipeiNewTiKuList;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.ActDaTiExercise1;
import com.velvitor.app.medgretraining.activity.fragments.comFragTiKuSecond.PreFragTiKuSecondI;
import com.velvitor.app.medgretraining.activity.fragments.comFragTiKuSecond.PreFragTiKuSecondImpl;
import com.velvitor.app.medgretraining.activity.fragments.comFragTiKuSecond.ViewFragTiKuSecondI;
import com.velvitor.app.medgretraining.activity.views.ActVdieo;
import com.velvitor.app.medgretraining.adapters.ActTaiperiNewExerciseAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespFragNewTiKuList;
import com.velvitor.app.medgretraining.responses.RespShare;
import com.velvitor.app.medgretraining.utils.NullUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;

public class FragTiKuSecond extends TempFragment implements ViewFragTiKuSecondI {

    @Bind(R.id.fragment_xizong_ly)
    LinearLayout fragment_xizong_ly;
    @Bind(R.id.fragment_xizong_zhiyi)
    LinearLayout fragment_xizong_zhiyi;
    @Bind(R.id.fragment_xizong_yingyu)
    LinearLayout fragment_xizong_yingyu;
    @Bind(R.id.fragment_xizong_zhengzhi)
    LinearLayout fragment_xizong_zhengzhi;
    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;
    @Bind(R.id.vodie)
    LinearLayout vodie;
    @Bind(R.id.vodie_title)
    TextView vodie_title;
    @Bind(R.id.actionbar_back)
    ImageView actionbar_back;
    @Bind(R.id.actionBar_title)
    TextView top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;

    private PreFragTiKuSecondI mPre;

    /**
     * Category key sent with every list query. It is set to "1" to "4" by the tabs and starts at
     * "1", matching the tab highlighted in initView.
     */
    private String parentId = "1";
    private String pcateLibId = "";

    private TempShareVSCustomHelper shareHelper;

    /**
     * pmaiId of the entry the user is being asked to share. Both the save request and the WeChat
     * check in onResume compare against it.
     */
    private String shareId;
    RespFragNewTiKuList mData;
    int groupPositionShare = 0;
    int childPositionShare = 0;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_tikunew_layout_second, null);
    }

    @Override
    protected void setListeners() {
        // The presenter is created here, so this hook has to run before bundleValues and onResume,
        // which both call mPre.
        mPre = new PreFragTiKuSecondImpl(this);
        initView();
    }

    @Override
    protected void bundleValues() {
        mPre.queryAppPaperMainType("", parentId);

        top_name.setText("千思捷医考");
        top_bar_right_tv.setText("");
        top_bar_right_tv.setVisibility(View.GONE);
        top_bar_right_tv.setVisibility(View.VISIBLE);
        actionbar_back.setVisibility(View.GONE);

        // The share helper is built only here, so queryProjectShareSuccess depends on bundleValues
        // having run.
        initShare(getActivity());
    }

    private void initShare(Context context) {
        shareHelper = new TempShareVSCustomHelper(context, "分享即可免费解锁");
        shareHelper.setOnShareResultListener(new TempShareVSCustomHelper.OnShareResultListener() {
            @Override
            public void sharePlatformClicked(SHARE_MEDIA platform) {
                // Only the WEIXIN and WEIXIN_CIRCLE platforms record the flag and shareId in
                // MainApplication. onResume uses them after the user comes back from WeChat.
                switch (platform) {
                    case WEIXIN:
                    case WEIXIN_CIRCLE: {
                        Debug.info("点击微信分享");
                        MainApplication.getInstance().setWXSucceed(true);
                        MainApplication.getInstance().setOrderId(shareId);
                        break;
                    }
                }

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // A favorite only gets its own toast. It does not count as a share, so nothing is
                // recorded or unlocked.
                if (platform.name().equals("WEIXIN_FAVORITE")) {
                    Toast.makeText(context, platform + " 收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    Debug.info("lfffff分享成功");
                    Toast.makeText(context, platform + " 分享成功", Toast.LENGTH_SHORT).show();
                    shareSucceed();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(context, platform + " 分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(context, platform + " 分享取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so share and unlock states reflect the server.
        mPre.queryAppPaperMainType("", parentId);

        // Worked case: the user taps WEIXIN for an entry whose pmaiId is 42. Both the flag and the
        // order id become true and 42. On return the id equals shareId, so the share is recorded
        // and the list reloads. The flag is then cleared unconditionally, so a later resume does
        // not record it again.
        if (MainApplication.getInstance().isWXSucceed() && MainApplication.getInstance().getOrderId().equals(shareId)) {
            Debug.info("微信分享成功刷新页面");
            shareSucceed();
        }
        MainApplication.getInstance().setWXSucceed(false);

    }

    @Override
    @OnClick({R.id.fragment_xizong_ly, R.id.fragment_xizong_zhiyi, R.id.fragment_xizong_yingyu, R.id.fragment_xizong_zhengzhi, R.id.vodie})
    protected void OnViewClicked(View v) {
        // Each tab sets parentId, refetches, highlights only its own layout and sets vodie_title.
        // The vodie case later reads that title back to pick the video list.
        switch (v.getId()) {
            case R.id.fragment_xizong_ly:
                parentId = "1";
                mPre.queryAppPaperMainType("", parentId);

                fragment_xizong_ly.setBackgroundResource(R.mipmap.tkxzchang);
                fragment_xizong_zhiyi.setBackgroundResource(0);
                fragment_xizong_yingyu.setBackgroundResource(0);
                fragment_xizong_zhengzhi.setBackgroundResource(0);
                vodie_title.setText("西综视频");
                break;
            case R.id.fragment_xizong_zhiyi:
                parentId = "2";
                mPre.queryAppPaperMainType("", parentId);

                fragment_xizong_ly.setBackgroundResource(0);
                fragment_xizong_zhiyi.setBackgroundResource(R.mipmap.tkxzchang);
                fragment_xizong_yingyu.setBackgroundResource(0);
                fragment_xizong_zhengzhi.setBackgroundResource(0);
                vodie_title.setText("执医视频");
                break;
            case R.id.fragment_xizong_yingyu:
                parentId = "3";
                mPre.queryAppPaperMainType("", parentId);

                fragment_xizong_ly.setBackgroundResource(0);
                fragment_xizong_zhiyi.setBackgroundResource(0);
                fragment_xizong_yingyu.setBackgroundResource(R.mipmap.tkxzchang);
                fragment_xizong_zhengzhi.setBackgroundResource(0);
                vodie_title.setText("英语视频");
                break;
            case R.id.fragment_xizong_zhengzhi:
                parentId = "4";
                mPre.queryAppPaperMainType("", parentId);

                fragment_xizong_ly.setBackgroundResource(0);
                fragment_xizong_zhiyi.setBackgroundResource(0);
                fragment_xizong_yingyu.setBackgroundResource(0);
                fragment_xizong_zhengzhi.setBackgroundResource(R.mipmap.tkxzchang);
                vodie_title.setText("政治视频");
                break;
            case R.id.vodie:

                Intent intent = new Intent(getActivity(), ActVdieo.class);
                // The extras are chosen by matching the current title text. If the title matches
                // none of the four strings, the video screen starts without any extras.
                if (vodie_title.getText().toString().equals("西综视频")) {
                    intent.putExtra("VIDEO_LIST_TITLE", vodie_title.getText().toString());
                    intent.putExtra("VIDEO_LIST_ID", "20160101");
                } else if (vodie_title.getText().toString().equals("执医视频")) {
                    intent.putExtra("VIDEO_LIST_TITLE", vodie_title.getText().toString());
                    intent.putExtra("VIDEO_LIST_ID", "20160201");
                } else if (vodie_title.getText().toString().equals("英语视频")) {
                    intent.putExtra("VIDEO_LIST_TITLE", vodie_title.getText().toString());
                    intent.putExtra("VIDEO_LIST_ID", "20160203");
                } else if (vodie_title.getText().toString().equals("政治视频")) {
                    intent.putExtra("VIDEO_LIST_TITLE", vodie_title.getText().toString());
                    intent.putExtra("VIDEO_LIST_ID", "20160221");
                }
                startActivity(intent);
                break;
            default:
        }
    }

    private void shareSucceed() {


        // When the record is saved, savePaperShareRecordSuccess reloads the current category,
        // which refreshes the entry's share state.
        mPre.savePaperShareRecord(shareId);
    }

    /**
     * Only asks for share content. The reply arrives in queryProjectShareSuccess, which fills and
     * opens the share panel.
     */
    private void requestShare(final int groupPosition, final int childPosition) {

        mPre.queryProjectShare();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showConntectError() {
        showConnectedFaildToast();
    }

    @Override
    public void savePaperShareRecordSuccess(TempResponse data) {
        mPre.queryAppPaperMainType("", parentId);
    }

    @Override
    public void queryAppPaperMainTypeSuccess(RespFragNewTiKuList data) {
        // Missing or empty results still refresh the adapter, with an empty list. This clears rows
        // left over from the previous category.
        mData = data;
        if (NullUtils.isNotEmpty(data.getResult()))
            mActTaiperiExerciseAdapter.upDateReflash(data.getResult());
        else
            mActTaiperiExerciseAdapter.upDateReflash(new ArrayList<RespFragNewTiKuList.ResultEntity>());
    }

    @Override
    public void queryAppPaperMainTypeCompleted() {

    }

    @Override
    public void queryProjectShareSuccess(RespShare data) {
        // The link, title and text come from the server response. The image is always the launcher
        // icon.
        shareHelper.upDateShareContent(
                data.getResult().getPshaUrl(),
                data.getResult().getPshaName(),
                data.getResult().getPshaContent(),
                new UMImage(getActivity(), R.mipmap.ic_launcher));
        shareHelper.showShare();
    }

    private ActTaiperiNewExerciseAdapter mActTaiperiExerciseAdapter;

    private void initView() {
        // Passing null removes the default expand/collapse arrow on group rows.
        expandableListView.setGroupIndicator(null);

        // The starting highlight must match the default parentId "1".
        fragment_xizong_ly.setBackgroundResource(R.mipmap.tkxzchang);
        fragment_xizong_zhiyi.setBackgroundResource(0);
        fragment_xizong_yingyu.setBackgroundResource(0);
        fragment_xizong_zhengzhi.setBackgroundResource(0);

        // The adapter starts empty and is filled later by queryAppPaperMainTypeSuccess.
        mActTaiperiExerciseAdapter = new ActTaiperiNewExerciseAdapter(getActivity(), new ArrayList<RespFragNewTiKuList.ResultEntity>(), false);
        expandableListView.setAdapter(mActTaiperiExerciseAdapter);

        mActTaiperiExerciseAdapter.setOnClickChild(new ActTaiperiNewExerciseAdapter.OnClickChild() {
            @Override
            public void onClicked(final int groupPosition, final int childPosition, String isNext) {
                // A user who is not logged in is only sent to the login screen. The entry is not
                // opened, and no share is requested.
                if (!SFLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getActivity(), ActLogin.class));
                } else {
                    groupPositionShare = groupPosition;
                    childPositionShare = childPosition;
                    final RespFragNewTiKuList.ResultEntity.NextListEntity data = mActTaiperiExerciseAdapter.getChild(groupPosition, childPosition);

                    final String name = data.getPccoName();
                    // parseInt throws NumberFormatException if any of these id strings is not
                    // numeric, which aborts the click.
                    final int id = Integer.parseInt(data.getPmaiId());
                    final int typeId = Integer.parseInt(data.getPmaiTypeId());
                    final int paperId = Integer.parseInt(data.getMpapId());
                    String isShare = data.getPaperIsShare();
                    // A null or empty flag is treated like "1" and the entry opens directly. Any
                    // other value, such as "0", stores shareId and starts the share flow first.
                    if (NullUtils.isNotEmpty(isShare) && !isShare.equals("1")) {//未分享，先分享
                        shareId = data.getPmaiId();
                        requestShare(groupPosition, childPosition);
                    } else {
                        // isNext "-1" opens the exercise screen, but only for type ids "1" and
                        // "2". Any other type does nothing.
                        if (isNext.equals("-1")) {
                            if (data.getPmaiTypeId().equals("1")) {
                                ActDaTiExercise1.startActivityIntent(getActivity(), data.getPmaiId(), data.getPmaiTypeId(), name);
                            }
                            if (data.getPmaiTypeId().equals("2")) {
                                ActDaTiExercise1.startActivityIntent(getActivity(), data.getPmaiId(), data.getPmaiTypeId(), name);
                            }

                        }
                        if (isNext.equals("1")) {

                            // isNext "1" opens a nested list, using the same child's name and id
                            // read back from the adapter data by position.
                            ActTaipeiNewTiKuList.startActivityIntent(getActivity(), (mActTaiperiExerciseAdapter.getData().get(groupPosition)).getNextList().get(childPosition).getPmaiName(), pcateLibId, mActTaiperiExerciseAdapter.getData().get(groupPosition).getNextList().get(childPosition).getPmaiId() + "");

                        }

                    }


                }

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
