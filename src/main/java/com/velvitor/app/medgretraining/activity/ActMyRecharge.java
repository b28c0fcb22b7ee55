/*
 * Lets a logged-in user top up an account balance through one of two payment channels. Tapping a
 * channel frame records the choice in mCheckPisiton. The pay button validates the typed amount and
 * asks the server to create an order, whose number and amount are kept in outTradeNos and
 * getMordPrice. The order callback fetches settings for the chosen channel and starts the matching
 * pay helper. The AliPay helper reports back through mHandler, and a success status makes payOrder
 * report the payment and return to ActHome.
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActMyMemberEpurseOrder;
import com.velvitor.app.medgretraining.responses.PespActMysetup;
import com.velvitor.app.medgretraining.responses.PespActPaymentGetAlipayInfo;
import com.velvitor.app.medgretraining.responses.PespActPaymentGetWxpayInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 用户我的充值界面
 */

public class ActMyRecharge extends TempActivity {
    /**
     * These fields are assigned directly by the generated ActMyRecharge$$ViewBinder, so they
     * cannot be made private.
     */
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;//标题
    @Bind(R.id.act_my_recharge_money)
    EditText act_my_recharge_money;
    @Bind(R.id.act_pay_layout)//支付界面
    LinearLayout mPay;
    @Bind(R.id.act_pay_alipay)//支付宝
    CheckBox act_pay_alipay;
    @Bind(R.id.act_pay_wechat)//微信支付
            CheckBox act_pay_wechat;

    /**
     * Built by initPopPaySuccessNotice; the click listener below dereferences mPopup, so it relies
     * on that method having run first.
     */
    private PopupWindow mPopup;
    private TextView mResult;
    private TextView mResultCheckDetail;
    private TextView mResultContinueBuy;
    private TextView mResultOrderCode;
    private ImageView mResultColse;
    private ImageView mResultStatus;
    private TempAliPayHelper tempAliPayHelper;
    private TempWXPayHelper tempWXPayHelper;
    //商户私钥，pkcs8格式
    public static String RSA_PRIVATE = "";
    //应用ID
    public static String SELLER = "";
    //商户PID
    public static String PARTNER = "";
    //支付宝公钥
    public static String RSA_PUBLIC = "";

