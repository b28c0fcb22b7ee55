/*
 * Lists lectures for a category that the intent passes in, page by page, and narrows the list with
 * a category drop menu, a newest/hottest popup, a free/paid popup and a keyword search. The
 * current filters live in six string fields. A filter change writes one of those fields and then
 * calls queryLectureMinList from page 1 with INIT_DATA. The pull helper's refresh and load-more
 * callbacks read the same fields, so a filter stays in effect while paging. The three popups share
 * the mPopupFloor field and the item_* view fields, so PopSelected and the tab toggles act on
 * whichever popup was built last. Category lists come from the same endpoint, with an empty parent
 * id for the first level and a category id for the second.
 */
package com.velvitor.app.medgretraining.activity;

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
import com.velvitor.app.medgretraining.activity.presentors.PreMenuDrop;
import com.velvitor.app.medgretraining.adapters.ActPopMallpubMedAdapter;
import com.velvitor.app.medgretraining.adapters.ActPopMallpubMedSecondLevelAdapter;
import com.velvitor.app.medgretraining.adapters.ActTaipeiTikuAdapter;
import com.velvitor.app.medgretraining.adapters.DropMenuLevel1Adapter;
import com.velvitor.app.medgretraining.adapters.FragStudyListAdapter;
import com.velvitor.app.medgretraining.module.polyv.PlayMode;
import com.velvitor.app.medgretraining.module.polyv.PlayType;
import com.velvitor.app.medgretraining.responses.RespFragHomeFen;
import com.velvitor.app.medgretraining.responses.RespFragHomeKecheng;

