/*
 * Screen for adding a shipping address. Three cascading spinners pick province, city and district
 * from a local city database, text fields take the detail address, receiver name and phone, and a
 * toggle marks the address as default. bindValues starts the cascade with initSpinner, which fills
 * a level, records its first row's id and recursively fills the level below; each spinner's
 * selection listener then refills the levels under it. The selected names and ids live in mCity0,
 * mCity1, mCity2 and mParentId1, mParentId2, mParentId3, which OnViewClicked reads on submit after
 * validating the text fields and hands to addMallShippingAddress for the remote call. A success
 * flag of 1 returns result 200 and closes the screen.
 */
package com.velvitor.app.medgretraining.activity;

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

import java.util.List;

public class ActAddAdrssLayout extends TempActivity {
    public static final String TAG = ActAddAdrssLayout.class.getSimpleName();
//    私有成员变量

    //    布局控件
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;//标题
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;//顶部菜单文字（取消）
    @Bind(R.id.act_add_adrss_layout_cy)
    TextView act_add_adrss_layout_cy;//默认地址
    @Bind(R.id.act_addAdress_site)
    EditText mSite;//详细地址
    @Bind(R.id.act_addAdress_name)
    EditText mName;//姓名
    @Bind(R.id.act_addAdress_phone)
    EditText mPhone;//电话

    //    三个下拉列表
    @Bind(R.id.act_add_adress_city)
    Spinner act_add_adress_city;//省级
    @Bind(R.id.act_add_adress_city1)
    Spinner act_add_adress_city1;//市级
    @Bind(R.id.act_add_adress_district)
    Spinner act_add_adress_district;//区级

//   下拉列表类型
    private static final int CITY= 1;//市级地区列表的类型
    private static final int DISTRICT = 2;//区级地区列表的类型
    private static final int CONTRIES = -1;//空列表的类型
    private static final int PROVINCE = 0;//省级地区列表的类型

    /**
     * Created lazily by whichever fill method runs first, then reused by every later fill.
     */
    private CityDbHelper mCityHelper;//城市名称数据库访问助手
    //Spinner 当前选中的名称
    private String  mCity0;//省级名称
    private String  mCity1;//市级名称
    /**
     * Set by the district selection listener; a DISTRICT fill with no rows resets it to null and
     * mParentId3 to 0.
     */
    private String  mCity2;//区级名称

    /**
     * These three lists are kept in fields only by the initSpinnerByDefaultValue methods. Their
     * listeners read the field at selection time, so a position always indexes the list rebuilt
     * together with the adapter in the same call.
     */
    private List<CityBean>mCityData ;//城市名称列表
    private List<CityBean>mCity1AdapterData;//市级名称
    private List<CityBean>mCity2AdapterData;//区级名称

    /**
     * These three adapters are reused across calls and cleared before refilling, while initSpinner
     * builds a new adapter on every call.
     */
    private ArrayAdapter<String> mCity1Adapter;//适配器
    private ArrayAdapter<String> mCity2Adapter;//适配器
    private ArrayAdapter<String> mCity0Adapter;//适配器
    private boolean isiInitFinish = false;//临时变量


