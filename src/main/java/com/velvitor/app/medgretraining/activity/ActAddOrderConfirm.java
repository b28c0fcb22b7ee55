/*
 * Shows a confirm-order screen for one goods item and turns it into a submitted order. bindValues
 * reads the goods id and address id from the intent, then starts network requests that fill the
 * item's name, image and unit price and the shipping address. The user can change the quantity,
 * which recomputes the total from the stored price, or pick or edit an address on other screens,
 * whose result comes back through onActivityResult or onRestart. The purchase tap sends
 * saveMallOrder with the current goods id, quantity, address id and remark, and a successful reply
 * opens ActPayment. Request callbacks and click handlers share pric, num, mordAddressIds and
 * mgooName, and the static SFLoginConfig.ACT_MSADId carries the current address id.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActAddOrder;
import com.velvitor.app.medgretraining.responses.PespActAddOrderConfirm;
import com.velvitor.app.medgretraining.responses.PespActDetailsPriduct;
import com.velvitor.app.medgretraining.responses.RespActAddQueryOrderConfirm;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;

/**
 * 确认订单
 */
public class ActAddOrderConfirm extends TempActivity {
  /**
   * Log tag used by the Debug.info calls.
   */
  private  static  final  String TAG=ActAddOrderConfirm.class.getSimpleName();
  @Bind(R.id.actionBar_title) TextView body_register_top_name;//标题
  @Bind(R.id.actionBar_menu) TextView top_bar_right_tv;//TOP 编辑符号
  @Bind(R.id.act_order_commit_add_address) TextView add_address;//收货地址
  @Bind(R.id.act_order_commit_address_layout) LinearLayout address_layout;//收货地址
  @Bind(R.id.act_select_adrss_site) TextView mSite;//地址
  @Bind(R.id.act_select_adrss_name) TextView mName;//名字
  @Bind(R.id.act_select_adrss_phone) TextView mPhone;// 电话
  @Bind(R.id.item_tiku_plibimage) ImageView plibimage;//图片
  @Bind(R.id.item_tiku_plibname) TextView plibname;//名字
  @Bind(R.id.item_frag_articlelist_chi) TextView  articlelist_chi;//￥
  @Bind(R.id.act_commit_modeNum) TextView modeNum;//数量
  @Bind(R.id.act_order_commit_liuyan) EditText act_liuyan;//留言
  @Bind(R.id.act_order_titalPrice) TextView act_titalPrice; //总价格
  @Bind(R.id.act_curriculum_purchase) Button act_curriculum_purchase;//购买
  RespActAddQueryOrderConfirm.ResultBean  confirm; //收货地址
  /**
   * Unit price as text from queryMallGoods; it stays empty until that reply, which is why the
   * quantity handlers test it before parsing.
   */
  String  pric="";
  /**
   * Address id from the "MsadId" intent extra; null selects the default-address lookup in
   * bindValues.
   */
  String  msadId="";//判断进入
  /**
   * Goods id from the "mgooId" extra, used both to load the item and to submit the order.
   */
  String  mgooIds="";// 商品id
  /**
   * Address id sent with the order. Either address query sets it on success, and it is reset to ""
   * when no address is needed or the picker returns "-1".
   */
  String  mordAddressIds="";// 收货地址id
  /**
   * Filled by queryMallGoods and passed on to ActPayment; it is still "" if an order is saved
   * before the goods reply arrives.
   */
  String  mgooName="";
  String  mgooIsreals="";// 为"1"时不需要收货地址

  /**
   * The minus handler never lets this drop below 1.
   */
  int num=1;                               //默认数量
  /**
   * Recomputed as num × pric in the quantity handlers.
   */
  private BigDecimal sumMoney=new BigDecimal("0");//总价格

  @Override protected void setContentView(Bundle savedInstanceState) {
    setContentView(R.layout.act_order_commitl_index_layout);
  }
  @Override protected void findViews() {
  }

  @Override protected void setListeners() {
  }

  /**
   * Chooses one of three address paths: goods flagged "1" skip the address entirely, a missing
   * MsadId loads the user's default address, and otherwise that specific address is loaded. The
   * goods query always runs, alongside any address query.
   */
  @Override protected void bindValues() {
     top_bar_right_tv.setVisibility(View.GONE);
     body_register_top_name.setText("确认订单");
     mgooIds=  getIntent().getStringExtra("mgooId");
     msadId=getIntent().getStringExtra("MsadId");
     mgooIsreals=getIntent().getStringExtra("mgooIsreals");
     // The null check comes first because getStringExtra returns null when the extra is absent.
     if(mgooIsreals!=null&&mgooIsreals.equals("1")){
         add_address.setVisibility(View.GONE);
         mordAddressIds="";
     }else{
       if(msadId==null){
         queryDefaultMallShippingAddress(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(),
             SFLoginConfig.sf_getOnLineKey());
       }else{
         queryMallShippingAddressById(msadId,SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(),
             SFLoginConfig.sf_getOnLineKey());
       }
     }

     // saveMallOrder submits modeNum's text as the quantity, so it must mirror num from the start.
     modeNum.setText(""+num);
     queryMallGoods( mgooIds, SFLoginConfig.sf_getMuseId());
  }

