/*
 * Shows the signed-in member's profile for editing. bindValues queries the member record with the
 * credentials kept in SFLoginConfig, and the success callback fills the form, the avatar and the
 * gender switch and caches the values in string fields. Tapping the avatar starts a PhotoPickUtil
 * pick; its result arrives through onActivityResult, the picked file goes to upLoadFile, and the
 * returned title becomes imageUrl. Submit copies the form into the cached strings and sends
 * updateMember with them, closing the screen on flag 1. Other rows open the password, address list
 * and phone screens, and onRestart refreshes the address when SFLoginConfig.ACT_MSADId holds an
 * id.
 */
package com.velvitor.app.medgretraining.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.RoundImageView;
import com.jalrinex.ibds.android.core.base.LFModule.views.swtich.SlideSwitch;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.api.ApiUpload;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActAddOrderConfirm;
import com.velvitor.app.medgretraining.responses.PespActMysetup;
import com.velvitor.app.medgretraining.responses.RespActPersonInfo;
import com.velvitor.app.medgretraining.responses.RespFileUpLoad;
import com.velvitor.app.medgretraining.utils.PhotoPickUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息页面
 */

public class ActPersonInfo extends TempActivity {
    @Bind(R.id.act_person_info_gender)
    SlideSwitch gender;
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;
    @Bind(R.id.act_person_info_head)
    RoundImageView act_person_info_head;
    @Bind(R.id.act_person_info_choose_edu)
    EditText act_person_info_choose_edu;
    @Bind(R.id.act_person_info_nickname)
    EditText act_person_info_nickname;
    @Bind(R.id.act_person_info_choose_birthday)
    TextView act_person_info_choose_birthday;
    @Bind(R.id.act_person_info_museAddress)
    TextView act_person_info_museAddress;
    @Bind(R.id.act_person_info_name)
    EditText act_person_info_name;
    /**
     * Created afresh on each avatar click and kept so onActivityResult can forward the picker's
     * result; null until the first click.
     */
    private PhotoPickUtil photoPickUtil;
    /**
     * One-slot array handed to upLoadFile; the pick callback stores the chosen path in slot 0.
     */
    private String[] upLoadFiles;
    /**
     * Local path of the picked image, decoded into the avatar once the upload succeeds.
     */
    private String mImagePath;
    /**
     * Holds the label chosen by the switch listener; submission sends the switch status rather
     * than this value.
     */
    private String sex = "男";
    /**
     * Profile values are filled from the query result and overwritten from the form on submit.
     * After a successful update they are written back into the form.
     */
    String musePhones = "";
    String museEmails = "";
    String museAddresss = "";
    String museNickNames = "";
    /**
     * Server-side image identifier sent as museImage. It is set from the query result and replaced
     * by the upload response title after a new avatar is uploaded.
     */
    String imageUrl = "";
    String museTrueNames = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_person_info_layout);
    }

    @Override
    protected void findViews() {
        // Labels shown for the switch's two states.
        gender.setText("女", "男");
    }

    @Override
    protected void setListeners() {
        gender.setOnSwitchChangedListener(new SlideSwitch.OnSwitchChangedListener() {
            @Override
            public void onSwitchChanged(SlideSwitch slideSwitch, int i) {
                // Position 1 gives "女" and any other value gives "男"; for example i = 0 sets sex
                // to "男".
                sex = i == 1 ? "女" : "男";
                Debug.info("gender", sex);
            }
        });
    }

    @Override
    protected void bindValues() {
        top_bar_right_tv.setVisibility(View.GONE);
        body_register_top_name.setText("个人资料");
        // The result callback fills every form field, the avatar and the switch from this one
        // query.
        queryMemberInfoById(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // ACT_MSADId is a shared static. When it holds an id on return to this screen, that
        // shipping address is fetched and written into the address field.
        if (SFLoginConfig.ACT_MSADId != null) {
            queryMallShippingAddressById(SFLoginConfig.ACT_MSADId, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
        }

    }

    /**
     * The listed ids match the click listeners attached at binding; a view with any other id falls
     * through the switch untouched.
     */
    @OnClick({R.id.act_suggest_commit, R.id.act_person_info_head, R.id.act_person_info_layout_modify, R.id.act_person_info_choose_address, R.id.act_person_info_layout_phone})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            //提交
            case R.id.act_suggest_commit:
                museTrueNames = act_person_info_name.getText().toString();
                musePhones = act_person_info_choose_birthday.getText().toString();
                museEmails = act_person_info_choose_edu.getText().toString();
                museAddresss = act_person_info_museAddress.getText().toString();
                museNickNames = act_person_info_nickname.getText().toString();
                // Sex is "1" when the switch status is true and "0" otherwise, the same mapping
                // the query applies when loading. imageUrl carries whatever the last query or
                // upload left in it.
                updateMember(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(),
                        SFLoginConfig.sf_getOnLineKey(), musePhones, gender.getStatus() ? "1" : "0", museEmails,
                        museAddresss, imageUrl, museNickNames, museTrueNames);
                break;
            //头像
            case R.id.act_person_info_head:
                // Each click builds a new picker and array, replacing any earlier ones.
                upLoadFiles = new String[1];
                photoPickUtil = new PhotoPickUtil(this, new PhotoPickUtil.OnPhotoPickedlistener() {
                    @Override
                    public void photoPicked(String resultFile, Bitmap resultBitmap, Dialog dialog) {
                        // A null or empty path ends the callback: nothing is uploaded and the
                        // dialog is left as is.
                        if (resultFile != null && !resultFile.equals("")) {
                            Debug.error("返回。。。。:" + resultFile);
                            upLoadFiles[0] = resultFile;
                            mImagePath = resultFile;
                            // The picker dialog is handed on so the upload success handler can
                            // dismiss it.
                            upLoadFile(upLoadFiles, dialog);
                        }
                    }
                });
                photoPickUtil.doPickPhotoAction(true, 100, 100, new PhotoPickUtil.OnPickPhotoCancelClickListener() {
                    @Override
                    public void onClick() {
                        // Cancelling only logs; imageUrl and the avatar keep their previous
                        // values.
                        Debug.error("取消----------");

                    }
                });
                break;
            //修改密码
            case R.id.act_person_info_layout_modify:
                startActivity(new Intent(this, ActModifyPassword.class));
                break;
            //地址
            case R.id.act_person_info_choose_address:
                startActivity(new Intent(this, ActAddAdrssLayoutList.class));
                break;
            //手机号
            case R.id.act_person_info_layout_phone:
                // The current musePhones goes along as an extra and this screen finishes. When the
                // query fill runs under an intent carrying a musePhones extra, that value is shown
                // instead of the masked user name.
                startActivity(new Intent(this, ActModifyPhone.class).putExtra("musePhones", musePhones));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the first avatar click there is no picker, so results are not forwarded.
        if (photoPickUtil != null) {
            photoPickUtil.pickResult(requestCode, resultCode, data);
        }
    }

    /**
     * Uploads picked image files as a multipart map. On success it stores the returned title as
     * imageUrl and shows the local file in the avatar.
     */
    public void upLoadFile(String[] filePath, final Dialog dialog) {

        // 根据文件字符串数组生成MultiPart
        Map<String, RequestBody> map = new HashMap<>();

        for (int i = 0; i < filePath.length; i++) {
            Debug.error("filePath" + i + " :" + filePath[i]);
            File currentFile = new File(filePath[i]);
            // A path whose file does not exist only raises a toast and adds no part; the upload
            // call below still runs with whatever parts were added.
            if (currentFile.exists()) {

                // Every part is typed image/png whatever the file's real format.
                RequestBody fileBody = RequestBody.create(
                        MediaType.parse("image/png"), currentFile);
                String[] arraypath = filePath[i].split("/");
                // The file name is the segment after the last slash, e.g. "/sdcard/pics/a.png"
                // gives "a.png".
                String name = arraypath[arraypath.length - 1];
                Debug.info("file name=" + name);
                // The key is built so that quoting it as a part name, name="…", yields
                // name="image"; filename="a.png", carrying both a field name and a file name.
                map.put("image\"; filename=\"" + name, fileBody);

            } else {
                Toast.makeText(this, filePath[i] + "文件不存在", Toast.LENGTH_SHORT)
                        .show();
            }
        }

        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(ApiUpload.class).upload(map),
                new RemoteApiFactory.OnCallBack<RespFileUpLoad>() {

                    @Override
                    public void onSucceed(RespFileUpLoad data) {
                        Debug.error("upLoadFile=" + data.toString());
                        // The response title becomes the image identifier sent by the next submit.
                        imageUrl = data.getTitle();
                        act_person_info_head.setImageBitmap(BitmapFactory.decodeFile(mImagePath));
                        // The picker dialog is closed only after a successful upload; on error it
                        // stays open.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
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
     * 根据会员id查询会员信息
     *
     * @param museId
     * @param musePwd
     * @param museOnlineTag
     */
    private void queryMemberInfoById(String museId, String musePwd,
                                     String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMemberInfoById(museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<RespActPersonInfo>() {
            @Override
            public void onSucceed(RespActPersonInfo data) {
                Debug.error(data.toString());
                // A null or empty image name shows the bundled default portrait. Otherwise the
                // image is fetched from the server's download endpoint with the stored file name
                // appended.
                if (data.getResult().getMuseImage() == null || data.getResult().getMuseImage().equals("")) {
                    act_person_info_head.setImageResource(R.mipmap.frag_personal_center_head_portrait);
                } else {
                    ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + data.getResult().getMuseImage(), act_person_info_head);
                }
                // Appending "" turns a null value into the four-letter text "null" rather than
                // leaving the string null.
                museTrueNames = data.getResult().getMuseTrueName() + "";
                imageUrl = data.getResult().getMuseImage() + "";
                musePhones = data.getResult().getMusePhone() + "";
                museEmails = data.getResult().getMuseEmail() + "";
                museAddresss = data.getResult().getMuseAddress() + "";
                museNickNames = data.getResult().getMuseNickName() + "";

                // The user name is masked as its first 3 characters, then "****", then everything
                // from index 8; an 11-character name abcdefghijk becomes abc****ijk.
                String UserName = SFLoginConfig.sf_getUserName().substring(0, 3) + "****" + SFLoginConfig.sf_getUserName().substring(8, SFLoginConfig.sf_getUserName().length());
                act_person_info_choose_birthday.setText(getIntent().hasExtra("musePhones") ? getIntent().getStringExtra("musePhones") : UserName);
                act_person_info_nickname.setText(data.getResult().getMuseNickName() + "");
                act_person_info_name.setText(data.getResult().getMuseTrueName());
                act_person_info_choose_edu.setText(data.getResult().getMuseEmail() + "");
                act_person_info_museAddress.setText(data.getResult().getMuseAddress() + "");


                // Sex "1" turns the switch status on and any other value turns it off, matching
                // the "1"/"0" that submit sends.
                if (data.getResult().getMuseSex().equals("1")) {

                    Debug.info("设置性别1");
                    gender.setStatus(true);
                } else {
                    Debug.info("设置性别0");
                    gender.setStatus(false);
                }

            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Errors only close the progress dialog, so the form stays unfilled.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 修改用户信息
     *
     * @param museId
     * @param musePwd
     * @param musePhone
     * @param museSex
     * @param museEmail
     * @param museAddress
     * @param museImage
     * @param museNickName
     * @param museTrueName
     */
    private void updateMember(String museId, String musePwd, String museOnlineTag, String musePhone, String museSex,
                              String museEmail, String museAddress, String museImage, String museNickName, String museTrueName) {
        Debug.info("updateMember", museSex);
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .updateMember(museId, musePwd, museOnlineTag, musePhone, museSex, museEmail, museAddress, museImage, museNickName, museTrueName),
                new RemoteApiFactory.OnCallBack<PespActMysetup>() {
                    @Override
                    public void onSucceed(PespActMysetup data) {
                        Debug.error(data.toString());
                        // Flag 1 means success: the cached strings are written back into the form,
                        // a toast appears and the screen closes. Any other flag shows the server
                        // message and keeps the form for another try.
                        if (data.getFlag() == 1) {
                            act_person_info_nickname.setText(museNickNames + "");
                            act_person_info_choose_birthday.setText(musePhones + "");
                            act_person_info_choose_edu.setText(museEmails + "");
                            act_person_info_museAddress.setText(museAddresss + "");
                            showToast("修改成功");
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


    /**
     * 根据收货地址id获取收货地址详情
     *
     * @param msadId
     * @param museId
     * @param musePwd
     * @param museOnlineTag
     */
    private void queryMallShippingAddressById(String msadId, String museId,
                                              String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMallShippingAddressById(msadId, museId, musePwd, museOnlineTag),
                new RemoteApiFactory.OnCallBack<PespActAddOrderConfirm>() {
                    @Override
                    public void onSucceed(PespActAddOrderConfirm data) {
                        Debug.error("" + data.toString());
                        // Only flag 1 updates the field. The province, city, area and street parts
                        // are joined with no separator.
                        if (data.getFlag() == 1) {
                            act_person_info_museAddress.setText(data.getResult().getMsadProvinceName() +
                                    data.getResult().getMsadCityName() + data.getResult().getMsadAreaName() + data.getResult().getMsadAddr());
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
