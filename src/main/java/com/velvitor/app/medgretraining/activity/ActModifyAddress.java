/*
 * Address-editing screen that shows its layout, hides the action bar menu view and titles the page
 * "Modify address". Its click handler does nothing.
 */
package com.velvitor.app.medgretraining.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.velvitor.app.medgretraining.R;

public class ActModifyAddress extends TempActivity {
	@Bind(R.id.actionBar_menu)
	TextView top_bar_right_tv;
	@Bind(R.id.actionBar_title)
	TextView body_register_top_name;
	@Override
	protected void setContentView(Bundle savedInstanceState) {
		setContentView(R.layout.act_modify_address);

	}
	@Override
	protected void findViews() {
	}
	@Override
	protected void setListeners() {
	}
	@Override
	protected void bindValues() {
		// This reads the bound fields, so it has to run after binding. GONE also removes the menu
		// from the layout space.
		top_bar_right_tv.setVisibility(View.GONE);
		body_register_top_name.setText("修改地址");
	}
	@Override
	protected void OnViewClicked(View v) {
	}
}
