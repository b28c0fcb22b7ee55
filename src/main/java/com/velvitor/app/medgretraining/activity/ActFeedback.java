/*
 * Collects feedback text, phone, name and email from the form and sends them to the server.
 * Validation runs in a fixed order, and the first empty or malformed field stops submission with a
 * toast. Only a server reply with flag 1 closes the screen. Any other reply, or a network failure,
 * keeps the form open so the user can try again.
 */
package com.velvitor.app.medgretraining.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;

/**
 * 意见反馈
 */

public class ActFeedback extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.act_feedback_name)
    TextView act_feedback_name;
    @Bind(R.id.act_feedback_content)
    EditText act_feedback_content;
    @Bind(R.id.act_feedback_phone)
    EditText act_feedback_phone;
    @Bind(R.id.act_feedback_tel)
    EditText act_feedback_tel;
    /**
     * These fields hold the values read at the most recent submit tap.
     */
    String name;
    String content;
    String phone;
    String email;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_feedback);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        body_register_top_name.setText("意见反馈");
    }

    @OnClick({R.id.act_suggest_commit})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_suggest_commit:
                // The name comes from a TextView, while the other three values come from EditText
                // fields.
                name =act_feedback_name.getText().toString();

                phone = act_feedback_phone.getText().toString();
                content = act_feedback_content.getText().toString();
                // The email address is read from the view bound as act_feedback_tel.
                email = act_feedback_tel.getText().toString();
                // The checks run in this order. For example, an empty content field reports only
                // the content error, even if the phone field is empty too.
                if (content.equals("")) {
                    showToast("反馈内容不能空！");
                }else if (phone.equals("") || phone.equals(null)) {
                    showToast("请输入电话号码！");
                }else if (phone.length() != 11) {
                    showToast("请输入正确电话号码！");
                }else if (name.equals("")) {
                    showToast("姓名不能为空！");
                }else if (email.equals("")) {
                    showToast("邮箱不能为空！");
                } else {
                    // The name is checked above but is not among the values sent. The device type
                    // is always sent as "1".
                    userFeedbackinfo(content, phone, SFLoginConfig.sf_getMuseId(),
                            email, "1");
                }
                break;
        }
    }

    //用户意见反馈
    private void userFeedbackinfo(String content, String phone, String member, String email, String devicetype) {
        // The progress dialog is dismissed either in onCompleted or in onError.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .userFeedbackinfo(content, phone, member, email, devicetype),
                new RemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        Debug.error(data.toString());
                        if (data.getFlag() == 1) {
                            // The screen finishes before the toast appears, so the server message
                            // shows over whichever screen is revealed next.
                            finish();
                            showToast("" + data.getMsg());
                        } else {
                            showToast("" + data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showToast("提交失败，请稍后重试！");
                    }

                });

    }
}