  /**
   * On coming back to this screen, reloads the address whose id is held in
   * SFLoginConfig.ACT_MSADId, which queryDefaultMallShippingAddress writes.
   */
  @Override protected void onRestart() {
    super.onRestart();
      //从 查看&选择 接收返回来的地址 Id
    if(SFLoginConfig.ACT_MSADId!=null){
       queryMallShippingAddressById(SFLoginConfig.ACT_MSADId,SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(),
        SFLoginConfig.sf_getOnLineKey());
     }
  }

  /*
 *
 * 接口所有的点击
 */

  @OnClick({R.id.act_curriculum_purchase,R.id.act_select_adress_amend
      ,R.id.act_goods_detail_jian,R.id.act_order_commit_address_layout,R.id.act_order_commit_add_address,R.id.act_goods_detail_jia })
  @Override protected void OnViewClicked(View view) {
    // Handles the six ids listed in @OnClick, each wired to this method by the generated binder.
    switch (view.getId()) {
      case R.id.act_curriculum_purchase:
         // The message the user typed is sent as the order remark.
         String  mordRemark=  act_liuyan.getText().toString();
         // Goods that need no address only require the user to be logged in.
         if(mgooIsreals!=null&&mgooIsreals.equals("1")){
           if (SFLoginConfig.sf_getLoginState()) {
             String modeNums=modeNum.getText().toString();
           saveMallOrder(mgooIds,modeNums, mordAddressIds, SFLoginConfig.sf_getPwd(),
               SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getOnLineKey(), mordRemark);
         } else {
           showToast("请登录！");
         }
       }else{
            // Otherwise the receiver name filled by an address query stands for a chosen address;
            // an empty name shows a prompt instead of submitting.
            if(mName.getText().toString() ==null || mName.getText().toString().equals("") ){
              showToast("请选择收货地址");
            }else{
              if (SFLoginConfig.sf_getLoginState()) {
                String modeNums=modeNum.getText().toString();
                saveMallOrder(mgooIds, modeNums,mordAddressIds, SFLoginConfig.sf_getPwd(),
                    SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getOnLineKey(), mordRemark);
              } else {
                showToast("请登录！");
              }
            }
         }
          break;
      // Both address entry points open the address list with request code 0x0b, the code
      // onActivityResult checks for.
      case R.id.act_order_commit_add_address: { //选择收货地址
        if (SFLoginConfig.sf_getLoginState()) {  //判断是否登录
          Intent intent = new Intent(ActAddOrderConfirm.this, ActAddAdrssLayoutList.class);
          startActivityForResult(intent, 0x0b);
        } else {
          showToast("请登录！");
        }
        break;
      }
      case R.id.act_order_commit_address_layout: { //选择收获地址
        if (SFLoginConfig.sf_getLoginState()) {  //判断是否登录
          Intent intent = new Intent(ActAddOrderConfirm.this, ActAddAdrssLayoutList.class);
          startActivityForResult(intent, 0x0b);
        } else {
          showToast("请登录！");
        }
        break;
      }

      // Opens the edit screen for the address currently held in SFLoginConfig.ACT_MSADId.
      case R.id.act_select_adress_amend: { //修改收货地址
        if (SFLoginConfig.sf_getLoginState()) {  //判断是否登录
          Intent intent = new Intent(ActAddOrderConfirm.this, ActAddAdrssLayoutUpDelte.class);
          intent.putExtra("MsadId", SFLoginConfig.ACT_MSADId);
          startActivityForResult(intent, 0x0b);
        } else {
          showToast("请登录！");
        }
        break;
      }
      case R.id.act_goods_detail_jian: //减少数量
         // Decrement first, then clamp: at 1 a tap gives 0, which is reset to 1, so the count
         // stays at 1.
         num--;
         if(num<=1)num=1;
         modeNum.setText(""+num);
         // Total = quantity × unit price in exact decimal, e.g. 3 × "12.50" = 37.50. The total is
         // only updated once pric holds a number from queryMallGoods, because new BigDecimal("")
         // throws NumberFormatException.
         if(!TextUtils.isEmpty(pric)){
           sumMoney = new BigDecimal(""+num).multiply(new BigDecimal(pric)); //总价格
           act_titalPrice.setText(sumMoney.toString());
         }
         break;
      case R.id.act_goods_detail_jia: //添加数量
        // Unlike minus, there is no upper limit on the quantity.
        num++;
        modeNum.setText(""+num);
        if(!TextUtils.isEmpty(pric)){
          sumMoney = new BigDecimal(""+num).multiply(new BigDecimal(pric)); //总价格
          act_titalPrice.setText(sumMoney.toString());
        }
        break;
      default:
        break;
    }
  }




