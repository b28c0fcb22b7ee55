/*
 * Login screen. It checks that the typed username and password are non-empty and posts them
 * through the remote login API. It can also sign in on open with the credentials kept in
 * SFLoginConfig when the auto-login flag is set. A response with flag 1 stores the login data and
 * password, marks the user as logged in and closes the screen; any other flag shows the server's
 * message. Register and forget-password open their own screens, and register also closes this one.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespActSignin;

public class ActLogin extends TempActivity {

    /**
     * The binder fills these fields, and they are null again after unbind.
     */
    @Bind(R.id.act_login_register)
    TextView register;
    @Bind(R.id.act_suggest_commit)
    Button act_suggest_commit;
    @Bind(R.id.act_signin_name)
    EditText act_signin_name;
    @Bind(R.id.act_signin_password)
    EditText act_signin_password;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_login_in);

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
        //如果自动登陆
        if (SFLoginConfig.sf_getLoginAutoState()) {
            // The saved credential map is read once for each key, and no empty check is made here,
            // unlike on the manual path.
            LoginPost(SFLoginConfig.sf_getUsernameAndPwd().get(SFLoginConfig.LOGIN_USERNAME), SFLoginConfig.sf_getUsernameAndPwd().get(SFLoginConfig.LOGIN_PASSWORD));
            // Clearing the flag right after the request is sent makes auto-login one-shot: if this
            // attempt fails, the screen then waits for manual input.
            SFLoginConfig.sf_saveLoginAutoState(false);
        }
    }

    @Override
    @OnClick({R.id.act_suggest_commit, R.id.act_login_register, R.id.act_sign_in_forget_password})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_suggest_commit:
                //登录
                String username = act_signin_name.getText().toString();
                String pwd = act_signin_password.getText().toString();
                // The checks run in order, so with both fields blank only the username message
                // appears.
                if (username.equals("")) {
                    showToast("用户名不能为空");
                } else if (pwd.equals("")) {
                    showToast("密码不能为空");
                } else {
                    LoginPost(username, pwd);
                }
                break;
            case R.id.act_login_register:
                startActivity(new Intent(this, ActRegister.class));
                // Register finishes this activity, while forget-password leaves it on the back
                // stack so the user comes back to the login form.
                finish();
                break;
            case R.id.act_sign_in_forget_password:
                startActivity(new Intent(this, ActRetrievePassvord.class));
                break;
        }
    }

    /**
     * 登录
     */
    private void LoginPost(final String museUserName, final String password) {
        // The dialog opened here is closed in onCompleted or in onError, whichever the call ends
        // with.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .userLogin(museUserName, password)
                , new RemoteApiFactory.OnCallBack<RespActSignin>() {
                    @Override
                    public void onSucceed(RespActSignin data) {
                        Debug.error(data.toString());
                        if (data.getFlag() == 1) {
                            showToast("登录成功！");
                            // The password is saved from the argument rather than the response, so
                            // the stored value is the one that was sent.
                            SFLoginConfig.sf_saveLoginInfo(data, password);
                            SFLoginConfig.sf_saveLoginState(true);
                            finish();
                        } else {
                            // Concatenating with an empty string turns a null message into the
                            // text "null" instead of passing null on.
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
                        showConnectedFaildToast();
                    }
                });
    }

}
