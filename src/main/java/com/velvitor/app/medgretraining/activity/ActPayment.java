/*
 * Lets a member pick one of three ways to pay for an order whose price, number and goods name
 * arrive as Intent extras, and then starts that payment. bindValues reads the extras and, if the
 * member is logged in, loads the member's balance. OnViewClicked records the chosen method through
 * initCheckPosition. On the pay button it either pays from the balance or fetches gateway settings
 * from the server and hands them to an Alipay or WeChat helper. An Alipay result returns through
 * mHandler, which reports a confirmed payment with payOrder. Every server call shows a progress
 * dialog that onCompleted or onError dismisses.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.application.MainApplication;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.lf.PayAndShare.tempALiPay.PayResult;
import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.lf.PayAndShare.tempWXPay.TempWXPayHelper;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.Constants;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActMysetup;
import com.velvitor.app.medgretraining.responses.PespActPaymentGetAlipayInfo;
import com.velvitor.app.medgretraining.responses.PespActPaymentGetWxpayInfo;
import com.velvitor.app.medgretraining.responses.RespFragMineQueryMuse;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActPayment extends TempActivity {

    /**
     * Filled from the server's Alipay settings in getAlipayInfo and passed to TempAliPayHelper.
     * Because these are static, the last values stay set for any later instance in the same
     * process.
     */
    public static String RSA_PRIVATE = "";//"私钥"
    public static String SELLER = "";//"商户账号"
    public static String PARTNER = "";//"partnerId"
    public static String RSA_PUBLIC = "";//公钥

    @Bind(R.id.actionBar_title)
    TextView title_name;

    @Bind(R.id.act_payment_jieb)
    TextView act_payment_jieb;

    @Bind(R.id.act_pay_bank)
    CheckBox act_pay_own;

    @Bind(R.id.act_pay_alipay)
    CheckBox act_pay_alipay;

    @Bind(R.id.act_pay_wechat)
    CheckBox act_pay_wechat;

    @Bind(R.id.act_pay_layout)
    LinearLayout mPay;
    private PopupWindow mPopup;
    private  TextView mResult;
    private  TextView mResultCheckDetail;
    private  TextView mResultContinueBuy;
    private  TextView mResultOrderCode;
    private  ImageView mResultColse;
    private  ImageView mResultStatus;

    /**
     * -1 means no method is chosen yet. 0 is balance, 1 is Alipay and 2 is WeChat. Only
     * initCheckPosition sets it.
     */
    private int mCheckPisiton = -1;
    private TempAliPayHelper tempAliPayHelper;
    private TempWXPayHelper tempWXPayHelper;
    private String alipayNotifyUrl = "";

    private String PAY_ORDER_TYPE_KEY = "";

    /**
     * Order number, price and goods name are copied from the Intent in bindValues, and getBalance
     * comes from the balance query. While either the price or the balance is empty, the pay button
     * skips the balance comparison.
     */
    String outTradeNos = "";
    String getMordPrice = "";
    String getMgooNames ="";
    String getBalance ="";

    /**
     * The what-code given to the Alipay helper; mHandler acts only on messages that carry it.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Time in ms of the last accepted pay-button press. A press within 5000 ms after it is
     * ignored.
     */
    private long chicktime;//防止重复点击按钮

    /**
     * 显示详细支付结果的pop
     */
    private void initPopPaySuccessNotice() {
        // Builds a popup that fills the screen (-1 is MATCH_PARENT for both width and height)
        // showing the order number. Both the close and continue-buy views dismiss it through
        // listener.
        View contentView = getLayoutInflater().inflate(R.layout.pop_mylist_order_quxiao, null);
        mResult = (TextView) contentView.findViewById(R.id.pop_pay_result_text);
        mResultContinueBuy = (TextView) contentView.findViewById(R.id.pop_pay_result_buy_continue);
        mResultOrderCode = (TextView) contentView.findViewById(R.id.pop_pay_result_order_code);
        mResultColse = (ImageView) contentView.findViewById(R.id.pop_pay_result_close);
        mResultStatus = (ImageView) contentView.findViewById(R.id.pop_pay_result_image);

        mResultOrderCode.setText(outTradeNos);

        mResultColse.setOnClickListener(listener);
        mResultContinueBuy.setOnClickListener(listener);

        Debug.error("" + mPay.getHeight());

        mPopup = new PopupWindow(contentView, -1, -1);
        mPopup.setFocusable(true);
        mPopup.setOutsideTouchable(false);
        // PopupWindow needs a non-null background for back-key and outside-touch dismissal on
        // older Android versions.
        mPopup.setBackgroundDrawable(new BitmapDrawable());

        mPopup.setFocusable(true);

        // showAtLocation needs mPay attached to a window, so this can only run after the layout is
        // on screen.
        mPopup.showAtLocation(mPay, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_payment_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
    }

    /**
     * This writes to title_name, so it must run after the views are bound.
     * Constants.PAY_ORDER_NUMBER makes the order number available outside this screen. The balance
     * query runs only for a logged-in member; otherwise getBalance stays empty and the balance
     * check is skipped.
     */
    @Override
    protected void bindValues() {

        title_name.setText("选择支付方式");
        getMordPrice = getIntent().getStringExtra("getMordPrice");
        outTradeNos = getIntent().getStringExtra("getMordNo");
        getMgooNames= getIntent().getStringExtra("getMgooName");


        Debug.error("支付金额-----"+getMordPrice);
        Debug.error("支付订单号-----"+outTradeNos);

        Constants.PAY_ORDER_NUMBER = outTradeNos;
        if(SFLoginConfig.sf_getLoginState()){
            queryMemberMuseEpurseInfoById(SFLoginConfig.sf_getMuseId(),
                    SFLoginConfig.sf_getPwd(),
                    SFLoginConfig.sf_getOnLineKey());
        }
    }



    @OnClick({
            R.id.act_pay_fukuan_btn,
            R.id.act_pay_weixin_frame,
            R.id.act_pay_yinlian_frame,
            R.id.act_pay_zhifubao_frame,
    })
    @Override
    protected void OnViewClicked(View view) {

        // The three frame ids only select a method. Payment starts only from the pay button.
        switch (view.getId()) {
            case R.id.act_pay_yinlian_frame:
                initCheckPosition(0);
                break;
            case R.id.act_pay_zhifubao_frame:
                initCheckPosition(1);
                break;
            case R.id.act_pay_weixin_frame:
                initCheckPosition(2);
                break;

            case R.id.act_pay_fukuan_btn:
                // Example: a press at t=1000 is accepted, a press at t=4000 is dropped (3000 <
                // 5000), and a press at t=6500 is accepted. The time is stored before the method
                // check, so a press rejected for having no method also blocks presses for the next
                // 5 s.
                if (System.currentTimeMillis() - chicktime < 5000) {
                    return;
                }
                chicktime = System.currentTimeMillis();

                if (mCheckPisiton == -1) {
                    showToast("请选择一个支付方式");
                    return;
                }

                switch (mCheckPisiton) {
                    case 0:
                        // Commas are stripped so that amounts such as "1,200.50" parse as
                        // BigDecimal. The stripped strings are kept. compareTo returns 1 only when
                        // the price exceeds the balance, so a price of 120 against a balance of
                        // 100 stops here, while equal amounts go through.
                        if(!getBalance.equals("") && !getMordPrice.equals("")){
                            getBalance=getBalance.replace(",", "");
                            getMordPrice=getMordPrice.replace(",", "");
                            BigDecimal jiebmoney=new BigDecimal(getBalance);
                            BigDecimal datemoney=new BigDecimal(getMordPrice);
                            if (datemoney.compareTo(jiebmoney)==1) {
                                showToast("支付余额不足!请选择其他支付方式..");
                                return;
                            }
                        }
                        // Unlike cases 1 and 2, this branch does not check the login state before
                        // calling the server.
                        if(!outTradeNos.equals("")){
                            payByMemberEpurse(outTradeNos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(),
                                    SFLoginConfig.sf_getOnLineKey());
                        }else{
                            showToast("订单号为空!");
                        }
                        break;
                    case 1:
                        //调起支付宝 支付体验
                        if(!SFLoginConfig.sf_getLoginState()){
                            showToast("未登录！");
                            return;
                        }else{
                            showToast("正在打开支付宝,请稍等...");
                            getAlipayInfo(SFLoginConfig.sf_getMuseId(),
                                    SFLoginConfig.sf_getPwd(),
                                    SFLoginConfig.sf_getOnLineKey());
                        }
                        break;
                    case 2:
                        //调起微信支付
                        if(!SFLoginConfig.sf_getLoginState()){
                            showToast("未登录！");
                            return;
                        }else{
                            getWxpayInfo(SFLoginConfig.sf_getMuseId(),
                                    SFLoginConfig.sf_getPwd(),
                                    SFLoginConfig.sf_getOnLineKey());
                        }
                        break;
                }

                break;
        }
    }

    /**
     * Clears all three boxes first, so exactly one is checked for types 0 to 2. Any other type
     * leaves none checked but is still stored in mCheckPisiton.
     */
    private void initCheckPosition(int type) {
        act_pay_own.setChecked(false);
        act_pay_alipay.setChecked(false);
        act_pay_wechat.setChecked(false);

        switch (type) {
            case 0:
                act_pay_own.setChecked(true);
                break;
            case 1:
                act_pay_alipay.setChecked(true);
                break;
            case 2:
                act_pay_wechat.setChecked(true);
                break;
        }
        mCheckPisiton = type;
        Debug.error("mCheckPisiton="+mCheckPisiton);
    }

    /**
     * 根据ID查询会员缪斯币
     */
    private void queryMemberMuseEpurseInfoById(String museId,String musePwd,String museOnlineTag){

        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).

                        queryMemberMuseEpurseInfoById(museId,  musePwd,  museOnlineTag),
                new RemoteApiFactory.OnCallBack<RespFragMineQueryMuse>() {
                    @Override
                    public void onSucceed(RespFragMineQueryMuse data) {
                        Debug.error(data.toString());
                        // Only flag 1 updates getBalance, which OnViewClicked compares against the
                        // price, and the balance label. Any other flag leaves both unchanged.
                        if(data.getFlag()==1){
                            getBalance=data.getResult().getMuseEpurse()+"";
                            act_payment_jieb.setText("可用余额"+data.getResult().getMuseEpurse()+"捷币");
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

    /**
     * 获取支付宝支付信息
     */
    private void getAlipayInfo(String museId, String musePwd, String museOnlineTag) {

        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).

                        getAlipayInfo(museId, musePwd, museOnlineTag),
                new RemoteApiFactory.OnCallBack<PespActPaymentGetAlipayInfo>() {
                    @Override
                    public void onSucceed(PespActPaymentGetAlipayInfo data) {
                        // 响应中含有私钥,只记录状态
                        Debug.error("flag=" + data.getFlag());
                        // On flag 1, stores the returned keys and ids in the static fields. It
                        // then builds the Alipay helper with mHandler and SDK_PAY_FLAG so the
                        // result comes back to this activity, saves the order id in a Bundle under
                        // "pay_key" in the application object, and starts payment. With any other
                        // flag, nothing happens beyond closing the progress dialog.
                        if (data.getFlag()==1){
                            RSA_PRIVATE = data.getResult().getOptyPrivateKey();
                            RSA_PUBLIC = data.getResult().getOptyPublicKey();
                            SELLER = data.getResult().getOptyAppId();
                            PARTNER = data.getResult().getOptyMchId();
                            alipayNotifyUrl = data.getResult().getOptyNotifyUrl();
                            tempAliPayHelper = new TempAliPayHelper(ActPayment.this, mHandler, SDK_PAY_FLAG,
                                    "示例商城商品", "示例商城商品",
                                    getMordPrice, PARTNER, SELLER,outTradeNos, alipayNotifyUrl,
                                    RSA_PRIVATE
                            );

                            Bundle bundle = new Bundle();

                            bundle.putString("orderId",outTradeNos);

                            MainApplication.getInstance().putExtralsObj("pay_key",bundle);
                            tempAliPayHelper.pay();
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

    /**
     * 获取微信支付信息
     */
    private void getWxpayInfo(String museId, String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).

                        getWxpayInfo(museId, musePwd, museOnlineTag),
                new RemoteApiFactory.OnCallBack<PespActPaymentGetWxpayInfo>() {
                    @Override
                    public void onSucceed(PespActPaymentGetWxpayInfo data) {
                        // 响应中含有密钥,只记录状态
                        Debug.error("flag=" + data.getFlag());
                        // TempWXPayHelper is given no handler, so a WeChat result never reaches
                        // mHandler. Nothing in this class calls payOrder for a WeChat payment.
                        if (data.getFlag()==1){
                            tempWXPayHelper = new TempWXPayHelper(ActPayment.this,
                                    data.getResult().getOptyAppId(),
                                    data.getResult().getOptyAppKey(),
                                    data.getResult().getOptyMchId(),
                                    data.getResult().getOptyNotifyUrl(),
                                    getMordPrice,
                                    "示例商城商品",
                                    "示例商城商品",
                                    outTradeNos
                            );
                            Bundle bundle = new Bundle();

                            bundle.putString("orderId",outTradeNos);

                            MainApplication.getInstance().putExtralsObj("pay_key",bundle);
                            tempWXPayHelper.pay();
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

    /**
     * 支付完成后通知服务器
     *
     * @param type  通道类型
     * @param tradNo 交易订单号
     * @param payTime 交易时间 格式：yyyy-MM-dd HH:mm:ss
     * @param payNo   订单号
     */
    private void payOrder(final String type,String tradNo,String payTime,String payNo,
                          final String museId,final String musePwd,final String onLineTag) {

        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).

                        payOrder(type,tradNo,payTime,payNo,museId,musePwd,onLineTag),
                new RemoteApiFactory.OnCallBack<PespActMysetup>() {
                    // payOrder is called only from mHandler after Alipay reports 9000. Any
                    // successful response opens the order list without checking its flag.
                    @Override
                    public void onSucceed(PespActMysetup data) {
                        Debug.error("支付成功回调---"+data.toString());
                        startActivity(new Intent(ActPayment.this, ActMyOrderList.class));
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

    /**
     * 余额支付
     */
    private void payByMemberEpurse(final String orderNo,final String museId,final String musePwd,final String onLineTag) {

        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).

                        payByMemberEpurse(orderNo,museId,musePwd,onLineTag),
                new RemoteApiFactory.OnCallBack<PespActMysetup>() {
                    @Override
                    public void onSucceed(PespActMysetup data) {
                        Debug.error("-"+data.toString());
                        // Flag 1 opens the order list. On any successful response the server's
                        // message is shown.
                        if(data.getFlag()==1){
                            showToast(data.getMsg());
                            startActivity(new Intent(ActPayment.this, ActMyOrderList.class));
                        }
                        showToast(data.getMsg());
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

    /*
     * 支付宝支付消息回调
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Acts only on SDK_PAY_FLAG messages, whose obj is the raw result string that
            // PayResult parses. Returning false lets the Handler's own handleMessage run as well.
            // The Handler is created with the activity and tied to that thread's Looper, so the
            // network call and the Activity start below run there.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    Debug.error("payResult.toString()" + payResult.toString());
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    Debug.error(resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    Debug.error(resultStatus);
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Debug.error("支付成功");

                        //支付时间
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        // The pay time comes from the device clock in the default locale, in the
                        // yyyy-MM-dd HH:mm:ss form that payOrder's doc asks for.
                        String date = sDateFormat.format(new java.util.Date());

                        Debug.error("payResult.toString()" + payResult.toString());
                        Debug.error("---------支付时间 date--------" + date);

                        // Reports channel type "1" with an empty trade number; the order number
                        // goes in as payNo.
                        payOrder("1","",date,outTradeNos,
                                SFLoginConfig.sf_getMuseId(),
                                SFLoginConfig.sf_getPwd(),
                                SFLoginConfig.sf_getOnLineKey());

                    } else {
                        // Status 8000 gets a "being confirmed" toast. Any other status besides
                        // 9000 shows nothing and calls no server.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ActPayment.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            }
            return false;
        }
    });

    /**
     * Both popup buttons only dismiss the popup. isShowing avoids dismissing one that is already
     * gone.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_pay_result_buy_continue:
                    if (mPopup.isShowing()) {
                        mPopup.dismiss();
                    }
                    break;
                case R.id.pop_pay_result_close:
                    if (mPopup.isShowing()) {
                        mPopup.dismiss();
                    }
                    break;
            }
        }
    };
}
