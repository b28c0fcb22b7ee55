/*
 * Shows the user's shipping addresses in a list and hands the chosen one back to the activity that
 * opened this screen. bindValues sets up the action bar, then loads the list with credentials read
 * from SFLoginConfig. The menu button opens ActAddAdrssLayout for a result, and any return from
 * that screen reloads the list. Tapping a row stores its msadId in SFLoginConfig.ACT_MSADId and in
 * the "MSADId" extra, then finishes with result code 200.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.ActSelectAdressAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespActAddAdrssList;

import java.util.List;

public class ActAddAdrssLayoutList extends TempActivity {
	public static final String TAG = ActAddAdrssLayoutList.class.getSimpleName();
	@Bind(R.id.actionBar_title)
	TextView body_register_top_name;
	@Bind(R.id.actionBar_menu)
	TextView top_bar_right_tv;
	@Bind(R.id.act_order_lsit)
	ListView act_order_lsit;
	private List<RespActAddAdrssList.ResultBean> dataEntities;
	ActSelectAdressAdapter mAdapter;

	@Override
	protected void setContentView(Bundle savedInstanceState) {
		// The layout must contain actionBar_title, actionBar_menu and act_order_lsit, because the
		// ViewBinder requires all three views.
		this.setContentView(R.layout.act_order_confirm);

	}

	@Override
	protected void findViews() {

	}

	@Override
	protected void setListeners() {

	}

	@Override
	protected void bindValues() {
		// The menu view's text is emptied and an image background is shown in its place.
		top_bar_right_tv.setText("");
		body_register_top_name.setText("选择收货地址");
		top_bar_right_tv.setVisibility(View.VISIBLE);
		top_bar_right_tv.setBackgroundResource(R.mipmap.act_order_confirm_jia);
		queryMallShippingAddress(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());

	}

	@Override
	@OnClick({R.id.actionBar_menu})
	protected void OnViewClicked(View v) {
		switch (v.getId()) {
			case R.id.actionBar_menu:
				// Request code 12 is never checked on return; onActivityResult reloads for any
				// request.
				startActivityForResult(new Intent(this, ActAddAdrssLayout.class), 12);
				break;
		}
	}

	private void queryMallShippingAddress(String museId, String musePwd, String museOnlineTag) {
		// The dialog is shown before the call, and both onCompleted and onError dismiss it.
		showProgressDialog(false);
		RemoteApiFactory
				.executeMethod(
						RemoteApiFactory.createRemoteApi(TempAction.class)
								.queryMallShippingAddress(museId, musePwd, museOnlineTag),
						new RemoteApiFactory.OnCallBack<RespActAddAdrssList>() {
							@Override
							public void onSucceed(RespActAddAdrssList data) {
								Debug.error("" + data.toString());
								// Only flag 1 fills the list. Any other flag leaves the previous
								// adapter, if there is one, on screen.
								if (data.getFlag() == 1) {
									dataEntities = data.getResult();
									Debug.error("接口数据 = " + data.getResult().size());
									// Each successful load builds a new adapter, so a reload after
									// adding an address replaces the whole list.
									mAdapter = new ActSelectAdressAdapter(dataEntities, ActAddAdrssLayoutList.this, R.layout.item_select_adrss_listview, ActAddAdrssLayoutList.this);

									act_order_lsit.setAdapter(mAdapter);
									act_order_lsit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override
										public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
											// position indexes dataEntities directly. This holds
											// because the adapter was built from that same list.
											SFLoginConfig.ACT_MSADId = dataEntities.get(position).getMsadId() + "";
											// The extra is added to this activity's own launching
											// intent, which goes back through setResult. The
											// caller therefore receives its original extras plus
											// MSADId.
											getIntent().putExtra("MSADId", dataEntities.get(position).getMsadId() + "");
											setResult(200, getIntent());
											finish();
										}
									});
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Debug.info(TAG, "onActivityResult刷新收货地址");
		// The list reloads whatever the request and result codes are, even when the add screen was
		// cancelled.
		queryMallShippingAddress(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
	}
}
