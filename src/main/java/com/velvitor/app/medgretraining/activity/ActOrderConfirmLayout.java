/*
 * An order confirmation screen for the course whose id arrives in the "lmaiIds" extra. When the
 * user is logged in, bindValues fetches the course and fills the name, teacher, price and
 * class-hour views. The purchase button sends an order request. On flag 1 it opens the payment
 * screen with the returned price and trade number. Both requests show a progress dialog and close
 * it in onCompleted or onError.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActAddOrderTiku;
import com.velvitor.app.medgretraining.responses.RespActCurriculum;

public class ActOrderConfirmLayout extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.item_frag_home_kecheng_lmaiimage)
    ImageView item_lmaiimage;
    @Bind(R.id.item_frag_home_kecheng_lmainame)
    TextView item_lmainame;
    @Bind(R.id.item_frag_home_kecheng_lmaiteacher)
    TextView item_lmaiteacher;
    @Bind(R.id.item_frag_home_kecheng_viewingtimes)
    TextView item_viewingtimes;
    @Bind(R.id.act_order_titalPrice)
    TextView act_titalPrice;
    @Bind(R.id.item_frag_home_kecheng_classhour)
    TextView item_classhour;
    /**
     * This id is set in bindValues and reused by the purchase click. If the extra is absent it is
     * null and is sent as is.
     */
    String lmaiIds;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_confirm_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        body_register_top_name.setText("订单确认");
        lmaiIds = getIntent().getStringExtra("lmaiIds");
        if (SFLoginConfig.sf_getLoginState()) {
            queryAppLectureMain(lmaiIds, SFLoginConfig.sf_getMuseId());
        } else {
            showToast("请登录!");
        }
    }

    @Override
    @OnClick({R.id.act_curriculum_purchase})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_curriculum_purchase:
                // Login state is not checked here, and the stored credentials are read at click
                // time.
                saveMemberLectureOrder(lmaiIds, SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getOnLineKey());
                break;
        }
    }

    private void saveMemberLectureOrder(String lmaiId, String musePwd, String museId, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .saveMemberLectureOrder(lmaiId, musePwd, museId, museOnlineTag),
                new RemoteApiFactory.OnCallBack<PespActAddOrderTiku>() {
                    @Override
                    public void onSucceed(PespActAddOrderTiku data) {
                        Debug.error("" + data.toString());
                        // Any flag other than 1 ends silently, with no toast.
                        if (data.getFlag() == 1) {
                            Intent intent = new Intent(ActOrderConfirmLayout.this, ActPayment.class);
                            // With NO_HISTORY the payment screen is not kept in the back stack
                            // once the user leaves it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.putExtra("getMordPrice", data.getResult().getMlecPrice());
                            intent.putExtra("getMordNo", data.getResult().getMlecTradeNo());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed here as well as in onCompleted, so it goes away on
                        // either path.
                        dismissProgressDialog();
                        showToast("下单失败,请稍后重试");
                    }
                });
    }

    private void queryAppLectureMain(String lmaiId, String museId) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryAppLectureMain(lmaiId, museId),
                new RemoteApiFactory.OnCallBack<RespActCurriculum>() {
                    @Override
                    public void onSucceed(RespActCurriculum data) {
                        Debug.error("ppppp" + data.toString());
                        if (data.getFlag() == 1) {
                            item_lmainame.setText(data.getResult().getLmaiName());
                            // The price gets the "捷币" unit appended, so "30" displays as "30捷币".
                            item_viewingtimes.setText(String.format("%s捷币", data.getResult().getLmaiPrice()));
                            item_lmaiteacher.setText(data.getResult().getLmaiTeacher());
                            // The class hours get "课时" appended, for example "12" becomes "12课时".
                            item_classhour.setText(String.format("%s课时", data.getResult().getLmaiClss()));
                            // The total shows the same price without the unit suffix.
                            act_titalPrice.setText(data.getResult().getLmaiPrice());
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
                        // A failed course query closes the dialog without a message, and the views
                        // keep their layout values.
                        dismissProgressDialog();
                    }
                });
    }
}
