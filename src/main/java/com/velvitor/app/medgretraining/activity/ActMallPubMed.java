/*
 * Shows mall goods in a paged, pull-to-refresh grid and lets the user narrow the list by search
 * text, a sort choice and a two-level category. Every list load goes through
 * queryAppMallGoodsInfo, passing four shared filter fields (goods name, second-level type, sort
 * flag, first-level type) with a fixed page size of 10. Search, sort and category handlers change
 * these fields first and then reload from page 1, so paging and refresh keep the current filters.
 * The sort menu and the category menu are both PopupWindows kept in the single mPopupFloor field.
 * The category popup reuses its cached first-level adapter and the remembered selection whenever
 * it is rebuilt.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableGridView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.ActMallPubMedAdapter;
import com.velvitor.app.medgretraining.adapters.ActMallPubMedGoodsTypeAdapter;
import com.velvitor.app.medgretraining.adapters.ActPopSecondLevelAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActMallPubMedGoodsType;
import com.velvitor.app.medgretraining.responses.RespFragMineList;

public class ActMallPubMed extends TempActivity {
    int popid = 0;
    /**
     * Category header state: 0 means the all-categories row is active, and 1 means a first-level
     * row was picked. initPopFloor reads it to restore the header when it rebuilds the popup.
     */
    int contxtpopid = 0;
    /**
     * Id of the last first-level row tapped; it is cleared whenever the category button is
     * pressed.
     */
    String mgtyIds = "";
    /**
     * Holds whichever popup was built last, sort or category, so the isShowing checks in
     * OnViewClicked close either kind.
     */
    private PopupWindow mPopupFloor;
    /**
     * First-level list in the category popup; it is re-pointed to the new view each time the popup
     * is built.
     */
    ListView listView;
    ImageView item_img, item_img1;
    TextView item_title, item_title1, item_name;
    /**
     * First-level adapter that outlives the popup, so reopening it reuses the fetched rows and
     * their checked state instead of querying again.
     */
    ActMallPubMedGoodsTypeAdapter adapter;
    ActPopSecondLevelAdapter popSecondLevelAdapter;
    LinearLayout popquan;
    /**
     * Index in the adapter's data of the chosen first-level row, or -1 when none is chosen. It is
     * used to restore the header name and to refetch that row's second level.
     */
    int positions = -1;
    @Bind(R.id.body_actionbar)
    FrameLayout body_actionbar;
    @Bind(R.id.search_body_actionbar)
    FrameLayout search_body_actionbar;
    @Bind(R.id.search_actionbar_edit)
    EditText search_actionbar_edit;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;
    @Bind(R.id.actionBar_title)
    TextView top_name;
    @Bind(R.id.act_goods_list_gv)
    PullToRefreshLayout mGridViewLay;
    private PullableGridView mPullableGridView;
    ActMallPubMedAdapter mAdapter;
    @Bind(R.id.frag_home_one_layout_grab_one_text)
    TextView one_text;
    @Bind(R.id.frag_home_one_layout_grab_one_img)
    ImageView one_img;
    @Bind(R.id.frag_home_one_layout_whole_text)
    TextView whole_text;
    @Bind(R.id.frag_home_one_layout_whole_img)
    ImageView whole_img;
    @Bind(R.id.act_classroom_pubmed_xian)
    TextView mPopRoot;
    /**
     * These four values go into every goods query. An empty string is the value the code uses to
     * reset each of them.
     */
    String thisgoodsNames = "";
    String thistwoTypeIds = "";
    String thisisOks = "";
    String thisfistTypeIds = "";
    private PullableViewHelper pullableViewHelper;


    private ListView level1Frame, level2Frame;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mall_pubmed);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

        String name = getIntent().getStringExtra("titlename");
        thisfistTypeIds = getIntent().getStringExtra("fistTypeIds");
        top_name.setText(name);
        top_bar_right_tv.setText("");
        whole_text.setText(name);
        top_bar_right_tv.setVisibility(View.VISIBLE);
        top_bar_right_tv.setBackgroundResource(R.mipmap.body_register_top_chakan);
        // The grid is taken out of the layout before the first query, because the success callback
        // sets the adapter on it.
        mPullableGridView = (PullableGridView) mGridViewLay.getPullableView();
        // First load of page 1. When it succeeds mAdapter is still null, so the callback builds a
        // fresh adapter rather than calling pullableViewHelper.
        queryAppMallGoodsInfo(PullableViewHelper.PullSatu.REFRESH,
                SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10, 1);
        pullableViewHelper = new PullableViewHelper(this, mGridViewLay);
        pullableViewHelper.setPullUpEnable(true);
        pullableViewHelper.setPullDownEnable(true);
        // Both pull directions reload with the page number the helper supplies. The page size
        // stays 10, whatever pageSize the helper passes in.
        pullableViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu status, int pageNumber, int pageSize, int
                    totalPage) {
                queryAppMallGoodsInfo(status,
                        SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10,
                        pageNumber);
            }

            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu status, int pageNumber, int pageSize, int
                    totalPage) {
                queryAppMallGoodsInfo(status,
                        SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10,
                        pageNumber);
            }
        });
        // 详情
        mPullableGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is read from the adapter's current data. Its goods id, price and
                // collect flag are passed as strings via + "", so a null value arrives as "null".
                Intent start_intent = new Intent(ActMallPubMed.this, ActDetailsPriduct.class);
                start_intent.putExtra("plibId", mAdapter.getData().get(position).getGoodsId() + "");
                start_intent.putExtra("mcgoMcgoPrice", mAdapter.getData().get(position).getGoodsPrice() + "");
                start_intent.putExtra("IsCollectGoods", mAdapter.getData().get(position).getIsCollectGoods() + "");
                startActivity(start_intent);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads page 1 with the filters that are still set.
        queryAppMallGoodsInfo(PullableViewHelper.PullSatu.REFRESH,
                SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10, 1);
    }

    /**
     * These are the same five ids the binder wires to its debounced listeners.
     */
    @OnClick({R.id.actionBar_menu, R.id.search_actionbar_quxiao, R.id.search_actionbar_sous, R.id
            .frag_home_one_layout_grab_one, R.id.frag_home_one_layout_whole})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.frag_home_one_layout_whole://分类
                // The category button becomes the active one, shown with the accent color and the
                // up arrow, and the sort button is dimmed.
                whole_text.setTextColor(getResources().getColor(R.color.act_curriculum_ff900c));
                whole_img.setImageResource(R.mipmap.act_taipei_tiku_layout_shang);
                one_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                one_img.setImageResource(R.mipmap.act_taipei_tiku_layout_xia);
                mgtyIds = "";
                // The list reloads on every press of the category button, whether the popup ends
                // up opening or closing.
                queryAppMallGoodsInfo(PullableViewHelper.PullSatu.REFRESH,
                        SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10,
                        1);
                // Acts as a toggle: any open popup, including the sort popup, is closed; otherwise
                // the category popup is built and shown.
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                } else {
                    initPopFloor();
                }
                break;
            case R.id.frag_home_one_layout_grab_one://最新/最热
                one_text.setTextColor(getResources().getColor(R.color.act_curriculum_ff900c));
                one_img.setImageResource(R.mipmap.act_taipei_tiku_layout_shang);
                whole_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                whole_img.setImageResource(R.mipmap.act_taipei_tiku_layout_xia);
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                } else {
                    // The current sort label decides which row the popup highlights. The text "最新"
                    // highlights the first row (1), and any other text, including the label from
                    // the layout before any choice, highlights the second (2).
                    if (one_text.getText().toString().equals("最新")) {
                        PopCoursetypenewest(1);
                    } else {
                        PopCoursetypenewest(2);
                    }
                }

                break;
            case R.id.actionBar_menu://显示搜索栏
                // Swaps the normal action bar for the search bar; nothing is queried until the
                // search button is pressed.
                body_actionbar.setVisibility(View.GONE);
                search_body_actionbar.setVisibility(View.VISIBLE);
                break;

            case R.id.search_actionbar_sous://搜索
                // The typed text is kept in thisgoodsNames, so later paging, refresh or filter
                // changes query with it.
                String goodsNames = search_actionbar_edit.getText().toString();
                thisgoodsNames = goodsNames;
                queryAppMallGoodsInfo(PullableViewHelper.PullSatu.REFRESH,
                        SFLoginConfig.sf_getMuseId(), goodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10, 1);
                break;
            case R.id.search_actionbar_quxiao://取消搜索
                // Cancelling restores the normal bar, clears the stored search text and reloads
                // page 1 with the other filters unchanged.
                body_actionbar.setVisibility(View.VISIBLE);
                search_body_actionbar.setVisibility(View.GONE);
                thisgoodsNames = "";
                queryAppMallGoodsInfo(PullableViewHelper.PullSatu.REFRESH,
                        SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10,
                        1);
                break;
            default:
                break;
        }
    }


    //最新最热popwindow
    private void PopCoursetypenewest(final int poptext) {
        // Each call inflates a new view and a new PopupWindow and overwrites mPopupFloor; the
        // previous popup is not reused.
        View view = getLayoutInflater().inflate(R.layout.pop_act_classroompubmed_new, null);
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        item_title = (TextView) view.findViewById(R.id.item_fenlei_text);
        item_img = (ImageView) view.findViewById(R.id.item_fenlei_img);
        item_title1 = (TextView) view.findViewById(R.id.item_fenlei_text1);
        item_img1 = (ImageView) view.findViewById(R.id.item_fenlei_img1);
        // poptext 2 highlights the second row; any other value highlights the first.
        if (poptext == 2) {
            item_title1.setTextColor(getResources().getColor(R.color.act_curriculum_ff900c));
            item_img1.setImageResource(R.mipmap.icon_arrow_right_1);
            item_title.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            item_img.setImageResource(R.mipmap.icon_arrow_right);
        } else {
            item_title.setTextColor(getResources().getColor(R.color.act_curriculum_ff900c));
            item_img.setImageResource(R.mipmap.icon_arrow_right_1);
            item_title1.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            item_img1.setImageResource(R.mipmap.icon_arrow_right);
        }
        item_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row sets the sort flag to "1" and the label to "最新", and the second
                // row sets "-1" and "最热". The label written here is what OnViewClicked checks the
                // next time the sort popup opens.
                thisisOks = "1";
                one_text.setText("最新");
                queryAppMallGoodsInfo(PullableViewHelper.PullSatu.REFRESH,
                        SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10,
                        1);
                mPopupFloor.dismiss();
            }
        });

        item_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisisOks = "-1";
                one_text.setText("最热");
                queryAppMallGoodsInfo(PullableViewHelper.PullSatu.REFRESH,
                        SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10,
                        1);
                mPopupFloor.dismiss();
            }
        });
        // A focusable, outside-touchable popup with a background drawable closes when the user
        // touches outside it or presses back.
        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());
        // Anchored just below mPopRoot with no offset; the category popup uses the same anchor.
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);
    }

    /**
     * 查询商城商品列表
     */
    private void queryAppMallGoodsInfo(final PullableViewHelper.PullSatu status, String museId, String goodsName,
                                       String typeId,
                                       String isOk, String fistTypeId, int pageSize, int pageNumber) {
        // Each query shows the progress dialog. Both onCompleted and onError hide it again, so a
        // failed request does not leave it on screen.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryAppMallGoodsInfo
                (museId, goodsName, typeId,
                        isOk, fistTypeId, "" + pageSize, "" + pageNumber), new RemoteApiFactory
                .OnCallBack<RespFragMineList>() {
            @Override
            public void onSucceed(RespFragMineList data) {
                Debug.error(data.toString());
                // If there is no result, the grid keeps its current rows.
                if (data.getResult() == null) return;
                // Once an adapter exists, refresh and load-more results go to
                // pullableViewHelper.handleData with the status they came with. INIT_DATA, used by
                // the category selections, always builds a new adapter and replaces the grid's
                // contents.
                if (mAdapter != null && status != PullableViewHelper.PullSatu.INIT_DATA) {
                    pullableViewHelper.handleData(status, data.getResult().getRows(), mPullableGridView, mAdapter);
                } else {
                    mAdapter = new ActMallPubMedAdapter(data.getResult().getRows(), ActMallPubMed.this, R.layout
                            .item_actmallpubmed_gridview);
                    mPullableGridView.setAdapter(mAdapter);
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

    /**
     * 查询商品类型（第一级列表）
     */
    private void queryMallGoodsType(String mgtyParentId) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMallGoodsType
                (mgtyParentId), new RemoteApiFactory
                .OnCallBack<PespActMallPubMedGoodsType>() {
            @Override
            public void onSucceed(PespActMallPubMedGoodsType data) {
                Debug.error(data.toString());
                // Only a flag of 1 counts as success; any other flag shows the server's message
                // and leaves the list empty.
                if (data.getFlag() == 1) {
                    adapter = new ActMallPubMedGoodsTypeAdapter(data.getResult(), ActMallPubMed.this, R.layout
                            .item_act_taipei_tiku_layout);
                    listView.setAdapter(adapter);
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
            }
        });
    }


    /**
     * 查询商品类型（根据id查询第二级列表）
     */
    private void queryMallGoodsTypes(String mgtyParentId) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMallGoodsType
                (mgtyParentId), new RemoteApiFactory
                .OnCallBack<PespActMallPubMedGoodsType>() {
            @Override
            public void onSucceed(PespActMallPubMedGoodsType data) {
                Debug.error(data.toString());
                if (data.getFlag() == 1) {
                    popSecondLevelAdapter = new ActPopSecondLevelAdapter(data.getResult(), ActMallPubMed.this, R
                            .layout
                            .item_act_taipei_tiku_layout);
                    level2Frame.setAdapter(popSecondLevelAdapter);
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
            }
        });
    }


    //总体分类PopupWindow
    private void initPopFloor() {
        // The popup view is inflated again on every open, and listView, level2Frame, popquan and
        // item_name are re-pointed to it. popshowDropMenu colors these views, so it may only run
        // after the assignments above.
        View view = getLayoutInflater().inflate(R.layout.menu_drop_all_order_layout, null);
        listView = (ListView) view.findViewById(R.id.menu_all_order_lv);
        level2Frame = (ListView) view.findViewById(R.id.menu_listview);
        popquan = (LinearLayout) view.findViewById(R.id.pop_linear_quan);
        item_name = (TextView) view.findViewById(R.id.item_taipei_tiku_name);
        // Restores the header from the last choice. In state 0 it shows "全部类别"; otherwise it shows
        // the name of the first-level row at positions.
        if (contxtpopid == 0) {
            popshowDropMenu(0, "全部类别");
        } else {
            popshowDropMenu(1, adapter.getData().get(positions).getMgtyName());
        }
        // 全部类别
        popquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contxtpopid = 0;
                positions = -1;
                thisgoodsNames = "";
                thistwoTypeIds = "";
                thisisOks = "";
                thisfistTypeIds = "";
                popshowDropMenu(0, "全部类别");
                if (adapter != null) {
                    adapter.setCheckItem(-1);
                }
                queryAppMallGoodsInfo(PullableViewHelper.PullSatu.REFRESH,
                        SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10,
                        1);
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                }
            }
        });
        //第一级
        if (adapter == null || adapter.equals("")) {
            queryMallGoodsType("");
        } else {
            listView.setAdapter(adapter);
        }
        //第二级
        if (positions != -1) {
            queryMallGoodsTypes(adapter.getData().get(positions).getMgtyId());
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembers the tapped row and marks it checked. Its name is shown in the header
                // right away, even before any goods reload.
                positions = position;
                contxtpopid = 1;
                popshowDropMenu(1, adapter.getData().get(position).getMgtyName());
                mgtyIds = adapter.getData().get(position).getMgtyId();
                adapter.setCheckItem(position);
                // A row whose istypeId is "-1" filters by its own first-level id directly: the
                // second-level filter is cleared, the list is rebuilt with INIT_DATA and the popup
                // closes.
                if (adapter.getData().get(position).getIstypeId().equals("-1")) {
                    thistwoTypeIds = "";
                    thisfistTypeIds = adapter.getData().get(position).getMgtyId();
                    queryAppMallGoodsInfo(PullableViewHelper.PullSatu.INIT_DATA,
                            SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds,
                            10, 1);
                    if (mPopupFloor != null && mPopupFloor.isShowing()) {
                        mPopupFloor.dismiss();
                    }
                }
                // Runs for every tapped row, including the "-1" rows handled just above.
                queryMallGoodsTypes(adapter.getData().get(position).getMgtyId());
            }
        });
        level2Frame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second-level choice shows its name on the category button. It filters by that
                // id alone, clearing the first-level filter, and rebuilds the grid from page 1
                // with INIT_DATA.
                whole_text.setText(popSecondLevelAdapter.getData().get(position).getMgtyName());
                thistwoTypeIds = popSecondLevelAdapter.getData().get(position).getMgtyId();
                thisfistTypeIds = "";
                queryAppMallGoodsInfo(PullableViewHelper.PullSatu.INIT_DATA,
                        SFLoginConfig.sf_getMuseId(), thisgoodsNames, thistwoTypeIds, thisisOks, thisfistTypeIds, 10,
                        1);
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                }
            }
        });
        // The popup is created only after every listener is attached. Storing it in mPopupFloor
        // lets OnViewClicked and the item handlers dismiss it.
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);
    }

    //根据选择的popwindow选择颜色
    private void popshowDropMenu(int popid, String name) {
        if (popid == 0) {
            item_name.setTextColor(getResources().getColor(R.color.act_curriculum_ff900c));
            popquan.setBackgroundColor(getResources().getColor(R.color.color_dati_ffffff));
            whole_text.setText(name);
        } else if (popid == 1) {
            item_name.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            popquan.setBackgroundColor(getResources().getColor(R.color.act_curriculum_f4f4f4));
            whole_text.setText(name);
        }

    }

}
