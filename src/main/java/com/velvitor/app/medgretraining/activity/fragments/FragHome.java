/*
 * Runs the home screen: it inflates the layout, sets the title, hides the back arrow, then
 * requests the banner ads and the first page of news. Three tabs (courses, question bank, news)
 * share one list view. Tapping a tab recolors the tab labels and underlines, then sends that tab's
 * request, and each successful response replaces the list's adapter and item-click listener with
 * ones built from the new rows. Every request runs through RemoteApiFactory.executeMethod with an
 * OnCallBack. Each request except the banner one opens a progress dialog first, and that request's
 * onCompleted or onError closes it. The banner slider cycles only between onResume and onPause.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempFragment;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.MyListView;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.ActArticlistContext;
import com.velvitor.app.medgretraining.activity.ActClassroomPubMed;
import com.velvitor.app.medgretraining.activity.ActCurriculum;
import com.velvitor.app.medgretraining.activity.ActLogin;
import com.velvitor.app.medgretraining.activity.ActWebs;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.ActDaTi;
import com.velvitor.app.medgretraining.adapters.ActTJTiKuListAdapter;
import com.velvitor.app.medgretraining.adapters.FragHomeArticleListAdapter;
import com.velvitor.app.medgretraining.adapters.FragHomeGridViewAdapter;
import com.velvitor.app.medgretraining.adapters.FragHomeKechengAdapter;
import com.velvitor.app.medgretraining.adapters.NetworkImageHolderView;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.polyv.PlayMode;
import com.velvitor.app.medgretraining.module.polyv.PlayType;
import com.velvitor.app.medgretraining.responses.PespFagHomeQueryApp;
import com.velvitor.app.medgretraining.responses.PespFragHomeArticleList;
import com.velvitor.app.medgretraining.responses.PespFragHomeQueryPaperMaimRemm;
import com.velvitor.app.medgretraining.responses.RespFragHomeKecheng;
import com.velvitor.app.medgretraining.responses.RespFragTiKuBanner;
import com.velvitor.app.medgretraining.utils.SliderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class FragHome extends TempFragment {
    /**
     * Rebuilt from scratch on each successful banner response, holding one download URL per banner
     * entry whose image name is non-empty.
     */
    private ArrayList<String> imageArray;//轮播图片数据
    /**
     * Shared by both menu-grid queries, so it holds whichever grid adapter was created most
     * recently.
     */
    FragHomeGridViewAdapter fragHomeGridViewAdapter;
    /**
     * The course-tab adapter. Tab clicks also put a new one built from null data here as a
     * placeholder while a request is pending.
     */
    FragHomeKechengAdapter mAdapter;
    ActTJTiKuListAdapter mTJTiKuAdapter;//题库适配器
    FragHomeArticleListAdapter mArticleListAdapter;//文章列表
    private boolean yiShareed = false;
    /**
     * The last banner response with flag 1, or null until one arrives. The banner click handler in
     * initAd looks up the tapped ad's id in it by position.
     */
    private RespFragTiKuBanner respFragTiKuBanner;
    /**
     * These fields are package-visible rather than private because FragHome$$ViewBinder assigns
     * them directly and nulls them in unbind.
     */
    @Bind(R.id.body_frag_hme_menu_grid) GridView body_frag_grid;
    @Bind(R.id.body_frag_index1_menu_gridview) GridView body_frag_index_gridview;
    @Bind(R.id.frag_home_list) MyListView frag_home_list;
    @Bind(R.id.actionBar_title) TextView title;//共有标题
    @Bind(R.id.actionbar_back) ImageView actionbar_back;
    @Bind(R.id.frag_home_index5_frame) RelativeLayout frag_home_index5_frame;
    @Bind(R.id.frag_home_news_text) TextView news_text;//新闻按钮
    @Bind(R.id.frag_home_tiku_text) TextView tiku_text;//题库
    @Bind(R.id.frag_home_kecheng_text) TextView kecheng_text;//课程
    @Bind(R.id.frag_home_tab_line0) View line0;
    @Bind(R.id.frag_home_tab_line1) View line1;
    @Bind(R.id.frag_home_tab_line2) View line2;
    @Bind(R.id.slider_ads) SliderLayout mAdSlider;
    @Bind(R.id.custom_indicator) PagerIndicator custom_indicator;//轮播图
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the returned view is not attached to container
        // here.
        return inflater.inflate(R.layout.body_frag_home_menu_autolayout, null);
    }

    @Override
    protected void setListeners() {

    }

    /**
     * This method dereferences bound views, so it relies on the binder having filled the fields
     * before it runs.
     */
    @Override
    protected void bundleValues() {
        title.setText("新闻资讯");
        actionbar_back.setVisibility(View.GONE);

        // The banner and news requests start together, and each one updates only its own views
        // whenever it returns, in either order.
        getAdvDataPost("1");//轮播图

        // Same arguments as the news tab's request: category "1", the stored user id and page 1.
        queryArticleList("1", SFLoginConfig.sf_getMuseId(), 1);//新闻
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopAutoCycle in onPause, so the slider only advances while the fragment is
        // resumed.
        mAdSlider.startAutoCycle();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // On becoming visible to the user this only logs; no data is reloaded here.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            Debug.info("acthome  显示");
    }

    @Override
    public void onPause() {
        super.onPause();
        mAdSlider.stopAutoCycle();
    }

    /**
     * The id list matches the nine views FragHome$$ViewBinder wires. The switch acts on three
     * index frames and the three tabs. The frames with ids index3, index4 and index5 have no case
     * and fall to default, which does nothing.
     */
    @Override
    @OnClick({R.id.frag_home_index5_frame, R.id.frag_home_index3_frame, R.id.frag_home_index1_frame, R.id.frag_home_index4_frame, R.id.frag_home_index2_frame, R.id.frag_home_index0_frame, R.id.frag_home_kecheng, R.id.frag_home_tiku, R.id.frag_home_news})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.frag_home_index0_frame://考研课堂
                // ActClassroomPubMed receives its title and category through the "titlename" and
                // "lcat_id" extras, and the grid click in queryMallAppIndexDetail fills the same
                // keys from server rows.
                Intent intent = new Intent(getActivity(), ActClassroomPubMed.class);
                intent.putExtra("titlename", "考研课堂");
                intent.putExtra("lcat_id", "20160101");
                startActivity(intent);
                break;
            case R.id.frag_home_index1_frame://执业医师课程
                Intent intent6 = new Intent(getActivity(), ActClassroomPubMed.class);
                intent6.putExtra("titlename", "执行医师课堂");
                intent6.putExtra("lcat_id", "20160201");
                startActivity(intent6);
                break;
            case R.id.frag_home_index2_frame://职业助理医师
                Intent intent2 = new Intent(getActivity(), ActClassroomPubMed.class);
                intent2.putExtra("titlename", "职业助理医师");
                intent2.putExtra("lcat_id", "20160203");
                startActivity(intent2);
                break;

            case R.id.frag_home_kecheng://课程
                // The selected tab gets color act_curriculum_0b981e for both its text and its
                // underline. The other two tabs get act_curriculum_535353 text and
                // act_curriculum_dadada underlines. The two other tab cases follow the same
                // pattern.
                kecheng_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                line0.setBackgroundResource(R.color.act_curriculum_0b981e);
                tiku_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                line1.setBackgroundResource(R.color.act_curriculum_dadada);
                news_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                line2.setBackgroundResource(R.color.act_curriculum_dadada);

                // Once any of the three adapters exists, the list is switched to a course adapter
                // built from null data before the request goes out, so another tab's rows are
                // replaced while waiting. On a tab tap before any response has arrived, all three
                // are null and the list is left as it is.
                if (mAdapter != null || mTJTiKuAdapter != null || mArticleListAdapter != null) {
                    mAdapter = new FragHomeKechengAdapter(null, getActivity(), R.layout.item_frag_home_kecheng_layout);
                    frag_home_list.setAdapter(mAdapter);
                }
                // Only isOk "2", recommend "2" and page 1 are set; parent id, free flag, keyword
                // and type id are sent empty.
                queryLectureMinList("", "2", "", "2", "", "", 1);//课程
                break;
            case R.id.frag_home_tiku://题库
                kecheng_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                line0.setBackgroundResource(R.color.act_curriculum_dadada);
                tiku_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                line1.setBackgroundResource(R.color.act_curriculum_0b981e);
                news_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                line2.setBackgroundResource(R.color.act_curriculum_dadada);
                if (mAdapter != null || mTJTiKuAdapter != null || mArticleListAdapter != null) {
                    mAdapter = new FragHomeKechengAdapter(null, getActivity(), R.layout.item_frag_home_kecheng_layout);
                    frag_home_list.setAdapter(mAdapter);
                }
                // If this request fails or returns a flag other than 1, the list keeps the
                // placeholder adapter set just above.
                queyrAppPaperMainRemm();//题库

                break;
            case R.id.frag_home_news://新闻
                kecheng_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                line0.setBackgroundResource(R.color.act_curriculum_dadada);
                tiku_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                line1.setBackgroundResource(R.color.act_curriculum_dadada);
                news_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                line2.setBackgroundResource(R.color.act_curriculum_0b981e);
                if (mAdapter != null || mTJTiKuAdapter != null || mArticleListAdapter != null) {
                    mAdapter = new FragHomeKechengAdapter(null, getActivity(), R.layout.item_frag_home_kecheng_layout);
                    frag_home_list.setAdapter(mAdapter);
                }
                // This repeats the request made in bundleValues, so returning to the news tab
                // fetches page 1 again.
                queryArticleList("1", SFLoginConfig.sf_getMuseId(), 1);//新闻
                break;
            default:
                break;
        }
    }

    /*
课程列表
 */
    private void queryLectureMinList(String parenId, String isOk, String isFree, String recommend, String keyword, String typeId, int page) {
        // The dialog opened here is closed in onCompleted or onError, whichever the call ends
        // with.
        showProgressDialog(false);
        // The int page is sent as a string through page + "", so page 1 goes out as "1".
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryLectureMinList(parenId, isOk, isFree, recommend, keyword, typeId, page + ""),
                new RemoteApiFactory.OnCallBack<RespFragHomeKecheng>() {
                    @Override
                    public void onSucceed(final RespFragHomeKecheng data) {
                        Debug.error(data.toString() + "");
                        // A response without a result body leaves the list as it was. The click
                        // handler reads mAdapter at click time, so it uses whatever adapter the
                        // field holds then.
                        if (data.getResult() == null) return;
                        // Each success builds a new adapter and a new item-click listener,
                        // replacing both the placeholder and any earlier course list.
                        mAdapter = new FragHomeKechengAdapter(data.getResult().getRows(), getActivity(), R.layout.item_frag_home_kecheng_layout);
                        frag_home_list.setAdapter(mAdapter);
                        frag_home_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position indexes the rows of the adapter held in mAdapter at tap
                                // time. The tapped row's lmaiId opens ActCurriculum in portrait,
                                // vid mode, with an empty string and false.
                                ActCurriculum.intentTo(getActivity(), mAdapter.getData().get(position).getLmaiId(), PlayMode.portrait, PlayType.vid, "", false);
                            }
                        });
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
     * 新闻资讯查询
     *
     * @param categoryId
     * @param museId
     * @param page
     */
    private void queryArticleList(String categoryId, String museId, int page) {
        // Both the initial load in bundleValues and the news tab use this method, always with page
        // 1.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryArticleList(categoryId, museId, page + ""),
                new RemoteApiFactory.OnCallBack<PespFragHomeArticleList>() {
                    @Override
                    public void onSucceed(final PespFragHomeArticleList data) {
                        Debug.error(data.toString() + "");
                        // Only flag 1 changes the list. Any other flag leaves the current adapter
                        // in place and shows no message.
                        if (data.getFlag() == 1) {
                            mArticleListAdapter = new FragHomeArticleListAdapter(data.getResult().getRows(), getActivity(), R.layout.item_frag_articlelist_layout);
                            frag_home_list.setAdapter(mArticleListAdapter);
                            frag_home_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(getActivity(),
                                            ActArticlistContext.class);
                                    // Both values are turned into strings with + "" before being
                                    // passed as the "AId" and "collection" extras.
                                    intent.putExtra("AId", mArticleListAdapter.getData().get(position).getAId() + "");
                                    intent.putExtra("collection", mArticleListAdapter.getData().get(position).getIsOk() + "");
                                    // The article screen is started for a result with request code
                                    // 100.
                                    startActivityForResult(intent, 100);
                                }
                            });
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
     * 轮播图
     *
     * @param Id
     */
    private void getAdvDataPost(String Id) {
        // No progress dialog is used here. onCompleted and onError are empty, so a failed banner
        // request leaves the slider as it was, without any message.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryAdvertismentById(Id),
                new RemoteApiFactory.OnCallBack<RespFragTiKuBanner>() {
                    @Override
                    public void onSucceed(RespFragTiKuBanner data) {
                        Debug.error("getAdvData onNext------" + data.toString());
                        if (data.getFlag() == 1) {
                            // Stored before the image list is built, so the banner click handler
                            // can use the response even if every image name is empty.
                            respFragTiKuBanner = data;
                            imageArray = new ArrayList<String>();
                            List<RespFragTiKuBanner.ResultEntity> resultList = data.getResult();
                            // Entries with a null or empty image name are logged with their index
                            // and skipped. For example, names ["a", "", "c"] give imageArray two
                            // URLs, for "a" and "c".
                            for (int i = 0; i < resultList.size(); i++) {
                                if (resultList.get(i).getTitleimg() == null || resultList.get(i).getTitleimg().equals("")) {
                                    Debug.error("图片为空" + i);
                                } else {
                                    Debug.error("添加图片" + (resultList.get(i).getTitleimg()));
                                    imageArray.add("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName="
                                            + resultList.get(i).getTitleimg());
                                }
                            }
                            // The slider is set up from the whole response, not from imageArray,
                            // so skipped entries are left to SliderHelper.
                            SliderHelper.initAdSlider(getActivity(), mAdSlider, custom_indicator, data);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 这里是轮播图相关数据
     */
    private void initAd(ConvenientBanner player, final List<String> data) {
        // Each page gets a NetworkImageHolderView from the creator, and data supplies one entry
        // per page. The two mipmap ids are the indicator dots for the unfocused and focused page.
        player.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, data)
                .setPageIndicator(new int[]{R.mipmap.act_mall_detail_circle_no_focus, R.mipmap.act_mall_detail_circle_foucus})
                .setOnItemClickListener(new OnItemClickListener() {

                    /**
                     * 弹出广告详情
                     *
                     * @param position  点击位置
                     */
                    @Override
                    public void onItemClick(int position) {
                        Debug.info("Ad", "点击" + position);
                        // If no banner response has been stored yet, a tap only asks for the
                        // banners again. Otherwise it opens ActWebs at the detail page for the ad
                        // id at the tapped position.
                        if (respFragTiKuBanner == null)
                            getAdvDataPost("1");
                        else {
                            Intent intent = new Intent(getContext(), ActWebs.class);
                            intent.putExtra("web_title", "详情");
                            intent.putExtra("web_url", "http://203.0.113.10:8014/medgretraining/app/public/mall/queryAdvertismentDetails.do?id=" + respFragTiKuBanner.getResult().get(position).getId());
                            startActivity(intent);
                        }
                    }
                }
        );
    }

    /*
   题库
    */
    private void queyrAppPaperMainRemm() {
        showProgressDialog(false);
        // The question-bank request sends only the stored user id.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queyrAppPaperMainRemm(SFLoginConfig.sf_getMuseId()),
                new RemoteApiFactory.OnCallBack<PespFragHomeQueryPaperMaimRemm>() {
                    @Override
                    public void onSucceed(final PespFragHomeQueryPaperMaimRemm data) {
                        Debug.error(data.toString() + "");
                        if (data.getFlag() == 1) {
                            // The adapter and the click listener below both read rows from the
                            // same data.getResult() list, so a position indexes the same row in
                            // each.
                            mTJTiKuAdapter = new ActTJTiKuListAdapter(data.getResult(), getActivity(), R.layout.item_my_tiku_list);
                            frag_home_list.setAdapter(mTJTiKuAdapter);
                            frag_home_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // A user who is not logged in is sent to ActLogin for any row,
                                    // whatever its share flag or type.
                                    if (SFLoginConfig.sf_getLoginState()) {
                                        // Rows whose paperIsShare is "0" do nothing when tapped;
                                        // any other value goes on to the type check.
                                        if (!data.getResult().get(position).getPaperIsShare().equals("0"))
                                        {
                                            // The type id string is parsed as an int, and only
                                            // type 2 opens a paper. For example, a row with
                                            // pmaiTypeId "2" starts ActDaTi with its parsed
                                            // pmaiId, type 2 and its pmaiName, while any other
                                            // type does nothing.
                                            switch (Integer.valueOf(data.getResult().get(position).getPmaiTypeId())) {
                                                case 2:
                                                    ActDaTi.startActivityIntent(getActivity(), Integer.valueOf(data.getResult().get(position).getPmaiId()), Integer.valueOf(data.getResult().get(position).getPmaiTypeId()),
                                                            data.getResult().get(position).getPmaiName());
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    } else {
                                        Intent intent = new Intent(getActivity(), ActLogin.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // Unlike the news and course queries, a flag other than 1 here shows
                            // the server's message as a toast.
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
     * 查询首页菜单
     *
     * @param indexId
     */
    private void queryMallAppIndexDetail(String indexId) {
        // Fills the upper menu grid. A tapped entry opens ActClassroomPubMed with that row's type
        // name and type id, the same extras that the fixed index frames set.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMallAppIndexDetail(indexId),
                new RemoteApiFactory.OnCallBack<PespFagHomeQueryApp>() {
                    @Override
                    public void onSucceed(final PespFagHomeQueryApp data) {
                        Debug.error(data.toString() + "");
                        if (data.getFlag() == 1) {
                            fragHomeGridViewAdapter = new FragHomeGridViewAdapter(data.getResult(), getActivity(), R.layout.item_fraghome_grid_layout);
                            body_frag_grid.setAdapter(fragHomeGridViewAdapter);
                            body_frag_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(getActivity(), ActClassroomPubMed.class);
                                    intent.putExtra("titlename", data.getResult().get(position).getMaidTypeName());
                                    intent.putExtra("lcat_id", data.getResult().get(position).getMaidTypeId());
                                    startActivity(intent);
                                }
                            });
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
     * 查询首页菜单
     *
     * @param indexId
     */
    private void queryMallAppIndexDetails(String indexId) {
        // Sends the same request as queryMallAppIndexDetail but fills the second grid, and also
        // overwrites fragHomeGridViewAdapter. Its item-click handler has an empty body, so taps on
        // this grid do nothing.
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMallAppIndexDetail(indexId),
                new RemoteApiFactory.OnCallBack<PespFagHomeQueryApp>() {
                    @Override
                    public void onSucceed(final PespFagHomeQueryApp data) {
                        Debug.error(data.toString() + "");
                        if (data.getFlag() == 1) {
                            fragHomeGridViewAdapter = new FragHomeGridViewAdapter(data.getResult(), getActivity(), R.layout.item_fraghome_grid_layout);
                            body_frag_index_gridview.setAdapter(fragHomeGridViewAdapter);
                            body_frag_index_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                }
                            });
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

}
