/*
 * Shows an article in a WebView. bindValues sets the title, reads the "Url" extra that
 * ActCommonProblem supplies, and loads it through a WebHelper, adding the server root in front
 * when the address does not already start with it.
 */
package com.velvitor.app.medgretraining.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.common.web.WebHelper;
import com.velvitor.app.medgretraining.R;

/**
 * 常见问题详情
 */
public class ActCommonProblemCont extends TempActivity {
    @Bind(R.id.act_web)
    WebView act_web;
    private WebHelper mHelper;

    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_aboutus);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        body_register_top_name.setText("常见问题详情");
        String Url = getIntent().getStringExtra("Url");
        // The helper is built and the page loaded only once per activity instance; a later
        // bindValues call with mHelper already set does nothing.
        if (mHelper == null) {
            mHelper = new WebHelper(act_web, this);
            // 相对地址补全服务器前缀
            if (Url.startsWith("http://203.0.113.10:8014/") || Url.startsWith("http://203.0.113.10:8014/"))
                mHelper.loadWeb(Url);
            else {
                // A relative path such as a/b.do loads as the server root followed by a/b.do,
                // while an address already starting with the root loads unchanged.
                mHelper.loadWeb("http://203.0.113.10:8014/" + Url);
            }
        }
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
