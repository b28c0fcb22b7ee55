/*
 * Shows a shop page with an auto-rotating advert banner, three category shortcuts and a grid of
 * goods that can be searched by name. The bound views come from the generated ViewBinder.
 * bundleValues sets up the action bar and requests the adverts, and each time the page becomes
 * visible the goods list is requested again with empty filters. Both requests go through
 * RemoteApiFactory, with callbacks that fill the banner or replace the grid adapter. The banner's
 * image URL list and its advert entry list are built in step, so a banner position indexes both.
 */
package com.velvitor.app.medgretraining.activity.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempFragment;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.MyGridView;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.ActClassroomPubMed;
import com.velvitor.app.medgretraining.activity.ActDetailsPriduct;
import com.velvitor.app.medgretraining.activity.ActMallPubMed;
import com.velvitor.app.medgretraining.activity.ActWebs;
import com.velvitor.app.medgretraining.adapters.ActMallPubMedAdapter;
import com.velvitor.app.medgretraining.adapters.NetworkImageHolderView;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespFragMineList;
import com.velvitor.app.medgretraining.responses.RespFragTiKuBanner;

import java.util.ArrayList;
import java.util.List;

public class FragMall extends TempFragment {

    @Bind(R.id.actionbar_back)
    ImageView actionbar_back;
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
    @Bind(R.id.frag_mall_layout_gv)
    MyGridView layout_gv;
    @Bind(R.id.frag_home_rollPagerView)
    ConvenientBanner convenientBanner;

    /**
     * imageArray and adEntityArray are rebuilt together on each accepted advert reply and hold
     * only entries that have an image, so index i in one always matches index i in the other.
     */
    private ArrayList<String> imageArray;
    /**
     * Stays null until an advert reply with flag 1 arrives; the banner click handler checks it to
     * decide between refetching and opening a detail page.
     */
    private RespFragTiKuBanner respFragTiKuBanner;
    private ArrayList<RespFragTiKuBanner.ResultEntity> adEntityArray;
    /**
     * Replaced on every successful goods query; the grid's item click reads rows from whichever
     * adapter is current at click time.
     */
    ActMallPubMedAdapter mAdapter;
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout params are not resolved
        // against container.
        return inflater.inflate(R.layout.frag_mall_layout, null);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {
        top_name.setText("商城");
        top_bar_right_tv.setText("");
        // The text is cleared and an image is set as the background, so this view shows as an icon
        // that opens the search bar.
        top_bar_right_tv.setVisibility(View.VISIBLE);
        top_bar_right_tv.setBackgroundResource(R.mipmap.body_register_top_chakan);
        actionbar_back.setVisibility(View.GONE);

        // The banner is filled only when the reply to this request arrives; until then it keeps
        // its layout defaults.
        getAdvDataPost("3");//广告

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs on every switch to visible, so returning to this page replaces any search result
        // with the unfiltered first page.
        if (isVisibleToUser){
            // Empty goodsName, typeId and fistTypeId, isOk "-1", 10 items per page, page 1; only
            // that first page is ever requested here.
            queryAppMallGoodsInfo(SFLoginConfig.sf_getMuseId(),"","","-1","",10,1);
        }
    }

