/*
 * Lets the user edit or delete one saved shipping address. bindValues reads the address id from
 * the launching intent and queries the server. On success the form is filled and three cascading
 * spinners (province, city, district) are built from CityDbHelper data; each selection rebuilds
 * the next level and records its name and id in shared fields. OnViewClicked toggles the default
 * flag, validates and submits the update, or sends the delete. A successful update or delete
 * returns result code 200 with the address id ("-1" after deletion) and closes the screen.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.polyv.db.CityBean;
import com.velvitor.app.medgretraining.module.polyv.db.CityDbHelper;
import com.velvitor.app.medgretraining.responses.PespActAddOrderConfirm;

import java.util.List;

public class ActAddAdrssLayoutUpDelte extends TempActivity {

  //编辑/删除收货地址

  public static final String TAG = ActAddAdrssLayoutUpDelte.class.getSimpleName();


  @Bind(R.id.actionBar_title)
  TextView body_register_top_name;

  @Bind(R.id.actionBar_menu)
  TextView top_bar_right_tv;

  @Bind(R.id.act_addAdress_site)
  EditText mSite;//详细地址

  @Bind(R.id.act_addAdress_name)
  EditText mName;//收件人

  @Bind(R.id.act_addAdress_phone)
  EditText mPhone;//收件人电话

  String names = "";
  String phones = "";
  String sites = "";

  @Bind(R.id.act_add_adrss_layout_cy)
  TextView act_add_adrss_layout_cy;//CY 1是默认地址 0不是

  /**
   * Filled once in bindValues from the "MsadId" extra and reused as the key for the query, update
   * and delete requests.
   */
  String MsadIds = "";//修改地址前的传递过来ID


  @Override
  protected void setContentView(Bundle savedInstanceState) {
    setContentView(R.layout.act_add_adrss_layout);
  }


  @Override
  protected void findViews() {

  }

  @Override
  protected void setListeners() {

  }

  /**
   * @Description:添加地址的地市区的选择器
   */
  @Bind(R.id.act_add_adress_city)
  Spinner act_add_adress_city;//省

  @Bind(R.id.act_add_adress_city1)
  Spinner act_add_adress_city1;//市

  @Bind(R.id.act_add_adress_district)
  Spinner act_add_adress_district;//区
  /**
   * Names of the currently selected province, city and district. The spinner listeners write them
   * and the update sends them; they stay null until a selection fires.
   */
  private String mCity0;//省
  private String mCity1;//市
  private String mCity2;//区


  private ArrayAdapter<String> mCity0Adapter;
  private ArrayAdapter<String> mCity1Adapter;
  private ArrayAdapter<String> mCity2Adapter;

  /**
   * These run parallel to mCity1Adapter and mCity2Adapter: position n in a spinner maps to element
   * n here, which is how a selected name is turned back into its id.
   */
  private List<CityBean> mCity1AdapterData;
  private List<CityBean> mCity2AdapterData;

  /**
   * Created lazily by whichever spinner builder runs first, and closed through destory() in
   * onDestroy.
   */
  private CityDbHelper mCityHelper;
  /**
   * Province rows backing act_add_adress_city, kept in the same order as mCity0Adapter.
   */
  private List<CityBean> mCityData;
  /**
   * Selected ids, sent as strings with the update. Each stays 0 if its spinner never fires a
   * selection.
   */
  private int mParentId1 = 0; //省id
  private int mParentId2 = 0; //市id
  private int mParentId3 = 0; //区id

  @Override
  protected void bindValues() {
    // The action-bar menu doubles as the delete button; OnViewClicked routes actionBar_menu to
    // deleteMallShippingAddress.
    top_bar_right_tv.setText("删除");
    top_bar_right_tv.setVisibility(View.VISIBLE);
    body_register_top_name.setText("编辑收货地址");
    // This is null if the extra is missing; it is passed on unchanged to every server call.
    MsadIds = getIntent().getStringExtra("MsadId");

    // The progress dialog and the form filling happen in queryMallShippingAddressById; the
    // spinners are built only once that reply arrives.
    queryMallShippingAddressById(MsadIds, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());

  }

  /**
   * Sent as msadIsDefault ("1" default, "0" not). The toggle below flips it from its current
   * value, so the first tap inverts whatever the loaded state was.
   */
  String msadIsDefault = "0";

  @Override
  @OnClick({R.id.actionBar_menu, R.id.act_suggest_commit, R.id.act_add_adrss_layout_cy})
  protected void OnViewClicked(View v) {
    switch (v.getId()) {

      case R.id.act_add_adrss_layout_cy:

        // The background image is the only on-screen sign of the flag, so it must change together
        // with the value.
        if ("0".equals(msadIsDefault)) {
          msadIsDefault = "1";//是默认
          act_add_adrss_layout_cy.setBackgroundResource(R.mipmap.act_add_adrss_layout_1);
        } else {
          msadIsDefault = "0";
          act_add_adrss_layout_cy.setBackgroundResource(R.mipmap.act_add_adrss_layout_2);
        }
        break;


      case R.id.act_suggest_commit:

        //修改地址提交
        if (mName.getText().toString().equals("") || mName.getText().length() == 0) {
          Toast.makeText(this, "请输入收货人名字", Toast.LENGTH_SHORT).show();

        } else if (mSite.getText().toString().equals("") || mSite.getText().length() == 0) {
          Toast.makeText(this, "请输入收货详细地址", Toast.LENGTH_SHORT).show();

        } else {


          if (mPhone.getText().toString().equals("")) {
            showToast("请输入电话号码！");
            return;
          }

          // Only the length is checked. Exactly 11 characters passes, e.g. "12345678901", while 10
          // or 12 characters show the error and stop.
          if (mPhone.length() != 11) {
            showToast("请输入正确电话号码！");
            return;
          }


          Debug.error("mCity0省 = " + mCity0);
          Debug.error("mCity0市 = " + mCity1);
          Debug.error("mCity0区 = " + mCity2);

          Debug.error("省ID = " + mParentId1);
          Debug.error("市ID = " + mParentId2);
          Debug.error("区ID = " + mParentId3);

          Debug.error("详细地址 = " + mSite.getText().toString());
          Debug.error("收货人地址 = " + mName.getText().toString());
          Debug.error("收货人电话 = " + mPhone.getText().toString());

          Debug.error("修改地址ID = " + getIntent().getStringExtra("MsadId"));


          // Ids become strings by appending "", so a level that was never selected is sent as "0".
          // The email argument is always empty, and msadIsDefault carries the toggle state.
          updateMallShippingAddress(mParentId1 + "", mCity0, mParentId2 + "", mCity1, mParentId3 + "",
                  mCity2, "", mSite.getText().toString(),
                  mName.getText().toString(),
                  mPhone.getText().toString(),
                  MsadIds, msadIsDefault, SFLoginConfig.sf_getMuseId(),
                  SFLoginConfig.sf_getPwd(),
                  SFLoginConfig.sf_getOnLineKey());
        }

        break;
      case R.id.actionBar_menu:

        // The delete is sent immediately, using the id from the intent;
        // deleteMallShippingAddress's callback handles the outcome.
        deleteMallShippingAddress(MsadIds, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(),
                SFLoginConfig.sf_getOnLineKey());

        break;
    }
  }

  /**
   * @param parentId
   * @param id0
   * @param id1
   * @param id2
   * @Description:spinner根据数据库记录的内容作为默认显示
   */
  private void initSpinnerByDefaultValue0(final String parentId, int id0, int id1, final int id2) {
    // Builds the province spinner from the rows under parentId and moves the row whose id equals
    // id0 to the front, so it is the entry shown first. id1 and id2 are carried along for the next
    // two levels.
    Debug.info(TAG, "初始化默认地址id=" + id0);
    if (mCityHelper == null) {
      mCityHelper = new CityDbHelper(this);
    }
    if (mCity0Adapter == null) {
      mCity0Adapter = new ArrayAdapter<String>(this, R.layout.temp_spinner_item_layout);
    }
    mCity0Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    // The previous province list is dropped before reloading, so the listener looks ids up in the
    // same list the adapter is filled from.
    if (mCityData != null) {
      mCityData.clear();
      mCityData = null;
    }
    mCityData = mCityHelper.getCityData(parentId + "");
    // Example: rows [A(10), B(20), C(30)] with id0 = 30 match at i = 2. C is removed and a copy is
    // inserted at 0, giving [C, A, B]. If no id matches, the database order stays.
    for (int i = 0; i < mCityData.size(); i++) {
      if (mCityData.get(i).getA_id() == id0) {
        CityBean tempBean = new CityBean();
        tempBean.setA_name(mCityData.get(i).getA_name());
        tempBean.setA_id(id0);
        //移除相同数据
        mCityData.remove(i);
        mCityData.add(0, tempBean);
      }
    }

    // The adapter is cleared and refilled so that adapter position n and mCityData index n name
    // the same row.
    mCity0Adapter.clear();
    for (int j = 0; j < mCityData.size(); j++) {
      mCity0Adapter.add(mCityData.get(j).getA_name());
    }

    act_add_adress_city.setAdapter(mCity0Adapter);
    // Each province selection reads the id at the same position, stores it in mParentId1 and
    // rebuilds the city level under it. The saved city and district ids are passed on every
    // selection, so they only take effect when they exist under the newly chosen province.
    act_add_adress_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mCity0 = mCity0Adapter.getItem(position);
        mParentId1 = mCityData.get(position).getA_id();
        Debug.info("mCity0=" + mCity0);
        Debug.info("mParentId1=" + mParentId1);
        initSpinnerByDefaultValue1(mParentId1 + "", id1, id2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

  }


  /**
   * @param parentId
   * @param id1
   * @param id2
   * @Description:spinner根据数据库记录的内容作为默认显示
   */
  private void initSpinnerByDefaultValue1(final String parentId, int id1, int id2) {
    // The same pattern one level down: lists the cities under the chosen province, puts the one
    // matching id1 first, and cascades into the district spinner on selection.
    Debug.info(TAG, "初始化默认地址id=" + id1);
    if (mCityHelper == null) {
      mCityHelper = new CityDbHelper(this);
    }
    if (mCity1Adapter == null) {
      mCity1Adapter = new ArrayAdapter<String>(this, R.layout.temp_spinner_item_layout);
    }
    mCity1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    if (mCity1AdapterData != null) {
      mCity1AdapterData.clear();
      mCity1AdapterData = null;
    }
    mCity1AdapterData = mCityHelper.getCityData(parentId + "");
    for (int i = 0; i < mCity1AdapterData.size(); i++) {
      if (mCity1AdapterData.get(i).getA_id() == id1) {
        CityBean tempBean = new CityBean();
        tempBean.setA_name(mCity1AdapterData.get(i).getA_name());
        tempBean.setA_id(id1);
        //移除相同数据
        mCity1AdapterData.remove(i);
        mCity1AdapterData.add(0, tempBean);
      }
    }
    mCity1Adapter.clear();
    for (int j = 0; j < mCity1AdapterData.size(); j++) {
      mCity1Adapter.add(mCity1AdapterData.get(j).getA_name());
    }
    act_add_adress_city1.setAdapter(mCity1Adapter);
    // Choosing a city replaces the district list; mCity2 and mParentId3 are then overwritten when
    // the district spinner fires its own selection.
    act_add_adress_city1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mCity1 = mCity1Adapter.getItem(position);
        mParentId2 = mCity1AdapterData.get(position).getA_id();

        Debug.info("mCity1=" + mCity1);
        Debug.info("mCity1id=" + mParentId2);
        initSpinnerByDefaultValue2(mParentId2 + "", id2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * @param parentId
   * @param id
   * @Description:spinner根据数据库记录的内容作为默认显示
   */
  private void initSpinnerByDefaultValue2(final String parentId, int id) {
    // The last level lists districts under the chosen city, with id moved to the front. Its
    // listener only records the choice and cascades no further.
    Debug.info(TAG, "初始化默认地址id=" + id);
    if (mCityHelper == null) {
      mCityHelper = new CityDbHelper(this);
    }
    if (mCity2Adapter == null) {
      mCity2Adapter = new ArrayAdapter<String>(this, R.layout.temp_spinner_item_layout);
    }
    mCity2Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    if (mCity2AdapterData != null) {
      mCity2AdapterData.clear();
      mCity2AdapterData = null;
    }
    mCity2AdapterData = mCityHelper.getCityData(parentId + "");
    for (int i = 0; i < mCity2AdapterData.size(); i++) {
      if (mCity2AdapterData.get(i).getA_id() == id) {
        CityBean tempBean = new CityBean();
        tempBean.setA_name(mCity2AdapterData.get(i).getA_name());
        tempBean.setA_id(id);
        //移除相同数据
        mCity2AdapterData.remove(i);
        mCity2AdapterData.add(0, tempBean);
      }
    }
    mCity2Adapter.clear();
    for (int j = 0; j < mCity2AdapterData.size(); j++) {
      mCity2Adapter.add(mCity2AdapterData.get(j).getA_name());
    }
    act_add_adress_district.setAdapter(mCity2Adapter);
    act_add_adress_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mCity2 = mCity2Adapter.getItem(position);
        mParentId3 = mCity2AdapterData.get(position).getA_id();
        Debug.info("mCity2=" + mCity2);
        Debug.error("辖区_________" + mCity2AdapterData.get(position).getA_id());
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * @param parent
   * @param type
   * @param id
   * @Description:spinner根据记录的上一个选择作为默认显示
   */
  private void initSpinner(final Spinner parent, int type, final int id) {
    // A separate cascading builder keyed by type: 0 fills provinces, 1 cities, 2 districts, and -1
    // shows a single "无" placeholder. Levels 0 and 1 first seed a parent id and build the next
    // level, then attach their own adapter. An empty result drops the next level to the
    // placeholder.
    Debug.info("initSpinner type=" + type + "//id=" + id);
    if (mCityHelper == null) {
      mCityHelper = new CityDbHelper(this);
    }
    switch (type) {
      case 0:
        final List<CityBean> city0 = mCityHelper.getCityData(id + "");
        if (city0 != null && !city0.isEmpty()) {
          mParentId1 = city0.get(21).getA_id();
          Debug.info("mParentId1=" + mParentId1);
          initSpinner(act_add_adress_city1, 1, mParentId1);

          final ArrayAdapter<String> array0Adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
          array0Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          for (CityBean city : city0) {
            array0Adapter.add(city.getA_name());
          }
          parent.setAdapter(array0Adapter);
          parent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              mCity0 = array0Adapter.getItem(position);
              mParentId1 = city0.get(position).getA_id();
              Debug.info("mCity0=" + mCity0);
              Debug.info("mParentId1=" + mParentId1);
              initSpinner(act_add_adress_city1, 1, mParentId1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
          });
        } else {
          initSpinner(act_add_adress_city1, -1, mParentId1);
        }
        break;
      case 1:
        final List<CityBean> city1 = mCityHelper.getCityData(id + "");
        if (city1 != null && !city1.isEmpty()) {
          Debug.info("city1不为空");
          // Seeds the district level from the first city before any selection arrives.
          mParentId2 = city1.get(0).getA_id();
          Debug.info("mParentId2=" + mParentId2);
          initSpinner(act_add_adress_district, 2, mParentId2);

          final ArrayAdapter<String> array1Adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
          array1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          for (CityBean city : city1) {
            array1Adapter.add(city.getA_name());
          }
          parent.setAdapter(array1Adapter);
          parent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              mCity1 = array1Adapter.getItem(position);
              mParentId2 = city1.get(position).getA_id();
              initSpinner(act_add_adress_district, 2, mParentId2);
              Debug.info("mCity1=" + mCity1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
          });
        } else {
          Debug.info("city1为空");
          initSpinner(act_add_adress_district, -1, mParentId2);
        }
        break;
      case 2:
        final List<CityBean> city2 = mCityHelper.getCityData(id + "");
        final ArrayAdapter<String> array2Adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        array2Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (CityBean city : city2) {
          array2Adapter.add(city.getA_name());
        }
        parent.setAdapter(array2Adapter);
        parent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            mCity2 = array2Adapter.getItem(position);
            mParentId3 = city2.get(position).getA_id();
            Debug.info("mCity2=" + mCity2);
            Debug.error("辖区_________" + city2.get(position).getA_id());
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
          }
        });
        break;
      case -1:
        // Placeholder for a level with no rows. No listener is attached, so that level's name and
        // id fields keep their earlier values.
        ArrayAdapter<String> array_noneAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        array_noneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        array_noneAdapter.add("无");
        parent.setAdapter(array_noneAdapter);
        break;
    }
  }

  /**
   * @param msadProvinceId   省id
   * @param msadProvinceName 省名称
   * @param msadCityId       市id
   * @param msadCityName     市名
   * @param msadAreaId       区id
   * @param msadAreaName     区名称
   * @param msadEmail        邮箱
   * @param msadAddr         详细地址
   * @param msadReceiverName 收件人姓名
   * @param msadMobileNo     电话
   * @param msadId           地址ID
   * @param msadIsDefault    是否默认地址
   * @param msadMemberId     会员ID
   * @param musePwd          会员密码
   * @param museOnlineTag    OnlineKey
   */
  private void updateMallShippingAddress(String msadProvinceId, String msadProvinceName, String msadCityId, String msadCityName, String msadAreaId,
                                         String msadAreaName, String msadEmail, String msadAddr, String msadReceiverName, String msadMobileNo,
                                         String msadId, String msadIsDefault, String msadMemberId, String musePwd, String museOnlineTag) {

    // Builds the remote call from TempAction and runs it through RemoteApiFactory. A transport
    // error only shows a toast and leaves the form as it was, ready for another try.
    RemoteApiFactory.executeMethod(
            RemoteApiFactory.createRemoteApi(TempAction.class)
                    .updateMallShippingAddress(msadProvinceId, msadProvinceName, msadCityId, msadCityName, msadAreaId, msadAreaName, msadEmail, msadAddr, msadReceiverName, msadMobileNo,
                            msadId, msadIsDefault, msadMemberId, musePwd, museOnlineTag),
            new RemoteApiFactory.OnCallBack<TempResponse>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                showToast("保存失败，请稍后重试");
              }

              @Override
              public void onSucceed(TempResponse data) {
                Debug.error(data.toString());
                showToast(data.getMsg());
                // The server message is shown whatever the flag. Only flag 1 counts as saved: it
                // returns code 200 with the edited id and closes the screen, while other flags
                // keep the form open.
                if (data.getFlag() == 1) {
                  Intent intent = new Intent();
                  intent.putExtra("MSADId", MsadIds + "");
                  setResult(200, intent);
                  finish();
                }
              }
            });
  }

  /**
   * @param msadId
   * @param museId
   * @param musePwd
   * @param museOnlineTag
   * @Description:删除收货地址
   */
  private void deleteMallShippingAddress(String msadId, String museId, String musePwd, String museOnlineTag) {
    RemoteApiFactory.executeMethod(
            RemoteApiFactory.createRemoteApi(TempAction.class)
                    .deleteMallShippingAddress(msadId, museId, musePwd, museOnlineTag),
            new RemoteApiFactory.OnCallBack<TempResponse>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                showToast("删除失败，请稍后重试");
              }

              @Override
              public void onSucceed(TempResponse data) {
                Debug.error(data.toString());
                showToast(data.getMsg());
                // On flag 1 the caller receives "-1" under "MSADId", which tells a deletion apart
                // from an update, since an update returns the real id.
                if (data.getFlag() == 1) {
                  Intent intent = new Intent();
                  intent.putExtra("MSADId", "-1");
                  setResult(200, intent);
                  finish();
                }
              }
            });
  }

  /**
   * @param msadId        收货地址ID
   * @param museId        会员ID
   * @param musePwd       会员密码
   * @param museOnlineTag OnlineKey
   */
  private void queryMallShippingAddressById(String msadId, String museId, String musePwd, String museOnlineTag) {
    // The dialog is dismissed in both onCompleted and onError, so it closes whether the query
    // succeeds or fails.
    showProgressDialog(false);
    RemoteApiFactory.executeMethod(
            RemoteApiFactory.createRemoteApi(TempAction.class)
                    .queryMallShippingAddressById(msadId, museId, musePwd, museOnlineTag),
            new RemoteApiFactory.OnCallBack<PespActAddOrderConfirm>() {
              @Override
              public void onCompleted() {
                dismissProgressDialog();
              }

              @Override
              public void onError(Throwable e) {
                dismissProgressDialog();
              }

              @Override
              public void onSucceed(PespActAddOrderConfirm data) {
                Debug.error(TAG, "查询收获地址" + data.toString());
                // Any flag other than 1 leaves the form empty and the spinners unbuilt.
                if (data.getFlag() == 1) {
                  mSite.setText(data.getResult().getMsadAddr());
                  mName.setText(data.getResult().getMsadReceiverName());
                  mPhone.setText(data.getResult().getMsadMobileNo());
                  // The literal "2" is passed as the parent key for the province list. The saved
                  // province, city and district ids become the preferred first entries of each
                  // level.
                  initSpinnerByDefaultValue0("2", data.getResult().getMsadProvinceId(), data.getResult().getMsadCityId(), data.getResult().getMsadAreaId());
                  // This sets msadIsDefault to the stored default flag and shows the matching image. The next
                  // tap toggles from this value.
                  if (data.getResult().getMsadIsDefault() == 1) {
                    msadIsDefault = "1";//默认地址
                    act_add_adrss_layout_cy.setBackgroundResource(R.mipmap.act_add_adrss_layout_1);
                  } else {
                    msadIsDefault = "0";
                    act_add_adrss_layout_cy.setBackgroundResource(R.mipmap.act_add_adrss_layout_2);

                  }
                }
              }
            });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The helper exists only if a spinner builder ran, so it is closed only in that case.
    if (mCityHelper != null) {
      mCityHelper.destory();
    }
  }
}
