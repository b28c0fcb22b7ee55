/*
 * Registration screen where the user enters a phone number, requests a verification code, types
 * the code and a password twice, then submits. OnViewClicked receives all three button clicks and
 * dispatches by view id. The code and register branches check input locally before calling
 * requestRegisterCode or appUserRegister, which send the request through RemoteApiFactory and
 * handle the reply in callbacks. A response flag of 1 counts as success. For the code request that
 * starts timeUtil on the code button; for registration it stores the credentials, turns on auto
 * login and closes the screen.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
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

public class ActRegister extends TempActivity {

    @Bind(R.id.actionBar_title)
    TextView actionBar_title;
    @Bind(R.id.act_signin_name)
    EditText act_name;

    @Bind(R.id.act_register_layout_checkphone)
    EditText act_register_layout_checkphone;
    @Bind(R.id.act_login_get_code)
    TextView act_code;

    @Bind(R.id.act_signin_password)
    EditText act_signin_password;

    @Bind(R.id.act_signin_passwords)
    EditText act_signin_passwords;

    /**
     * Built in bindValues with the code button and the values 60000 and 1000, and started only
     * after the server accepts a code request.
     */
    private TimeUtil timeUtil;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_register);
        setKeyboardAutoHide(true);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        actionBar_title.setText("注册");
        // Created here rather than at the field declaration because act_code is only assigned once
        // the views are bound; a field initializer would capture null.
        timeUtil = new TimeUtil(60000, 1000, act_code);
    }

    @Override
    @OnClick({
            R.id.act_suggest_commit,
            R.id.act_login_get_code,
            R.id.act_register_yued
    })
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_suggest_commit://注册
                String code = act_register_layout_checkphone.getText().toString();  //验证码
                String newPwd = act_signin_password.getText().toString();
                String pass = act_signin_passwords.getText().toString();
                // Length is checked before the match, and return leaves the whole method. So a
                // 5-character entry like "abc12" shows only the length toast and never reaches the
                // comparison or the network call.
                if(newPwd.length()<6){
                    showToast("密码长度最少6位!");
                    return;
                }
                // Only the first entry is length-checked; equality covers the repeat entry. The
                // name and code go to the server as typed, since this branch does not check them.
                if(newPwd.equals(pass)){
                    appUserRegister(act_name.getText().toString(),newPwd,code);
                }else{
                    showToast("两次密码不一致!");
                }
                break;
            case R.id.act_login_get_code://获取验证码
                phonename = act_name.getText().toString();
                // Empty input gets its own message; otherwise any length other than exactly 11
                // characters is rejected. For example, the 10-character "0123456789" shows the
                // second toast. Content is not checked, so 11 letters pass.
                if (phonename.equals("")) {
                    showToast("请输入电话号码！");
                } else if (phonename.length() != 11) {
                    showToast("请输入正确电话号码！");
                } else {
                    requestRegisterCode(phonename);
                }
                break;
            case R.id.act_register_yued://用户阅读
                // Opens ActReadingProtocol on top of this screen without finishing it, so going
                // back returns to the filled-in form.
                Intent intent = new Intent(this,ActReadingProtocol.class);
                startActivity(intent);
                break;
        }
    }

    String phonename;
    private void requestRegisterCode(String phone) {
        // The dialog shown here is dismissed in onCompleted or in onError, whichever ending the
        // call reports.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class).registerCode(phone),
                new RemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        Debug.error(data.toString());
                        // Only flag 1 starts the countdown; both branches show the server's
                        // message. The "" + concatenation turns a null message into the text
                        // "null" instead of passing null to showToast.
                        if(data.getFlag()==1){
                            showToast("" + data.getMsg());
                            timeUtil.start();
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
     * 注册
     * @param userName  用户名
     * @param password  密码
     * @param code      传入获取到的验证码 code
     */
    private void appUserRegister(final String userName, final String password, String code) {
        // userName and password are final because the anonymous callback reads them after this
        // method has returned.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class).appUserRegister(userName,password,code),
                new RemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        Debug.error(data.toString());
                        if(data.getFlag()==1){
                            showToast(""+data.getMsg());
                            //保存用户密码与登录自动状态
                            SFLoginConfig.sf_saveUsernameAndPsw(userName, password);
                            //设置登陆自动状态
                            SFLoginConfig.sf_saveLoginAutoState(true);
                            // Runs only on flag 1, after the credentials and auto-login state are
                            // saved. Any other flag leaves the form open with the server's
                            // message.
                            finish();
                        }else {
                            showToast(""+data.getMsg());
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