    /**
     * Sent as the default flag on submit, "1" for default and "0" otherwise; only the toggle
     * branch of OnViewClicked changes it.
     */
    String msadIsDefault="0";
    /**
     * Decides what the next tap on the default toggle does. While true, the tap sets msadIsDefault to "1";
     * while false, it sets msadIsDefault to "0". Starting from msadIsDefault "0" and nextTapSetsDefault true, the first tap makes the
     * address default.
     */
    boolean nextTapSetsDefault=true;
//    选中地区的ID：省、市、区
    private int mParentId1=0;
    /**
     * Each id stays 0 until a fill or a selection sets it, and is sent as its decimal string, so
     * an untouched level goes out as "0".
     */
    private int mParentId2=0;
    private int mParentId3=0;
//初始化省
    private void initSpinnerByDefaultValue0(String parentId, int id) {
        // Alternative province fill that reuses mCity0Adapter and keeps its rows in mCityData. It
        // loads the rows CityDbHelper returns for parentId, moves the row with id 10022 to the top
        // under the id passed in, and wires the province spinner to continue with
        // initSpinnerByDefaultValue1.
        Debug.info(TAG,"初始化默认地址id="+id);
        if (mCityHelper==null){
            mCityHelper = new CityDbHelper(this);
        }
        if (mCity0Adapter==null) {
            mCity0Adapter = new ArrayAdapter<String>(this, R.layout.temp_spinner_item_layout);
        }
        mCity0Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (mCityData!=null){
            mCityData.clear();
            mCityData=null;
        }
        mCityData = mCityHelper.getCityData(parentId);
        // Example: if the row with id 10022 sits at index 3, it is removed and a copy with the
        // same name and a_id set to id is inserted at index 0. The spinner then opens on that
        // copy, and selecting it reports id as mParentId1.
        for (int i=0;i<mCityData.size();i++){
            if (mCityData.get(i).getA_id()==10022){
                CityBean cityBean=new CityBean();
                cityBean.setA_name(mCityData.get(i).getA_name());
                cityBean.setA_id(id);
                mCityData.remove(i);
                mCityData.add(0,cityBean);
            }
        }
        // Adapter entries are rebuilt in the same order as mCityData, so one spinner position
        // indexes both.
        mCity0Adapter.clear();
        for (int i=0;i<mCityData.size();i++){
            mCity0Adapter.add(mCityData.get(i).getA_name());
        }
        act_add_adress_city.setAdapter(mCity0Adapter);
        act_add_adress_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mCity0=mCity0Adapter.getItem(position);
                mParentId1=mCityData.get(position).getA_id();
                Debug.info("mCity0=" + mCity0);
                Debug.info("mParentId1="+mParentId1);
                // Cascades to the city level with a fixed id, which initSpinnerByDefaultValue1
                // moves to the top of the city list if that row is present.
                initSpinnerByDefaultValue1(mParentId1+"",20238);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
// 初始化市
    private void initSpinnerByDefaultValue1(String parentId, int id) {
        // City-level counterpart of initSpinnerByDefaultValue0. Here id is both the row to look
        // for and the id given to the copy moved to the top, and the copy carries only the row's
        // name and id.
        Debug.info(TAG,"初始化默认地址id="+id);
        if (mCityHelper==null){
            mCityHelper = new CityDbHelper(this);
        }
        if (mCity1Adapter==null) {
            mCity1Adapter = new ArrayAdapter<String>(this, R.layout.temp_spinner_item_layout);
        }
        mCity1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (mCity1AdapterData!=null){
            mCity1AdapterData.clear();
            mCity1AdapterData=null;
        }
        mCity1AdapterData = mCityHelper.getCityData(parentId);
        for (int i=0;i<mCity1AdapterData.size();i++){
            // If no row matches id, the list keeps the order CityDbHelper returned and the spinner
            // opens on its first row.
            if (mCity1AdapterData.get(i).getA_id()==id){
                CityBean cityBean=new CityBean();
                cityBean.setA_name(mCity1AdapterData.get(i).getA_name());
                cityBean.setA_id(id);
                mCity1AdapterData.remove(i);
                mCity1AdapterData.add(0,cityBean);
            }
        }
        mCity1Adapter.clear();
        for (int i=0;i<mCity1AdapterData.size();i++){
            mCity1Adapter.add(mCity1AdapterData.get(i).getA_name());
        }
        act_add_adress_city1.setAdapter(mCity1Adapter);
        act_add_adress_city1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mCity1=mCity1Adapter.getItem(position);
                mParentId2=mCity1AdapterData.get(position).getA_id();
                Debug.info("mCity1=" + mCity1);
                Debug.info("mCity1id=" + mParentId2);
                // Cascades to the district level with another fixed id for
                // initSpinnerByDefaultValue2.
                initSpinnerByDefaultValue2(mParentId2+"", 32223);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
// 初始化县
    private void initSpinnerByDefaultValue2(String parentId ,int id) {
        // District-level counterpart that ends the chain, so its listener only records mCity2 and
        // mParentId3, the values submit sends as the area name and id.
        Debug.info(TAG,"初始化默认地址id="+id);
        if (mCityHelper==null){
            mCityHelper = new CityDbHelper(this);
        }
        if (mCity2Adapter==null) {
            mCity2Adapter = new ArrayAdapter<String>(this, R.layout.temp_spinner_item_layout);
        }
        mCity2Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (mCity2AdapterData!=null){
            mCity2AdapterData.clear();
            mCity2AdapterData=null;
        }
        mCity2AdapterData = mCityHelper.getCityData(parentId);
        for (int i=0;i<mCity2AdapterData.size();i++){
            if (mCity2AdapterData.get(i).getA_id()==id){
                CityBean cityBean=new CityBean();
                cityBean.setA_name(mCity2AdapterData.get(i).getA_name());
                cityBean.setA_id(id);
                mCity2AdapterData.remove(i);
                mCity2AdapterData.add(0,cityBean);
            }
        }
        mCity2Adapter.clear();
        for (int i=0;i<mCity2AdapterData.size();i++){
            mCity2Adapter.add(mCity2AdapterData.get(i).getA_name());
        }
        act_add_adress_district.setAdapter(mCity2Adapter);
        act_add_adress_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mCity2=mCity2Adapter.getItem(position);
                mParentId3=mCity2AdapterData.get(position).getA_id();
                Debug.info("mCity2=" + mCity2);
                Debug.error("辖区_________"+mCity2AdapterData.get(position).getA_id());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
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
     * Sets up the title bar with a cancel action and starts the spinner cascade, using the rows
     * CityDbHelper returns for parent id 2 as the province list.
     */
    @Override
    protected void bindValues() {
        isiInitFinish=false;
        top_bar_right_tv.setVisibility(View.VISIBLE);
        top_bar_right_tv.setText("取消");
        body_register_top_name.setText("新增收货地址");
        initSpinner(act_add_adress_city, PROVINCE, 2);
    }

    /**
     * One handler serves three views: the default toggle flips msadIsDefault, the cancel menu
     * closes the screen, and submit validates the form and then sends it.
     */
    @OnClick({R.id.act_add_adrss_layout_cy,R.id.act_suggest_commit,R.id.actionBar_menu})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()){
            case R.id.act_add_adrss_layout_cy:
                if (nextTapSetsDefault){
                    msadIsDefault="1";
                    act_add_adrss_layout_cy.setBackgroundResource(R.mipmap.act_add_adrss_layout_1);
                }else{
                    msadIsDefault="0";
                    act_add_adrss_layout_cy.setBackgroundResource(R.mipmap.act_add_adrss_layout_2);
                }
               nextTapSetsDefault=!nextTapSetsDefault;
                break;
            case R.id.actionBar_menu:
                // Closes without calling setResult, so the caller receives the default canceled
                // result rather than 200.
                finish();
                break;
            case R.id.act_suggest_commit:
                // Checks run in this order: name, detail address, phone present, phone length. The
                // first failure shows a toast and returns, so only one message appears per tap.
                if(mName.getText().toString().equals("")||mName.getText().length()==0){
                    Toast.makeText(ActAddAdrssLayout.this, "请输入收货人名字", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(mSite.getText().toString().equals("")||mSite.getText().length()==0){
                    Toast.makeText(ActAddAdrssLayout.this, "请输入收货详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(mPhone.getText().toString().equals("")||mPhone.getText().length()==0) {
                    showToast("请输入电话号码！");
                    return;
                }
                // mPhone.length() counts the characters of the entered text, so only exactly 11
                // passes; a 10-character entry such as "1234567890" is rejected here.
                if (mPhone.length()!=11){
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
                // The MsadId extra is only logged; the request below adds a new address and does
                // not pass it.
                Debug.error("修改地址ID = " + getIntent().getStringExtra("MsadId"));
                // Ids go out as decimal strings and email as an empty string.
                // SFLoginConfig.sf_getMuseId() fills both the member id and the user id arguments,
                // and the province check happens inside addMallShippingAddress.
                addMallShippingAddress(mParentId1+"",
                        mCity0,
                        mParentId2+"",
                        mCity1,
                        mParentId3+"",
                        mCity2,
                        "",
                        mSite.getText().toString(),
                        mName.getText().toString(),
                        mPhone.getText().toString(),
                        SFLoginConfig.sf_getMuseId(),
                        msadIsDefault,
                        SFLoginConfig.sf_getMuseId(),
                        SFLoginConfig.sf_getPwd(),
                        SFLoginConfig.sf_getOnLineKey()
                        );

break;
            default:
                break;
        }
    }
    /***
     * 初始化三个Spinner下拉框的方法
     *
     * @param spinner 要填充的下拉框
     * @param type    列表类型
     * @param id      父级地区ID
     */
    private void initSpinner(final Spinner spinner, final int type, int id) {
        // Fills one spinner by type. For PROVINCE and CITY it first fills the level below from the
        // first row's id, so all three spinners agree before any selection event. Each new call
        // replaces that spinner's adapter and, except for CONTRIES, its listener.
        Debug.info("initSpinner type=" + type + "//id=" + id);
        if (mCityHelper == null) {
            mCityHelper = new CityDbHelper(this);
        }
        switch (type) {
            // CONTRIES shows a single blank entry and sets no listener. Only the spinner passed in
            // changes, and the stored name and id for that level keep their earlier values.
            case CONTRIES:
                final ArrayAdapter<String> array_noneAdapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item);
                array_noneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                array_noneAdapter.add("");
                spinner.setAdapter(array_noneAdapter);
                break;
            case PROVINCE:
                final List<CityBean> city0 = mCityHelper.getCityData(id + "");
                // With no provinces, the city spinner is blanked and the province spinner gets no
                // new adapter.
                if (city0 == null || city0.isEmpty()) {
                    //初始化市级地区
                    initSpinner(act_add_adress_city1, CONTRIES, mParentId1);
                } else {
                    // Example: if the rows for id 2 start with an entry of id 5, mParentId1
                    // becomes 5 and the city spinner is filled from the rows for 5 before this
                    // spinner gets its adapter.
                    mParentId1 = city0.get(0).getA_id();
                    Debug.info("mParentId1=" + mParentId1);
                    //初始化市级地区
                    initSpinner(act_add_adress_city1, CITY, mParentId1);

                    final ArrayAdapter<String> array0Adapter = new ArrayAdapter<String>(this,
                            android.R.layout.simple_spinner_item);
                    array0Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    for (CityBean city : city0) {
                        array0Adapter.add(city.getA_name());
                    }
                    spinner.setAdapter(array0Adapter);
                    // The listener captures the local city0 list, so a position maps to the list
                    // this adapter was built from. mCity0 is set only here, and
                    // addMallShippingAddress checks it before sending.
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            mCity0 = array0Adapter.getItem(position);
                            mParentId1 = city0.get(position).getA_id();
                            Debug.info("mCity0=" + mCity0);
                            Debug.info("mParentId1=" + mParentId1);
                            initSpinner(act_add_adress_city1, CITY, mParentId1);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                break;
            case CITY:

                final List<CityBean> city1 = mCityHelper.getCityData(id + "");
                // With no cities, the district spinner is blanked; mParentId2, mCity1 and the
                // district values are not reset.
                if (city1 == null || city1.isEmpty()) {
                    Debug.info("city1为空");
                    initSpinner(act_add_adress_district, CONTRIES, mParentId2);
                } else {

                    Debug.info("city1不为空");

                    // Same pattern as PROVINCE one level down: mParentId2 takes the first city's
                    // id, and the district spinner is filled from it.
                    mParentId2 = city1.get(0).getA_id();
                    Debug.info("mParentId2=" + mParentId2);
                    initSpinner(act_add_adress_district, DISTRICT, mParentId2);
                    final ArrayAdapter<String> array1Adapter = new ArrayAdapter<String>(this,
                            android.R.layout.simple_spinner_item);
                    array1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    for (CityBean city : city1) {
                        array1Adapter.add(city.getA_name());
                    }

                    spinner.setAdapter(array1Adapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            mCity1 = array1Adapter.getItem(position);
                            mParentId2 = city1.get(position).getA_id();
                            //初始化区级地区
                            initSpinner(act_add_adress_district, DISTRICT, mParentId2);
                            Debug.info("mCity1=" + mCity1);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                break;
            case DISTRICT:
                final List<CityBean> city2 = mCityHelper.getCityData(id + "");
                // An empty district list clears mCity2 and sets mParentId3 to 0, because the empty
                // spinner reports no selection that would overwrite the old values.
                if (city2.isEmpty()) {
                    mCity2 = null;
                    mParentId3 = 0;
                }
                // Unlike the levels above, the adapter is set even when empty, so the district
                // spinner shows no rows rather than keeping the previous list.
                final ArrayAdapter<String> array2Adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
                array2Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                for (CityBean city : city2) {
                    array2Adapter.add(city.getA_name());
                }
                spinner.setAdapter(array2Adapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        mCity2 = array2Adapter.getItem(position);
                        mParentId3 = city2.get(position).getA_id();
                        Debug.info("mCity2=" + mCity2);
                        Debug.error("辖区_________"+city2.get(position).getA_id());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                break;
            default:
                break;

        }

    }


    /**
     * 新增收货地址
     *
     * @param msadProvinceId    省所对应的spinner中的ID
     * @param msadCityId        市所对应的spinner中的ID
     * @param msadCityName      市所对应的名字
     * @param msadEmail         邮箱
     * @param msadReceiverName  收货人姓名
     * @param msadMobileNo      手机号码
     * @param msadMemberId      唯一标识
     * @param msadIsDefault     是否设为默认地址（1-是，0-否）
     * @param museOnlineTag     已登录用户在线标识key
     */
    private void addMallShippingAddress(String msadProvinceId, String msadProvinceName, String msadCityId, String msadCityName, String msadAreaId, String msadAreaName,
                                        String msadEmail, String msadAddr, String msadReceiverName, String msadMobileNo,
                                        String msadMemberId, String msadIsDefault, String museId, String musePwd, String museOnlineTag) {

        // A missing province name stops the request with a toast; mCity0 stays null until the
        // province spinner reports a selection.
        if (mCity0 == null || mCity0.equals("")) {
            showToast("请选择地址");
        } else {
            // RemoteApiFactory builds the request from TempAction and runs it with the callback
            // below; the arguments pass through in the order they arrived.
            RemoteApiFactory.executeMethod(
                    RemoteApiFactory.createRemoteApi(TempAction.class).addMallShippingAddress(msadProvinceId, msadProvinceName, msadCityId, msadCityName, msadAreaId, msadAreaName,
                            msadEmail, msadAddr, msadReceiverName, msadMobileNo,
                            msadMemberId, msadIsDefault, museId, musePwd, museOnlineTag)
                    , new RemoteApiFactory.OnCallBack<TempResponse>() {
                        @Override
                        public void onSucceed(TempResponse data) {
                            Debug.error(data.toString());
                            showToast(data.getMsg());
                            // Only flag 1 returns result 200 and closes the screen; any other flag
                            // shows the server message and leaves the form open.
                            if (data.getFlag()==1){
                                setResult(200);
                                finish();
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }

                        // A request error shows a toast and leaves the form open for another try.
                        @Override
                        public void onError(Throwable e) {
                            showToast("网络请求失败，请稍后重试");
                        }
                    });


        }

    }
}
