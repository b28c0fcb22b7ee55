/*
 * Shows a paged, pull-to-refresh list of video courses and lets the user narrow it by category, by
 * newest or hottest order, by free or paid, and by a search keyword. Filter choices live in
 * activity fields (lcat_ids, typeId, isOks, isFrees, keyword). Each tab, popup row or search
 * button writes these fields and reloads page 1 through queryLectureMinList, and paging and
 * refresh reuse them through PullableViewHelper. The three tabs open popups anchored below
 * mPopRoot, all held in the single mPopupFloor field, and each popup builder reassigns the shared
 * item_title and item_img fields to its own views. Category rows come from two server lookups that
 * fill the level-one and level-two adapters.
 */
package com.velvitor.app.medgretraining.activity.comVideoList;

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
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableListView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.ActCurriculum;
import com.velvitor.app.medgretraining.adapters.ActPopMallpubMedAdapter;
import com.velvitor.app.medgretraining.adapters.ActPopMallpubMedSecondLevelAdapter;
import com.velvitor.app.medgretraining.adapters.FragStudyListAdapter;
import com.velvitor.app.medgretraining.module.polyv.PlayMode;
import com.velvitor.app.medgretraining.module.polyv.PlayType;
import com.velvitor.app.medgretraining.responses.RespFragHomeFen;
import com.velvitor.app.medgretraining.responses.RespFragHomeKecheng;

/**
 *  视频列表
 */
