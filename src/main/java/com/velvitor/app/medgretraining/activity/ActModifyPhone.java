/*
 * Phone-number editing screen. It prefills the input from the "musePhones" extra. On commit it
 * checks that the entry is non-empty and exactly 11 characters long, then starts ActPersonInfo
 * with the number under the same extra key and closes itself.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.velvitor.app.medgretraining.R;

public class ActModifyPhone extends TempActivity {
	@Bind(R.id.actionBar_menu)
	TextView top_bar_right_tv;
	@Bind(R.id.actionBar_title)
	TextView body_register_top_name;
	@Bind(R.id.act_modify_phone)
	EditText act_modify_phone;//修改手机号
	@Override
	protected void setContentView(Bundle savedInstanceState) {
		setContentView(R.layout.act_modify_phone);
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
		body_register_top_name.setText("修改手机号");
		Intent intent = getIntent();
		// A missing extra gives null, and the input then shows as empty.
		act_modify_phone.setText(intent.getStringExtra("musePhones"));
	}
	@Override
	@OnClick(R.id.act_suggest_commit)
	protected void OnViewClicked(View v) {
		switch (v.getId()) {
			case R.id.act_suggest_commit:
				String phones=act_modify_phone.getText().toString();
				if(phones.equals("")){
					showToast("请输入电话号码！");
				}else if(phones.length()!=11){
					showToast("请输入正确电话号码！");
				}else{
					Intent intent = new Intent(this, ActPersonInfo.class);
					// The same key is used for reading and writing, so the value passes through
					// unchanged.
					intent.putExtra("musePhones", phones);
					startActivity(intent);
					finish();
				}
				break;
		}

	}
}