  /**
   *       Activity用startActivityForResult(Intent)启动另一个Activity，用setResult(int,Intent)返回获取接收的值
   *       onActivityResult(int,int,Intent),与startActivityForResult(Intent)搭配使用
   *
   *       requestCode:接收和返回的代号，用来确定那个Intent在使用
   *       resultCode:另一个Activity返回值的代号，用来确定另一个Activity返回的数据在使用，比如请求码要求返回字符串，另一个activity返回的是文字，则需要用这个参数来确定另一个Activity在执行的操作。
   */


  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Acts only when the request code is 0x0b and the result code is 0xc8. An empty or absent
    // "MSADId" extra leaves the screen as it was.
    super.onActivityResult(requestCode, resultCode, data);
    Debug.info(TAG,  "onResult返回requestCode=" + requestCode + "\nresultCode=" + resultCode);
     if (resultCode == 0xc8 && requestCode == 0x0b) { //修改或者添加地址
      String answeredMsadId = data.getStringExtra("MSADId");
      if (!TextUtils.isEmpty(answeredMsadId)) {
        Debug.info(TAG,"onResult返回MSADId="+answeredMsadId);
          // "-1" from the address screens clears the chosen address and shows the add-address
          // entry again; any other id is loaded from the server.
          if(answeredMsadId.equals("-1")){
            mName.setText("");
            mordAddressIds="";
            add_address.setVisibility(View.VISIBLE);
            address_layout.setVisibility(View.GONE);
          }else{
            queryMallShippingAddressById(answeredMsadId,SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(),
                SFLoginConfig.sf_getOnLineKey());
          }

      }
    }
  }





  /*
   *  查询用户默认收货地址
   *  @param museId      用户信息
   */
  private void queryDefaultMallShippingAddress(String museId, String musePwd, String museOnlineTag) {
    // Each request shows the progress dialog here, and both onCompleted and onError dismiss it.
    showProgressDialog(false);
    RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
        .queryDefaultMallShippingAddress(museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<RespActAddQueryOrderConfirm>() {
      @Override public void onSucceed(RespActAddQueryOrderConfirm data) {
        Debug.error("" + data.toString());
        if (data.getResult() != null) {
          // Only flag 1 with a non-null result updates the address views; any other reply leaves
          // the screen unchanged.
          if (data.getFlag() == 1) {
           mordAddressIds = "" + data.getResult().getMsadId();
           confirm = data.getResult();
            if (data.getResult() != null) {
              // Keeps the id in the shared static so onRestart and the edit-address button use the
              // same address.
              SFLoginConfig.ACT_MSADId = "" + data.getResult().getMsadId();
              add_address.setVisibility(View.GONE);
              address_layout.setVisibility(View.VISIBLE);
              // City, area and street are joined with no separator, e.g. "A" + "B" + "12 C Rd"
              // gives "AB12 C Rd".
              mSite.setText(String.format("%s%s%s", data.getResult().getMsadCityName(), data.getResult().getMsadAreaName(),
                  data.getResult().getMsadAddr()));
              Debug.info("收货地址="+String.format("%s%s%s", data.getResult().getMsadCityName(), data.getResult().getMsadAreaName(),
                  data.getResult().getMsadAddr()));
              mName.setText(data.getResult().getMsadReceiverName());
              mPhone.setText(data.getResult().getMsadMobileNo());

            }else{
              add_address.setVisibility(View.VISIBLE);
              address_layout.setVisibility(View.GONE);
            }
          }
        }
      }


      @Override public void onCompleted() {
        dismissProgressDialog();
      }

      @Override public void onError(Throwable e) {
        dismissProgressDialog();
      }
    });
  }


  /*
   *  根据地址Id 获取用户收货地址
   *  @param museId      用户信息
   */
  private void queryMallShippingAddressById(String msadId, String museId, String musePwd, String museOnlineTag) {
    // Works like the default-address query but loads one address by id, and it does not update
    // SFLoginConfig.ACT_MSADId.
    showProgressDialog(false);
    RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
        .queryMallShippingAddressById(msadId,museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActAddOrderConfirm>() {
      @Override public void onSucceed(PespActAddOrderConfirm data) {
        Debug.error("" + data.toString());
        if (data.getFlag() == 1) {
          // The address id is stored before the result is checked further, so it is set whenever
          // the flag is 1.
          mordAddressIds = "" + data.getResult().getMsadId();
          if (!data.getResult().equals("")) {
            add_address.setVisibility(View.GONE);
            address_layout.setVisibility(View.VISIBLE);
            mSite.setText(String.format("%s%s%s", data.getResult().getMsadCityName(), data.getResult().getMsadAreaName(),
                data.getResult().getMsadAddr()));
            mName.setText(data.getResult().getMsadReceiverName());
            mPhone.setText(data.getResult().getMsadMobileNo());
          }else{
            add_address.setVisibility(View.VISIBLE);
            address_layout.setVisibility(View.GONE);
          }
        }
      }


      @Override public void onCompleted() {
        dismissProgressDialog();
      }

      @Override public void onError(Throwable e) {
        dismissProgressDialog();
      }
    });
  }

  /**
   * 保存订单
   *
   * @param museId      用户信息
   * @param musePwd     用户信息
   * @param museOnlineTag  用户信息
   * @param mgooId      商品id
   * @param modeNum     数量
   * @param mordAddressId   收货地址id
   * @param mordRemark   订单备注
   */
  private void saveMallOrder(String mgooId,String modeNum,String mordAddressId,
      String musePwd, String museId, String museOnlineTag , String mordRemark) {
    // Arguments go in the order goods id, quantity, address id, password, user id, online key,
    // remark, which is the order the TempAction call takes.
    showProgressDialog(false);
    RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
        .saveMallOrder(mgooId,modeNum,mordAddressId,musePwd,museId,museOnlineTag,mordRemark), new RemoteApiFactory.OnCallBack<PespActAddOrder>() {
      @Override public void onSucceed(PespActAddOrder data) {
        Debug.error("" + data.toString());
        // FLAG_ACTIVITY_NO_HISTORY keeps the payment screen off the back stack once the user
        // leaves it.
        if (data.getFlag() == 1) {
              Intent intent1 = new Intent(ActAddOrderConfirm.this, ActPayment.class);
              intent1.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
              // The payment screen receives the server's order number and order price, plus the
              // goods name cached by queryMallGoods.
              intent1.putExtra("getMordNo", data.getResult().getMordNo());
              intent1.putExtra("getMordPrice", data.getResult().getMordPrice());
              intent1.putExtra("getMgooName", mgooName);
               startActivity(intent1);

        } else {
          // On any other flag the server's message is shown and the user stays on this screen.
          showToast(data.getMsg());
        }
      }


      @Override public void onCompleted() {
        dismissProgressDialog();
      }

      @Override public void onError(Throwable e) {
        dismissProgressDialog();
        // A failed request shows that the order was not submitted.
        showToast("网络异常，订单未提交");
      }
    });
  }






  /**
   * Loads the goods details and uses only the first element of the result list for the price, name
   * and image.
   */
  private void queryMallGoods(String goodsId, String museId) {
    showProgressDialog(false);
    RemoteApiFactory.executeMethod(
        RemoteApiFactory.createRemoteApi(TempAction.class).queryMallGoods(goodsId, museId),
        new RemoteApiFactory.OnCallBack<PespActDetailsPriduct>() {
          @Override public void onSucceed(PespActDetailsPriduct data) {
            Debug.error("" + data.toString());
            if (data.getFlag() == 1) {
              // Caching the price here is what later lets the plus and minus handlers compute
              // totals.
              pric= data.getResult().get(0).getMgooPrice().toString();
              mgooName=""+data.getResult().get(0).getMgooName();
              // The image is fetched from the server's file download endpoint by appending the
              // stored file name.
              ImageLoader.getInstance().displayImage(
                  "http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName="
                      + data.getResult().get(0).getMgooImage(), plibimage);
              articlelist_chi.setText("￥"+data.getResult().get(0).getMgooPrice());
              plibname.setText(""+data.getResult().get(0).getMgooName());
              // The total is the quantity times the unit price, which a tap on plus or minus before
              // this reply could not work out.
              act_titalPrice.setText(new BigDecimal(""+num).multiply(new BigDecimal(pric)).toString());
            }

          }

          @Override public void onCompleted() {
            dismissProgressDialog();
          }

          @Override public void onError(Throwable e) {
            dismissProgressDialog();
          }
        });
  }


}
