/*
 * Shows one lecture: a header with title, teacher, price, bought or free state and collection
 * mark; a paged list of the lecture's videos; and an embedded player. bindValues reads LmaiId from
 * the intent and starts two fetches. queryAppLectureMain fills the header and sets isPay.
 * queryLectureDetail stores the latest page in mCurriculumList and merges rows into
 * mRespActCurriculumList for the list adapter. Button clicks go to OnViewClicked. A list tap
 * passes login, purchase and share checks before seeVideo logs the view and plays. Share-gated
 * videos unlock once requestShare's share is recorded by shareSucceed. The player frame switches
 * between a 200 dp portrait strip and a full-screen landscape frame, keeping stopPosition so
 * playback can resume.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.application.MainApplication;
import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.DensityUtil;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.MyListView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableScrollView;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.easefun.polyvsdk.RestVO;
import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.easefun.polyvsdk.ijk.OnPreparedListener;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.ActCurriculumListAdapter;
import com.velvitor.app.medgretraining.app.Myapplication;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.polyv.MediaController;
import com.velvitor.app.medgretraining.module.polyv.PlayMode;
import com.velvitor.app.medgretraining.module.polyv.PlayType;
import com.velvitor.app.medgretraining.module.polyv.VideoHelper;
import com.velvitor.app.medgretraining.responses.PespActAddOrderTiku;
import com.velvitor.app.medgretraining.responses.PespActMysetup;
import com.velvitor.app.medgretraining.responses.RespActCurriculum;
import com.velvitor.app.medgretraining.responses.RespActCurriculumList;
import com.velvitor.app.medgretraining.responses.RespShare;
import com.velvitor.app.medgretraining.utils.NullUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.rey.material.widget.ProgressView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ActCurriculum extends TempActivity {
    private final String TAG = ActCurriculum.class.getSimpleName();

    @Bind(R.id.frag_home_one_layout_whole_text)
    TextView whole_text;
    @Bind(R.id.frag_home_one_layout_whole_)
    TextView layout_whole_;
    @Bind(R.id.frag_home_one_layout_grab_one_text)
    TextView grab_one_text;
    @Bind(R.id.frag_home_one_layout_grab_one_)
    TextView grab_one_;
    @Bind(R.id.act_curriculum_isFree)
    TextView act_curriculum_isFree;
    @Bind(R.id.act_curriculum_download_center)
    TextView act_curriculum_download_center;
    @Bind(R.id.act_curriculum_list)
    MyListView list;
    @Bind(R.id.act_purchase)
    TextView act_purchase;
    @Bind(R.id.act_curriculum_lmainame)
    TextView lmainame;
    @Bind(R.id.act_curriculum_lmaiPrice)
    TextView lmaiPrice;
    @Bind(R.id.act_curriculum_lmaiteacher)
    TextView lmaiteacher;
    @Bind(R.id.act_curriculum_countlmai)
    TextView countlmai;
    @Bind(R.id.act_curriculum_lmaiclss)
    TextView lmaiclss;
    @Bind(R.id.act_curriculum_button_play)
    ImageView act_curriculum_button_play;
    @Bind(R.id.act_curriculum_preview)
    ImageView act_curriculum_preview;
    @Bind(R.id.act_curriculum_lmaicontent)
    TextView lmaicontent;
    @Bind(R.id.act_curriculum_progress)
    ProgressView act_curriculum_progress;
    @Bind(R.id.act_curriculum_videoView_frame)
    RelativeLayout act_curriculum_videoView_frame;
    @Bind(R.id.act_curriculum_content_frame)
    LinearLayout act_curriculum_content_frame;
    @Bind(R.id.act_curriculum_detail_frame)
    LinearLayout act_curriculum_detail_frame;
    @Bind(R.id.act_curriculum_videoView_actionControl_frame)
    LinearLayout act_curriculum_videoView_actionControl_frame;
    @Bind(R.id.act_curriculum_pay_frame)
    LinearLayout act_curriculum_pay_frame;
    @Bind(R.id.act_curriculum_pullToRefreshLayout)
    PullToRefreshLayout act_curriculum_pullToRefreshLayout;
    @Bind(R.id.act_curriculum_collection)
    ImageView sshouc;

    @Override
    protected void setContentView(Bundle savedInstanceState) {

        // act_curriculum_list is the layout that must contain every id the @Bind fields and the
        // binder look up.
        setContentView(R.layout.act_curriculum_list);

    }

    @Override
    protected void findViews() {
        Debug.info(TAG, "findViews");
        // The cast assumes the pull-to-refresh layout wraps a PullableScrollView and throws a
        // ClassCastException if it wraps anything else.
        pullableScrollView = (PullableScrollView) act_curriculum_pullToRefreshLayout.getPullableView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // sharePlatformClicked sets this app-wide flag when WEIXIN, WEIXIN_CIRCLE, QQ or QZONE is
        // picked, so a resume after that records the share for positionShare; clearing it stops a
        // later resume from recording the same share again.
        if (MainApplication.getInstance().isWXSucceed()) {
            Debug.info("微信分享成功刷新页面");
            shareSucceed(positionShare);
            MainApplication.getInstance().setWXSucceed(false);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Only a logged-in user gets a refetch on return from another screen, such as the login or
        // order screens started here; the header query may change isPay after login or purchase.
        if (SFLoginConfig.sf_getLoginState()) {
            Debug.info("更新登录状态下课程数据");
            queryAppLectureMain(lmaiIds, SFLoginConfig.sf_getMuseId());

            // mPage is reset before a status 1 fetch, so the list is replaced from page 1 instead
            // of appending to old rows.
            mPage = 1;
            queryLectureDetail(1, lmaiIds, mPage);
        }
    }

    /**
     * 跳转
     *
     * @param context
     * @param playMode  播放模式
     * @param playType  播放类型
     * @param value     播放资源值
     * @param startNow  是否立即播放
     */
    public static void intentTo(Context context, String LmaiId, PlayMode playMode,
                                PlayType playType, String value, boolean startNow) {
        // Only the codes of mode and type travel in the intent; initPlayer turns them back into
        // PlayMode and PlayType, and initPlayer and bindValues read the same extra keys, so a
        // renamed key here must be renamed there.
        Intent intent = new Intent(context, ActCurriculum.class);
        Debug.info("传入player mode=" + playMode.getCode());
        intent.putExtra("playMode", playMode.getCode());
        intent.putExtra("playType", playType.getCode());
        intent.putExtra("LmaiId", LmaiId);
        intent.putExtra("value", value);
        intent.putExtra("startNow", startNow);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // shareHelper exists only after requestShare's image load finishes, so results that arrive
        // before any share panel was built are not forwarded.
        if (shareHelper != null) {
            shareHelper.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void setListeners() {

        Debug.info("setListeners()");
        act_curriculum_pullToRefreshLayout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A pull-down refresh starts again at page 1 with status 1, which clears the
                // accumulated rows and refills them.
                mPage = 1;
                queryLectureDetail(1, lmaiIds, mPage);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The adapter is given the current isPay before paging on, since the header query
                // may have changed it after a share or purchase.
                if (mListAdapter != null) {
                    mListAdapter.upDatePay(isPay);
                }
                // Status 2 appends rows; mPage already names the next page because each successful
                // fetch increments it, e.g. after page 1 loads mPage is 2, so this requests page
                // 2.
                queryLectureDetail(2, lmaiIds, mPage);
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row is taken from the list by position, and the same position is later
                // passed to requestShare and shareSucceed to mark the shared row.
                final RespActCurriculumList.ResultBean.RowsBean clickedItem = (RespActCurriculumList.ResultBean.RowsBean) list.getItemAtPosition(position);

                // The checks run in order and the first match wins: logged out, then a locked paid
                // video, then an empty address, then an unshared share-gated video, and only then
                // playback.
                if (!SFLoginConfig.sf_getLoginState()) {
                    showLoginDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(ActCurriculum.this, ActLogin.class));
                        }
                    });
                } else if (clickedItem.getLdetIsFress().equals("1") && !isPay) {
                    // LdetIsFress "1" marks a video that needs the lecture bought; isPay comes
                    // from the header query. equals is called on the field itself, so every row
                    // needs a non-null LdetIsFress.
                    showMessageDialog(ActCurriculum.this, false, "", "该视频未解锁，请购买后点击观看!", null);
                } else if (TextUtils.isEmpty(clickedItem.getLdetUrl())) {
                    // An empty ldetUrl means nothing to play, so the check comes before both
                    // sharing and playback.
                    showMessageDialog(ActCurriculum.this, false, "", "该视频播放地址有误，无法播放!", null);
                } else if (clickedItem.getLdetIsFress().equals("2") && NullUtils.isEmpty(clickedItem.getIsShare())) {
                    showToast("亲快快分享免费观看哟!");
                    requestShare(position);
                } else {
                    // ldetUrl serves as the video id for the player; seeVideo only plays after the
                    // server accepts the view log.
                    seeVideo(clickedItem.getLdetId(), clickedItem.getLdetUrl());
                }
            }
        });
    }

    @Override
    protected void bindValues() {

        // The page opens on the detail tab, which also turns off both pulls.
        updataInfo(false);

        // initPlayer sizes the video frame and creates mediaController, which onKeyDown and
        // onConfigurationChanged use.
        initPlayer();

        lmaiIds = getIntent().getStringExtra("LmaiId");

        // A logged-out user is queried with an empty member id.
        if (SFLoginConfig.sf_getLoginState()) {
            queryAppLectureMain(lmaiIds, SFLoginConfig.sf_getMuseId());
        } else {
            queryAppLectureMain(lmaiIds, "");
        }

        // On the first bind mRespActCurriculumList is still null, so page 1 is loaded with status
        // 0.
        if (mRespActCurriculumList == null) {
            queryLectureDetail(0, lmaiIds, mPage);
        }
    }

    /**
     * Full-screen mode: hides the content and pay frames and gives the video frame the display
     * size captured in initPlayer with its sides swapped (width h, height w), e.g. a 1080x1920
     * display gives a 1920x1080 frame. stopPosition is saved before the orientation request, so
     * onPrepared can seek back to it.
     */
    public void changeToLandscape() {
        act_curriculum_content_frame.setVisibility(View.GONE);
        act_curriculum_pay_frame.setVisibility(View.GONE);

        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(h, w);
        act_curriculum_videoView_frame.setLayoutParams(p);

        stopPosition = act_curriculum_videoView.getCurrentPosition();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        act_curriculum_videoView_frame.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Restores the frame to w by adjusted_h, the 200 dp strip from initPlayer, saves the position
     * for the same seek, and shows again the frames hidden in landscape along with the action
     * control frame.
     */
    public void changeToPortrait() {
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, adjusted_h);
        act_curriculum_videoView_frame.setLayoutParams(p);

        stopPosition = act_curriculum_videoView.getCurrentPosition();
        act_curriculum_content_frame.setVisibility(View.VISIBLE);
        act_curriculum_videoView_actionControl_frame.setVisibility(View.VISIBLE);
        act_curriculum_pay_frame.setVisibility(View.VISIBLE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        act_curriculum_videoView_frame.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * true selects the video list tab: it colours grab_one as active, shows the list and enables
     * pull-down refresh and pull-up paging. false selects the detail tab: it colours whole as
     * active, shows the detail frame, hides the list and turns both pulls off while the list is
     * hidden.
     */
    private void updataInfo(boolean showCurriculumList) {

        if (showCurriculumList) {
            act_curriculum_pullToRefreshLayout.setPullDownEnable(true);
            act_curriculum_pullToRefreshLayout.setPullUpEnable(true);
            whole_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            layout_whole_.setBackgroundResource(R.color.act_curriculum_dadada);
            grab_one_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
            grab_one_.setBackgroundResource(R.color.act_curriculum_0b981e);

            act_curriculum_detail_frame.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);

        } else {
            whole_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
            layout_whole_.setBackgroundResource(R.color.act_curriculum_0b981e);
            grab_one_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            grab_one_.setBackgroundResource(R.color.act_curriculum_dadada);

            act_curriculum_detail_frame.setVisibility(View.VISIBLE);

            act_curriculum_pullToRefreshLayout.setPullDownEnable(false);
            act_curriculum_pullToRefreshLayout.setPullUpEnable(false);

            list.setVisibility(View.GONE);
        }
    }

    /*****************分享*******************/

    TempShareVSCustomHelper shareHelper;
    /**
     * Row of the last share request, kept for onResume, which records the share when the user
     * returns after picking one of the four flagged share targets.
     */
    private int positionShare;

    /**
     * Fetches the share content, fills any empty fields with defaults, loads the share image and
     * then opens the share panel. position is the row to mark once the share is saved; the share
     * and play buttons pass 0, a list tap passes its row.
     */
    private void requestShare(final int position) {

        MainApplication.getInstance().setOrderId(lmaiIds);

        positionShare = position;

        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryProjectShare(), new RemoteApiFactory.OnCallBack<RespShare>() {

            @Override
            public void onSucceed(final RespShare respShare) {

                // Flag 1 means the share content came back; any other flag shows the server
                // message and no panel opens.
                if (respShare.getFlag() == 1) {

                    // Empty URL, content and name are replaced by fixed defaults, so the panel
                    // always has a link and text.
                    if (TextUtils.isEmpty(respShare.getResult().getPshaUrl())) {
                        respShare.getResult().setPshaUrl("http://www.app.example/app/");
                    }

                    if (TextUtils.isEmpty(respShare.getResult().getPshaContent())) {
                        respShare.getResult().setPshaContent("分享APP");
                    }

                    if (TextUtils.isEmpty(respShare.getResult().getPshaName())) {
                        respShare.getResult().setPshaName("示例学堂");
                    }

                    // The image is requested by its stored file name. The panel is built only in
                    // the failure and complete callbacks, so a cancelled load opens no panel.
                    ImageLoader.getInstance().loadImage("http://203.0.113.1:8014/medgretraining/common/file/download.do?storeFileName=" + respShare.getResult().getPshaImage(), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {

                            // Without a loaded image the launcher icon is used as the share
                            // picture.
                            shareHelper = new TempShareVSCustomHelper(ActCurriculum.this,
                                    respShare.getResult().getPshaUrl(),
                                    respShare.getResult().getPshaName(),
                                    respShare.getResult().getPshaContent(),
                                    new UMImage(ActCurriculum.this, R.mipmap.ic_launcher));
                            shareHelper.showShare();

                            // This listener matches the one in the complete branch except that it
                            // refreshes the header before recording the share.
                            shareHelper.setOnShareResultListener(new TempShareVSCustomHelper.OnShareResultListener() {

                                @Override
                                public void sharePlatformClicked(SHARE_MEDIA share_media) {
                                    // These four targets set the app-wide flag that onResume reads
                                    // to record the share on return; any other target leaves the
                                    // flag unset.
                                    switch (share_media) {
                                        case WEIXIN:
                                        case WEIXIN_CIRCLE:
                                        case QQ:
                                        case QZONE:
                                            Debug.info("点击微信分享");
                                            MainApplication.getInstance().setWXSucceed(true);
                                            break;
                                    }
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                    // A WEIXIN_FAVORITE result is a save, not a share, so no share
                                    // is recorded.
                                    if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                        Toast.makeText(getApplicationContext(), share_media + " 收藏成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Debug.info("lfffff分享成功");
                                        Toast.makeText(getApplicationContext(), share_media + " 分享成功", Toast.LENGTH_SHORT).show();

                                        // The header is refetched so isPay and the share state
                                        // follow the server, and the row is recorded as shared.
                                        queryAppLectureMain(lmaiIds, SFLoginConfig.sf_getMuseId());
                                        shareSucceed(position);
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.makeText(getApplicationContext(), share_media + " 分享失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    Toast.makeText(getApplicationContext(), share_media + " 分享取消", Toast.LENGTH_SHORT).show();

                                }
                            });

                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                            // The URL was given a default above, so this check passes whenever the
                            // share query returned flag 1.
                            if (!TextUtils.isEmpty(respShare.getResult().getPshaUrl())) {

                                // The loaded bitmap becomes the share picture.
                                shareHelper = new TempShareVSCustomHelper(ActCurriculum.this,
                                        respShare.getResult().getPshaUrl(),
                                        respShare.getResult().getPshaName(),
                                        respShare.getResult().getPshaContent(),
                                        new UMImage(ActCurriculum.this, bitmap));
                                shareHelper.showShare();

                                shareHelper.setOnShareResultListener(new TempShareVSCustomHelper.OnShareResultListener() {

                                    @Override
                                    public void sharePlatformClicked(SHARE_MEDIA share_media) {
                                        switch (share_media) {
                                            case WEIXIN:
                                            case WEIXIN_CIRCLE:
                                            case QQ:
                                            case QZONE:
                                                Debug.info("点击微信分享");
                                                MainApplication.getInstance().setWXSucceed(true);
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {

                                        if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                            Toast.makeText(getApplicationContext(), share_media + " 收藏成功", Toast.LENGTH_SHORT).show();
                                        } else {

                                            Debug.info("lfffff分享成功");
                                            Toast.makeText(getApplicationContext(), share_media + " 分享成功", Toast.LENGTH_SHORT).show();

                                            // Here the share is recorded before the header
                                            // refresh; both calls run asynchronously.
                                            shareSucceed(position);

                                            queryAppLectureMain(lmaiIds, SFLoginConfig.sf_getMuseId());
                                        }
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        Toast.makeText(getApplicationContext(), share_media + " 分享失败", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        Toast.makeText(getApplicationContext(), share_media + " 分享取消", Toast.LENGTH_SHORT).show();

                                    }
                                });
                            }

                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
                } else {
                    // The server's message explains why share content was refused.
                    showToast(respShare.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network failure of the share query opens no panel.
                showToast("分享失败");
            }
        });
    }

    /**
     * Saves a share record for the lecture with the member's credentials, then marks the row
     * locally as shared, so the next tap on it plays instead of asking for a share again.
     */
    private void shareSucceed(final int position) {
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .saveLectureShareRecord(lmaiIds,
                                SFLoginConfig.sf_getMuseId(),
                                SFLoginConfig.sf_getPwd(),
                                SFLoginConfig.sf_getOnLineKey()),
                new RemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(final TempResponse respMain) {
                        Debug.info("分享完成接口", respMain.getMsg());

                        // Row 0 of mCurriculumList is what the play button checks, so a share made
                        // with position 0 also unlocks it; the guards handle a page that has not
                        // loaded or is empty.
                        if (position == 0 && mCurriculumList != null && mCurriculumList.getResult() != null
                                && mCurriculumList.getResult().getRows() != null && !mCurriculumList.getResult().getRows().isEmpty()) {
                            mCurriculumList.getResult().getRows().get(0).setIsShare("1");
                        }

                        // The adapter row is marked only when position is in range, e.g. position
                        // 3 with 2 loaded rows changes nothing.
                        if (mListAdapter != null && mListAdapter.getData() != null && position < mListAdapter.getData().size()) {
                            mListAdapter.getData().get(position).setIsShare("1");
                            mListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast("分享记录保存失败");
                    }
                });
    }

    /**
     * One handler for every clickable id, dispatched on the view id; the binder attaches
     * debouncing listeners for these ids that call it.
     */
    @OnClick({R.id.act_curriculum_collection, R.id.frag_home_one_layout_whole, R.id.frag_home_one_layout_grab_one,
            R.id.act_curriculum_fx, R.id.act_curriculum_button_play, R.id.act_purchase, R.id.act_curriculum_download_center})
    @Override
    protected void OnViewClicked(View view) {

        switch (view.getId()) {
            case R.id.act_curriculum_fx:
                if (SFLoginConfig.sf_getLoginState()) {
                    // The header share button passes row 0, so the play button's row is the one
                    // unlocked.
                    requestShare(0);
                } else {
                    showLoginDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ActCurriculum.this, ActLogin.class);
                            startActivity(intent);
                        }
                    });
                }
                break;

            case R.id.act_purchase: {
                // The order screen opens only for a logged-in user who has not paid, and
                // FLAG_ACTIVITY_NO_HISTORY keeps it off the back stack; every other case,
                // including a logged-in user with isPay true, shows the login dialog.
                if (SFLoginConfig.sf_getLoginState() && !isPay) {
                    Intent intent = new Intent(this, ActOrderConfirmLayout.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.putExtra("lmaiIds", lmaiIds);
                    startActivity(intent);
                } else {
                    showLoginDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ActCurriculum.this, ActLogin.class);
                            startActivity(intent);
                        }
                    });
                }
            }
            break;

            case R.id.act_curriculum_download_center: {

                if (SFLoginConfig.sf_getLoginState()) {

                    // mCurriculumList is the last fetched page response, so downloads offer only
                    // that page's rows.
                    if (mCurriculumList == null || mCurriculumList.getResult() == null || mCurriculumList.getResult().getRows() == null || mCurriculumList.getResult().getRows().isEmpty()) {
                        showToast("没有可下载的视频！");
                        return;
                    }

                    // A paid lecture hands over the whole page, an unpaid one only its "2" rows.
                    if (isPay) {

                        // parent_name is the lecture name from the header query; while it is
                        // empty, e.g. before the header has loaded, the click does nothing.
                        if (!TextUtils.isEmpty(parent_name)) {
                            Intent intent = new Intent(this, ActDownLoadCenterNew.class);
                            // The list is handed over through the application object under the
                            // curriculumData key rather than in the intent.
                            Myapplication.getInstance().putExtralsObj("curriculumData", mCurriculumList);
                            intent.putExtra("parent_name", parent_name);
                            startActivity(intent);
                        }

                    } else {

                        // Only rows with LdetIsFress "2" are offered to an unpaid user, wrapped in
                        // a new response with just the rows set, e.g. a page of 5 rows with 2
                        // marked "2" passes those 2.
                        List<RespActCurriculumList.ResultBean.RowsBean> rowsList = new ArrayList<RespActCurriculumList.ResultBean.RowsBean>();
                        for (RespActCurriculumList.ResultBean.RowsBean rawbean : mCurriculumList.getResult().getRows()) {

                            if (rawbean.getLdetIsFress().equals("2")) {
                                rowsList.add(rawbean);
                            }
                        }

                        if (!rowsList.isEmpty()) {

                            RespActCurriculumList respMain = new RespActCurriculumList();
                            RespActCurriculumList.ResultBean result = new RespActCurriculumList.ResultBean();
                            result.setRows(rowsList);
                            respMain.setResult(result);

                            if (!TextUtils.isEmpty(parent_name)) {
                                Intent intent = new Intent(this, ActDownLoadCenterNew.class);
                                Myapplication.getInstance().putExtralsObj("curriculumData", respMain);
                                intent.putExtra("parent_name", parent_name);
                                startActivity(intent);
                            }
                        } else {
                            // No row on the page is marked "2", so the purchase prompt is shown
                            // instead.
                            showToast("请先购买后，才能下载视频！");
                        }
                    }

                } else {
                    showConfirmationDialog(this, false, "登录提示", "请确认登录后，进行下载！",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(ActCurriculum.this, ActLogin.class));
                                }
                            }, null);
                }
            }
            break;
            case R.id.act_curriculum_button_play: {

                // The play button uses the first row of the last fetched page; until a page has
                // loaded it does nothing.
                if (mCurriculumList == null || mCurriculumList.getResult() == null || mCurriculumList.getResult().getRows() == null || mCurriculumList.getResult().getRows().isEmpty()) {
                    return;
                }

                // Same locked and share checks as a list tap, but with no login or empty-address
                // check, and playback starts directly without the seeVideo log call.
                if (mCurriculumList.getResult().getRows().get(0).getLdetIsFress().equals("1") && !isPay) {
                    showMessageDialog(ActCurriculum.this, false, "", "该视频未解锁，请购买后点击观看!", null);
                } else if (mCurriculumList.getResult().getRows().get(0).getLdetIsFress().equals("2") && NullUtils.isEmpty(mCurriculumList.getResult().getRows().get(0).getIsShare())) {
                    showToast("亲快快分享免费观看哟!");
                    requestShare(0);
                } else {

                    // A playing video is stopped and released before a new id is set.
                    if (act_curriculum_videoView.isPlaying()) {
                        act_curriculum_videoView.stopPlayback();
                        act_curriculum_videoView.release(true);
                    }

                    // ldetUrl of row 0 is the video id, the same value used for the preview image.
                    act_curriculum_videoView.setVid(mCurriculumList.getResult().getRows().get(0).getLdetUrl());
                    act_curriculum_videoView.start();
                    act_curriculum_preview.setVisibility(View.GONE);
                    act_curriculum_button_play.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.frag_home_one_layout_whole: {
                // The detail tab only changes visibility; no fetch is needed.
                showCurriculumList = false;
                updataInfo(showCurriculumList);
            }
            break;
            case R.id.frag_home_one_layout_grab_one: {

                showCurriculumList = true;
                updataInfo(showCurriculumList);

                // Rows are fetched only if none have loaded yet, so switching tabs keeps rows
                // already loaded.
                if (mRespActCurriculumList == null) {
                    queryLectureDetail(0, lmaiIds, mPage);
                }
            }
            break;

            case R.id.act_curriculum_collection: {

                if (SFLoginConfig.sf_getLoginState()) {
                    // shoucheng tells whether the lecture is already collected, so the click
                    // removes it, otherwise it adds it.
                    if (shoucheng) {
                        deleteCollectLecture(lmaiIds, SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getOnLineKey());
                    } else {
                        collectLecture(lmaiIds, SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getOnLineKey());
                    }
                } else {
                    showConfirmationDialog(this, false, "登录提示", "请确认登录后，进行收藏！", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(ActCurriculum.this, ActLogin.class));
                        }
                    }, null);
                }
            }

            break;
        }
    }


    /*********************播放器相关*************************/

    // 视频view
    @Bind(R.id.act_curriculum_videoView)
    IjkVideoView act_curriculum_videoView;

    private PullableScrollView pullableScrollView = null;

    /**
     * True while the lecture is in the member's collection; set by queryAppLectureMain,
     * collectLecture and deleteCollectLecture.
     */
    private boolean shoucheng = false;

    private VideoHelper mVideoHelper;

    private List<RestVO> videoRes;

    /**
     * Created in initPlayer; onConfigurationChanged, onKeyDown and the completion callback use it,
     * so they rely on initPlayer having run.
     */
    private MediaController mediaController = null;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 1: scale layout
        act_curriculum_videoView.setVideoLayout(1);
        // The controller is hidden after every configuration change.
        mediaController.hide();
    }

    /**
     * Playback position saved by changeToLandscape and changeToPortrait; onPrepared seeks to it
     * only when it is above 0.
     */
    private int stopPosition = 0;
    /**
     * Display width and height from initPlayer; changeToLandscape uses them swapped for the
     * full-screen frame.
     */
    private int w = 0;
    private int h = 0;
    /**
     * Height of the portrait video strip, 200 dp converted to pixels by DensityUtil.
     */
    private int adjusted_h = 0;

    /**
     * Sizes the video frame, reads the launch extras, configures the video view, wires the media
     * controller and finally applies the requested orientation.
     */
    private void initPlayer() {
        Debug.info("initPlayer");

        Point screenSize = new Point();
        WindowManager wm = getWindowManager();
        // The size is read once here and reused by both orientation switches.
        wm.getDefaultDisplay().getSize(screenSize);
        w = screenSize.x;
        h = screenSize.y;

        adjusted_h = DensityUtil.dip2px(this, 200);
        act_curriculum_videoView_frame.setLayoutParams(new LinearLayout.LayoutParams(w, adjusted_h));


        // Absent extras default to code 0 and startNow false.
        int playModeCode = getIntent().getIntExtra("playMode", 0);
        lmaiIds = getIntent().getStringExtra("LmaiId");

        Debug.info("playModeCode=" + playModeCode);

        PlayMode playMode = PlayMode.getPlayMode(playModeCode);

        int playTypeCode = getIntent().getIntExtra("playType", 0);
        PlayType playType = PlayType.getPlayType(playTypeCode);
        String value = getIntent().getStringExtra("value");
        boolean startNow = getIntent().getBooleanExtra("startNow", false);


        act_curriculum_videoView.setOpenTeaser(true);
        act_curriculum_videoView.setOpenAd(false);
        act_curriculum_videoView.setOpenQuestion(false);
        // act_curriculum_progress is shown by the player while it buffers.
        act_curriculum_videoView.setMediaBufferingIndicator(act_curriculum_progress);

        // 0: origin, 1: scale, 2: stretch, 3: zoom
        act_curriculum_videoView.setVideoLayout(1);

        act_curriculum_videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer arg0) {
                // Layout 1 is applied again on each prepared video, and the seek below runs on
                // every prepare while stopPosition is above 0.
                act_curriculum_videoView.setVideoLayout(1);

                // resume from the position saved before the orientation change
                if (stopPosition > 0) {
                    Debug.info("seek to stopPosition:" + stopPosition);
                    act_curriculum_videoView.seekTo(stopPosition);
                }
            }

        });
        act_curriculum_videoView.setOnVideoStatusListener(new IjkVideoView.OnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
            }
        });

        act_curriculum_videoView.setOnVideoPlayErrorLisener(new IjkVideoView.OnVideoPlayErrorLisener() {
            @Override
            public boolean onVideoPlayError(IjkVideoView.ErrorReason errorReason) {
                // The error type's code is shown to the user and logged.
                showToast("视屏播放失败错误码" + errorReason.getType().getCode());
                Debug.info(TAG, "视屏播放失败错误码" + errorReason.getType().getCode());
                // The play button is shown again after an error, so the user can start playback
                // once more.
                act_curriculum_button_play.setVisibility(View.VISIBLE);
                return false;
            }
        });
        act_curriculum_videoView.setOnPlayPauseListener(new IjkVideoView.OnPlayPauseListener() {
            @Override
            public void onPlay() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onCompletion() {
                // On completion the controller's progress bar is set to its maximum.
                mediaController.setProgressMax();
            }
        });
        mediaController = new MediaController(this, false);
        mediaController.setIjkVideoView(act_curriculum_videoView);
        mediaController.setAnchorView(act_curriculum_videoView);
        act_curriculum_videoView.setMediaController(mediaController);
        // The controller's board toggle: onPortrait switches to landscape and onLandscape switches
        // to portrait.
        mediaController.setOnBoardChangeListener(new MediaController.OnBoardChangeListener() {

            @Override
            public void onPortrait() {
                changeToLandscape();
            }

            @Override
            public void onLandscape() {
                changeToPortrait();
            }
        });

        mediaController.setOnVideoChangeListener(new MediaController.OnVideoChangeListener() {
            @Override
            public void onVideoChange(final int layout) {
                // The layout change is posted with runOnUiThread because it changes a view.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        act_curriculum_videoView.setVideoLayout(layout);

                        // Codes 0 to 3 each show a toast naming the layout; any other code is
                        // still applied but shows none.
                        switch (layout) {
                            case 0:
                                Toast.makeText(ActCurriculum.this, "VIDEO_LAYOUT_ORIGIN", Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                Toast.makeText(ActCurriculum.this, "VIDEO_LAYOUT_SCALE", Toast.LENGTH_SHORT).show();
                                break;
                            case 2:
                                Toast.makeText(ActCurriculum.this, "VIDEO_LAYOUT_STRETCH", Toast.LENGTH_SHORT).show();
                                break;
                            case 3:
                                Toast.makeText(ActCurriculum.this, "VIDEO_LAYOUT_ZOOM", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });

            }
        });
        // Applies the launch orientation; a mode matching neither case keeps the 200 dp frame set
        // above.
        switch (playMode) {
            case landScape:
                changeToLandscape();
                break;
            case portrait:
                changeToPortrait();
                break;
        }
    }

    /**
     * Last successful page response, replaced on every fetch; the play and download buttons read
     * it.
     */
    private RespActCurriculumList mCurriculumList;
    /**
     * True when the member may play locked rows, either because the lecture is bought or because a
     * free lecture has been shared; false until the header query returns.
     */
    private boolean isPay;
    /**
     * Lecture name from the header query, passed to the download center.
     */
    private String parent_name;

    /**
     * Lecture id from the launch intent; every server call here is keyed by it.
     */
    private String lmaiIds;


    /**
     * Loads the lecture header, then derives isPay, the purchase button state, the price text and
     * the collection mark from it.
     */
    private void queryAppLectureMain(String lmaiIds, String museId) {

        showProgressDialog(false);

        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryAppLectureMain(lmaiIds, museId), new RemoteApiFactory.OnCallBack<RespActCurriculum>() {

            @Override
            public void onSucceed(RespActCurriculum respMain) {

                // A flag other than 1 shows the server message and leaves every header field
                // unchanged.
                if (respMain.getFlag() != 1) {
                    showToast(respMain.getMsg());
                    return;
                } else {
                    // LmaiIsFree "2" is a free lecture: purchase is disabled and the price shows
                    // as free, but isPay becomes true only once isShare is "1".
                    if (respMain.getResult().getLmaiIsFree().equals("2")) {
                        isPay = false;

                        act_purchase.setEnabled(false);
                        lmaiPrice.setText("免费");
                        lmaiPrice.setTextColor(ActCurriculum.this.getResources().getColor(R.color.act_curriculum_0b981e));
                        act_curriculum_isFree.setVisibility(View.INVISIBLE);

                        if (respMain.getResult().getIsShare().equals("1")) {
                            isPay = true;
                        } else {
                            Toast.makeText(getApplicationContext(), "亲快快分享免费观看哟!", Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        // For a paid lecture, IsmlecPay "1" marks it bought and sets isPay;
                        // otherwise purchase stays enabled and the price is shown.
                        if (respMain.getResult().getIsmlecPay().equals("1")) {
                            isPay = true;

                            act_purchase.setEnabled(false);
                            lmaiPrice.setText("已购买");
                            act_curriculum_isFree.setVisibility(View.INVISIBLE);
                            lmaiPrice.setTextColor(ActCurriculum.this.getResources().getColor(R.color.act_curriculum_0b981e));
                        } else {
                            act_purchase.setEnabled(true);
                            act_curriculum_isFree.setVisibility(View.VISIBLE);
                            // The price is placed before a fixed unit suffix, e.g. a price of 30
                            // shows as 30 followed directly by the suffix.
                            lmaiPrice.setText(String.format("%s捷币", respMain.getResult().getLmaiPrice()));
                        }
                    }

                    // parent_name is set only here, so the download center stays closed until this
                    // query succeeds.
                    parent_name = respMain.getResult().getLmaiName();
                    lmainame.setText(respMain.getResult().getLmaiName());
                    lmaiteacher.setText(respMain.getResult().getLmaiTeacher());
                    countlmai.setText(respMain.getResult().getCountLmai());
                    lmaiclss.setText(String.format("%s课时", respMain.getResult().getLmaiClss()));
                    // Lecture content arrives as HTML and is rendered with Html.fromHtml.
                    lmaicontent.setText(Html.fromHtml(respMain.getResult().getLmaiContent()));

                    // IsCollect 1 marks a collected lecture and sets shoucheng, so the next
                    // collection click removes it.
                    if (respMain.getResult().getIsCollect() == 1) {
                        sshouc.setImageResource(R.mipmap.icon_coll_1);
                        shoucheng = true;
                    } else {
                        shoucheng = false;
                        sshouc.setImageResource(R.mipmap.icon_coll_2);
                    }

                    Debug.error("ppppp isPay=" + isPay);

                }
            }

            // The progress dialog closes on both completion and error.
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

    /**
     * Rows shown in the list, accumulated across pages, whereas mCurriculumList keeps only the
     * latest response.
     */
    private List<RespActCurriculumList.ResultBean.RowsBean> mRespActCurriculumList;
    /**
     * Built on the first successful fetch; later fetches update it in place.
     */
    ActCurriculumListAdapter mListAdapter;
    /**
     * Next page to request; starts at 1, grows after each successful fetch and is reset to 1
     * before a refresh.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private boolean isShare = false;

    /**
     * Current tab, true for the video list.
     */
    private boolean showCurriculumList;

    /**
     * status chooses how the new rows merge and which pull indicator finishes: 0 is the first
     * load, 1 a refresh, 2 a load-more.
     */
    private void queryLectureDetail(final int status, String lmaiIds, int page) {

        Debug.info("查询page=" + page);
        Debug.info("查询lmaiId=" + lmaiIds);

        showProgressDialog(false);

        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryLectureDetail(lmaiIds, "" + page), new RemoteApiFactory.OnCallBack<RespActCurriculumList>() {
            @Override
            public void onSucceed(RespActCurriculumList data) {

                Debug.error("" + data.toString());

                // A flag other than 1 leaves the rows, mPage and the adapter as they were.
                if (data.getFlag() != 1) {

                    showToast(data.getMsg());
                    return;

                } else {

                    // mCurriculumList is replaced before the rows are merged, so it always holds
                    // only this page.
                    mCurriculumList = data;

                    if (data != null && mCurriculumList.getResult() != null && mCurriculumList.getResult().getRows() != null && !mCurriculumList.getResult().getRows().isEmpty()) {

                        // The first row's ldetUrl is used as the video id for the preview image;
                        // an empty page shows the default background.
                        ImageLoader.getInstance().displayImage("http://v.polyv.net/uc/video/getImage?vid=" + mCurriculumList.getResult().getRows().get(0).getLdetUrl(), act_curriculum_preview);

                    } else {
                        act_curriculum_preview.setImageResource(R.mipmap.video_bg);
                    }

                    // mPage advances only on success, e.g. the first load of page 1 leaves it at
                    // 2, so the next load-more asks for page 2.
                    mPage++;

                    switch (status) {

                        case 0://初次进入页面加载数据（最新）
                            // On a first load the old rows are cleared and the field takes the
                            // response's own row list.
                            if (mRespActCurriculumList != null) {
                                mRespActCurriculumList.clear();
                            }
                            mRespActCurriculumList = null;
                            mRespActCurriculumList = data.getResult().getRows();
                            break;
                        case 1://刷新（最新）
                            // A refresh keeps the same list object, clearing it and refilling it
                            // with page 1.
                            if (mRespActCurriculumList == null) {
                                mRespActCurriculumList = new ArrayList<RespActCurriculumList.ResultBean.RowsBean>();
                            }
                            mRespActCurriculumList.clear();
                            mRespActCurriculumList.addAll(data.getResult().getRows());
                            break;
                        case 2://加载更多（之前）
                            // Load-more appends, e.g. 10 rows plus a page of 10 gives 20.
                            if (mRespActCurriculumList == null) {
                                mRespActCurriculumList = new ArrayList<RespActCurriculumList.ResultBean.RowsBean>();
                            }
                            mRespActCurriculumList.addAll(data.getResult().getRows());
                            break;
                    }

                    // The adapter is created once with the isPay of that moment; later fetches
                    // push the current isPay and the rows into it.
                    if (mListAdapter == null) {
                        mListAdapter = new ActCurriculumListAdapter(isPay, mRespActCurriculumList, ActCurriculum.this, R.layout.item_act_curriculum_list);
                        list.setAdapter(mListAdapter);
                    } else {
                        mListAdapter.upDatePay(isPay);
                        mListAdapter.upDateReflash(mRespActCurriculumList);
                    }

                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();

                // Cases 0 and 1 fall through into case 2, so both the refresh and the load-more
                // indicators finish; status 2 finishes only load-more. onError does the same with
                // 1 in place of 0.
                switch (status) {
                    case 0:
                    case 1:
                        act_curriculum_pullToRefreshLayout.refreshFinish(0);
                    case 2:
                        act_curriculum_pullToRefreshLayout.loadmoreFinish(0);
                        break;
                }

            }

            @Override
            public void onError(Throwable e) {
                // Same fall-through as in onCompleted, passing 1; the progress dialog closes
                // afterwards.
                switch (status) {
                    case 0:
                    case 1:
                        act_curriculum_pullToRefreshLayout.refreshFinish(1);
                    case 2:
                        act_curriculum_pullToRefreshLayout.loadmoreFinish(1);
                        break;
                }

                dismissProgressDialog();
            }
        });
    }

    /**
     * lecturedetailId names the row in the server's view log, and vid is the video id handed to
     * the player.
     */
    private void seeVideo(String lecturedetailId, final String vid) {

        // Playback starts only after the view log call returns flag 1. Any other flag shows the
        // message, and a network error plays nothing and shows a toast.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).memberLectureOrderLog(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), lecturedetailId), new RemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {

                if (data.getFlag() != 1) {
                    showToast(data.getMsg());
                    return;
                } else {

                    // As with the play button, a playing video is stopped and released before the
                    // new id is set.
                    if (act_curriculum_videoView.isPlaying()) {
                        act_curriculum_videoView.stopPlayback();
                        act_curriculum_videoView.release(true);
                    }

                    act_curriculum_videoView.setVid(vid);
                    act_curriculum_videoView.start();
                    act_curriculum_preview.setVisibility(View.GONE);
                    act_curriculum_button_play.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showConnectedFaildToast();
            }
        });
    }

    /**
     * Adds the lecture to the member's collection; on flag 1 it swaps the icon and sets shoucheng,
     * so the next click removes it.
     */
    private void collectLecture(String lmaiId, String musePwd, String museId, String museOnlineTag) {

        showProgressDialog(false);

        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).collectLecture(lmaiId, musePwd, museId, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActMysetup>() {
            @Override
            public void onSucceed(PespActMysetup data) {
                Debug.error("" + data.toString());

                if (data.getFlag() == 1) {
                    sshouc.setImageResource(R.mipmap.act_curriculum_coll_1);
                    shoucheng = true;
                    showToast(data.getMsg());
                } else {
                    showToast(data.getMsg());
                    return;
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

    /**
     * Removes the lecture from the member's collection; on flag 1 it swaps the icon and clears
     * shoucheng, so the next click adds it again.
     */
    private void deleteCollectLecture(String mcgoLectureId, String musePwd, String museId, String museOnlineTag) {

        showProgressDialog(false);

        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).deleteCollectLecture(mcgoLectureId, musePwd, museId, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActMysetup>() {
            @Override
            public void onSucceed(PespActMysetup data) {
                Debug.error("" + data.toString());

                if (data.getFlag() == 1) {
                    sshouc.setImageResource(R.mipmap.act_curriculum_coll);
                    shoucheng = false;
                    showToast("取消收藏成功");
                } else {
                    showToast(data.getMsg());
                    return;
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

    private void saveMemberLectureOrder(String lmaiId, String musePwd, String museId, String museOnlineTag) {

        showProgressDialog(false);

        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).saveMemberLectureOrder(lmaiId, musePwd, museId, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActAddOrderTiku>() {
            @Override
            public void onSucceed(PespActAddOrderTiku data) {
                Debug.error("" + data.toString());

                if (data.getFlag() == 1) {

                    Intent intent = new Intent(ActCurriculum.this, ActOrderConfirmLayout.class);
                    intent.putExtra("getMordPrice", data.getResult().getMlecPrice());
                    intent.putExtra("getMordNo", data.getResult().getMlecTradeNo());
                    startActivity(intent);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // let the media controller handle the key first
        boolean value = mediaController.dispatchKeyEvent(event);
        // A key the controller consumes returns true; otherwise the activity's default key
        // handling runs.
        return value ? value : super.onKeyDown(keyCode, event);
    }

    /**
     * The player is released after the default back handling, and onDestroy releases it again.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        if (act_curriculum_videoView != null) {
            act_curriculum_videoView.release(true);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (act_curriculum_videoView != null) {
            act_curriculum_videoView.release(true);
        }
    }

}
