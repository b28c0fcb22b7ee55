/*
 * Shows the outcome of a finished paper: a pass or fail icon and label, the score, the question
 * count and the elapsed time, with an entry point to open the paper again. Callers launch it
 * through startIntent, which packs every value into intent extras. findViews reads those extras
 * back, substitutes defaults for missing ones and formats the time with getTimeFromInt. The paper
 * id is kept in mPquePaperId so that a click on the check-paper frame can hand it on to
 * ActDaTiKaExam.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.comDaTiKa.ActDaTiKaExam;

public class ActDatiResult extends TempActivity {


    /**
     * The extra keys here must match the ones read in findViews. Score, count and time travel as
     * strings and only paperId as an int. questionTime must be integer text in milliseconds.
     */
    public static void startIntent(Context mContext, String title, int questionPaperId,String isPass,String questionScore,String questionCount,String questionTime) {
        Intent intent = new Intent(mContext, ActDatiResult.class);
        intent.putExtra("title",title);
        intent.putExtra("isPass",isPass);
        intent.putExtra("questionScore",questionScore);
        intent.putExtra("questionCount",questionCount);
        intent.putExtra("questionTime",questionTime);
        intent.putExtra("paperId",questionPaperId);
        mContext.startActivity(intent);
    }

    @Bind(R.id.act_dati_result_isPass_image)
    ImageView act_dati_result_isPass_image;
    @Bind(R.id.act_dati_result_isPass_text)
    TextView act_dati_result_isPass_text;
    @Bind(R.id.act_dati_result_score)
    TextView act_dati_result_score;
    @Bind(R.id.act_dati_result_question_count)
    TextView act_dati_result_question_count;
    @Bind(R.id.act_dati_result_question_time)
    TextView act_dati_result_question_time;
    @Bind(R.id.actionBar_title)
    TextView actionBar_title;

    /**
     * Holds -1 when the intent carried no paperId, and is forwarded unchanged when the check-paper
     * frame is clicked.
     */
    private int mPquePaperId;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_dati_result_layout);
    }


    @Override
    protected void findViews() {
        // Reads from the @Bind fields, so the ViewBinder's bind must already have filled them or
        // these setText calls fail.
        String title  = getIntent().getStringExtra("title");
        String isPass = getIntent().getStringExtra("isPass");
        String questionScore = getIntent().getStringExtra("questionScore");
        String questionCount = getIntent().getStringExtra("questionCount");
        String questionTime  = getIntent().getStringExtra("questionTime");
        mPquePaperId  = getIntent().getIntExtra("paperId",-1);
        Debug.info("title="+title+"\nisPass="+isPass+"\nquestionScore="+questionScore+"\nquestionCount="+questionCount+"\nquestionTime="+questionTime);
        // A missing title falls back to the app name; a missing score or count shows a zero
        // placeholder instead.
        actionBar_title.setText(title==null? getResources().getString(R.string.app_name):title);
        act_dati_result_score.setText(questionScore==null? "0分":questionScore);
        act_dati_result_question_count.setText(questionCount==null? "0道":questionCount);
        // The time text is parsed with Integer.valueOf, so non-numeric text throws; for example,
        // "125000" displays as 2:05.
        act_dati_result_question_time.setText(questionTime==null? "0:00":getTimeFromInt(Integer.valueOf(questionTime)));
        // Only the exact string "1" counts as a pass; any other value shows the fail icon and
        // label.
        if(isPass.equals("1")){
            act_dati_result_isPass_image.setImageResource(R.mipmap.icon_dati_pass);
            act_dati_result_isPass_text.setText("及格");
        }else{
            act_dati_result_isPass_image.setImageResource(R.mipmap.icon_dati_not_pass);
            act_dati_result_isPass_text.setText("不及格");
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Bind(R.id.act_dati_result_check_paper_frame)
    LinearLayout act_dati_result_check_paper_frame;
    @Override
    @OnClick({R.id.act_dati_result_check_paper_frame})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_dati_result_check_paper_frame:
                Intent intent = new Intent(this, ActDaTiKaExam.class);
                intent.putExtra("type","真题结果");
                // Sends the paper id taken from the launching intent, which is -1 if that intent
                // had none.
                intent.putExtra("paperId",this.mPquePaperId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Turns a millisecond count into "m:ss", with seconds zero-padded and minutes not capped. For
     * example, 125000 gives 125 s, so 2 min 5 s and "2:05", and 3725000 gives "62:05". Zero or
     * negative input returns "0:00", and 1 to 999 also ends as "0:00" because the division
     * truncates.
     */
    public static String getTimeFromInt(int cd) {
        String rtime = null;
        if (cd <= 0) {
            return "0:00";
        }
        int iminute = cd / 1000 / 60;
        int isecond = cd / 1000 % 60;
        rtime = String.valueOf(iminute);
        if (isecond >= 10)
            rtime += ":" + String.valueOf(isecond);
        else
            rtime += ":0" + String.valueOf(isecond);
        return rtime;
    }


}
