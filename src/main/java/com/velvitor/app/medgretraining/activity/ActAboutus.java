/*
 * The About Us screen: it sets the bar title and shows the configured web page in a WebView
 * through WebHelper. It relies on the TempActivity steps, where the layout is set before
 * bindValues uses the bound views.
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
import com.velvitor.app.medgretraining.config.SFLoginConfig;

/**
 * 关于我们
 */
public class ActAboutus extends TempActivity {

    @Bind(R.id.act_web)
    WebView act_web;
    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    private WebHelper mHelper;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Sets the layout that holds act_web and actionBar_title; the bound fields need both ids.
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
        body_register_top_name.setText("关于我们");
        // The helper is created, and the page loaded, only the first time, so later bindValues
        // calls do not reload.
        if (mHelper == null) {
            mHelper = new WebHelper(act_web, this);
            // 相对地址补全服务器前缀
            if (SFLoginConfig.WebViewUrl.startsWith("http://203.0.113.10:8014/")) {
                // An address that already carries the server prefix is loaded unchanged; any other
                // value is treated as a path under that prefix.
                mHelper.loadWeb(SFLoginConfig.WebViewUrl);
            } else {
                mHelper.loadWeb("http://203.0.113.10:8014/" + SFLoginConfig.WebViewUrl);
            }
        }
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
