/*
 * Change-password screen. On commit it validates the old, new and confirmation inputs. It then
 * sends the stored phone, id and online key from SFLoginConfig, together with the old and new
 * passwords, to the remote update call. The server's message is always shown, and the screen
 * closes only when the flag is 1; a network error shows a fixed failure toast.
 */
package com.velvitor.app.medgretraining.activity;

import android.os.Bundle;
import android.view.View;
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

/**
 * 修改密码
 */
public class ActModifyPassword extends TempActivity {
	@Bind(R.id.actionBar_menu)
	TextView top_bar_right_tv;
	@Bind(R.id.actionBar_title)
	TextView body_register_top_name;

	@Bind(R.id.act_modify_password_musePwd)
	EditText act_modify_password_musePwd;//原密码

	@Bind(R.id.act_modify_password_newpwd)
	EditText act_modify_password_newpwd;//新密码

	@Bind(R.id.act_modify_password_newpwds)
	EditText act_modify_password_newpwds;//确认密码

	@Override
	protected void setContentView(Bundle savedInstanceState) {
		setContentView(R.layout.act_modify_password);

	}
	@Override
	protected void findViews() {
	}
	@Override
	protected void setListeners() {
	}
	@Override
	protected void bindValues() {
		top_bar_right_tv.setVisibility(View.GONE);
		body_register_top_name.setText("修改密码");

	}
	@Override
	@OnClick(R.id.act_suggest_commit)
	protected void OnViewClicked(View v) {
		switch (v.getId()) {
			case R.id.act_suggest_commit:
				String musePwd=act_modify_password_musePwd.getText().toString();
				String newpwd=act_modify_password_newpwd.getText().toString();
				String newpwds=act_modify_password_newpwds.getText().toString();
				// The checks run in order. For example, old "a", new "" and confirm "" give the
				// empty-new-password message rather than a mismatch, because the empty check comes
				// first.
				if(musePwd.equals("")){
					showToast("原密码不能为空!");
				}else if(newpwd.equals("")){
					showToast("新密码不能为空！");
				}else if(!newpwd.equals(newpwds)){
					showToast("两次密码不一致！");
				}else{
					// The phone, id and online key come from SFLoginConfig, not from the form.
					updateUserPassword(SFLoginConfig.sf_getPhone(),musePwd,newpwd,SFLoginConfig.sf_getMuseId(),SFLoginConfig.sf_getOnLineKey());
				}
				break;
		}
	}

	/**
	 * 修改密码
	 */
	private void updateUserPassword(final String musePhone, final String musePwd, String newPwd, final String museId, String museOnlineTag) {
		showProgressDialog(false);
		RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
						.updateUserPassword(musePhone,musePwd,newPwd, museId,  museOnlineTag)
				, new RemoteApiFactory.OnCallBack<RespActSignin>() {
					@Override
					public void onSucceed(RespActSignin data) {
						Debug.error("" + data.toString());
						// The message is toasted before the flag is checked, so both success and
						// rejection show the server's text.
						showToast(data.getMsg());
						if(data.getFlag()==1){
							finish();
						}
					}

					@Override
					public void onCompleted() {
						dismissProgressDialog();
					}

					@Override
					public void onError(Throwable e) {
						dismissProgressDialog();
						// The progress dialog is dismissed before the fixed failure text is shown.
						showToast("修改密码失败！");
					}
				});
	}
}
