/*
 * Shows an answer screen with a fixed title and an image in place of the action-bar menu text. Of
 * the five clickable views its binder wires up, only the first frame acts, opening ActAnswerSheet.
 * bindValues relies on the binder having filled both text fields.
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

public class ActAnswer extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView top_name;
    @Bind(R.id.actionBar_menu)
    TextView top_bar_right_tv;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_answer);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        top_name.setText("第二部分生理学");
        // The menu text is cleared so only the background image set next shows.
        top_bar_right_tv.setText("");
        top_bar_right_tv.setBackgroundResource(R.mipmap.act_answer_5);
    }

    @Override
    @OnClick({R.id.act_home_index0_frame,R.id.act_home_index1_frame,R.id.act_home_index2_frame,R.id.act_home_index3_frame, R.id.act_suggest_commit})
    protected void OnViewClicked(View v) {
        // Every id other than the first frame, including act_suggest_commit, falls to default and
        // is ignored.
        switch (v.getId()) {
            case R.id.act_home_index0_frame:
                startActivity(new Intent(this, ActAnswerSheet.class));
                break;
            default:
                break;
        }
    }
}
