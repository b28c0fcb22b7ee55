/*
 * Password-reset screen where the user enters a phone number, requests a reset code, then submits
 * the code with a new password typed twice. OnViewClicked dispatches both buttons by view id and
 * checks input locally. forgetPwdCode asks the server for a code and starts timeUtil on the code
 * button when the reply flag is 1. resetPassword sends the phone number, new password, the online
 * key stored in SFLoginConfig and the code. Its reply is judged by message text rather than flag,
 * and a match closes the screen.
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
import com.jalrinex.ibds.android.core.base.LFModule.utils.TimeUtil;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;

public class ActRetrievePassvord extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.act_signin_name)
    EditText act_signin_name;
    @Bind(R.id.act_login_get_code)
    TextView act_login_get_code;
    @Bind(R.id.act_register_layout_checkphone)
    EditText act_register_layout_checkphone;
    @Bind(R.id.act_signin_password)
    EditText act_signin_password;
    @Bind(R.id.act_signin_passwords)
    EditText act_signin_passwords;

    private TimeUtil timeUtil;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_retrieve_password);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        body_register_top_name.setText("找回密码");
        // Created here because act_login_get_code is only assigned after binding; earlier it would
        // be null.
        timeUtil = new TimeUtil(60000, 1000, act_login_get_code);
    }

    @Override
    @OnClick({R.id.act_login_get_code,R.id.act_suggest_commit})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_login_get_code://获取验证码
                phonename = act_signin_name.getText().toString();
                if (phonename.equals("")) {
                    showToast("请输入电话号码！");
                } else if (phonename.length() != 11) {
                    showToast("请输入正确电话号码！");
                } else {
                    forgetPwdCode(phonename);
                }
                break;
            case R.id.act_suggest_commit://根据条件重置密码
                // This local shadows the phonename field, so the submit path rereads the input and
                // leaves the field unchanged.
                String phonename = act_signin_name.getText().toString();
                String code = act_register_layout_checkphone.getText().toString();
                String newPwd = act_signin_password.getText().toString();
                String pass = act_signin_passwords.getText().toString();
                // Same phone checks as the code button: not empty, then exactly 11 characters.
                // Passwords are examined only after both pass.
                if (phonename.equals("")) {
                    showToast("请输入电话号码！");
                } else if (phonename.length() != 11) {
                    showToast("请输入正确电话号码！");
                } else {
                    // return exits OnViewClicked directly, so a 4-character "1234" shows the
                    // length toast, skips the match test and never reaches break.
                    if(newPwd.length()<6){
                        showToast("密码长度最少6位!");
                        return;
                    }
                    if(newPwd.equals(pass)){
                        // The online key is read from SFLoginConfig at click time and passed as
                        // museOnlineTag; the code is sent as typed.
                        resetPassword(phonename,newPwd,SFLoginConfig.sf_getOnLineKey(),code);
                    }else{
                        showToast("两次密码不一致!");
                    }
                }
                break;
        }
    }

    String phonename;
    /**
     * 获取验证码
     * @param phone  电话号码
     */
    private void forgetPwdCode(String phone) {
        // The dialog shown here is dismissed in onCompleted or in onError, whichever ending the
        // call reports.
        showProgressDialog(false);
                RemoteApiFactory.executeMethod(
                        RemoteApiFactory.createRemoteApi(TempAction.class).forgetPwdCode(phone),
                        new RemoteApiFactory.OnCallBack<TempResponse>() {
                            @Override
                            public void onSucceed(TempResponse data) {
                                Debug.error(data.toString());
                                // On flag 1 the countdown starts before the toast; any other flag
                                // only shows the message. The "" + concatenation prints a null
                                // message as "null".
                                if(data.getFlag()==1){
                                    timeUtil.start();
                                    showToast("" + data.getMsg());
                                }else {
                                    showToast("" +data.getMsg());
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
                        }
                );
    }


    /**
     * 重置为新密码
     * @param userName         用户名
     * @param newPwd	       新的密码
     * @param museOnlineTag    app在线标识
     * @param code             验证码
     */
    private void resetPassword(String userName,String newPwd,String museOnlineTag,String code) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class).resetPassword(userName,newPwd,museOnlineTag,code),
                new RemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        Debug.error(data.toString());
                        // Success requires getMsg() to equal the fixed success text exactly, so
                        // any other wording keeps the screen open. A null message would throw
                        // here, because equals is called on it.
                        if(data.getMsg().equals("重置密码成功")){
                            showToast(""+data.getMsg());
                            finish();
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
                        // A failed call ends here with a generic connection toast instead of a
                        // server message.
                        dismissProgressDialog();
                        showConnectedFaildToast();
                    }
                }
        );
    }
}
