/*
 * Shows one forum post with its author, counts, attached images and replies, and lets the user
 * post a reply. The post id arrives as the finfId intent extra. setListener loads the post only
 * for a logged-in user and otherwise opens the login screen. getForumDetail fetches the post
 * remotely, and getForumDetailSuccess fills the header views, the image grid and the reply list
 * while keeping the response in mData. When Constants.isTextUI is set, sending a reply appends a
 * local entry to mData's reply list. Otherwise the reply is posted to the server and, on success,
 * the whole post is reloaded through getForumDetail.
 */
package com.velvitor.app.medgretraining.activity.comForumDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempMVPActivity;
import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;
import com.jalrinex.ibds.android.core.base.LFModule.previewComponments.activity.ActImagePreview;
import com.jalrinex.ibds.android.core.base.LFModule.previewComponments.model.ImageInfo;
import com.jalrinex.ibds.android.core.base.LFModule.utils.TempStringUtils;
import com.jalrinex.ibds.android.core.base.LFModule.utils.TimeUtil;
import com.jalrinex.ibds.android.core.base.LFModule.views.RoundImageView;
import com.jalrinex.ibds.android.core.base.LFModule.views.TempRVC.OnItemClickListener;
import com.jalrinex.ibds.android.core.base.LFModule.views.TempRVC.TempRVCommonAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.views.TempRVC.TempRVHolder;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.ActLogin;
import com.velvitor.app.medgretraining.adapters.ActForunDetailCommentAdapter;
import com.velvitor.app.medgretraining.config.Constants;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespGetForumDetail;
import com.velvitor.app.medgretraining.responses.RespSaveReplyForum;
import com.velvitor.app.medgretraining.utils.NullUtils;
import com.velvitor.app.medgretraining.views.BetterRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ActForumDetail extends TempMVPActivity {

    private static final String TAG = "ActForumDetail";
    @Bind(R.id.actionBar_title)
    TextView actionBar_title;
    @Bind(R.id.act_forum_detail_list_view)
    com.rey.material.widget.ListView act_forum_detail_list_view;
    @Bind(R.id.act_forum_detail_edit)
    EditText act_forum_detail_edit;
    @Bind(R.id.act_forum_detail_say)
    TextView act_forum_detail_say;

    @Bind(R.id.act_forum_detail_icon)
    RoundImageView act_forum_detail_icon;
    @Bind(R.id.act_forum_detail_name)
    TextView act_forum_detail_name;
    @Bind(R.id.act_forum_detail_time)
    TextView act_forum_detail_time;
    @Bind(R.id.act_forum_detail_num1)
    TextView act_forum_detail_num1;
    @Bind(R.id.act_forum_detail_num2)
    TextView act_forum_detail_num2;
    @Bind(R.id.act_forum_detail_content_title)
    TextView act_forum_detail_content_title;
    @Bind(R.id.act_forum_detail_content_content)
    TextView act_forum_detail_content_content;

    @Bind(R.id.act_forum_detail_content_rv)
    BetterRecyclerView act_forum_detail_content_rv;


    /**
     * Holds the reply list last shown in text UI mode. It is only assigned in
     * getForumDetailSuccess, and only when that list is non-empty.
     */
    List<RespGetForumDetail.ResultEntity.ForumReplyEntity> commentData;
    /**
     * Created once by initRcv on the first load and reused afterwards, so a reload replaces the
     * adapter's data instead of setting a new adapter.
     */
    private ActForunDetailCommentAdapter commentAdapter;
    /**
     * Holds the last response that had a result. The local text UI reply path adds to its reply
     * list, so that path needs a post loaded beforehand.
     */
    private RespGetForumDetail mData;
    private String finfId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void setContent(Bundle savedInstanceState) {
        setContentView(R.layout.act_forum_detail_layout);
    }

    @Override
    protected void getExtraData() {
        // Replaces the empty default. getStringExtra returns null when no extra was passed, and
        // the isEmpty check in setListener treats null the same as an empty id.
        finfId = getIntent().getStringExtra("finfId");
        Log.e(TAG, "getExtraData: finfId="+finfId);
    }

    @Override
    protected void setListener() {
        // For a logged-in user the post is loaded. In text UI mode the request is sent even with
        // an empty id; otherwise it is sent only with a non-empty id. A logged-out user is sent to
        // ActLogin, and this screen then gets no data.
        if (SFLoginConfig.sf_getLoginState()) {
            if (Constants.isTextUI) {
                getForumDetail(finfId);
            } else {
                if (!TextUtils.isEmpty(finfId)){
                    getForumDetail(finfId);
                }

            }
        } else {
            startActivity(new Intent(ActForumDetail.this, ActLogin.class));
        }
    }

    @Override
    protected void bindingData() {
        actionBar_title.setText("贴子详情");
    }

    /**
     * Reached through the reply button's click binding. Only that id is handled, and any other id
     * falls through the switch without effect. The trimmed text is sent, and the box is cleared as
     * soon as the send starts, whatever the outcome.
     */
    @Override
    @OnClick(R.id.actionBar_LeftBtn)
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_forum_detail_say:
                if (TextUtils.isEmpty(act_forum_detail_edit.getText().toString().trim())) {
                    showToast("回复不能为空");
                } else {
                    saveReplyForum(finfId, act_forum_detail_edit.getText().toString().trim());
                    act_forum_detail_edit.setText("");
                }
                break;
        }
    }

    /**
     * Null data becomes an empty list, so the adapter always receives a list. The first call
     * creates the adapter and attaches it to lv. Later calls only swap the data and notify, and
     * the lv argument is then not used.
     */
    private void initRcv(com.rey.material.widget.ListView lv, List<RespGetForumDetail.ResultEntity.ForumReplyEntity> data) {
        if (data == null)
            data = new ArrayList<>();
        if (commentAdapter == null) {
            commentAdapter = new ActForunDetailCommentAdapter(data, ActForumDetail.this, R.layout.item_pinlun);
            lv.setAdapter(commentAdapter);
        } else {
            commentAdapter.setData(data);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 发布回复
     *
     * @param frepForumId 要回复的贴子id
     * @param frepContent 回复的内容
     */
    private void saveReplyForum(String frepForumId, String frepContent) {
        // In text UI mode no request is made. Instead, a reply entry carrying the stored user
        // name, a fixed reply time and the content is appended to mData's reply list, and the
        // adapter is refreshed. This requires that mData and commentAdapter already exist, which
        // means a post was loaded earlier.
        if (Constants.isTextUI) {
            RespGetForumDetail.ResultEntity.ForumReplyEntity entity = new RespGetForumDetail.ResultEntity.ForumReplyEntity();
            RespGetForumDetail.ResultEntity.ForumReplyEntity.MemberUserEntityX d=new RespGetForumDetail.ResultEntity.ForumReplyEntity.MemberUserEntityX();
            d.setMuseUserName(SFLoginConfig.sf_getUserName());
            entity.setMemberUser(d);
            entity.setFrepReplyTime("2017-03-15");
            entity.setFrepContent(frepContent);

            List<RespGetForumDetail.ResultEntity.ForumReplyEntity > data=mData.getResult().getForumReply();
            data.add(entity);
            commentAdapter.setData(data);
            commentAdapter.notifyDataSetChanged();

        } else {
            // Otherwise the reply is sent with the stored member id, password and online key. A
            // flag of 1 triggers a full reload of the post, so the reply list and counts come back
            // from the server. The server's message is shown as a toast for every flag.
            showProgress(false);
            RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).
                            saveReplyForum(
                                    SFLoginConfig.sf_getMuseId(),
                                    SFLoginConfig.sf_getPwd(),
                                    SFLoginConfig.sf_getOnLineKey(),
                                    frepForumId,
                                    frepContent),
                    new RemoteApiFactory.OnCallBack<RespSaveReplyForum>() {
                        @Override
                        public void onSucceed(RespSaveReplyForum data) {
                            if (data.getFlag() == 1) {
                                saveReplyForumSuccess(data);
                                showToast(data.getMsg());
                            } else {
                                showToast(data.getMsg());
                            }
                        }

                        // The progress indicator is hidden both on completion and on error,
                        // whichever the callback delivers.
                        @Override
                        public void onCompleted() {
                            dismissProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgress();
                            showConnectedFaildToast();
                        }
                    });
        }
    }

    /**
     * The save response itself is not read; success only reloads the post using the screen's
     * finfId.
     */
    private void saveReplyForumSuccess(RespSaveReplyForum data) {
        getForumDetail(finfId);
    }

    /**
     * 查找贴子详情
     */
    public void getForumDetail(String finfId) {
        // showProgress(false) is paired with dismissProgress in both onCompleted and onError. The
        // finfId parameter shadows the field of the same name.
        showProgress(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).
                        getForumDetail(finfId
                        ),
                new RemoteApiFactory.OnCallBack<RespGetForumDetail>() {
                    @Override
                    public void onSucceed(RespGetForumDetail data) {
                        // Only a flag of 1 updates the screen. Any other flag leaves the current
                        // content as it is and shows no message.
                        if (data.getFlag() == 1) {
                            getForumDetailSuccess(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed call, progress is hidden and the generic connection-failed
                        // toast is shown.
                        dismissProgress();
                        showConnectedFaildToast();
                    }
                });
    }


    /**
     * Turns the image string into a list using ',' as the separator; for example, "a.jpg,b.jpg"
     * gives two cells. When the list has entries, the recycler gets a three-column grid and a
     * fresh adapter on each call. When the list is empty, the recycler is left untouched and keeps
     * any earlier images.
     */
    private void initRcvMoreImg(BetterRecyclerView lv, String mgcoImageMore) {
        List<String> imgList = TempStringUtils.stringToList(mgcoImageMore, ",");
        if (!NullUtils.isEmpty(imgList)) {
            lv.setLayoutManager(new GridLayoutManager(this, 3));
            TempRVCommonAdapter<String> imgAdapter = new TempRVCommonAdapter<String>(this, R.layout.item_pinjia_more_img) {
                @Override
                public void bindItemValues(TempRVHolder holder, String data) {
                    // An empty name starts no image load, so that cell's image view is left as it
                    // is.
                    if (NullUtils.isNotEmpty(data)) {
                        //此处显示图片
                        ImageLoader.getInstance().displayImage(URIConfig.makeImageUrl(data),
                                (ImageView) holder.getView(R.id.item_pinjia_more_img)
                        );
                    }
                }
            };
            imgAdapter.updateRefresh(imgList);
            // A tap opens the full-size preview at the tapped position; for example, the second
            // cell opens at index 1. A long press is not consumed. The listener captures imgList,
            // so imgList must stay effectively final.
            imgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                    //此处响应点击
                    toLookBigImg(ActForumDetail.this, imgList, position);
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                    return false;
                }
            });
            lv.setAdapter(imgAdapter);
        }
    }

    /**
     * Builds one ImageInfo per image name, with its full URL and a fixed 1280 by 720 size. It then
     * starts ActImagePreview with that list as "data", the tapped position as "index" and -1 as
     * "type".
     */
    private void toLookBigImg(Context context, List<String> data, int position) {
        ArrayList<ImageInfo> dataPri = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.url = URIConfig.makeImageUrl(data.get(i));
            info.width = 1280;
            info.height = 720;
            dataPri.add(info);
        }
        Intent intent_pre = new Intent(context, ActImagePreview.class);
        intent_pre.putExtra("data", dataPri);
        intent_pre.putExtra("index", position);
        intent_pre.putExtra("type", -1);
        startActivity(intent_pre);
    }

    /**
     * A response without a result is ignored entirely, leaving mData and all views as they were.
     * Each text field is only overwritten when the new value is non-empty, so an empty value keeps
     * the earlier text.
     */
    public void getForumDetailSuccess(RespGetForumDetail data) {

        if (data.getResult() != null) {
            mData = data;
            //贴子配图
            String finfImage = data.getResult().getFinfImage();
            // A null image field skips the grid, so images from an earlier load stay shown.
            if (finfImage != null) {
                initRcvMoreImg(act_forum_detail_content_rv, finfImage);
            }


            if (data.getResult().getMemberUser() != null) {
                //the name on the top
                if (!TextUtils.isEmpty(data.getResult().getMemberUser().getMuseUserName())) {
                    act_forum_detail_name.setText(data.getResult().getMemberUser().getMuseUserName());
                }
                //用户头像
                if (!TextUtils.isEmpty(data.getResult().getMemberUser().getMuseImage())) {
                    ImageLoader.getInstance().displayImage(
                            URIConfig.makeImageUrl(data.getResult().getMemberUser().getMuseImage()),
                            act_forum_detail_icon);
                }
            }
            // The reply list is refreshed on every load, and a null reply list shows as empty.
            initRcv(act_forum_detail_list_view, data.getResult().getForumReply());

            if (!TextUtils.isEmpty(data.getResult().getFinfCreateTime())) {
                // In text UI mode the creation time is shown as received. Otherwise it is
                // converted to a timestamp and formatted by TimeUtil.getDayTime.
                if (Constants.isTextUI) {
                    act_forum_detail_time.setText(data.getResult().getFinfCreateTime());
                } else {
                    act_forum_detail_time.setText(TimeUtil.getDayTime(TimeUtil.getTimestamp(data.getResult().getFinfCreateTime())));
                }

            }
            //最上面的浏览次数
            if (!TextUtils.isEmpty(data.getResult().getFinfBrowseNum()))
                act_forum_detail_num1.setText(data.getResult().getFinfBrowseNum());

            //最上面的回复次数
            if (!TextUtils.isEmpty(data.getResult().getFinfConmentNum()))
                act_forum_detail_num2.setText(data.getResult().getFinfConmentNum());

            //贴子标题
            if (!TextUtils.isEmpty(data.getResult().getFinfName()))
                act_forum_detail_content_title.setText(data.getResult().getFinfName());

            //贴子内容
            if (!TextUtils.isEmpty(data.getResult().getFinfContent()))
                act_forum_detail_content_content.setText(data.getResult().getFinfContent());

            //贴子是否配图
            if (!TextUtils.isEmpty(data.getResult().getFinfImage())) {

            }

            // In text UI mode a non-empty reply list is also stored in commentData and passed to
            // initRcv a second time. Because the adapter already exists by then, that second call
            // just sets the same list again and notifies.
            if (data.getResult().getForumReply() != null && data.getResult().getForumReply().size() != 0) {
                if (Constants.isTextUI) {
                    commentData = data.getResult().getForumReply();
                    initRcv(act_forum_detail_list_view, data.getResult().getForumReply());
                }
            }
        }
    }
}
