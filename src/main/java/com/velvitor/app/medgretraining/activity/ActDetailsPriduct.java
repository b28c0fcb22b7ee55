/*
 * Shows one mall product and lets a logged-in user favourite it, buy it or share the app.
 * bindValues reads the product id, price and collected flag from the launching Intent, sets the
 * favourite icon, then calls queryMallGoods, whose success callback fills the image, prices, name,
 * HTML description and rating from the first result. Taps on favourite, buy and share all go
 * through OnViewClicked, and each needs a login or else offers a dialog leading to ActLogin. The
 * shoucheng flag is shared by bindValues, the click handler and the two collect callbacks and
 * decides whether the next favourite tap adds or removes. mgooIsreals is filled only by the detail
 * query and forwarded when buying.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActDetailsPriduct;
import com.velvitor.app.medgretraining.responses.RespShare;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.socialize.media.UMImage;

public class ActDetailsPriduct extends TempActivity {

    @Bind(R.id.frag_goods_detail_goods_old_price)
    TextView frag_price;
    @Bind(R.id.frag_goods_old_price_frame)
    FrameLayout frag_goods_detail_goods_old_price_frame;

    @Bind(R.id.act_curriculum_videoView)
    ImageView videoView;

    @Bind(R.id.act_details_product_ratingbar)
    RatingBar act_details_product_ratingbar;

    @Bind(R.id.act_details_product_mgooPrice)
    TextView act_mgooPrice;
    @Bind(R.id.act_details_product_name)
    TextView act_details_product_name;

    @Bind(R.id.act_details_product_context)
    TextView context; //描述
    @Bind(R.id.act_web)
    WebView act_web;
    @Bind(R.id.act_details_product_shouc)
    ImageView shouc; //收藏


    /**
     * Extras are copied into these fields in bindValues and reused by the collect and buy
     * requests.
     */
    String mcgoMcgoPrices = "";
    String plibIds = "";
    String IsCollectGoodss = "";
    /**
     * Stays empty until queryMallGoods succeeds, so a buy tap before then forwards the empty
     * string.
     */
    String mgooIsreals = "";
    /**
     * True means the product is not collected and the next favourite tap adds it. False means the
     * next tap removes it.
     */
    boolean shoucheng = true;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_details_product);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Expects the launching Intent to carry plibId, mcgoMcgoPrice and IsCollectGoods as string
     * extras.
     */
    @Override
    protected void bindValues() {
        plibIds = getIntent().getStringExtra("plibId");
        mcgoMcgoPrices = getIntent().getStringExtra("mcgoMcgoPrice");
        IsCollectGoodss = getIntent().getStringExtra("IsCollectGoods");

        // With a step of 0.5 over 5 stars the bar shows half-star values. The 2.0 stays until
        // queryMallGoods sets the real rating.
        act_details_product_ratingbar.setStepSize(0.5f);
        act_details_product_ratingbar.setNumStars(5);
        act_details_product_ratingbar.setRating(2.0f);
        // When logged in, "1" shows the collected icon and makes the next tap remove, and "0"
        // shows the uncollected icon. Any other value leaves the icon as the layout has it and
        // shoucheng at its default true. A logged-out user always sees the uncollected state.
        if (SFLoginConfig.sf_getLoginState()) {
            if (IsCollectGoodss.equals("1")) {
                shouc.setImageResource(R.mipmap.icon_coll_1);
                shoucheng = false;
            } else if (IsCollectGoodss.equals("0")) {
                shouc.setImageResource(R.mipmap.icon_coll_2);
                shoucheng = true;
            }
        } else {
            shouc.setImageResource(R.mipmap.icon_coll_2);
            shoucheng = true;
        }

        // The detail query runs whether or not the user is logged in, passing whatever user id the
        // login config returns.
        queryMallGoods(plibIds, SFLoginConfig.sf_getMuseId());
    }

    /**
    * 分享
    */
    private void requestShare() {
        // Fetches the share settings from the server. Only a flag of 1 leads to the share dialog.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryProjectShare(),new RemoteApiFactory.OnCallBack<RespShare>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast("分享失败");
            }

            @Override
            public void onSucceed(final RespShare data) {
                // A blank URL, content or name is replaced with a fixed default, so the share
                // dialog always gets non-empty text.
                if (data.getFlag()==1){
                    if(TextUtils.isEmpty(data.getResult().getPshaUrl())){
                        data.getResult().setPshaUrl("http://www.app-site.example/app/");
                    }
                    if (TextUtils.isEmpty(data.getResult().getPshaContent())){
                        data.getResult().setPshaContent("分享APP");
                    }
                    if (TextUtils.isEmpty(data.getResult().getPshaName())){
                        data.getResult().setPshaName("示例应用");
                    }
                    // The share picture is fetched by its stored file name through the same
                    // download endpoint the product image uses. The dialog opens only from the
                    // load callbacks, so the user sees nothing until loading ends.
                    ImageLoader.getInstance().loadImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName="+data.getResult().getPshaImage(),
                            new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {

                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    // If the picture cannot be loaded, the share still opens with
                                    // the app's launcher icon as its image.
                                    TempShareVSCustomHelper   shareHelper = new TempShareVSCustomHelper(ActDetailsPriduct.this,data.getResult().getPshaUrl(),data.getResult().getPshaName(),data.getResult().getPshaContent(),new UMImage(ActDetailsPriduct.this, R.mipmap.ic_launcher));
                                    shareHelper.showShare();
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    if(!TextUtils.isEmpty(data.getResult().getPshaUrl())){
                                        TempShareVSCustomHelper   shareHelper = new TempShareVSCustomHelper(ActDetailsPriduct.this,data.getResult().getPshaUrl(),data.getResult().getPshaName(),data.getResult().getPshaContent(),new UMImage(ActDetailsPriduct.this, loadedImage));
                                        shareHelper.showShare();
                                    }
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {

                                }
                            });
                }else {
                    // Any other flag shows the server's message as a toast.
                    showToast(data.getMsg());
                }
            }
        });
    }
    /**
     * The binder attaches this handler to the three ids listed in the annotation. Every branch
     * first checks the login state.
     */
    @OnClick({R.id.act_details_product_goumai,R.id.act_details_product_shouc,R.id.act_details_fx})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_details_fx://分享
                if(SFLoginConfig.sf_getLoginState()){
                    requestShare();
                }else {
                    // Logged-out users only get the login dialog. After logging in they must tap
                    // again, because the original action is not resumed.
                    showLoginDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ActDetailsPriduct.this, ActLogin.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.act_details_product_shouc: //收藏
                if (SFLoginConfig.sf_getLoginState()) {
                    // shoucheng picks the request. Each request's success callback flips it, so
                    // alternating taps alternate add and remove.
                    if (shoucheng) { //收藏
                        collectGoods(plibIds, mcgoMcgoPrices, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
                    } else { //取消收藏
                        deleteCollectGoodsInPage(plibIds, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
                    }

                } else {
                    showLoginDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ActDetailsPriduct.this, ActLogin.class);
                            startActivity(intent);
                        }
                    });

                }

                break;
            case R.id.act_details_product_goumai:
                if (SFLoginConfig.sf_getLoginState()) {//已经登录
                    // The product id goes to the order screen under the key mgooId, together with
                    // the real-goods value from the detail query.
                    Intent intent = new Intent(this, ActAddOrderConfirm.class);
                    intent.putExtra("mgooId", plibIds);
                    intent.putExtra("mgooIsreals", mgooIsreals);
                    startActivity(intent);
                } else {//没有登录
                    showLoginDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ActDetailsPriduct.this, ActLogin.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    /**
     * A progress dialog covers the request and is dismissed on either completion or error. The
     * icon and flag change only when the reply message exactly matches the expected success text.
     */
    private void collectGoods(String mcgoGoodsId, String mcgoMcgoPrice, String museId, String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).collectGoods(mcgoGoodsId, mcgoMcgoPrice, museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(TempResponse data) {
                Debug.error("" + data.toString());
                // A reply with any other message changes nothing and shows no toast, so the icon
                // keeps its old state.
                if (data.getMsg().equals("收藏商品成功")) {
                    shouc.setImageResource(R.mipmap.icon_coll_1);
                    shoucheng = false;
                    showToast(data.getMsg());
                }
            }
        });
    }

    //删除收藏
    private void deleteCollectGoodsInPage(String mgooId, String museId, String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).deleteCollectGoodsInPage(mgooId, museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(TempResponse data) {
                Debug.error("" + data.toString());
                if (data.getMsg().equals("刪除收藏商品成功")) {
                    shouc.setImageResource(R.mipmap.icon_coll_2);
                    shoucheng = true;
                    showToast("取消收藏成功");
                } else {
                    // Here any non-matching message is shown, unlike in collectGoods.
                    showToast(data.getMsg());
                }
            }
        });
    }

    //商品详情
    private void queryMallGoods(String goodsId, String museId) {
        // Loads the product details. Every field is read from the first element of the result
        // list, and other elements are ignored.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMallGoods(goodsId, museId), new RemoteApiFactory.OnCallBack<PespActDetailsPriduct>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(PespActDetailsPriduct data) {
                Debug.error("" + data.toString());
                // A flag other than 1 or an empty list leaves the screen with its layout defaults
                // and the 2.0 rating.
                if (data.getFlag() == 1 && !data.getResult().isEmpty()) {
                    ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=" + data.getResult().get(0).getMgooImage(), videoView);
                    act_mgooPrice.setText("" + data.getResult().get(0).getMgooPrice());
                    act_details_product_name.setText(data.getResult().get(0).getMgooName());

                    // A blank original price hides its frame with INVISIBLE, which keeps the
                    // layout space, instead of GONE.
                    if (!data.getResult().isEmpty() && !TextUtils.isEmpty(data.getResult().get(0).getMgooOrigPrice())) {
                        frag_price.setText("" + data.getResult().get(0).getMgooOrigPrice());
                    } else {
                        frag_goods_detail_goods_old_price_frame.setVisibility(View.INVISIBLE);
                    }

                    // JavaScript is enabled before the description HTML loads. A null base URL
                    // means the content has no origin to resolve relative links against.
                    if (data.getResult().get(0).getMgooContent() != null) {
                        WebSettings webSettings = act_web.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        act_web.loadDataWithBaseURL(null, data.getResult().get(0).getMgooContent(), "text/html", "utf-8", null);
                    }

                    mgooIsreals = data.getResult().get(0).getMgooIsreal();

                    // An empty recommend value shows the full 5 stars. Otherwise the text is
                    // parsed as a float, so "3.5" gives three and a half stars on the 0.5 step.
                    if (TextUtils.isEmpty(data.getResult().get(0).getMgooRecommend())) {
                        act_details_product_ratingbar.setRating(5.0f);
                    } else {
                        act_details_product_ratingbar.setRating(Float.valueOf(data.getResult().get(0).getMgooRecommend()));
                    }

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the superclass teardown to release its resources once the
        // screen is gone.
        act_web.destroy();
    }

}
