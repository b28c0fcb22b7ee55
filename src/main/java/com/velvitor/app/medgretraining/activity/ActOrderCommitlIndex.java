/*
 * A fixed order-confirmation screen: it hides the menu item, titles itself "确定订单" (Confirm order)
 * and opens the add-address screen when the add-address control is clicked. It loads no data, so
 * findViews and setListeners have nothing to do.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.velvitor.app.medgretraining.R;

public class ActOrderCommitlIndex extends TempActivity {


    @Bind(R.id.actionBar_title)
    TextView body_register_top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_commitl_index_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        top_bar_right_tv.setVisibility(View.GONE);
        body_register_top_name.setText("确定订单");
    }

    @Override
    @OnClick({R.id.act_order_commit_add_address})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            // A plain intent with no extras, so the add-address screen starts with no order
            // context.
            case R.id.act_order_commit_add_address:
                startActivity(new Intent(this, ActAddAdrssLayout.class));
                break;
        }
    }
}
