/*
 * Collects a title, body text and any number of images for a forum post, then submits them to a
 * remote API. Each tap on an image slot opens a photo picker. The picked file is uploaded at once,
 * and the server's returned name is stored under that slot's index. A fresh empty slot is then
 * appended. On commit the stored names are joined with commas and sent with the text and the
 * user's login credentials. Activity results are forwarded to the picker so picks can finish.
 */
package com.velvitor.app.medgretraining.activity.comPostForum;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.api.ApiUpload;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespFileUpLoad;
import com.velvitor.app.medgretraining.utils.PhotoPickUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ActPostForum extends TempActivity {

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_post_forum);
    }

    @Bind(R.id.act_post_forum_commit)
    Button act_post_forum_commit;


    @Bind(R.id.act_post_forum_title)
    EditText act_post_forum_title;

    @Bind(R.id.act_post_forum_content)
    EditText act_post_forum_content;

    @Bind(R.id.act_goods_comment_image_layout)
    LinearLayout act_goods_comment_image_layout;


    /**
     * Always point at the most recently added slot, so an upload result is drawn into the newest
     * slot.
     */
    private ImageView imageView;
    private TextView textView;

    private PhotoPickUtil photoPickUtil;
    private String mImagePath;

    /**
     * Index of the current empty slot. It is also the key under which that slot's uploaded image
     * name is stored.
     */
    private int slotIndex = 0;


    private String finfImage = null;  //图片
    private StringBuilder stringBuilder = new StringBuilder();

    private String imageUrl;


    /**
     * Maps a slot index to the image name returned by the upload call; filled only on a successful
     * upload.
     */
    private Map<Integer, String> mMap = new HashMap<>();

    @Override
    protected void findViews() {
        // Creates the first empty slot at position 0.
        addPic(slotIndex);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.act_post_forum_commit})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_post_forum_commit:
                // When not logged in the tap does nothing, not even a toast.
                if (SFLoginConfig.sf_getLoginState()) {
                    String finfName = act_post_forum_title.getText().toString().trim();//标题
                    String finfContent = act_post_forum_content.getText().toString().trim();//内容
                    if (!TextUtils.isEmpty(finfName) && !TextUtils.isEmpty(finfContent)) {
                        // Clearing the shared builder keeps a second commit tap from repeating the
                        // names from the first.
                        stringBuilder.setLength(0);
                        // Joins the map's values in HashMap key order, e.g. {0:"a.png",1:"b.png"}
                        // gives "a.png,b.png,".
                        for (int key : mMap.keySet()) {
                            Debug.error("------key------" + key + "-----mMap.get(key----" + mMap.get(key));
                            stringBuilder.append(mMap.get(key) + ",");
                        }
                        finfImage = stringBuilder.toString();
                        // Drops the trailing comma. With no uploaded images the string stays "",
                        // and that is what gets sent.
                        if (finfImage.endsWith(",")) {
                            finfImage = finfImage.substring(0, finfImage.length() - 1);
                        }

                        Debug.error("-------mgcoImage----------" + finfImage);
                        savePostForum(finfName, finfContent, finfImage.toString());
                    } else {
                        showToast("内容不完整");
                    }

                }
                break;
            default:
                break;
        }
    }

    //保存帖子
    private void savePostForum(String finfName, String finfContent, String finfImage) {
        // The dialog is dismissed in onCompleted or onError.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).savePostForum(
                SFLoginConfig.sf_getMuseId(),
                SFLoginConfig.sf_getPwd(),
                SFLoginConfig.sf_getOnLineKey(),
                finfName,
                finfContent,
                finfImage
        ), new RemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // Flag 1 means the post was saved, so the screen closes. Any other flag shows the
                // server message and leaves the form as it was.
                if (data.getFlag() == 1) {
                    showToast(data.getMsg());
                    finish();
                } else {
                    showToast(data.getMsg());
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

    private void addPic(int index) {
        // Inflated without a parent, then inserted at the given index. Since the index is always
        // the count of filled slots, the new empty slot lands after them.
        final View imageItem = getLayoutInflater().inflate(R.layout.body_add_pic_layout, null);
        final ImageView imageView = (ImageView) imageItem.findViewById(R.id.act_add_pic_image);
        final TextView textView = (TextView) imageItem.findViewById(R.id.act_add_pic_tv_hint);
        this.textView = textView;
        this.imageView = imageView;
        act_goods_comment_image_layout.addView(imageItem, index);
        imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        });

    }

    //选择图片对话框
    private void initDialog() {
        // A fresh one-element array each time the picker opens.
        upLoadFiles = new String[1];
        photoPickUtil = new PhotoPickUtil(this, new PhotoPickUtil.OnPhotoPickedlistener() {
            @Override
            public void photoPicked(String path, Bitmap bmp, Dialog pickDialog) {

                // A null or empty path is ignored, and the pick dialog is left as it is.
                if (path != null && !path.equals("")) {
                    if (pickDialog != null && pickDialog.isShowing()) {
                        pickDialog.dismiss();
                    }
                    Debug.error("返回。。。。:" + path);
                    upLoadFiles[0] = path;
                    mImagePath = path;
                    // Uploads as soon as a path arrives; there is no separate confirm step.
                    upLoadFile(upLoadFiles, pickDialog);
                }
            }
        });

        photoPickUtil.doPickPhotoAction(false,130,130, new PhotoPickUtil.OnPickPhotoCancelClickListener() {
            @Override
            public void onClick() {
                Debug.error("取消----------");
            }
        });
    }

    public void upLoadFile(String[] filePath, final Dialog pickDialog) {

        Map<String, RequestBody> map = new HashMap<>();

        for (int i = 0; i < filePath.length; i++) {
            Debug.error("filePath" + i + " :" + filePath[i]);
            File currentFile = new File(filePath[i]);
            if (currentFile.exists()) {
                // Every file is labelled image/png whatever its extension.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"),
                        currentFile);

                // The last path segment becomes the file name, e.g. "/sdcard/DCIM/a.png" gives
                // "a.png". A path with no slash is used whole.
                String[] arraypath = filePath[i].split("/");
                String name = arraypath[arraypath.length - 1];
                Debug.info("file name=" + name);
                // The key embeds quote characters and a filename parameter, so where it is written
                // inside a quoted part name the part also carries the file's name.
                map.put("image\"; filename=\"" + name, fileBody);

            } else {
                Toast.makeText(ActPostForum.this, filePath[i] + "文件不存在", Toast.LENGTH_SHORT).show();
            }
        }
        // The request is sent even if every file was missing and the map is empty.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(ApiUpload.class).upload(
                map), new RemoteApiFactory.OnCallBack<RespFileUpLoad>() {
            @Override
            public void onSucceed(RespFileUpLoad data) {
                Debug.error("upLoadFile=" + data.toString());
                // Stored under the index before it is advanced. The first upload lands at key 0,
                // and then slot 1 is created.
                mMap.put(slotIndex, data.getTitle());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                textView.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(URIConfig.makeImageUrl(data.getTitle()), imageView);

                // Advancing before addPic makes the new slot the next key and the next insertion
                // position.
                slotIndex++;
                addPic(slotIndex);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker exists only after a slot has been tapped. Without this forwarding,
        // photoPicked would never be called.
        if (photoPickUtil != null) {
            photoPickUtil.pickResult(requestCode, resultCode, data);
        }
    }

    /**
     * Holds the single path handed to upLoadFile; it is replaced each time the picker opens.
     */
    private String[] upLoadFiles;
}