    /**
     * Passed to TempAliPayHelper as the message code and matched in mHandler, so both uses must
     * stay equal.
     */
    private static final int SDK_PAY_FLAG = 1;//成功返回的标志
    /**
     * Starts at -1, meaning no channel chosen yet; the pay button refuses to create an order while
     * it is still -1.
     */
    private int mCheckPisiton = -1;//支付方式 0是支付宝 1是微信支付
    /**
     * Filled from the server's AliPay settings just before the helper is built.
     */
    private String alipayNotifyUrl = "";
    /**
     * Order number from the last successful order request; it goes to both pay helpers, into the
     * pay_key extras and to payOrder, and a new order overwrites it.
     */
    String outTradeNos = "";
    /**
     * Text form of the amount the server returned for the order, not the typed amount; this is the
     * price handed to the pay helpers.
     */
    String getMordPrice = "";// 订单金额：
    /**
     * Created while the activity is constructed, so it uses the main looper and pay results are
     * handled on the UI thread where toasts and dialogs can be shown.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is cast to the raw result string the pay helper posts; PayResult
                    // parses the status and result out of it.
                    PayResult payResult = new PayResult((String) msg.obj);
                    Debug.error("payResult.toString()" + payResult.toString());
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    Debug.error(resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    Debug.error(resultStatus);
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档

                    if (TextUtils.equals(resultStatus, "9000")) {
                        Debug.error("支付成功");

                        // The payment time sent to the server is the device clock at the moment
                        // the result arrives, not a time taken from the pay result.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        String date = sDateFormat.format(new Date());

                        Debug.error("payResult.toString()"
                                + payResult.toString());
                        Debug.error("---------支付时间 date--------" + date);
                        // A fixed payment code "1" and an empty tradeNo are sent, so the server
                        // identifies the order only through outTradeNos plus the stored login
                        // values.
                        payOrder("1", "", date, outTradeNos,
                                SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ActMyRecharge.this, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();

                        }
                    }
                    // Any status other than 9000 or 8000 ends here without a message to the user.
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too; for a plain Handler
            // that does nothing.
            return false;
        }
    });
    /**
     * Parsed recharge amount, overwritten on every pay button tap.
     */
    float money = 0;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_recharge);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

        body_register_top_name.setText("账户充值");
    }

    @Override
    @OnClick({R.id.act_pay_weixin_frame, R.id.act_pay_zhifubao_frame, R.id.act_pay_fukuan_btn})
    protected void OnViewClicked(View v) {
        // The channel frames only record a choice; only the pay button starts network work.
        switch (v.getId()) {
            case R.id.act_pay_weixin_frame://微信支付
                initCheckPosition(1);

                break;
            case R.id.act_pay_zhifubao_frame:////支付宝支付
                initCheckPosition(0);

                break;
            case R.id.act_pay_fukuan_btn:
                if (act_my_recharge_money.getText().toString() != null && !act_my_recharge_money.getText().toString().equals("")) {
                    try {
                        // Float.valueOf accepts forms such as "12.5" or "1e2" (100.0); unparsable
                        // text shows the invalid-amount toast and returns before the channel
                        // check.
                        money = Float.valueOf(act_my_recharge_money.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("请输入正确的充值金额!");
                        return;
                    }
                    // Checks run in order: amount parses, channel chosen, amount positive. For
                    // example "0" parses to 0.0, passes the channel check and then fails money >
                    // 0, showing the invalid-amount toast.
                    if (mCheckPisiton == -1) {
                        showToast("请选择一个支付方式");
                    } else {
                        if (act_my_recharge_money.getText().toString().equals("")) {
                            showToast("请输入充值金额!");
                            return;
                        }else {
                            if (money > 0) {
                                saveMemberEpurseOrder(money, SFLoginConfig.sf_getMuseId(),
                                        SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
                            } else {
                                showToast("请输入正确的充值金额!");
                            }
                        }

                    }
                } else {
                    showToast("请输入正确的充值金额!");
                }


                break;
        }
    }

    /**
     * Both boxes are unchecked first so at most one stays checked; the position is stored whether
     * or not it matched a case.
     */
    private void initCheckPosition(int position) {
        act_pay_alipay.setChecked(false);
        act_pay_wechat.setChecked(false);
        switch (position) {
            case 0:
                act_pay_alipay.setChecked(true);
                break;
            case 1:
                act_pay_wechat.setChecked(true);
                break;
        }
        mCheckPisiton = position;
        Debug.error("mCheckPisiton=" + mCheckPisiton);
    }

    /**
     * 生成订单
     */

    private void saveMemberEpurseOrder(float meorAmount, String museId,
                                       String musePwd, String museOnlineTag) {
        // The dialog is dismissed in onCompleted or onError of this request.
        showProgressDialog(false);
        // The amount becomes text through string concatenation, so a typed 12 is sent as "12.0".
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).saveMemberEpurseOrder("" + meorAmount, museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActMyMemberEpurseOrder>() {
            @Override
            public void onSucceed(PespActMyMemberEpurseOrder data) {
                Debug.error(data.toString());
                // A flag of 1 means the order was created; its number and amount are saved before
                // the channel step because both pay helpers read these fields.
                if (data.getFlag() == 1) {
                    outTradeNos = data.getResult().getMeorNo().toString();
                    getMordPrice = data.getResult().getMeorAmount() + "";
                    // mCheckPisiton is read when the response arrives, so a channel tap made while
                    // the request is pending changes which payment starts.
                    switch (mCheckPisiton) {
                        case 0://支付宝支付
                            // Login state is checked only after the order exists; when logged out
                            // the order is created but no payment starts.
                            if (SFLoginConfig.sf_getLoginState()) {
                                getAlipayInfo(SFLoginConfig.sf_getMuseId(),
                                        SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
                            } else {
                                showToast("未登录！");
                            }
                            break;
                        case 1://微信支付
                            if (SFLoginConfig.sf_getLoginState()) {
                                getWxpayInfo(SFLoginConfig.sf_getMuseId(),
                                        SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
                            } else {
                                showToast("未登录！");
                            }
                            break;
                    }
                } else {
                    showToast("生成订单失败!");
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
     * 支付宝支付
     */
    private void getAlipayInfo(String museId,
                               String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).getAlipayInfo(museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActPaymentGetAlipayInfo>() {
            @Override
            public void onSucceed(PespActPaymentGetAlipayInfo data) {
                if (data.getFlag() == 1) {
                    // Settings are stored in static fields, so they outlive this activity instance
                    // for as long as the process runs.
                    RSA_PRIVATE = data.getResult().getOptyPrivateKey();
                    RSA_PUBLIC = data.getResult().getOptyPublicKey();
                    SELLER = data.getResult().getOptyAppId();
                    PARTNER = data.getResult().getOptyMchId();
                    alipayNotifyUrl = data.getResult().getOptyNotifyUrl();
                    // Only the private key is checked for content; the helper gets the static
                    // values together with the current order number and amount.
                    if (RSA_PRIVATE != null && !RSA_PRIVATE.equals("")) {
                        tempAliPayHelper = new TempAliPayHelper(ActMyRecharge.this, mHandler, SDK_PAY_FLAG, "示例商城商品", "示例商城商品", getMordPrice, PARTNER, SELLER, outTradeNos, alipayNotifyUrl, RSA_PRIVATE);
                        // The order id is put into the application-wide extras under pay_key
                        // before pay is called.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", outTradeNos);
                        MainApplication.getInstance().putExtralsObj("pay_key", bundle);
                        tempAliPayHelper.pay();
                    } else {
                        showToast("支付配置异常");
                    }

                } else {
                    // On a failed flag the server's own message is shown.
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


    /**
     * 订单提交成功提示
     */
    private void initPopPaySuccessNotice() {
        // Fills the result popup with the current order number and wires its close and continue
        // buttons to the shared listener.
        View view = getLayoutInflater().inflate(
                R.layout.pop_pay_success_notice, null);
        mResult = (TextView) view.findViewById(R.id.pop_pay_result_text);
        mResultContinueBuy = (TextView) view
                .findViewById(R.id.pop_pay_result_buy_continue);
        mResultOrderCode = (TextView) view
                .findViewById(R.id.pop_pay_result_order_code);
        mResultColse = (ImageView) view.findViewById(R.id.pop_pay_result_close);
        mResultStatus = (ImageView) view.findViewById(R.id.pop_pay_result_image);
        mResultOrderCode.setText(outTradeNos);
        mResultColse.setOnClickListener(listener);
        mResultContinueBuy.setOnClickListener(listener);
        Debug.error("" + mPay.getHeight());
        // A full-screen, focusable popup; with outside touches disabled it is closed through its
        // own buttons, and the background drawable is set alongside.
        mPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setFocusable(true);
        mPopup.setOutsideTouchable(false);
        mPopup.setBackgroundDrawable(new BitmapDrawable());
        mPopup.setFocusable(true);
        // mPay supplies the window token; the popup itself is centred on screen.
        mPopup.showAtLocation(mPay, Gravity.CENTER, 0, 0);

    }

    /**
     * Both popup buttons only dismiss the popup; neither navigates elsewhere.
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_pay_result_buy_continue:
                    // The isShowing check skips dismiss when the popup is already closed.
                    if (mPopup.isShowing()) {
                        mPopup.dismiss();
                    }
                    break;
                case R.id.pop_pay_result_close:
                    if (mPopup.isShowing()) {
                        mPopup.dismiss();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     */

    private void getWxpayInfo(String museId,
                              String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).getWxpayInfo(museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActPaymentGetWxpayInfo>() {
            @Override
            public void onSucceed(PespActPaymentGetWxpayInfo data) {
                if (data.getFlag() == 1) {
                    // Only the app key is checked for content before the helper is built from the
                    // response fields and the current order.
                    if (data.getResult().getOptyAppKey() != null && !data.getResult().getOptyAppKey().equals("")) {
                        // No Handler is passed to this helper, and payOrder is only reached
                        // through mHandler, so the WeChat path never calls payOrder from this
                        // activity.
                        tempWXPayHelper = new TempWXPayHelper(ActMyRecharge.this,
                                data.getResult().getOptyAppId(),
                                data.getResult().getOptyAppKey(),
                                data.getResult().getOptyMchId(),
                                data.getResult().getOptyNotifyUrl(),
                                getMordPrice,
                                "示例商城商品",
                                "示例商城商品",
                                outTradeNos);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", outTradeNos);
                        MainApplication.getInstance().putExtralsObj("pay_key", bundle);
                        tempWXPayHelper.pay();
                    } else {
                        showToast("支付配置信息异常!");
                    }

                } else {
                    showToast("获取支付信息失败!");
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
     * 支付成功回调
     */

    private void payOrder(String payment, String tradeNo, String payTime,
                          String outTradeNo, String museId, String musePwd,
                          String museOnlineTag) {

        showProgressDialog(false);
        // The response content is only logged; any call that reaches onSucceed is treated as a
        // paid order.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).payOrder(payment, tradeNo, payTime, outTradeNo, museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActMysetup>() {
            @Override
            public void onSucceed(PespActMysetup data) {
                Debug.error("支付成功回调--+++++-" + data.toString());
                showToast("支付成功！");
                Intent intent = new Intent(ActMyRecharge.this,
                        ActHome.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if ActHome is already in the task, the activities
                // above it, this one included, are closed.
                intent.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the user stays on this screen and only a connection toast is shown.
                dismissProgressDialog();
                showConnectedFaildToast();
            }
        });
    }
}
