/*
 * Displays the answer-sheet layout under a fixed title and hides the action-bar menu view.
 * bindValues relies on its binder having filled the two view fields first.
 */
package com.velvitor.app.medgretraining.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.velvitor.app.medgretraining.R;

public class ActAnswerSheet extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_answer_sheet);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

        top_name.setText("答题卡");
        top_bar_right_tv.setText("");
        // GONE removes the menu view from layout, so it takes up no space.
        top_bar_right_tv.setVisibility(View.GONE);
    }

    /**
     * Left empty; the binder wires no listeners that would call it.
     */
    @Override
    protected void OnViewClicked(View v) {

    }
}
