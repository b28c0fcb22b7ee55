/*
 * Shows a ranking for one paper, chosen by the "paperid" intent extra, together with the current
 * member's own result. bindValues sends the paper id and the stored credentials to
 * TempAction.queryAppMemberScore. On a flag of 1, the first entry of getMemberList fills the time,
 * rank, score and head image, and getList feeds the ranking adapter. getTimeFromInt formats the
 * answer time in milliseconds as minutes and seconds.
 */
package com.velvitor.app.medgretraining.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.ActDaTiRankingAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespDaTiRanKingList;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 答题排行榜
 */
public class ActDaTiRankingList extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.act_goods_integration_ranking_list_e)
    ListView act_list;
    @Bind(R.id.frag_personl_head_image)
    ImageView image;
    @Bind(R.id.act_goods_integration_ranking_p)
    TextView ranking_p;
    @Bind(R.id.act_goods_integration_ranking_jf)
    TextView ranking_jf;
    @Bind(R.id.act_goods_integration_time)
    TextView time;
    ActDaTiRankingAdapter mAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_dati_ranking_list);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        body_register_top_name.setText("排行榜");
        String paperids=getIntent().getStringExtra("paperid");
        queryAppMemberScore(paperids,SFLoginConfig.sf_getMuseId(),SFLoginConfig.sf_getPwd(),SFLoginConfig.sf_getOnLineKey());
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    private void queryAppMemberScore(String paperid,String museId,String musePwd,String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                .queryAppMemberScore(paperid,museId,musePwd,museOnlineTag),
                new RemoteApiFactory.OnCallBack<PespDaTiRanKingList>() {
                    @Override
                    public void onSucceed(PespDaTiRanKingList data) {
                        Debug.error(data.toString() + "");
                        if (data.getFlag() == 1) {
                            // Only element 0 of getMemberList is read. The answer time is cast to
                            // int before formatting, so 125000 prints as "考试用时：2:05".
                            String str = getTimeFromInt((int) data.getResult().getMemberList().get(0).getMpapAnswerTime());
                            time.setText("考试用时：" + str);
                            ranking_p.setText(data.getResult().getMemberList().get(0).getScoreOderBy());
                            ranking_jf.setText("得分："+data.getResult().getMemberList().get(0).getMpapScore()+"分");
                            // A non-empty image name is appended to the server download path. Null
                            // or empty falls back to a fixed numeric string passed to ImageLoader.
                            if (data.getResult().getMemberList().get(0).getMuseImage()!=null&&!data.getResult().getMemberList().get(0).getMuseImage().equals(""))
                                ImageLoader.getInstance().displayImage("http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName="+data.getResult().getMemberList().get(0).getMuseImage(), image);
                            else
                                ImageLoader.getInstance().displayImage("2130903139", image);
                            // The ranking rows come from getList, which is separate from
                            // getMemberList used for the header.
                            mAdapter = new ActDaTiRankingAdapter(data.getResult().getList(), ActDaTiRankingList.this, R.layout.item_dati_ranking);
                            act_list.setAdapter(mAdapter);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    // Errors only dismiss the dialog. Like a non-1 flag, they leave the header
                    // views and the list unfilled.
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 毫秒转换为"分:秒"
     */
    public static String getTimeFromInt(int time) {
        String str = "";
        // Zero and negative times both print "0:00".
        if (time <= 0) {
            str = "0:00";
        } else {
            // Integer division drops the remainder. For 125999 ms the seconds total is 125, giving
            // minite 2 and second 5, printed "2:05". Minutes are not capped at 59, so 3725000 ms
            // gives "62:05".
            int minite = time / 1000 / 60;
            int second = (time / 1000) % 60;
            str += String.valueOf(minite);
            str += ":";
            // Seconds under 10 get a leading zero, so the seconds part always has two digits.
            str += second >= 10 ? String.valueOf(second) : "0" + String.valueOf(second);
        }
        return str;
    }
}