public class ActVideoList extends TempActivity {
    @Bind(R.id.body_actionbar)
    FrameLayout body_actionbar;
    @Bind(R.id.search_body_actionbar)
    FrameLayout search_body_actionbar;
    @Bind(R.id.search_actionbar_edit)
    EditText search_actionbar_edit;
    @Bind(R.id.actionBar_title)
    TextView top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;
    @Bind(R.id.actionbar_back)
    ImageView actionbar_back;
    @Bind(R.id.body_RefreshLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    @Bind(R.id.act_classroom_pubmed_xian)//控制pop位置的
            TextView mPopRoot;
    @Bind(R.id.frag_home_one_layout_whole_text)
    TextView frag_home_text;
    @Bind(R.id.frag_home_one_layout_grab_one_text)
    TextView frag_home_text1;
    @Bind(R.id.frag_home_one_layout_grab_text)
    TextView frag_home_text2;
    @Bind(R.id.act_act_classroom_arrow)
    ImageView frag_home_img;
    @Bind(R.id.act_act_classroom_arrow1)
    ImageView frag_home_img1;
    @Bind(R.id.act_act_classroom_arrow2)
    ImageView frag_home_img2;

    /**
     * Adapter for the main course list. It is replaced on each INIT_DATA response and reused for
     * refresh and load-more, and the item click handler indexes its data directly by position.
     */
    FragStudyListAdapter mAdapter;
    /**
     * Level-one category adapter, kept across popup openings so the list is fetched only once. It
     * stays null until a lookup succeeds.
     */
    ActPopMallpubMedAdapter adapter;
    /**
     * Level-two category adapter, rebuilt every time a level-one category is looked up
     * successfully.
     */
    ActPopMallpubMedSecondLevelAdapter Level2Adapter;
    private ListView level1Frame;
    private ListView level2Frame;
    /**
     * Holds whichever popup was opened last, because every builder overwrites it. Dismiss and
     * isShowing checks therefore refer only to that most recent window.
     */
    private PopupWindow mPopupFloor;
    ImageView item_img; //一级标题数据的STATUS
    ImageView item_img1; //二级标题数据的STATUS
    ImageView item_img2; //二级标题数据的STATUS
    TextView item_title; // 一级页面悬浮窗标题
    TextView item_title1;// 二级页面悬浮窗标题一
    TextView item_title2;// 二级页面悬浮窗标题二
    /**
     * Header text of the all-categories entry in the drop menu, recolored by popshowDropMenu.
     */
    TextView item_name;
    LinearLayout popquan;
    private PullableViewHelper mPullViewHelper;
    private PullableListView mPullableListView;

    String lcat_ids = "";//分类id
    String isOks = "";//最热，最新
    String isFrees = "";//收费字段
    String recommend = "";//推荐字段
    /**
     * Set by the search button and cleared by the cancel button, which reloads with an empty keyword.
     */
    String keyword = "";//有关键字就走关键字。
    String typeId = "";//二级标题id
    int contxtpopid = 0;//一级数据原始值为0选择值为1
    /**
     * Index of the picked level-one row in adapter's data, or -1 when none is picked. showDropMenu
     * reads adapter.getData().get(positions) whenever contxtpopid is not 0, so these two fields
     * are always set and reset together.
     */
    int positions = -1;
    int popid = 0;//二级界面数据
    /**
     * videoListID, parenId1 and thirdType come from the launching intent in bindValues. They are
     * sent only while no category is picked.
     */
    private String videoListID = "";
    private String parenId1 = "";
    private String thirdType = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_classroom_pubmed);
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // The three extras below are sent with every list request until a category is picked in
        // the popup.
        top_name.setText(getIntent().getStringExtra("KEY_VIDEO_CLASS_TITLE"));
        videoListID = getIntent().getStringExtra("typeId");
        parenId1 = getIntent().getStringExtra("parenId");
        thirdType = getIntent().getStringExtra("thirdType");
        // The menu text is blanked and a background image is shown instead. Tapping it reveals the
        // search bar through OnViewClicked.
        top_bar_right_tv.setText("");
        top_bar_right_tv.setVisibility(View.VISIBLE);
        top_bar_right_tv.setBackgroundResource(R.mipmap.body_register_top_chakan);
        // Loads page 1 while all filters are still empty, so this first request uses the intent's
        // ids. Its callback uses mPullableListView and mPullViewHelper, which are assigned on the
        // next lines.
        queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
        mPullableListView = (PullableListView) mPullToRefreshLayout.getPullableView();
        mPullViewHelper = new PullableViewHelper(this, mPullToRefreshLayout);
        // Both callbacks pass the helper's page number together with the current filter fields.
        // Paging and pull-to-refresh therefore keep whatever tab, popup or search choices are in
        // effect.
        mPullViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu statu, int nextPage, int pageSize, int totalPage) {
                Debug.error("onHelperLoadMore" + nextPage);
                queryLectureMinList(statu, lcat_ids, isOks, isFrees, recommend, keyword, typeId, nextPage);
            }

            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu statu, int refreshPage, int pageSize, int totalPage) {
                Debug.error("onHelperRefresh" + refreshPage);
                queryLectureMinList(statu, lcat_ids, isOks, isFrees, recommend, keyword, typeId, refreshPage);

            }
        });
        // Opens ActCurriculum for the tapped row's lmaiId in portrait vid mode. The list position
        // is used directly as an index into mAdapter's data.
        mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                ActCurriculum.intentTo(ActVideoList.this, mAdapter.getData().get(position).getLmaiId(), PlayMode.portrait, PlayType.vid, "", false);

            }
        });
    }

    /***
     * 按钮点击事件
     *
     * @param v
     */
    @Override
    @OnClick({R.id.frag_home_one_layout_whole, R.id.frag_home_one_layout_grab_one, R.id.frag_home_one_layout_grab,
            R.id.actionBar_menu, R.id.search_actionbar_sous, R.id.search_actionbar_quxiao})
    protected void OnViewClicked(View v) {
        // All six clicks arrive here and are told apart by view id. Each filter branch recolors
        // the three tabs so that only the tapped one shows the selected color and the up arrow.
        switch (v.getId()) {
            case R.id.frag_home_one_layout_whole:
                // The category tab builds and shows a fresh drop menu on every tap, with no
                // open-or-close check. It then sets isOks to "-1" without reloading the list.
                showDropMenu();
                isOks = "-1";
                frag_home_text.setTextColor(getResources().getColor(R.color.login_btn_ff900c));
                frag_home_img.setImageResource(R.mipmap.icon_arrow_up_selected);
                frag_home_text1.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                frag_home_img1.setImageResource(R.mipmap.act_taipei_tiku_layout_xia);
                frag_home_text2.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                frag_home_img2.setImageResource(R.mipmap.act_taipei_tiku_layout_xia);

                break;
            case R.id.frag_home_one_layout_grab_one:
                isOks = "1";
                frag_home_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                frag_home_img.setImageResource(R.mipmap.act_taipei_tiku_layout_xia);
                frag_home_text1.setTextColor(getResources().getColor(R.color.login_btn_ff900c));
                frag_home_img1.setImageResource(R.mipmap.icon_arrow_up_selected);
                frag_home_text2.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                frag_home_img2.setImageResource(R.mipmap.act_taipei_tiku_layout_xia);
                // Tapping the order tab while its popup is open closes the popup. Otherwise the
                // popup is rebuilt with the row that matches the tab label highlighted: the label
                // "最新" passes 1, and any other label passes 2.
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                } else {
                    if (frag_home_text1.getText().toString().equals("最新")) {
                        PopCoursetypenewest(1);
                    } else {
                        PopCoursetypenewest(2);
                    }
                }
                break;
            case R.id.frag_home_one_layout_grab:
                isOks = "-1";
                frag_home_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                frag_home_img.setImageResource(R.mipmap.act_taipei_tiku_layout_xia);
                frag_home_text1.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                frag_home_img1.setImageResource(R.mipmap.act_taipei_tiku_layout_xia);
                frag_home_text2.setTextColor(getResources().getColor(R.color.login_btn_ff900c));
                frag_home_img2.setImageResource(R.mipmap.icon_arrow_up_selected);
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                } else {
                    // initPopCoursetype must run first, because PopSelected writes to item_title2
                    // and item_img2, and only that builder assigns them. popid restores the row
                    // that was picked last time.
                    initPopCoursetype();
                    PopSelected(popid);
                }

                break;
            case R.id.actionBar_menu:// 折叠出搜索部分
                body_actionbar.setVisibility(View.GONE);
                search_body_actionbar.setVisibility(View.VISIBLE);
                break;
            case R.id.search_actionbar_sous:// 搜索按钮点击
                String goodsNames = search_actionbar_edit.getText().toString();
                // Stores the text box contents in keyword, so a later refresh or page load keeps
                // the search term.
                keyword = goodsNames;
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
                break;
            case R.id.search_actionbar_quxiao:
                body_actionbar.setVisibility(View.VISIBLE);
                search_body_actionbar.setVisibility(View.GONE);
                // Leaves search mode and reloads page 1 with the cleared keyword.
                keyword = "";
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 课程类型悬浮窗口的选中状态
     */
    private void PopSelected(int popid) {
        // popid values 0, 1 and 2 highlight the all, free and paid rows and set the matching label
        // on the third tab. Any other value changes nothing. The parameter hides the field of the
        // same name.
        if (popid == 0) {
            item_title.setTextColor(getResources().getColor(R.color.act_curriculum_ff900c));
            item_img.setImageResource(R.mipmap.icon_arrow_right_1);

            item_title1.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            item_img1.setImageResource(R.mipmap.icon_arrow_right);

            item_title2.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            item_img2.setImageResource(R.mipmap.icon_arrow_right);

            frag_home_text2.setText("课程类型");
        } else if (popid == 1) {
            item_title.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            item_img.setImageResource(R.mipmap.icon_arrow_right);

            item_title1.setTextColor(getResources().getColor(R.color.act_curriculum_ff900c));
            item_img1.setImageResource(R.mipmap.icon_arrow_right_1);

            item_title2.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            item_img2.setImageResource(R.mipmap.icon_arrow_right);

            frag_home_text2.setText("免费课程");
        } else if (popid == 2) {
            item_title.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            item_img.setImageResource(R.mipmap.icon_arrow_right);

            item_title1.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            item_img1.setImageResource(R.mipmap.icon_arrow_right);

            item_title2.setTextColor(getResources().getColor(R.color.act_curriculum_ff900c));
            item_img2.setImageResource(R.mipmap.icon_arrow_right_1);

            frag_home_text2.setText("收费课程");
        }
    }

    /**
     * 最新/最热悬浮窗口及其点击事件
     */
    private void PopCoursetypenewest(int poptext) {
        // Builds a new order popup on each call and points item_title, item_img, item_title1 and
        // item_img1 at its views. item_title2 and item_img2 keep pointing into whichever popup
        // last set them.
        View view = getLayoutInflater().inflate(R.layout.pop_act_classroompubmed_new, null);
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT); //设置宽高
        item_title = (TextView) view.findViewById(R.id.item_fenlei_text);
        item_img = (ImageView) view.findViewById(R.id.item_fenlei_img);
        item_title1 = (TextView) view.findViewById(R.id.item_fenlei_text1);
        item_img1 = (ImageView) view.findViewById(R.id.item_fenlei_img1);


        // poptext 2 highlights the second row; any other value, such as 1, highlights the first
        // row.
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

        // First row: isOks becomes "1", the tab label becomes "最新", and page 1 reloads with all
        // other filters kept.
        item_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOks = "1";
                frag_home_text1.setText("最新");
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
                mPopupFloor.dismiss();
            }
        });
        // Second row: isOks becomes "-1" and the label becomes "最热". The next tab tap checks this
        // label to choose which row to highlight.
        item_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOks = "-1";
                frag_home_text1.setText("最热");
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
                mPopupFloor.dismiss();
            }
        });
        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);
        // 设置允许在外点击消失
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());////设置背景
        // All three builders anchor their popup under mPopRoot with no offset, and the
        // MATCH_PARENT size lets it fill the space below the anchor.
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);
    }

    ////pop收费课程和免费课程以及全部课程
    private void initPopCoursetype() {
        // Builds the free/paid popup. It reassigns all six item_title and item_img fields, so
        // PopSelected can safely be called after it returns.
        View view = getLayoutInflater().inflate(R.layout.pop_act_classroompubmed,null);
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT); //设置宽高
        item_title = (TextView) view.findViewById(R.id.item_fenlei_level2_title);//全部类型
        item_title1 = (TextView) view.findViewById(R.id.item_fenlei_level2_title1);//免费
        item_title2 = (TextView) view.findViewById(R.id.item_fenlei_level2_title2);//收费
        item_img = (ImageView) view.findViewById(R.id.item_fenlei_img);//全部类型图标
        item_img1 = (ImageView) view.findViewById(R.id.item_fenlei_img1);//免费图标
        item_img2 = (ImageView) view.findViewById(R.id.item_fenlei_img2);//收费图标
        item_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all row clears isFrees and also lcat_ids, while typeId is left as it was.
                popid = 0;
                lcat_ids = "";
                isFrees = "";
                PopSelected(popid);
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
                mPopupFloor.dismiss();
            }
        });
        item_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFrees "2" goes with popid 1, the row PopSelected labels "免费课程". The value "1"
                // below goes with popid 2 and "收费课程".
                isFrees = "2";
                popid = 1;
                PopSelected(popid);

                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
                mPopupFloor.dismiss();

            }
        });
        item_title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFrees = "1";
                popid = 2;
                PopSelected(popid);
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
                mPopupFloor.dismiss();
            }
        });
        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);
        // 设置允许在外点击消失
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());////设置背景
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);
    }

    /**
     * 全部类别点击下拉POP实现效果
     */
    public void showDropMenu() {
        // Builds the two-level category popup, with the header row and level-one list showing the
        // saved choice. Picking a level-one row loads its children into the level-two list. Either
        // a level-one row whose isclose is "-1" or any level-two row applies the filter and closes
        // the popup.
        View view = getLayoutInflater().inflate(R.layout.menu_drop_all_order_layout, null);
        level1Frame = (ListView) view.findViewById(R.id.menu_all_order_lv);//第一级标题
        level2Frame = (ListView) view.findViewById(R.id.menu_listview);//第二级标题
        popquan = (LinearLayout) view.findViewById(R.id.pop_linear_quan);//全部LINEARLAYOUT
        item_name = (TextView) view.findViewById(R.id.item_taipei_tiku_name);
        // contxtpopid 0 shows the all-categories header. The value 1 shows the saved level-one
        // name, taken from adapter at positions.
        if (contxtpopid == 0) {
            popshowDropMenu(0, "全部类别");
        } else {
            popshowDropMenu(1, adapter.getData().get(positions).getLcatName());
        }
        popquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every category field together and unchecks the level-one row before
                // reloading page 1. With lcat_ids and typeId both empty, the request falls back to
                // the intent's ids.
                contxtpopid = 0;
                positions = -1;
                lcat_ids = "";
                typeId = "";
                popshowDropMenu(0, "全部类别");
                if (adapter != null) {
                    adapter.setCheckItem(-1);
                }
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                }
            }
        });
        // The level-one list is fetched from the server, with an empty parent id, only while
        // adapter is null. After a successful fetch, later openings reuse the cached adapter.
        if (adapter == null || adapter.equals("")) {
            // 全部类别
            queryLectureCategoryById("");
        } else {
            level1Frame.setAdapter(adapter);
        }
        // Reloads the level-two list for the level-one row picked earlier, so reopening the popup
        // shows that row's children again.
        if (positions != -1) {
            queryLectureCategoryByIds(adapter.getData().get(positions).getLcatId());
        }
        // 一级列布局监听
        level1Frame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                // Records the row so that the header and the level-two list can be restored the
                // next time the popup opens.
                contxtpopid = 1;
                positions = position;
                popshowDropMenu(1, adapter.getData().get(position).getLcatName());
                // Only a row whose isclose is "-1" applies its lcatId as lcat_ids and closes the
                // popup. For any other row the popup stays open and the filters are left
                // unchanged.
                if (adapter.getData().get(position).getIsclose().equals("-1")) {
                    lcat_ids = adapter.getData().get(position).getLcatId();
                    queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
                    if (mPopupFloor != null && mPopupFloor.isShowing()) {
                        mPopupFloor.dismiss();
                    }
                }
                queryLectureCategoryByIds(adapter.getData().get(position).getLcatId());
                adapter.setCheckItem(position);
            }
        });

        // 二级列布局监听
        level2Frame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                // A level-two pick writes its name on the category tab and its id to typeId.
                // lcat_ids keeps whatever the level-one click set, and both values go into the
                // request.
                frag_home_text.setText(Level2Adapter.getData().get(position).getLcatName());
                typeId = Level2Adapter.getData().get(position).getLcatId();
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeId, 1);
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss(); // 关闭
                }
            }
        });
        // The row listeners above read mPopupFloor only when clicked, so their dismiss calls reach
        // the window assigned here.
        mPopupFloor = null;
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT); //设置宽高
        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);
        // The dismiss listener has an empty body, so closing the popup triggers no extra work.
        mPopupFloor.setOnDismissListener(new PopupWindow.OnDismissListener() { //设置dismiss 监听
            @Override
            public void onDismiss() {

            }
        });
        // 设置允许在外点击消失
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());////设置背景
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);
    }

    /**
     * 全部类别悬浮窗口的选中状态
     */
    private void popshowDropMenu(int popid, String name) {
        // popid 0 marks the all-categories header as selected, and 1 marks it as unselected. Both
        // write name on the category tab; other values change nothing.
        if (popid == 0) {
            item_name.setTextColor(getResources().getColor(R.color.act_curriculum_ff900c));
            popquan.setBackgroundColor(getResources().getColor(R.color.color_dati_ffffff));

            frag_home_text.setText(name);
        } else if (popid == 1) {
            item_name.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            popquan.setBackgroundColor(getResources().getColor(R.color.act_curriculum_f4f4f4));

            frag_home_text.setText(name);
        }
    }

    /**
     * 视频列表
     *
     * @param statu
     * @param lcat_id
     * @param isOk
     * @param isFree
     * @param recommend
     * @param keyword
     * @param typeId
     * @param page
     */
    private void queryLectureMinList(final PullableViewHelper.PullSatu statu, String lcat_id, String isOk, String isFree, String recommend, String keyword, String typeId, final int page) {
        // The parameters hide the fields of the same names, so callers pass the current filter
        // values explicitly.
        showProgressDialog(false);
        // A category picked in the popup stands in for the one the screen was opened with.
        boolean picked = !lcat_id.isEmpty() || !typeId.isEmpty();
        // For example, with lcat_id "" and typeId "", the first three arguments are parenId1,
        // videoListID and thirdType. With lcat_id "12" they become typeId, "12" and "". The page
        // number is sent as a string.
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class).queryLectureMinList1
                        (picked ? typeId : parenId1, picked ? lcat_id : videoListID, picked ? "" : thirdType, isOk, isFree, recommend, keyword, "" + page),
                new RemoteApiFactory.OnCallBack<RespFragHomeKecheng>() {
                    @Override
                    public void onSucceed(RespFragHomeKecheng data) {
                        Debug.error("" + data.toString());
                        if (data.getFlag() == 1) {
                            // INIT_DATA always builds a fresh adapter from the returned rows, so a
                            // filter change replaces the whole list. Refresh and load-more reuse
                            // the current adapter unless none exists yet.
                            if (mAdapter == null || statu == PullableViewHelper.PullSatu.INIT_DATA) {
                                mAdapter = new FragStudyListAdapter(data.getResult().getRows(), ActVideoList.this, R.layout.item_frag_home_kecheng_layout);
                                mPullableListView.setAdapter(mAdapter);
                            }
                            // handleData receives the status, rows, list and adapter. For
                            // INIT_DATA, the adapter passed here was just built from these same
                            // rows.
                            mPullViewHelper.handleData(statu, data.getResult().getRows(), mPullableListView, mAdapter);
                        } else {
                            // A flag other than 1 keeps the current list, shows the server
                            // message and ends the pull indicator.
                            showToast(data.getMsg());
                            switch (statu) {
                                case INIT_DATA:
                                case REFRESH:
                                    mPullViewHelper.noticeRefreshFailed();
                                    break;
                                case LOADMORE:
                                    mPullViewHelper.noticeLoadMoreFailed();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call ends the refresh indicator for INIT_DATA and REFRESH, or
                        // the load-more indicator for LOADMORE. It keeps the current rows and
                        // closes the progress dialog.
                        switch (statu) {
                            case INIT_DATA:
                            case REFRESH:
                                mPullViewHelper.noticeRefreshFailed();
                                break;
                            case LOADMORE:
                                mPullViewHelper.noticeLoadMoreFailed();
                                break;
                        }
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 根据父类查第一集的无限列表
     */
    private void queryLectureCategoryById(String lcatId) {
        // Fetches the level-one categories and installs them in the popup's level-one list.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class).queryLectureCategoryById(lcatId),
                new RemoteApiFactory.OnCallBack<RespFragHomeFen>() {
                    @Override
                    public void onSucceed(RespFragHomeFen data) {
                        Debug.error("" + data.toString());
                        // A flag other than 1 leaves adapter unchanged. While adapter is still
                        // null, the next drop menu opening fetches the list again.
                        if (data.getFlag() == 1) {
                            adapter = new ActPopMallpubMedAdapter(data.getResult(), ActVideoList.this, R.layout.item_act_taipei_tiku_layout);
                            level1Frame.setAdapter(adapter);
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
     * 根据父类查第二级的无限列表
     */
    private void queryLectureCategoryByIds(String lcatId) {
        // Uses the same server lookup as the level-one query, passing the picked level-one lcatId,
        // and fills the level-two list with the result.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class).queryLectureCategoryById(lcatId),
                new RemoteApiFactory.OnCallBack<RespFragHomeFen>() {
                    @Override
                    public void onSucceed(RespFragHomeFen data) {
                        Debug.error("" + data.toString());
                        // On a flag other than 1, the level-two list keeps its previous adapter.
                        if (data.getFlag() == 1) {
                            Level2Adapter = new ActPopMallpubMedSecondLevelAdapter(data.getResult(), ActVideoList.this, R.layout.item_act_taipei_tiku_layout);
                            level2Frame.setAdapter(Level2Adapter);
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

}
