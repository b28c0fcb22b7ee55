/*
 * Shows a paged, pull-to-refresh list of lectures that can be filtered by category, sub-type, a
 * sort flag, a fee flag and a search keyword. The filter values live in shared string fields.
 * Header taps, the three drop-down popups and the search bar change those fields and then reload
 * page 1 through queryLectureMinList. Refresh, load-more and becoming visible reload with the same
 * fields. bundleValues has to run before any query, because the query callbacks use the list view
 * and paging helper it creates. Only one popup is held at a time, in mPopupFloor, and the
 * item_title/item_img fields point into whichever popup was built last.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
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

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempFragment;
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

public class FragStudy extends TempFragment {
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
    private PullableListView mPullableListView;
    /**
     * Created in bundleValues. Its listener supplies the page numbers for refresh and load-more,
     * and its handleData/notice calls end those pull indicators.
     */
    private PullableViewHelper mPullViewHelper;
    /**
     * Replaced on every INIT_DATA success, or when it is still null. Other statuses pass new rows
     * to mPullViewHelper with this same adapter. Row clicks read lecture ids from it.
     */
    FragStudyListAdapter mAdapter;

    @Override
    @OnClick({ R.id.frag_home_one_layout_whole, R.id.frag_home_one_layout_grab_one, R.id.frag_home_one_layout_grab,
            R.id.actionBar_menu, R.id.search_actionbar_sous, R.id.search_actionbar_quxiao })
    protected void OnViewClicked(View v) {
        // Each of the three filter headers colours itself orange with an up arrow and resets the
        // other two to grey with down arrows before it opens or closes its popup.
        switch (v.getId()) {
            case R.id.frag_home_one_layout_whole:
                showDropMenu();
                // The category menu runs with the sort flag set to "-1", so the next query sent
                // from that menu uses "-1".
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
                // mPopupFloor holds whichever popup was opened last. If any popup is showing, a
                // tap here closes it instead of opening a new one.
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                } else {
                    // The sort popup marks the row that matches the header text. For example,
                    // after the second row was picked the header reads "最热", so
                    // PopCoursetypenewest(2) turns the second row orange.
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
                    // initPopCoursetype has to run first, because PopSelected uses item_title2 and
                    // item_img2, which only that method assigns. The sort popup leaves them
                    // untouched. PopSelected then marks the fee row that was picked last, which is
                    // kept in popid.
                    initPopCoursetype();
                    PopSelected(popid);
                }
                break;
            case R.id.actionBar_menu:
                // Only swaps the title bar for the search bar. No query is sent until the search
                // button is pressed.
                body_actionbar.setVisibility(View.GONE);
                search_body_actionbar.setVisibility(View.VISIBLE);
                break;
            case R.id.search_actionbar_sous:
                // The typed text is stored in keyword, so paging, refresh and the filter menus keep
                // sending it.
                String goodsNames = search_actionbar_edit.getText().toString();
                keyword = goodsNames;
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend,
                        keyword, typeId, 1);
                break;
            case R.id.search_actionbar_quxiao:
                body_actionbar.setVisibility(View.VISIBLE);
                search_body_actionbar.setVisibility(View.GONE);
                // Cancel brings back the title bar, clears keyword and reloads without the typed
                // text.
                keyword = "";
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword,
                        typeId, 1);
                break;
        }
    }

    /**
     * Marks one of the three fee rows with orange text and the right-pointing highlight arrow, and
     * writes its label into the fee header. Any popid other than 0, 1 or 2 changes nothing. It
     * needs the views assigned by initPopCoursetype.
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
     * Builds a new two-row sort popup on each call and replaces mPopupFloor with it. poptext 2
     * highlights the second row, and any other value highlights the first.
     */
    private void PopCoursetypenewest(int poptext) {
        View view = getLayoutInflater(null).inflate(R.layout.pop_act_classroompubmed_new, null);
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Reassigns the row fields shared with the fee popup. item_title2 and item_img2 keep
        // pointing into whatever popup set them last.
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
                // The first row sends sort flag "1" and the second row sends "-1". Both keep the
                // other filters and reload from page 1.
                isOks = "1";
                frag_home_text1.setText("最新");
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend,
                        keyword, typeId, 1);
                // mPopupFloor is read when the click happens, so this closes the popup that is
                // showing then.
                mPopupFloor.dismiss();
            }
        });
        item_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOks = "-1";
                frag_home_text1.setText("最热");
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend,
                        keyword, typeId, 1);
                mPopupFloor.dismiss();
            }
        });
        // Making the window focusable and outside-touchable, and giving it a non-null background,
        // lets a touch outside or the back key dismiss it. Older platform releases only dismiss on
        // an outside touch when a background is set.
        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());
        // The popup fills the parent and hangs just below mPopRoot, with no offset.
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);
    }

    /**
     * Builds the three-row fee popup and replaces mPopupFloor with it. Nothing is highlighted
     * here, so the caller runs PopSelected afterwards.
     */
    private void initPopCoursetype() {
        View view = getLayoutInflater(null).inflate(R.layout.pop_act_classroompubmed, null);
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
                // Picking "课程类型" clears the fee filter. The category id lcat_ids, the sort flag
                // and typeId stay as they are.
                popid = 0;
                isFrees = "";
                PopSelected(popid);
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword,
                        typeId, 1);
                mPopupFloor.dismiss();
            }
        });
        item_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row index and the fee value differ. Row 1 stores popid 1 but sends isFrees
                // "2", and row 2 stores popid 2 but sends "1".
                isFrees = "2";
                popid = 1;
                PopSelected(popid);
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword,
                        typeId, 1);
                mPopupFloor.dismiss();
            }
        });
        item_title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFrees = "1";
                popid = 2;
                PopSelected(popid);
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword,
                        typeId, 1);
                mPopupFloor.dismiss();
            }
        });
        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);
    }

    LinearLayout popquan;
    TextView item_name;
    private ListView level1Frame;
    private ListView level2Frame;
    /**
     * Holds the popup built most recently by any of the three builders. Handlers dismiss whatever
     * it holds when they run.
     */
    private PopupWindow mPopupFloor;

    /**
     * First-level category adapter. It is kept between openings of the category menu, so the list
     * is fetched only while it is null, and positions indexes its data.
     */
    ActPopMallpubMedAdapter adapter;
    @Bind(R.id.act_classroom_pubmed_xian)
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
     * Second-level adapter, replaced whenever queryLectureCategoryByIds succeeds. Sub-type clicks
     * read ids and names from it.
     */
    ActPopMallpubMedSecondLevelAdapter Level2Adapter;

    /**
     * Loads the child categories of lcatId. showDropMenu passes "" on the first opening. Only a
     * flag of 1 creates the adapter and shows it in level1Frame. Any other flag leaves the list
     * empty without a message, and the progress dialog closes on completion or on error.
     */
    private void queryLectureCategoryById(String lcatId) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                .queryLectureCategoryById(lcatId), new RemoteApiFactory.OnCallBack<RespFragHomeFen>() {
            @Override
            public void onSucceed(RespFragHomeFen data) {
                Debug.error("" + data.toString());
                if (data.getFlag() == 1) {
                    adapter = new ActPopMallpubMedAdapter(data.getResult(), getActivity(),
                            R.layout.item_act_taipei_tiku_layout);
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
     * Same endpoint as queryLectureCategoryById, but the result fills the second-level list
     * level2Frame for the given parent id. Each success replaces Level2Adapter.
     */
    private void queryLectureCategoryByIds(String lcatId) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                .queryLectureCategoryById(lcatId), new RemoteApiFactory.OnCallBack<RespFragHomeFen>() {
            @Override
            public void onSucceed(RespFragHomeFen data) {
                Debug.error("" + data.toString());
                if (data.getFlag() == 1) {
                    Level2Adapter = new ActPopMallpubMedSecondLevelAdapter(data.getResult(), getActivity(),
                            R.layout.item_act_taipei_tiku_layout);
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

    ImageView item_img, item_img1, item_img2;
    TextView item_title, item_title1, item_title2;
    /**
     * All filters start as "". lcat_ids is sent as the parent category id, and typeId is the
     * chosen second-level id. Each query passes these fields, so a change stays in effect for
     * later refreshes and pages.
     */
    String lcat_ids = "", isOks = "", isFrees = "", recommend = "", keyword = "", typeId = "";
    /**
     * contxtpopid 0 means "全部类别" is the current choice, and 1 means a first-level row is.
     * positions is that row's index in adapter's data, or -1 when there is none.
     */
    int contxtpopid = 0, positions = -1;
    /**
     * Last fee row picked, 0 to 2, so reopening the fee popup can mark it again.
     */
    int popid = 0;

    /**
     * Builds a new category popup on each call and restores the last state: the header text and
     * highlight, the cached first-level list, and the second-level list of the remembered row.
     */
    public void showDropMenu() {
        View view = getLayoutInflater(null).inflate(R.layout.menu_drop_all_order_layout, null);
        level1Frame = (ListView) view.findViewById(R.id.menu_all_order_lv);
        level2Frame = (ListView) view.findViewById(R.id.menu_listview);
        popquan = (LinearLayout) view.findViewById(R.id.pop_linear_quan);
        item_name = (TextView) view.findViewById(R.id.item_taipei_tiku_name);
        if (contxtpopid == 0) {
            popshowDropMenu(0, "全部类别");
        } else {
            // This branch relies on an earlier row click, which sets contxtpopid to 1 and fills
            // adapter and positions.
            popshowDropMenu(1, adapter.getData().get(positions).getLcatName());
        }
        popquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contxtpopid = 0;
                positions = -1;
                lcat_ids = "";
                typeId = "";
                popshowDropMenu(0, "全部类别");
                // "全部类别" clears the category choice, typeId and the adapter's checked row.
                if (adapter != null) {
                    adapter.setCheckItem(-1);
                }
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend,
                        keyword, typeId, 1);
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                }
            }
        });
        // If the adapter is already cached, its rows are shown without a request. On the first
        // opening the top level is fetched with an empty id.
        if (adapter != null && !adapter.equals("")) {
            level1Frame.setAdapter(adapter);
        } else {
            queryLectureCategoryById("");
        }
        if (positions != -1) {
            // Reloads the children of the remembered first-level row, so the right-hand list shows
            // again when the menu reopens.
            queryLectureCategoryByIds(adapter.getData().get(positions).getLcatId());
        }
        level1Frame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row click records its index and updates the header. Only a row whose
                // isclose is "-1" becomes the category filter and closes the menu. For any other
                // row the menu stays open and only its sub-types load. Example: a row with isclose
                // "0" fills level2Frame but leaves lcat_ids unchanged.
                contxtpopid = 1;
                positions = position;
                popshowDropMenu(1, adapter.getData().get(position).getLcatName());
                if (adapter.getData().get(position).getIsclose().equals("-1")) {
                    lcat_ids = adapter.getData().get(position).getLcatId();
                    queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend,
                            keyword, typeId, 1);
                    if (mPopupFloor != null && mPopupFloor.isShowing()) {
                        mPopupFloor.dismiss();
                    }
                }
                queryLectureCategoryByIds(adapter.getData().get(position).getLcatId());
                // Marks the clicked row as checked in the adapter, so it stays marked when the
                // menu is reopened with the cached adapter.
                adapter.setCheckItem(position);
            }
        });
        level2Frame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A sub-type sets typeId and puts its name in the category header. lcat_ids keeps
                // its earlier value, which may still be "", and both are sent together.
                frag_home_text.setText(Level2Adapter.getData().get(position).getLcatName());
                typeId = Level2Adapter.getData().get(position).getLcatId();
                queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend,
                        keyword, typeId, 1);
                if (mPopupFloor != null && mPopupFloor.isShowing()) {
                    mPopupFloor.dismiss();
                }
            }
        });
        // The window is created after the list handlers are attached. Those handlers read
        // mPopupFloor only when clicked, so they dismiss this window.
        mPopupFloor = null;
        mPopupFloor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupFloor.setFocusable(true);
        mPopupFloor.setOutsideTouchable(true);
        mPopupFloor.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mPopupFloor.setBackgroundDrawable(new BitmapDrawable());
        mPopupFloor.showAsDropDown(mPopRoot, 0, 0);
    }

    /**
     * The popid parameter here hides the popid field. 0 gives the "全部类别" row an orange label on a
     * white background, and 1 shows it grey on a light grey background. Both write name into the
     * category header, and any other value does nothing.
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

    @Override
    protected void bundleValues() {
        top_name.setText("学习");
        top_bar_right_tv.setText("");
        top_bar_right_tv.setVisibility(View.VISIBLE);
        top_bar_right_tv.setBackgroundResource(R.mipmap.body_register_top_chakan);
        actionbar_back.setVisibility(View.GONE);
        mPullableListView = (PullableListView) mPullToRefreshLayout.getPullableView();
        mPullViewHelper = new PullableViewHelper(getActivity(), mPullToRefreshLayout);
        // Pull-to-refresh and load-more reuse the current filter fields. Only the page number,
        // given by the helper, changes.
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
        mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mAdapter's current rows directly. The row's lecture id opens
                // ActCurriculum.
                ActCurriculum.intentTo(getActivity(), mAdapter.getData().get(position).getLmaiId(), PlayMode.portrait,
                        PlayType.vid, "", false);
            }
        });
    }


    @Override
    protected void setListeners() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, the list reloads from page 1 with the current
        // filters, so returning to this page refreshes it.
        if (isVisibleToUser) {
            Debug.info("FragStudy", "isVisibleToUser");
            queryLectureMinList(PullableViewHelper.PullSatu.INIT_DATA, lcat_ids, isOks, isFrees, recommend, keyword,
                    typeId, 1);
        }
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_classroom_pubmed, null);
    }

    private void queryLectureMinList(PullableViewHelper.PullSatu statu, String parenId, String isOk, String isFree,
                                     String recommend, String keyword, String typeId, int page) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                .queryLectureMinList(parenId, isOk, isFree, recommend, keyword, typeId, page + ""),
                new RemoteApiFactory.OnCallBack<RespFragHomeKecheng>() {
                    @Override
                    public void onSucceed(RespFragHomeKecheng data) {
                        Debug.error("" + data.toString());
                        if (data.getFlag() == 1) {
                            // An INIT_DATA result always builds a new adapter with page 1's rows.
                            // A REFRESH or LOADMORE result reuses the existing adapter unless none
                            // exists yet, and handleData then merges or replaces the rows for that
                            // status.
                            if (mAdapter == null || statu == PullableViewHelper.PullSatu.INIT_DATA) {
                                mAdapter = new FragStudyListAdapter(data.getResult().getRows(), getActivity(),
                                        R.layout.item_frag_home_kecheng_layout);
                                mPullableListView.setAdapter(mAdapter);
                            }
                            mPullViewHelper.handleData(statu, data.getResult().getRows(), mPullableListView, mAdapter);
                        } else {
                            // A flag other than 1 leaves the list as it is, shows the server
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
                        // A failed call ends the matching pull indicator without any message, and
                        // the list keeps its current rows.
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
}
