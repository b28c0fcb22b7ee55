/*
 * Loads one collected question, named by the "pqueId" intent extra, and shows its options in a
 * list. Each option is marked when its letter occurs in the correct-answer string. The left action
 * bar icon toggles the collected state. collext holds that state, selects the branch
 * requestCollected takes, and is flipped only by a flag-1 reply, which also swaps the icon.
 */
package com.velvitor.app.medgretraining.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.ActTMyCollectionTikuDetailsAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActMysetup;
import com.velvitor.app.medgretraining.responses.PespActQueryPaperCollect;

import java.util.List;

public class ActMyCollectionTiKuDetails extends TempActivity {
    @Bind(R.id.actionBar_menuLeft)
    ImageView actionBar_menuLeft;
    @Bind(R.id.actionBar_title)
    TextView actionBar_title;
    @Bind(R.id.act_my_collection_name)
    TextView act_my_collection_name;
    @Bind(R.id.act_my_collection_daan)
    TextView act_my_collection_daan;
    @Bind(R.id.act_mytikudaan_list)
    ListView act_mytikudaan_list;
    ActTMyCollectionTikuDetailsAdapter mAdapter;
    /**
     * Starts false to match the act_dati_coll_1 icon set in bindValues; each flag-1 save reply
     * flips it.
     */
    boolean collext = false;
    String pqueIds;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mycollectiontiku_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        actionBar_title.setText("收藏题");
        actionBar_menuLeft.setVisibility(View.VISIBLE);
        actionBar_menuLeft.setImageResource(R.mipmap.act_dati_coll_1);
        // getStringExtra yields null when the extra is absent, and that value is passed on
        // unchanged to both requests.
        pqueIds = getIntent().getStringExtra("pqueId");
        queryAppPaperCollectQuestion(pqueIds, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
    }

    @Override
    @OnClick({R.id.actionBar_menuLeft})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.actionBar_menuLeft:
                // Sends the current state; the request callback, not this click, updates collext
                // and the icon.
                requestCollected(collext, pqueIds, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
                break;

        }
    }

    /**
     * A substring test returns 1 or 0 for setChecked. Example: answer "AC" gives 1 for "A" and "C"
     * and 0 for "B", so a multi-letter answer marks several options.
     */
    public int judgeAnswer(String turth, String optionLetter) {
        if (turth.contains(optionLetter)) {
            return 1;
        }
        return 0;

    }

    private void queryAppPaperCollectQuestion(String pqueId, String museId, String musePwd, String museOnlineTag) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryAppPaperCollectQuestion(pqueId, museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActQueryPaperCollect>() {
            @Override
            public void onSucceed(PespActQueryPaperCollect data) {
                Debug.error(data.toString());
                // Nothing is shown and no message appears unless the flag is 1 and a result is
                // present; the name is also set only when the options list exists.
                if (data.getFlag() == 1 && data.getResult() != null) {
                    if (data.getResult().getListQuestionChoose() != null) {
                        String turth = data.getResult().getPqueAnswer();
                        List<PespActQueryPaperCollect.ResultBean.ListQuestionChooseBean> l = data.getResult().getListQuestionChoose();
                        // Every option is marked before the adapter is built, so the adapter sees
                        // the checked values from its first draw.
                        for (int i = 0; i < l.size(); i++) {
                            l.get(i).setChecked(judgeAnswer(turth, l.get(i).getPqchAbcd()));
                        }
                        act_my_collection_name.setText(data.getResult().getPqueName());
                        mAdapter = new ActTMyCollectionTikuDetailsAdapter(data.getResult().getListQuestionChoose(), ActMyCollectionTiKuDetails.this, R.layout.item_dati_option_layout);
                        act_mytikudaan_list.setAdapter(mAdapter);
                    }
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
     * Both branches call the same savePaperCollectQuestion request and differ only in how a flag-1
     * reply is applied. Example: starting false, a tap takes the else branch, and flag 1 sets true
     * with icon act_dati_coll. The next tap takes this branch, and flag 1 sets false with icon
     * act_dati_coll_1.
     */
    public void requestCollected(boolean ist, String pqueId, String museId, String musePwd, String museOnlineTag) {
        if (ist) {
            // No progress dialog is shown, and the empty onCompleted and onError leave state and
            // icon unchanged on a network failure.
            RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).savePaperCollectQuestion(pqueId, museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActMysetup>() {
                @Override
                public void onSucceed(PespActMysetup data) {
                    if (data.getFlag() == 1) {
                        collext = false;
                        actionBar_menuLeft.setImageResource(R.mipmap.act_dati_coll_1);
                    } else {
                        // A non-1 flag keeps collext at the value it already had and leaves the
                        // icon as it was.
                        collext = true;
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).savePaperCollectQuestion(pqueId, museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActMysetup>() {
                @Override
                public void onSucceed(PespActMysetup data) {

                    if (data.getFlag() == 1) {
                        collext = true;
                        actionBar_menuLeft.setImageResource(R.mipmap.act_dati_coll);
                    } else {
                        // Same as the other branch: a rejected save keeps the uncollected state
                        // and icon.
                        collext = false;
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

    }
}
