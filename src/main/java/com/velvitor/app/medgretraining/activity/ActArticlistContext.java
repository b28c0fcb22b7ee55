/*
 * Shows an article's detail page in a WebView and lets a logged-in user favourite, unfavourite or
 * share it. bindValues reads the article id and a favourite flag from the launching intent, sets
 * the icon and shoucheng, then loads the page once through a WebHelper. Clicks go through
 * OnViewClicked, which checks login state and either calls the remote API or offers a login
 * dialog. shoucheng is the state these parts share: true means the next tap adds a favourite,
 * false means it removes one, and only a matching success message from the server flips it.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.common.web.WebHelper;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespShare;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.socialize.media.UMImage;

public class ActArticlistContext extends TempActivity {
    @Bind(R.id.act_web)
    WebView act_web;
    /**
     * Created in bindValues and then kept, so a later bindValues call does not load the page
     * again.
     */
    private WebHelper mHelper;
    @Bind(R.id.act_curriculum_collection)
    ImageView shouc;
    /**
     * True while the article is not favourited; the network callbacks change it together with the
     * icon.
     */
    boolean shoucheng = true;
    /**
     * Article id from the "AId" extra; it is appended to the detail URL and sent with both
     * favourite requests.
     */
    String aid = "";
    /**
     * Only the value "1" counts as already favourited.
     */
    String collections = "";//判断是否收藏
    String mGoodsName = "";
    @Bind(R.id.body_register_top_name)
    TextView body_register_top_name;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_articlelist_context);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        body_register_top_name.setText("新闻详情");
        aid = getIntent().getStringExtra("AId");
        collections = getIntent().getStringExtra("collection");
        // Favourite status is used only when logged in. For example, with collection "1" and a
        // logged-in user, the icon is set to icon_coll_1 and shoucheng to false, so the next tap
        // calls deleteArticleCollect. A logged-out user always sees the unfavourited icon.
        if (SFLoginConfig.sf_getLoginState()) { //判断是否已经收藏
            if (collections.equals("1")) {
                shouc.setImageResource(R.mipmap.icon_coll_1);
                shoucheng = false;
            } else {
                shouc.setImageResource(R.mipmap.icon_coll_2);
                shoucheng = true;
            }
        } else {
            shouc.setImageResource(R.mipmap.icon_coll_2);
            shoucheng = true;
        }
        //跳转webview
        String url = "medgretraining/app/public/mall/queryArticleDetails.do?AId=" + aid;
        // The null check makes creating the helper and loading the page happen only on the first
        // bindValues call.
        if (mHelper == null) {
            mHelper = new WebHelper(act_web, this);
            if (url.startsWith("http://203.0.113.10:8014/")) {
                mHelper.loadWeb("medgretraining/app/public/mall/queryProject.do");
            } else {
                // Loads the server base joined with the relative path; for AId "42" the request
                // ends in queryArticleDetails.do?AId=42.
                mHelper.loadWeb("http://203.0.113.10:8014/" + url);
            }
        }
    }

    @Override
    @OnClick({R.id.act_curriculum_collection, R.id.act_articlelist_context_fx})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_curriculum_collection://收藏
                if (SFLoginConfig.sf_getLoginState()) {
                    // The branch follows shoucheng rather than the icon. Password, user id and
                    // online key all come from SFLoginConfig.
                    if (shoucheng) {
                        collectArticle(aid, SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getOnLineKey());
                    } else {
                        deleteArticleCollect(aid, SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getOnLineKey());
                    }
                } else {
                    // Logged-out users get a login dialog whose listener opens ActLogin.
                    showLoginDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(ActArticlistContext.this, ActLogin.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.act_articlelist_context_fx://分享
                // Sharing also needs a login and uses the same dialog path as the favourite
                // button.
                if (SFLoginConfig.sf_getLoginState()) {
                    requestShare();
                } else {
                    showLoginDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(ActArticlistContext.this, ActLogin.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches share settings from the server and fills any blank fields with defaults. It then
     * loads the share image before opening the share panel. A flag of 1 means success; any other
     * flag shows the server's message. The panel opens both when the image loads, using the
     * bitmap, and when it fails, using the launcher icon.
     */
    private void requestShare() {
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryProjectShare(), new RemoteApiFactory.OnCallBack<RespShare>() {
            @Override
            public void onSucceed(final RespShare data) {
                if (data.getFlag() == 1) {
                    // TextUtils.isEmpty is true for null or "", so URL, content and name each get
                    // a fixed default when missing.
                    if (TextUtils.isEmpty(data.getResult().getPshaUrl())) {
                        data.getResult().setPshaUrl("http://www.share-site.example/app/");
                    }
                    if (TextUtils.isEmpty(data.getResult().getPshaContent())) {
                        data.getResult().setPshaContent("分享APP");
                    }
                    if (TextUtils.isEmpty(data.getResult().getPshaName())) {
                        data.getResult().setPshaName("千思捷");
                    }
                    // The image name from the response is appended to the download endpoint as
                    // storeFileName.
                    ImageLoader.getInstance().loadImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName="+data.getResult().getPshaImage(), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                            // A failed image load still opens the share panel, with the launcher
                            // icon as its image.
                            TempShareVSCustomHelper shareHelper = new TempShareVSCustomHelper(ActArticlistContext.this, data.getResult().getPshaUrl(), data.getResult().getPshaName(), data.getResult().getPshaContent(), new UMImage(ActArticlistContext.this, R.mipmap.ic_launcher));
                            shareHelper.showShare();
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            if (!TextUtils.isEmpty(data.getResult().getPshaUrl())) {
                                // Uses the downloaded bitmap as the share image.
                                TempShareVSCustomHelper shareHelper = new TempShareVSCustomHelper(ActArticlistContext.this, data.getResult().getPshaUrl(), data.getResult().getPshaName(), data.getResult().getPshaContent(), new UMImage(ActArticlistContext.this, bitmap));
                                shareHelper.showShare();
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // Network or parse errors show a fixed failure toast; a reply with a non-1 flag
                // shows the server message instead.
                showToast("分享失败");
            }
        });

    }

    //收藏文章
    private void collectArticle(String AId, String musePwd, String museId, String museOnlineTag) {
        // The progress dialog is closed in both onCompleted and onError, so it goes away whether
        // the request succeeds or fails.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                .collectArticle(AId, musePwd, museId, museOnlineTag), new RemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                Debug.error("" + data.toString());
                // Success is detected by matching the exact server message text, not a flag. Any
                // other message leaves the icon and shoucheng unchanged and shows a failure toast.
                if (data.getMsg().equals("收藏文章成功")) {
                    shouc.setImageResource(R.mipmap.icon_coll_1);
                    // With shoucheng now false, the next tap on the icon calls
                    // deleteArticleCollect.
                    shoucheng = false;
                    showToast(data.getMsg());
                } else {
                    showToast("收藏失败");
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On error only the dialog closes; no toast appears, and the icon and shoucheng
                // keep their previous values.
                dismissProgressDialog();
            }
        });
    }

    //删除收藏文章
    private void deleteArticleCollect(String AId, String musePwd, String museId, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .deleteArticleCollectInPage(AId, musePwd, museId, museOnlineTag),
                new RemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        Debug.error("" + data.toString());
                        // This is also an exact text match. On success the icon goes back to the
                        // unfavourited image and shoucheng becomes true, so the next tap adds the
                        // favourite again.
                        if (data.getMsg().equals("删除收藏文章成功")) {
                            shouc.setImageResource(R.mipmap.icon_coll_2);
                            shoucheng = true;
                            showToast("取消收藏成功");
                        } else {
                            showToast("取消收藏失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with adding, an error only closes the dialog and leaves the favourite
                        // state unchanged.
                        dismissProgressDialog();
                    }
                });
    }
}
