/*
 * Shows a titled web page whose title and address come from the launching Intent's web_title and
 * web_url extras, and loads the page through WebHelper into act_web.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.common.web.WebHelper;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.velvitor.app.medgretraining.R;

public class ActWebs extends TempActivity {

    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;

    @Bind(R.id.act_web)
    WebView act_web;
    private WebHelper mHelper;

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_aboutus);
    }

    @Override
    protected void findViews() {

    }


    @Override
    protected void bindValues() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("web_title");
        String url = intent.getStringExtra("web_url");
        Debug.info("ActWebs", "url=" + url);
        body_register_top_name.setText(title);
        // Because of the null check, the helper is created and the page loaded only once per
        // activity instance, even if bindValues runs again.
        if (mHelper == null) {
            mHelper = new WebHelper(act_web, this);
            // A relative address gets the fixed base prefix. For example, a url of "page/a.html"
            // loads as that base followed by "page/a.html", while a url that already starts with
            // the base loads unchanged.
            if (url.startsWith("http://203.0.113.10:8014/")) {
                mHelper.loadWeb(url);
            } else {
                mHelper.loadWeb("http://203.0.113.10:8014/" + url);
            }
        }
    }


    @Override
    protected void OnViewClicked(View v) {
    }

}