    @Override
    @OnClick({R.id.actionBar_menu,R.id.frag_home_index0_frame,R.id.frag_home_index1_frame,R.id.frag_home_index2_frame,R.id.search_actionbar_sous,R.id.search_actionbar_quxiao})
    protected void OnViewClicked(View v) {
        // Every bound click view shares this switch; an id not listed falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.actionBar_menu://查看
                body_actionbar.setVisibility(View.GONE);
                search_body_actionbar.setVisibility(View.VISIBLE);
                break;
            case R.id.frag_home_index0_frame:
                // index0 and index2 open the same activity and differ only by fistTypeIds "1" or
                // "2"; index1 opens a different activity with no type id.
                Intent intent = new Intent(getActivity(), ActMallPubMed.class);
                intent.putExtra("titlename", "考研资料");
                intent.putExtra("fistTypeIds", "1");
                startActivity(intent);
                break;
            case R.id.frag_home_index1_frame:
                Intent intentzxkc = new Intent(getActivity(), ActClassroomPubMed.class);
                intentzxkc.putExtra("titlename", "在线课程");
                startActivity(intentzxkc);
                break;
            case R.id.frag_home_index2_frame:
                Intent intent2 = new Intent(getActivity(), ActMallPubMed.class);
                intent2.putExtra("titlename", "面授课程");
                intent2.putExtra("fistTypeIds", "2");
                startActivity(intent2);
                break;
            case R.id.search_actionbar_sous:
                //点击搜索，按商品名查询
                String goodsName=search_actionbar_edit.getText().toString();
                // The text is sent as typed, so an empty box gives the same query as the
                // unfiltered list; the search bar stays open after searching.
                queryAppMallGoodsInfo(SFLoginConfig.sf_getMuseId(),goodsName,"","-1","",10,1);

                break;
            case R.id.search_actionbar_quxiao:
                //点击取消，关闭搜索框
                body_actionbar.setVisibility(View.VISIBLE);
                // The edit box is not cleared here, so reopening search shows the previous text.
                search_body_actionbar.setVisibility(View.GONE);
                //刷新商城列表
                queryAppMallGoodsInfo(SFLoginConfig.sf_getMuseId(),"","","-1","",10,1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here and starting in onResume keeps the banner rotating only while the fragment
        // is resumed, moving one page every 5000 ms.
        convenientBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        convenientBanner.startTurning(5000);
    }

    /**
     * 查询商城商品信息，商城中的商品信息
     */
    private void queryAppMallGoodsInfo(String museId, String goodsName, String typeId, String isOk, String fistTypeId, int pageSize, int page) {
        // The dialog is dismissed in both onCompleted and onError, so it closes whether the call
        // ends normally or fails.
        showProgressDialog(false);
        // pageSize and page are sent as strings by concatenation, e.g. 10 becomes "10".
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryAppMallGoodsInfo(museId,goodsName,typeId,isOk,fistTypeId,pageSize+"",page+""),
                new RemoteApiFactory.OnCallBack<RespFragMineList>() {
                    @Override
                    public void onSucceed(RespFragMineList data) {
                        Debug.error(data.toString());
                        // A null result leaves the current grid and adapter untouched.
                        if (data.getResult() == null) return;
                        // Each reply gets a new adapter, so the grid's rows are replaced rather
                        // than appended.
                        mAdapter = new ActMallPubMedAdapter(data.getResult().getRows(), getActivity(),R.layout.item_actmallpubmed_gridview);
                        layout_gv.setAdapter(mAdapter);
                        // The listener is set again on each success; position indexes the current
                        // adapter's rows, and each extra is turned into a string with ""+.
                        layout_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getActivity(), ActDetailsPriduct.class);
                                intent.putExtra("plibId", ""+mAdapter.getData().get(position).getGoodsId());
                                intent.putExtra("mcgoMcgoPrice", ""+mAdapter.getData().get(position).getGoodsPrice());
                                intent.putExtra("IsCollectGoods", ""+mAdapter.getData().get(position).getIsCollectGoods());
                                startActivity(intent);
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
     * 获取广告位广告,并显示
     */
    private void getAdvDataPost(String Id) {
        // No progress dialog is shown and onError is empty, so a failed advert request leaves the
        // banner as it was.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryAdvertismentById(Id),
                new RemoteApiFactory.OnCallBack<RespFragTiKuBanner>() {
                    @Override
                    public void onSucceed(RespFragTiKuBanner data) {
                        Debug.error("getAdvData onNext------" + data.toString());
                        // Only replies with flag 1 are used; any other flag leaves the stored
                        // reply and the banner unchanged.
                        if (data.getFlag()==1){
                            respFragTiKuBanner=data;
                            //广告地址
                                imageArray=new ArrayList<>();
                                adEntityArray=new ArrayList<>();
                                List<RespFragTiKuBanner.ResultEntity> resultList = data.getResult();
                              for (int i=0;i<resultList.size();i++){
                                  // An entry with a null or empty image name is skipped and the
                                  // banner gets a fallback background. For example, results [A
                                  // without image, B, C] give two pages, B and C, with
                                  // adEntityArray [B, C].
                                  if (resultList.get(i).getTitleimg()==null||resultList.get(i).getTitleimg().equals("")){
                                      Debug.error("图片为空"+i);
                                      convenientBanner.setBackgroundResource(R.mipmap.fragtidu_banner);;
                                  }else {
                                      Debug.error("添加图片"+ resultList.get(i).getTitleimg());
                                      // The page URL is the fixed download address with the stored
                                      // file name appended.
                                      imageArray.add("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName="+ resultList.get(i).getTitleimg());
                                      adEntityArray.add(resultList.get(i));
                                  }
                              }
                                // Called even when every entry was skipped, in which case the
                                // banner gets an empty page list.
                                initAd(convenientBanner, imageArray);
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
    //加载网络图片的ViewHolderCreator
    private void initAd(ConvenientBanner player, List<String> data) {
        // setPages takes a creator that produces a NetworkImageHolderView for each page, plus the
        // URL list the pages load.
        player.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, data)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.mipmap.act_mall_detail_circle_no_focus, R.mipmap.act_mall_detail_circle_foucus})
                //广告位点击事件
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        //没有广告数据时重新获取
                        if (respFragTiKuBanner==null){
                            getAdvDataPost("1");
                        }else {
                            Intent intent = new Intent(getContext(), ActWebs.class);
                            intent.putExtra("web_title","详情");
                            //得到广告位id
                            intent.putExtra("web_url","http://203.0.113.10:8014/medgretraining/app/public/mall/queryAdvertismentDetails.do?id="+ adEntityArray.get(position).getId());
                            startActivity(intent);
                        }
                    }
                });
    }

}