//课堂pubmed列表
public class ActClassroomPubMed extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;
    @Bind(R.id.body_RefreshLayout)
    PullToRefreshLayout mPullToRefreshLayout;

    /**
     * Anchor view for all three popups; each one drops down directly below it.
     */
    @Bind(R.id.act_classroom_pubmed_xian)
    TextView mPopRoot;

    /**
     * Labels of the three filter tabs: text shows the category, text1 the sort choice ("最新"/"最热"),
     * text2 the course type. The img fields are their arrows, which turn to the selected icon when
     * their tab is tapped.
     */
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
     * Holds the rows now on screen. It is replaced on each INIT_DATA success, and item clicks
     * index into its data by list position.
     */
    FragStudyListAdapter mAdapter;
    @Bind(R.id.search_actionbar_edit)
    EditText search_actionbar_edit;

    @Bind(R.id.body_actionbar)
    FrameLayout body_actionbar;
    @Bind(R.id.search_body_actionbar)
    FrameLayout search_body_actionbar;
    /**
     * Current query filters, sent with every list request. isOks is set to "1" or "-1", isFrees to
     * "", "2" or "1", lcat_ids and typeIds to category ids from the intent or the drop menu, and
     * keyword to the search text. recommend is never changed here.
     */
    String lcat_ids = "";
    String isOks = "";
    String isFrees = "";
    String recommend = "";
    String keyword = "";
    String typeIds = "";


    private PullableViewHelper mPullViewHelper;
    private PullableListView mPullableListView;

    private ActTaipeiTikuAdapter mTikuAdapter;
    /**
     * The "all categories" row of the drop menu and its label. Both are reassigned each time
     * showDropMenu inflates a new menu.
     */
    LinearLayout popquan;
    TextView item_name;

    /**
     * First-level category adapter. Once loaded it is reused by later showDropMenu calls instead
     * of being fetched again. Level2Adapter is rebuilt for each first-level category opened.
     */
    ActPopMallpubMedAdapter adapter;
    ActPopMallpubMedSecondLevelAdapter Level2Adapter;
    /**
     * Which course-type option is selected: 0 for the default, which sends isFrees "", 1 for
     * "免费课堂", which sends "2", and 2 for "收费课堂", which sends "1".
     */
    int popid = 0;

    /**
     * 0 until a first-level category is picked and 1 afterwards. Together with positions it
     * decides which label the drop menu header shows when it is rebuilt.
     */
    int contxtpopid = 0;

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

    /**
     * Runs once the layout is set. It reads the "titlename" and "lcat_id" extras, shows the title
     * on the action bar and the category tab, and starts the first load from page 1.
     */
    @Override
    protected void bindValues() {
        String name = getIntent().getStringExtra("titlename");
        top_name.setText(name);
        top_bar_right_tv.setText("");
        top_bar_right_tv.setVisibility(View.VISIBLE);
        top_bar_right_tv.setBackgroundResource(R.mipmap.body_register_top_chakan);
        lcat_ids = getIntent().getStringExtra("lcat_id");
        frag_home_text.setText(name);


        // Must be assigned before the first query, because that query's success path sets the
        // adapter on this list.
        mPullableListView = (PullableListView) mPullToRefreshLayout.getPullableView();
        queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, 1);
        mPullViewHelper = new PullableViewHelper(this, mPullToRefreshLayout);
        mPullViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu statu, int nextPage, int pageSize, int totalPage) {
                Debug.error("onHelperLoadMore" + nextPage);
                queryLectureMinList(statu, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, nextPage);
            }

            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu statu, int refreshPage, int pageSize, int totalPage) {
                Debug.error("onHelperRefresh" + refreshPage);
                queryLectureMinList(statu, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, refreshPage);
            }
        });
        // Opens the lecture at the clicked position by its LmaiId, in portrait mode with the vid
        // play type.
        mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActCurriculum.intentTo(ActClassroomPubMed.this, mAdapter.getData().get(position).getLmaiId(), PlayMode.portrait, PlayType.vid, "", false);

            }
        });
    }

    /**
     * One handler for six views, told apart by id. The three tab cases recolour all three tabs so
     * that only the tapped one is orange with the selected arrow.
     */
    @OnClick({R.id.frag_home_one_layout_whole, R.id.frag_home_one_layout_grab_one, R.id.frag_home_one_layout_grab, R.id.actionBar_menu, R.id.search_actionbar_quxiao, R.id.search_actionbar_sous})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            // Opens the category drop menu and sets the sort to "-1" without reloading, so the new
            // sort is only sent when something in the menu is picked or the list is paged.
            case R.id.frag_home_one_layout_whole:

                //全部分类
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
                // Tapping while any popup held in mPopupFloor is showing only closes it, even the
                // drop menu. Otherwise the sort popup opens with the current label highlighted:
                // "最新" passes 1, any other text passes 2.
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

                // initPopCoursetype must run before PopSelected, because PopSelected writes to the
                // item_title and item_img views that it assigns. Re-applying popid restores the
                // last chosen option in the fresh popup.
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();

                } else {
                    //显示课程类型
                    initPopCoursetype();
                    PopSelected(popid);

                }


                break;
            // Swaps the normal action bar for the search bar; nothing is loaded until search or
            // cancel is tapped.
            case R.id.actionBar_menu:
                //显示搜索栏
                body_actionbar.setVisibility(View.GONE);

                search_body_actionbar.setVisibility(View.VISIBLE);
                break;
            case R.id.search_actionbar_quxiao:
                //隐藏搜索栏
                body_actionbar.setVisibility(View.VISIBLE);

                search_body_actionbar.setVisibility(View.GONE);
                // Cancel clears the keyword and reloads page 1 without it.
                keyword = "";
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, 1);
                break;
            case R.id.search_actionbar_sous:
                // The typed text is stored in the keyword field, so later refresh, load-more and
                // filter reloads send it too.
                String goodsNames = search_actionbar_edit.getText().toString();
                keyword = goodsNames;

                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, goodsNames, typeIds, 1);

                break;
        }
    }

    /**
     * Views inside whichever popup was inflated last. PopCoursetypenewest reassigns only
     * item_title, item_title1, item_img and item_img1, so item_title2 and item_img2 keep pointing
     * into the last course-type popup.
     */
    TextView item_title, item_title1, item_title2;
    ImageView item_img, item_img1, item_img2;
    ImageView item_num;

    /**
     * Highlights option popid in orange with the filled arrow, greys the other two, and writes the
     * option's name to the course-type tab. Any popid other than 0, 1 or 2 changes nothing.
     */
    private void PopSelected(int popid) {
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
            frag_home_text2.setText("免费课堂");

        } else if (popid == 2) {
            item_title.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            item_img.setImageResource(R.mipmap.icon_arrow_right);
            item_title1.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
            item_img1.setImageResource(R.mipmap.icon_arrow_right);
            item_title2.setTextColor(getResources().getColor(R.color.act_curriculum_ff900c));
            item_img2.setImageResource(R.mipmap.icon_arrow_right_1);
            frag_home_text2.setText("收费课堂");
        }

    }

    /**
     * Styles the drop menu's "all" row: 0 makes it orange on white as the selection, and 1 greys
     * it on an f4f4f4 background when a specific category is picked. Both set the category tab
     * text to name; other values do nothing.
     */
    private void popshowDropMenu(int popid, String name) {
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
     * Left and right columns of the drop menu, for the first-level and second-level categories.
     */
    ListView level1Frame, level2Frame;
    private PopupWindow mPopupFloor;
    private PreMenuDrop mPremenuDrop;


    private DropMenuLevel1Adapter level1Adapter;
    /**
     * Index of the picked first-level category in adapter's data, or -1 when none is picked.
     */
    int positions = -1;

    //显示弹出的一级、二级分类
    public void showDropMenu() {
        View view = getLayoutInflater().inflate(R.layout.menu_drop_all_order_layout, null);
        level1Frame = (ListView) view.findViewById(R.id.menu_all_order_lv);
        level2Frame = (ListView) view.findViewById(R.id.menu_listview);
        popquan = (LinearLayout) view.findViewById(R.id.pop_linear_quan);
        item_name = (TextView) view.findViewById(R.id.item_taipei_tiku_name);
        // When a category was picked before, its name is read back from adapter at positions for
        // the header.
        if (contxtpopid == 0) {
            popshowDropMenu(0, "全部类别");
        } else {
            popshowDropMenu(1, adapter.getData().get(positions).getLcatName());

        }
        popquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "all" row clears the category, the type and the checked item.
                contxtpopid = 0;
                positions = -1;
                lcat_ids = "";
                typeIds = "";
                popshowDropMenu(0,"全部类别");
                if (adapter != null) {
                    adapter.setCheckItem(-1);
                }
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, 1);

                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                }
            }
        });
        // Reuses the cached first-level adapter when there is one. Otherwise it asks for the top
        // level with an empty parent id, and the answer fills level1Frame later.
        if (adapter != null && !adapter.equals("")) {
            level1Frame.setAdapter(adapter);
        } else {
            queryLectureCategoryById("");
        }
        // Reloads the second column for the category picked earlier, so the reopened menu shows
        // the same sub-list as before.
        if (positions != -1) {
            queryLectureCategoryByIds(adapter.getData().get(positions).getLcatId());
        }

        // Records and highlights the tapped first-level category and always loads its second
        // level. When its isclose value is "-1", the category itself becomes lcat_ids, the list
        // reloads and the menu closes. Any other value keeps the menu open so a sub-category can
        // be chosen.
        level1Frame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                contxtpopid = 1;
                positions = position;
                popshowDropMenu(1, adapter.getData().get(position).getLcatName());

                if (adapter.getData().get(position).getIsclose().equals("-1")) {
                    lcat_ids = adapter.getData().get(position).getLcatId();
                    queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, 1);
                    if (mPopupFloor != null && mPopupFloor.isShowing()) {
                        mPopupFloor.dismiss();
                    }
                }
                queryLectureCategoryByIds(adapter.getData().get(position).getLcatId());
                adapter.setCheckItem(position);


            }

        });
        // A second-level pick sets typeIds and the tab label but leaves lcat_ids as it was. With a
        // non-"-1" first-level row tapped, that is the earlier category or the one from the
        // intent.
        level2Frame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                frag_home_text.setText(Level2Adapter.getData().get(position).getLcatName());
                typeIds = Level2Adapter.getData().get(position).getLcatId();
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, 1);
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                }
            }
        });
        // The window is rebuilt around the freshly inflated view each time, so the listeners above
        // act on this instance.
        mPopupFloor = null;
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus outside-touchable, together with the background set below, lets an
        // outside tap or Back close the menu.
        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);

        mPopupFloor.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // 设置背景后点击外部或返回键可关闭弹出框
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());
        // Drops down right below mPopRoot with no offset.
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);

    }

    //课程类型弹出框
    private void initPopCoursetype() {

        View view = getLayoutInflater().inflate(R.layout.pop_act_classroompubmed, null);
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        item_title = (TextView) view.findViewById(R.id.item_fenlei_level2_title);
        item_title1 = (TextView) view.findViewById(R.id.item_fenlei_level2_title1);
        item_title2 = (TextView) view.findViewById(R.id.item_fenlei_level2_title2);
        item_img = (ImageView) view.findViewById(R.id.item_fenlei_img);
        item_img1 = (ImageView) view.findViewById(R.id.item_fenlei_img1);
        item_img2 = (ImageView) view.findViewById(R.id.item_fenlei_img2);


        item_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popid = 0;
                isFrees = "";
                PopSelected(popid);
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, 1);
                mPopupFloor.dismiss();
            }
        });
        item_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFrees = "2";
                popid = 1;
                PopSelected(popid);
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, 1);
                mPopupFloor.dismiss();
            }
        });
        item_title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popid = 2;
                isFrees = "1";
                PopSelected(popid);
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, 1);

                mPopupFloor.dismiss();
            }
        });


        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);

        // 设置背景后点击外部或返回键可关闭弹出框
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);

    }

    //最新最热弹出框
    private void PopCoursetypenewest(int poptext) {

        View view = getLayoutInflater().inflate(R.layout.pop_act_classroompubmed_new, null);
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        item_title = (TextView) view.findViewById(R.id.item_fenlei_text);
        item_img = (ImageView) view.findViewById(R.id.item_fenlei_img);
        item_title1 = (TextView) view.findViewById(R.id.item_fenlei_text1);
        item_img1 = (ImageView) view.findViewById(R.id.item_fenlei_img1);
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
                // "最新" pairs with isOks "1" and "最热" with "-1"; the two stay in step only through
                // these handlers.
                isOks = "1";
                frag_home_text1.setText("最新");
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, 1);

                mPopupFloor.dismiss();
            }
        });
        item_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOks = "-1";
                frag_home_text1.setText("最热");
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword, typeIds, 1);

                mPopupFloor.dismiss();
            }
        });


        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);

        // 设置背景后点击外部或返回键可关闭弹出框
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);

    }


    //课程列表
    private void queryLectureMinList(final PullableViewHelper.PullSatu statu, String parenId, String isOk, String isFree, String recommend, String keyword, String typeId, int page) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryLectureMinList(parenId, isOk, isFree, recommend, keyword, typeId, page + ""), new RemoteApiFactory.OnCallBack<RespFragHomeKecheng>() {
            @Override
            public void onSucceed(RespFragHomeKecheng data) {
                Debug.error("" + data.toString());
                // A flag of 1 means the call succeeded; any other flag shows the server's message
                // and counts as a failure.
                if (data.getFlag() == 1) {
                    // A new adapter on INIT_DATA, or when none exists yet, means a filter change
                    // replaces the list instead of appending to it. Refresh and load-more pass the
                    // existing adapter to handleData.
                    if (mAdapter == null || statu == PullableViewHelper.PullSatu.INIT_DATA) {
                        mAdapter = new FragStudyListAdapter(data.getResult().getRows(), ActClassroomPubMed.this, R.layout.item_frag_home_kecheng_layout);
                        mPullableListView.setAdapter(mAdapter);

                    }
                    mPullViewHelper.handleData(statu, data.getResult().getRows(), mPullableListView, mAdapter);

                } else {
                    showToast(data.getMsg());
                    // INIT_DATA and REFRESH both end the refresh indicator, LOADMORE ends the
                    // load-more one, and any other state leaves the helper as it is.
                    switch (statu) {
                        case INIT_DATA:
                        case REFRESH:
                            mPullViewHelper.noticeRefreshFailed();
                            break;
                        case LOADMORE:
                            mPullViewHelper.noticeLoadMoreFailed();
                            break;
                        default:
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
                switch (statu) {
                    case INIT_DATA:
                    case REFRESH:
                        mPullViewHelper.noticeRefreshFailed();
                        break;
                    case LOADMORE:
                        mPullViewHelper.noticeLoadMoreFailed();
                        break;
                    default:
                        break;
                }
                dismissProgressDialog();
            }
        });


    }

    /**
     * 根据父Id查询课程分类
     */

    private void queryLectureCategoryById(String lcatId) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryLectureCategoryById(lcatId), new RemoteApiFactory.OnCallBack<RespFragHomeFen>() {
            @Override
            public void onSucceed(RespFragHomeFen data) {
                Debug.error("" + data.toString());
                if (data.getFlag() == 1) {
                    adapter = new ActPopMallpubMedAdapter(data.getResult(), ActClassroomPubMed.this, R.layout.item_act_taipei_tiku_layout);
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
     * 根据父Id查询课程分类
     */

    private void queryLectureCategoryByIds(String lcatId) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryLectureCategoryById(lcatId), new RemoteApiFactory.OnCallBack<RespFragHomeFen>() {
            @Override
            public void onSucceed(RespFragHomeFen data) {
                Debug.error("" + data.toString());
                if (data.getFlag() == 1) {
                    Level2Adapter = new ActPopMallpubMedSecondLevelAdapter(data.getResult(), ActClassroomPubMed.this, R.layout.item_act_taipei_tiku_layout);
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
