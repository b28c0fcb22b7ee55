/*
 * Shows one mall order and lets the user pay for it or change its state. bindValues reads the
 * order id and status from the launching intent, sets the status text and row visibility, then
 * requests the order details. A successful reply fills the views and stores the order number and
 * total price, and the purchase button needs both before it opens ActPayment. The other button
 * opens a full-screen popup whose check-detail view calls updateOrderState with the same order id,
 * and a success there finishes the activity. The popup, the order id and the two stored reply
 * values are shared between these callbacks.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActMyListOrderContxt;
import com.velvitor.app.medgretraining.responses.PespActMysetup;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ActMyListOrderContxt extends TempActivity {

    /**
     * Built again on each call to initPopPaySuccessNotice, so it always holds the latest popup;
     * the listener and the update callback both read it.
     */
    private PopupWindow mPopup;
    @Bind(R.id.actionBar_title)
    TextView title;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mylsit_order_context_layout);
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        title.setText("订单详情");
        // Used again later by the popup's check-detail action, so it must be read before that
        // button can be used.
        mordIds = getIntent().getStringExtra("MordId");
        // The intent must carry MordStatus, or equals is called on null. Only "1" shows the
        // pending text and the act_linear row; for example "1" shows the row, while "2" or any
        // other value shows the completed text and hides it.
        if (getIntent().getStringExtra("MordStatus").equals("1")) {
            act_mordStatus.setText("待付款");
            act_linear.setVisibility(View.VISIBLE);
        } else {
            act_mordStatus.setText("已完成");
            act_linear.setVisibility(View.GONE);
        }
        queryAppMallOrderDetail(mordIds, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
        //设置斜体和红色
        final SpannableStringBuilder spannable = new SpannableStringBuilder(act_museAddress.getText().toString());
        CharacterStyle span_1 = new StyleSpan(Typeface.ITALIC);
        CharacterStyle span_2 = new ForegroundColorSpan(Color.RED);
        spannable.setSpan(span_1, act_museAddress.length(), act_museAddress.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span_2, act_museAddress.length(), act_museAddress.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        act_museAddress.setText(spannable);
    }

    /**
     * Both values stay empty until a detail reply with flag 1 arrives, and that is what the
     * purchase button checks.
     */
    String getMordNo = "";
    String goodsAllPrice = "";

    @Override
    @OnClick({R.id.act_curriculum_quxiao, R.id.act_curriculum_purchase})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_curriculum_quxiao:
                initPopPaySuccessNotice();
                break;
            case R.id.act_curriculum_purchase:
                // For example, after a reply with order number A1 and total 99, both values are
                // non-empty and ActPayment starts. If the reply failed or has not arrived yet, the
                // toast is shown instead.
                if (!getMordNo.equals("") && !goodsAllPrice.equals("")) {
                    Intent intent = new Intent(this, ActPayment.class);
                    // With NO_HISTORY, ActPayment is not kept on the back stack once the user
                    // leaves it. Its result comes back under request code 100.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.putExtra("getMordNo", getMordNo);
                    intent.putExtra("getMordPrice", goodsAllPrice);
                    startActivityForResult(intent, 100);
                } else {
                    showToast("订单异常,稍后再试!");
                }
                break;
        }
    }

    String mordIds = "";

    @Bind(R.id.act_mylist_order_context_museAddress)
    TextView act_museAddress;
    @Bind(R.id.act_mylist_order_context_linear)
    LinearLayout act_linear;
    @Bind(R.id.act_mylist_order_context_museTrueName)
    TextView act_museTrueName;
    @Bind(R.id.act_mylist_order_context_musePhone)
    TextView act_musePhone;

    @Bind(R.id.item_tiku_plibimage)
    ImageView item_plibimage;
    @Bind(R.id.item_tiku_plibname)
    TextView item_tiku_plibname;
    @Bind(R.id.item_frag_articlelist_chi)
    TextView item_frag_articlelist_chi;
    @Bind(R.id.act_mylist_order_context_goodsAllPrice)
    TextView act_goodsAllPrice;
    @Bind(R.id.act_mylist_order_context_sjgoodsAllPrice)
    TextView act_sjgoodsAllPrice;

    @Bind(R.id.act_mylist_order_context_mordStatus)
    TextView act_mordStatus;
    @Bind(R.id.act_mylist_order_context_mordNo)
    TextView act_mordNo;
    @Bind(R.id.act_mylist_order_context_mordCreateTime)
    TextView act_mordCreateTime;
    @Bind(R.id.act_mylist_order_context_liuyan)
    TextView act_mylist_order_context_liuyan;

    /**
     * A progress dialog is shown first; onCompleted and onError both dismiss it, so it closes
     * however the request ends.
     */
    private void queryAppMallOrderDetail(String mordId, String museId, String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).
                        queryAppMallOrderDetail(mordId, museId, musePwd, museOnlineTag),
                new RemoteApiFactory.OnCallBack<PespActMyListOrderContxt>() {
                    @Override
                    public void onSucceed(PespActMyListOrderContxt data) {
                        Debug.error("" + data.toString());
                        // Flag 1 marks success. Any other flag shows the server's message, and the
                        // views keep their layout text.
                        if (data.getFlag() == 1) {
                            getMordNo = data.getResult().getMordNo().toString();
                            goodsAllPrice = data.getResult().getGoodsAllPrice().toString();
                            act_museAddress.setText(data.getResult().getMuseAddress());
                            act_museTrueName.setText(data.getResult().getMuseTrueName());
                            act_musePhone.setText(data.getResult().getMusePhone() + "");
                            act_mylist_order_context_liuyan.setText(data.getResult().getMordRemark());
                            // Only the first goods entry is displayed, so the reply must contain
                            // at least one. Its image loads only when the stored file name is
                            // non-empty, and that name is appended to the download request.
                            if (!data.getResult().getGoodsInfo().get(0).getGoodsImg().equals("")) {
                                ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + data.getResult().getGoodsInfo().get(0).getGoodsImg(), item_plibimage);
                            }
                            item_tiku_plibname.setText(data.getResult().getGoodsInfo().get(0).getGoodsName());
                            // For example, a goods price of 99 displays as "￥99".
                            item_frag_articlelist_chi.setText("￥" + data.getResult().getGoodsInfo().get(0).getGoodsPrice());
                            // The same total fills two views; a total of 99 gives "商品总价:  ￥99"
                            // here and "￥99" below.
                            act_goodsAllPrice.setText("商品总价:" + "  ￥" + data.getResult().getGoodsAllPrice());
                            act_sjgoodsAllPrice.setText("￥" + data.getResult().getGoodsAllPrice());
                            // Appending "" turns the value into a String, so the CharSequence
                            // overload of setText is used instead of the resource-id overload.
                            act_mordNo.setText(data.getResult().getMordNo() + "");
                            act_mordCreateTime.setText(data.getResult().getMordCreateTime() + "");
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
                        // Only the dialog closes here, with no message, and getMordNo stays empty,
                        // so the purchase button then shows its toast.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * These are reassigned from the newly inflated popup view on each call to
     * initPopPaySuccessNotice.
     */
    private TextView mResult, mResultCheckDetail, mResultContinueBuy, mResultOrderCode;
    private ImageView mResultColse, mResultStatus;
    @Bind(R.id.act_pay_layout)
    LinearLayout mPay;

    /**
     * 购买成功提示框
     */
    private void initPopPaySuccessNotice() {
        // The view is inflated without a parent, so its root layout parameters are not applied;
        // the PopupWindow below gives it its size.
        View view_success = getLayoutInflater().inflate(R.layout.pop_pay_success_notice, null);
        mResult = (TextView) view_success.findViewById(R.id.pop_pay_result_text);
        mResultCheckDetail = (TextView) view_success.findViewById(R.id.pop_pay_result_check_detail);
        mResultContinueBuy = (TextView) view_success.findViewById(R.id.pop_pay_result_buy_continue);
        mResultOrderCode = (TextView) view_success.findViewById(R.id.pop_pay_result_order_code);
        mResultColse = (ImageView) view_success.findViewById(R.id.pop_pay_result_close);
        mResultStatus = (ImageView) view_success.findViewById(R.id.pop_pay_result_image);
        /**事件绑定**/
        mResultColse.setOnClickListener(listener);
        mResultCheckDetail.setOnClickListener(listener);
        mResultContinueBuy.setOnClickListener(listener);

        Debug.error("" + mPay.getHeight());

        // MATCH_PARENT in both dimensions makes the popup cover the window. mPay only supplies the
        // window token, and the popup is centred with zero offsets.
        mPopup = new PopupWindow(view_success,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setFocusable(true);//获得焦点
        mPopup.setOutsideTouchable(false);//点外面无效
        // A non-null background lets a focusable popup close on the back key on older platform
        // versions, even though outside touches are ignored.
        mPopup.setBackgroundDrawable(new BitmapDrawable());//根据触屏位置确定是否关闭
        mPopup.setFocusable(true);
        mPopup.showAtLocation(mPay, Gravity.CENTER, 0, 0);
    }

    /**
     * One listener serves all three popup views. Close and continue only dismiss the popup;
     * check-detail leaves it open until updateOrderState gets a reply.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_pay_result_close:
                    // mPopup is assigned before the popup is shown, so it is non-null whenever
                    // these views can be tapped. The isShowing check skips a second dismiss.
                    if (mPopup.isShowing()) {
                        mPopup.dismiss();
                    }
                    break;
                case R.id.pop_pay_result_check_detail:
                    updateOrderState(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), mordIds);
                    break;
                case R.id.pop_pay_result_buy_continue:
                    if (mPopup.isShowing()) {
                        mPopup.dismiss();
                    }
                    break;
            }
        }
    };
    /**
     * Unlike queryAppMallOrderDetail, this takes the order id last, so callers must keep this
     * argument order.
     */
    private void updateOrderState(String museId, String musePwd, String museOnlineTag, String mordId) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).
                        updateOrderState(museId, musePwd, museOnlineTag, mordId),
                new RemoteApiFactory.OnCallBack<PespActMysetup>() {
                    @Override
                    public void onSucceed(PespActMysetup data) {
                        // On any reply the popup closes before the flag is checked. On a network
                        // error the progress dialog closes with a toast, and the popup stays open.
                        if (mPopup.isShowing()) {
                            mPopup.dismiss();
                        }
                        Debug.error("" + data.toString());
                        // Flag 1 shows the server's message and finishes the activity, returning
                        // to the previous screen. Any other flag shows the message and stays, so
                        // the user can open the popup and try again.
                        if (data.getFlag() == 1) {
                            showToast(data.getMsg());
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
}
