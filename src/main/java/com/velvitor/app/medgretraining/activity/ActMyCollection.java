/*
 * Shows a user's collected items under four tabs: lectures, articles and questions share one
 * pull-to-refresh list, while goods use a separate grid. positions records which list tab is
 * active (1 lectures, 2 articles, 3 questions) and practiceandkaos picks one of two question
 * loaders, so the list helper's pull callbacks reload whichever feed the last tab click chose.
 * Each loader shows a progress dialog, sends the stored login values and the page number as a
 * string to the remote API, and on success either builds a fresh adapter or hands the rows to a
 * PullableViewHelper. Tab clicks recolour the tab bar, switch which container is visible and load
 * page 1.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableGridView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableListView;
import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullableViewHelper;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.ActMyCillectionKechengAdapter;
import com.velvitor.app.medgretraining.adapters.ActMyCollectionArticleListAdapter;
import com.velvitor.app.medgretraining.adapters.ActMyCollectionGoodListAdapter;
import com.velvitor.app.medgretraining.adapters.ActMyCollectionPracticeTiKuListAdapter;
import com.velvitor.app.medgretraining.adapters.ActMyCollectionTiKuListAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.polyv.PlayMode;
import com.velvitor.app.medgretraining.module.polyv.PlayType;
import com.velvitor.app.medgretraining.responses.ActMyCollectionQueryQuestion;
import com.velvitor.app.medgretraining.responses.PespActMyArticlectList;
import com.velvitor.app.medgretraining.responses.PespActMyCollectionList;
import com.velvitor.app.medgretraining.responses.PespActMyLectureCollectList;

public class ActMyCollection extends TempActivity {
    /**
     * Each tab has a label (collectionN_text) and a companion view (collectionN_); OnViewClicked
     * colours the chosen tab's pair with act_curriculum_0b981e and resets the other three.
     */
    @Bind(R.id.act_my_collection0_text)
    TextView collection0_text;
    @Bind(R.id.act_my_collection1_text)
    TextView collection1_text;
    @Bind(R.id.act_my_collection2_text)
    TextView collection2_text;
    @Bind(R.id.act_my_collection3_text)
    TextView collection3_text;
    @Bind(R.id.act_my_collection3_)
    TextView collection3_;
    @Bind(R.id.act_my_collection2_)
    TextView collection2_;
    @Bind(R.id.act_my_collection1_)
    TextView collection1_;
    @Bind(R.id.act_my_collection0_)
    TextView collection0_;
    @Bind(R.id.actionBar_title)
    TextView top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;
    /**
     * Holds the goods grid; it is shown only while the goods tab is selected and hidden for the
     * other three tabs.
     */
    @Bind(R.id.act_goods_list_gv)
    PullToRefreshLayout mGridViewLay;
    /**
     * Goods adapter; stays null until the first successful goods load, and every INIT_DATA load
     * replaces it.
     */
    ActMyCollectionGoodListAdapter mAdapter;
    /**
     * Taken from mGridViewLay in bindValues; its item clicks read from mAdapter by position.
     */
    private PullableGridView mPullableGridView;
    /**
     * The single list view that the lecture, article and question adapters take turns on;
     * whichever adapter was set last decides what it shows.
     */
    private PullableListView mPullableListView;
    /**
     * Helper for the shared list; its callbacks dispatch on positions and practiceandkaos, and
     * every list loader reports failures through it.
     */
    private PullableViewHelper mPullViewHelper;
    /**
     * Container of the shared list; visible for the lecture, article and question tabs, hidden for
     * goods.
     */
    @Bind(R.id.body_RefreshLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    /**
     * Row holding the two question-type buttons; shown only on the question tab.
     */
    @Bind(R.id.act_mytiku_practice_kaos)
    LinearLayout act_mytiku_practice_kaos;
    @Bind(R.id.act_my_practice_text_1)
    TextView act_my_practice_text_1;
    @Bind(R.id.act_my_practice_text)
    TextView act_my_practice_text;

    /**
     * Helper for the goods grid only; queryMyCollectGoodList reports success and failure through
     * this one, not through mPullViewHelper.
     */
    private PullableViewHelper pullableViewHelper;
    /**
     * The four list adapters are kept separately; each loader only merges pages into its own
     * adapter and rebuilds it on INIT_DATA.
     */
    ActMyCollectionArticleListAdapter myAricleListAdapter;
    ActMyCollectionTiKuListAdapter myCollectionTiKuListAdapter;
    ActMyCillectionKechengAdapter mykechengListAdapter;
    ActMyCollectionPracticeTiKuListAdapter myCollectionPracticeTiKuListAdapter;
    /**
     * Starts at 1 to match the lecture list loaded in bindValues; the goods tab leaves it
     * unchanged, so it keeps the last list tab.
     */
    int positions = 1;
    /**
     * "2" routes question loads to queryAppPaperCollectQuestions and any other value ("1" is the
     * only other one set) to queryAppPaperCollectQuestion; it is also sent to the server as
     * typeId.
     */
    String practiceandkaos = "2";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_collection);
    }
    /**
     * Left empty: views come from the binder, and the pull and item listeners are installed in
     * bindValues.
     */
    @Override
    protected void findViews() {
    }
    @Override
    protected void setListeners() {
    }
    /**
     * Sets the initial lecture-tab state, starts the first lecture load, then builds one pull
     * helper for the goods grid and one for the shared list.
     */
    @Override
    protected void bindValues() {
        top_name.setText("我的收藏");
        top_bar_right_tv.setText("");
        // Matches positions = 1: the list is shown and the goods grid is hidden until the goods
        // tab is chosen.
        mPullToRefreshLayout.setVisibility(View.VISIBLE);
        mGridViewLay.setVisibility(View.GONE);
        // The list view is taken before the first lecture query, whose success handler installs
        // its adapter and click listener on it.
        mPullableListView = (PullableListView) mPullToRefreshLayout.getPullableView();
        // Starts lecture page 1 with INIT_DATA, so the success path builds a new adapter rather
        // than merging.
        queryMyLectureCollectList(PullableViewHelper.PullSatu.INIT_DATA,SFLoginConfig.sf_getMuseId(),SFLoginConfig.sf_getPwd(),SFLoginConfig.sf_getOnLineKey(),1);

        mPullableGridView = (PullableGridView) mGridViewLay.getPullableView();
        if (SFLoginConfig.sf_getMuseId().equals("")) {

        }
        // The grid helper allows both pull directions, and either one always reloads goods;
        // refresh sends refreshPage and load-more sends nextPage as the page.
        pullableViewHelper = new PullableViewHelper(this, mGridViewLay);
        pullableViewHelper.setPullUpEnable(true);
        pullableViewHelper.setPullDownEnable(true);
        pullableViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu statu, int refreshPage, int nextPage, int rowTotal) {
                queryMyCollectGoodList(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), refreshPage);
            }

            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu statu, int nextPage, int pageSize, int totalPage) {
                queryMyCollectGoodList(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), nextPage);
            }
        });

        // position indexes mAdapter's current data; both ids go out as strings through "" +
        // concatenation, and IsCollectGoods is always "1" from this screen.
        mPullableGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActMyCollection.this, ActDetailsPriduct.class);
                intent.putExtra("plibId", "" + mAdapter.getData().get(position).getMcgoGoodsId());
                intent.putExtra("mcgoMcgoPrice", "" + mAdapter.getData().get(position).getMcgoMcgoPrice());
                intent.putExtra("IsCollectGoods", "1");
                ActMyCollection.this.startActivity(intent);
            }
        });
       // Pull directions are not set on this helper here, so it keeps whatever defaults
       // PullableViewHelper has.
       mPullViewHelper = new PullableViewHelper(this,mPullToRefreshLayout);
       mPullViewHelper.setOnHelperListener(new PullableViewHelper.OnHelperListener() {
            // The parameter names differ from the grid listener's, but the value passed as the
            // page is the second argument in both, e.g. a helper call with 3 in that slot loads
            // page 3 of whichever feed is active.
            @Override
            public void onHelperLoadMore(PullableViewHelper.PullSatu statu, int refreshPage, int nextPage, int rowTotal) {
                Debug.error("onHelperLoadMore"+refreshPage);
                // Dispatch on the active list tab; if positions holds any other value, the pull
                // fetches nothing.
                if (positions == 1){
                    queryMyLectureCollectList(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),refreshPage);
                }
                else if (positions == 2){
                    queryMyArticleCollectList(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),refreshPage);
                }
                else if (positions == 3){

                    // Same split as in OnViewClicked: "2" uses the TiKu adapter path, anything
                    // else the practice adapter path.
                    if (practiceandkaos.equals("2")){
                        queryAppPaperCollectQuestions(statu, practiceandkaos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),refreshPage);

                    }else {
                        queryAppPaperCollectQuestion(statu, practiceandkaos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),refreshPage);

                    }
                }
            }
            // Mirrors load-more: the same dispatch with the helper's status, so each loader
            // decides between merging and rebuilding from that status.
            @Override
            public void onHelperRefresh(PullableViewHelper.PullSatu statu, int refreshPage, int nextPage, int rowTotal) {
                Debug.error("onHelperRefresh"+refreshPage);
                if (positions == 1){
                    queryMyLectureCollectList(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),refreshPage);
                }
                else if (positions == 2){
                    queryMyArticleCollectList(statu, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),refreshPage);
                }
                else if (positions == 3){
                    if (practiceandkaos.equals("2")){
                        queryAppPaperCollectQuestions(statu, practiceandkaos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),refreshPage);

                    }else {
                        queryAppPaperCollectQuestion(statu, practiceandkaos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),refreshPage);

                    }
                }
            }
        });
    }

    /**
     * When the screen is shown again, the current question type and the goods are reloaded from
     * page 1 whatever tab is showing; lectures and articles are not reloaded here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (practiceandkaos.equals("2")){
            queryAppPaperCollectQuestions(PullableViewHelper.PullSatu.INIT_DATA, practiceandkaos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),1);
        }else {
            queryAppPaperCollectQuestion(PullableViewHelper.PullSatu.INIT_DATA, practiceandkaos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),1);
        }
        queryMyCollectGoodList(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), 1);
    }

    @Override
    @OnClick({R.id.act_my_collection0_relative, R.id.act_my_collection1_relative, R.id.act_my_collection2_relative, R.id.act_my_collection3_relative,R.id.act_my_practice_relative_1,R.id.act_my_practice_relative})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_my_collection0_relative:
                // Lecture tab: remembers the feed for pull callbacks, hides the question-type row
                // and the grid, and shows the shared list.
                positions = 1;
                act_mytiku_practice_kaos.setVisibility(View.GONE);
                mPullToRefreshLayout.setVisibility(View.VISIBLE);
                mGridViewLay.setVisibility(View.GONE);
                // Only the chosen tab gets act_curriculum_0b981e on both label and companion view;
                // the others get act_curriculum_535353 text and a login_btn_dadada background.
                collection0_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                collection0_.setBackgroundResource(R.color.act_curriculum_0b981e);
                collection1_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection1_.setBackgroundResource(R.color.login_btn_dadada);
                collection2_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection2_.setBackgroundResource(R.color.login_btn_dadada);
                collection3_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection3_.setBackgroundResource(R.color.login_btn_dadada);
                // If any list adapter already exists, the list gets a fresh kecheng adapter with
                // null data until the query returns, so rows from the previous tab are no longer
                // shown; on a first visit with no adapters this is skipped.
                if (mykechengListAdapter != null || myAricleListAdapter != null || myCollectionTiKuListAdapter != null) {
                    mykechengListAdapter = new ActMyCillectionKechengAdapter(null, this, R.layout.item_frag_home_kecheng_layout);
                    mPullableListView.setAdapter(mykechengListAdapter);
                }
                // The tab switch always restarts at page 1 with INIT_DATA, discarding any pages
                // loaded before.
                queryMyLectureCollectList(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), 1);
                break;
            case R.id.act_my_collection1_relative:
                // Article tab: same visibility and colours as the lecture tab with tab 1
                // highlighted; pull callbacks now load articles.
                positions = 2;
                act_mytiku_practice_kaos.setVisibility(View.GONE);
                mPullToRefreshLayout.setVisibility(View.VISIBLE);
                mGridViewLay.setVisibility(View.GONE);
                collection0_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection0_.setBackgroundResource(R.color.login_btn_dadada);
                collection1_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                collection1_.setBackgroundResource(R.color.act_curriculum_0b981e);
                collection2_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection2_.setBackgroundResource(R.color.login_btn_dadada);
                collection3_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection3_.setBackgroundResource(R.color.login_btn_dadada);
                // Same placeholder swap as the lecture tab; the article adapter itself is replaced
                // only when its INIT_DATA load succeeds.
                if (mykechengListAdapter != null || myAricleListAdapter != null || myCollectionTiKuListAdapter != null) {
                    mykechengListAdapter = new ActMyCillectionKechengAdapter(null, this, R.layout.item_frag_home_kecheng_layout);
                    mPullableListView.setAdapter(mykechengListAdapter);
                }
                queryMyArticleCollectList(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), 1);
                break;
            case R.id.act_my_collection2_relative:
                // Question tab: also shows the row with the two question-type buttons.
                positions = 3;
                mPullToRefreshLayout.setVisibility(View.VISIBLE);
                act_mytiku_practice_kaos.setVisibility(View.VISIBLE);
                mGridViewLay.setVisibility(View.GONE);
                collection0_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection0_.setBackgroundResource(R.color.login_btn_dadada);
                collection1_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection1_.setBackgroundResource(R.color.login_btn_dadada);
                collection2_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                collection2_.setBackgroundResource(R.color.act_curriculum_0b981e);
                collection3_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection3_.setBackgroundResource(R.color.login_btn_dadada);
                if (mykechengListAdapter != null || myAricleListAdapter != null || myCollectionTiKuListAdapter != null) {
                    mykechengListAdapter = new ActMyCillectionKechengAdapter(null, this, R.layout.item_frag_home_kecheng_layout);
                    mPullableListView.setAdapter(mykechengListAdapter);
                }
                // If a question adapter already exists, the kecheng placeholder just set is
                // replaced by an empty TiKu adapter in both branches before the chosen question
                // query runs.
                if (practiceandkaos.equals("2")){
                    if (myCollectionTiKuListAdapter != null || myCollectionPracticeTiKuListAdapter != null) {
                        myCollectionTiKuListAdapter = new ActMyCollectionTiKuListAdapter(null, this, R.layout.item_my_tiku_list);
                        mPullableListView.setAdapter(myCollectionTiKuListAdapter);
                    }
                    queryAppPaperCollectQuestions(PullableViewHelper.PullSatu.INIT_DATA, practiceandkaos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),1);
                }else {
                    if (myCollectionTiKuListAdapter != null || myCollectionPracticeTiKuListAdapter != null) {
                        myCollectionTiKuListAdapter = new ActMyCollectionTiKuListAdapter(null, this, R.layout.item_my_tiku_list);
                        mPullableListView.setAdapter(myCollectionTiKuListAdapter);
                    }
                    queryAppPaperCollectQuestion(PullableViewHelper.PullSatu.INIT_DATA, practiceandkaos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), 1);
                }
                break;
            // Goods tab: positions is left as it was; the list and question row are hidden, so
            // list pulls cannot occur while the grid is shown.
            case R.id.act_my_collection3_relative:
                act_mytiku_practice_kaos.setVisibility(View.GONE);
                mPullToRefreshLayout.setVisibility(View.GONE);
                mGridViewLay.setVisibility(View.VISIBLE);
                collection0_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection0_.setBackgroundResource(R.color.login_btn_dadada);
                collection1_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection1_.setBackgroundResource(R.color.login_btn_dadada);
                collection2_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                collection2_.setBackgroundResource(R.color.login_btn_dadada);
                collection3_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                collection3_.setBackgroundResource(R.color.act_curriculum_0b981e);
                // Goods are reloaded from page 1 on every visit to this tab.
                queryMyCollectGoodList(PullableViewHelper.PullSatu.INIT_DATA, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), 1);

                break;
            // Switches to question type "2" and reloads page 1 through the TiKu adapter path.
            case R.id.act_my_practice_relative_1:
                practiceandkaos = "2";
                act_my_practice_text_1.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                act_my_practice_text.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                queryAppPaperCollectQuestions(PullableViewHelper.PullSatu.INIT_DATA, practiceandkaos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),1);
                break;
            // Switches to question type "1" and reloads page 1 through the practice adapter path.
            case R.id.act_my_practice_relative:
                practiceandkaos = "1";
                act_my_practice_text.setTextColor(getResources().getColor(R.color.act_curriculum_0b981e));
                act_my_practice_text_1.setTextColor(getResources().getColor(R.color.act_curriculum_535353));
                queryAppPaperCollectQuestion(PullableViewHelper.PullSatu.INIT_DATA, practiceandkaos, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(),1);
                break;
            default:
                break;
        }
    }
    /***
     * 功能描述:我的商品收藏
     */
    private void queryMyCollectGoodList(final PullableViewHelper.PullSatu status, String museId, String musePwd, String museOnlineTag, int page) {
        // Goods loader: shows the progress dialog, requests the page, then rebuilds or merges
        // mAdapter through the grid helper; the dialog is closed in onCompleted or onError.
        this.showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMyCollectGoodList(museId, musePwd, museOnlineTag, "" + page), new RemoteApiFactory.OnCallBack<PespActMyCollectionList>() {

            @Override
            public void onSucceed(PespActMyCollectionList data) {
                Debug.error("" + data.toString());
                // Merging happens only when an adapter exists and the load is not INIT_DATA, e.g.
                // LOADMORE for page 2; INIT_DATA always builds a new adapter even if one exists.
                // Rows are used here without checking a flag field.
                if (mAdapter != null && status != PullableViewHelper.PullSatu.INIT_DATA) {
                    pullableViewHelper.handleData(status, data.getResult().getRows(), mPullableGridView, mAdapter);
                } else {
                    mAdapter = new ActMyCollectionGoodListAdapter(data.getResult().getRows(), ActMyCollection.this, R.layout.item_actmallpubmed_gridview);
                    mPullableGridView.setAdapter(mAdapter);
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // INIT_DATA and REFRESH both report a refresh failure and LOADMORE a load-more
                // failure; any other status only closes the dialog.
                switch (status) {
                    case INIT_DATA:
                    case REFRESH:
                        pullableViewHelper.noticeRefreshFailed();
                        break;
                    case LOADMORE:
                        pullableViewHelper.noticeLoadMoreFailed();
                        break;
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Article loader for the shared list; same rebuild-or-merge rule as goods, but rows are used
     * only when the response flag is 1.
     */
    private void queryMyArticleCollectList(final PullableViewHelper.PullSatu status, String museId, String musePwd, String museOnlineTag, int page) {
        this.showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMyArticleCollectList(museId, musePwd, museOnlineTag, "" + page), new RemoteApiFactory.OnCallBack<PespActMyArticlectList>() {
            @Override
            public void onSucceed(PespActMyArticlectList data) {
                Debug.error("" + data.toString());
                // A flag other than 1 is treated as failure: the server's message is shown and the
                // helper is told the pull failed, with the dialog left to onCompleted.
                if (data.getFlag() == 1) {

                    if (myAricleListAdapter != null && status != PullableViewHelper.PullSatu.INIT_DATA) {
                        mPullViewHelper.handleData(status, data.getResult().getRows(), mPullableListView, myAricleListAdapter);
                    } else {
                        myAricleListAdapter= new ActMyCollectionArticleListAdapter(data.getResult().getRows(),ActMyCollection.this,R.layout.item_frag_articlelist_layout);
                        mPullableListView.setAdapter(myAricleListAdapter);
                    }
                    // Re-registered on every successful load because the list view is shared. The
                    // last successful lecture or article load decides what a click opens, and a
                    // question load clears it.
                    mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(ActMyCollection.this, ActArticlistContext.class);
                            // AId is read from the article adapter's data at the clicked position
                            // and sent as a string, with collection always "1".
                            intent.putExtra("AId", "" + myAricleListAdapter.getData().get(position).getAId());
                            intent.putExtra("collection", "" + 1);
                            ActMyCollection.this.startActivity(intent);
                        }
                    });
                } else {
                    showToast(data.getMsg());
                    switch (status) {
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
                switch (status) {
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
     * Lecture loader for the shared list; same flag check and rebuild-or-merge rule as the article
     * loader.
     */
    private void queryMyLectureCollectList(final PullableViewHelper.PullSatu status, String museId, String musePwd, String museOnlineTag, int page) {
        this.showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMyLectureCollectList(museId, musePwd, museOnlineTag, "" + page), new RemoteApiFactory.OnCallBack<PespActMyLectureCollectList>() {
            @Override
            public void onSucceed(PespActMyLectureCollectList data) {
                Debug.error("" + data.toString());
                if (data.getFlag() == 1) {

                    if (mykechengListAdapter != null && status != PullableViewHelper.PullSatu.INIT_DATA) {
                        mPullViewHelper.handleData(status, data.getResult().getRows(), mPullableListView, mykechengListAdapter);
                    } else {
                        mykechengListAdapter= new ActMyCillectionKechengAdapter(data.getResult().getRows(),ActMyCollection.this,R.layout.item_frag_home_kecheng_layout);
                        mPullableListView.setAdapter(mykechengListAdapter);
                    }
                    // Replaces the article listener if one was set; a click opens ActCurriculum
                    // for the lecture's LmaiId in portrait with PlayType.vid, an empty string and
                    // false.
                    mPullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ActCurriculum.intentTo(ActMyCollection.this, mykechengListAdapter.getData().get(position).getLmaiId(), PlayMode.portrait, PlayType.vid, "",false);
                        }
                    });
                } else {
                    showToast(data.getMsg());
                    switch (status) {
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
                switch (status) {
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
     * Question loader for any typeId other than "2": calls the same remote method as
     * queryAppPaperCollectQuestions but fills myCollectionPracticeTiKuListAdapter with the
     * practice row layout.
     */
    private void queryAppPaperCollectQuestion(final PullableViewHelper.PullSatu status, String typeId, String museId, String musePwd, String museOnlineTag, int page) {
        this.showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryAppPaperCollectQuestion(typeId,museId, musePwd, museOnlineTag, "" + page), new RemoteApiFactory.OnCallBack<ActMyCollectionQueryQuestion>() {
            @Override
            public void onSucceed(ActMyCollectionQueryQuestion data) {
                Debug.error("" + data.toString());
                // Flag 1 means usable rows; otherwise the message is shown and the helper is
                // notified by status.
                if (data.getFlag() == 1) {

                    if (myCollectionPracticeTiKuListAdapter != null && status != PullableViewHelper.PullSatu.INIT_DATA) {
                        mPullViewHelper.handleData(status, data.getResult().getRows(), mPullableListView, myCollectionPracticeTiKuListAdapter);
                    } else {
                        myCollectionPracticeTiKuListAdapter= new ActMyCollectionPracticeTiKuListAdapter(data.getResult().getRows(),ActMyCollection.this,R.layout.item_my_tiku_practice_list);
                        mPullableListView.setAdapter(myCollectionPracticeTiKuListAdapter);
                    }
                    mPullableListView.setOnItemClickListener(null);
                } else {
                    showToast(data.getMsg());
                    switch (status) {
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
                switch (status) {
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
     * Question loader for typeId "2": same remote call as queryAppPaperCollectQuestion, but rows
     * go into myCollectionTiKuListAdapter with item_my_tiku_list.
     */
    private void queryAppPaperCollectQuestions(final PullableViewHelper.PullSatu status, String typeId, String museId, String musePwd, String museOnlineTag, int page) {
        this.showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryAppPaperCollectQuestion(typeId,museId, musePwd, museOnlineTag, "" + page), new RemoteApiFactory.OnCallBack<ActMyCollectionQueryQuestion>() {
            @Override
            public void onSucceed(ActMyCollectionQueryQuestion data) {
                Debug.error("" + data.toString());
                if (data.getFlag() == 1) {
                    // INIT_DATA always rebuilds the TiKu adapter; refresh and load-more merge into
                    // it only once it exists.
                    if (myCollectionTiKuListAdapter != null && status != PullableViewHelper.PullSatu.INIT_DATA) {
                        mPullViewHelper.handleData(status, data.getResult().getRows(), mPullableListView, myCollectionTiKuListAdapter);
                    } else {
                        myCollectionTiKuListAdapter= new ActMyCollectionTiKuListAdapter(data.getResult().getRows(),ActMyCollection.this,R.layout.item_my_tiku_list);
                        mPullableListView.setAdapter(myCollectionTiKuListAdapter);
                    }
                    mPullableListView.setOnItemClickListener(null);
                } else {
                    showToast(data.getMsg());
                    switch (status) {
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
                // The list helper, not the grid helper, receives the failure notice, as the
                // question feed lives in the shared list.
                switch (status) {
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
