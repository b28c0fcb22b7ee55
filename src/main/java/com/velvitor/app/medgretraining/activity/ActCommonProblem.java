/*
 * Loads one page of articles in category "2" and lists them, opening ActCommonProblemCont with a
 * detail URL built from the tapped article's AId. bindValues sends the stored member id when
 * SFLoginConfig reports a logged-in state and an empty id otherwise, and always asks for page 1.
 * queryArticleList shows a progress dialog and calls TempAction.queryArticleList. On a flag of 1
 * it replaces the adapter and installs the click listener; other flags leave the list unchanged.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.adapters.ActCommonProblemAdapter;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespFragHomeArticleList;

/**
 * 常见问题
 */
public class ActCommonProblem extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.act_commpn_list)
    ListView act_commpn_list;
    ActCommonProblemAdapter mAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_common_problem);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        body_register_top_name.setText("常见问题");
        if (SFLoginConfig.sf_getLoginState()) {
            queryArticleList("2", SFLoginConfig.sf_getMuseId(), 1);
        } else {
            queryArticleList("2", "", 1);
        }
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * currpage is sent as a string, so 1 becomes "1". Each successful call builds a fresh adapter
     * rather than appending.
     */
    private void queryArticleList(String categoryId, String museId, int currpage) {
        showProgressDialog(false);
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                .queryArticleList(categoryId, museId, "" + currpage),
                new RemoteApiFactory.OnCallBack<PespFragHomeArticleList>() {
                    @Override
                    public void onSucceed(PespFragHomeArticleList data) {
                        Debug.error(data.toString());
                        if (data.getFlag() == 1) {
                            mAdapter = new ActCommonProblemAdapter(data.getResult().getRows(), ActCommonProblem.this, R.layout.item_my_tiku_list);
                            act_commpn_list.setAdapter(mAdapter);
                            // The listener is attached only after a successful response, so rows
                            // cannot be tapped before mAdapter exists. It reads mAdapter at click
                            // time, so it follows any later replacement.
                            act_commpn_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(ActCommonProblem.this, ActCommonProblemCont.class);
                                    // ActCommonProblemCont reads this value under the key "Url",
                                    // so the key must match on both sides. The value is a fixed
                                    // server path followed by the article's AId.
                                    intent.putExtra("Url", "http://203.0.113.10:8014/medgretraining/app/public/mall/queryArticleDetails.do?AId=" + mAdapter.getData().get(position).getAId());
                                    Debug.info("常见问题Url="+mAdapter.getData().get(position).getUrl()+"?AId="+mAdapter.getData().get(position).getAId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    // Errors only dismiss the dialog; the list stays empty and no message is
                    // shown.
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }

}
