/*
 * Runs a timed answering session for one paper. It reads the paper id, type id and title from the
 * launch intent, creates a presenter that loads the questions, and shows them one at a time in a
 * two-page ViewSwitcher. The presenter calls back through the ViewDaTiI methods to hand over the
 * questions, tick the countdown and report the commit result. Answers are stored on the question
 * objects in mPaperData as the user taps options, then flattened into one string at commit time.
 * The answer-card screen shares mPaperData through the application object and returns either a
 * question index to jump to or a request to commit.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempMVPActivity;
import com.jalrinex.ibds.android.core.base.LFModule.common.StringUtils;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.MyListView;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.ActDatiResult;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.QuestionInfo;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespCommitPaper;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespDaTiBean;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespExerciseResutl;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI.PreDaTiI;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI.ViewDaTiI;
import com.velvitor.app.medgretraining.activity.comDaTiKa.ActDaTiKaExam;
import com.velvitor.app.medgretraining.adapters.ActDaTiOptionAdapter;
import com.velvitor.app.medgretraining.app.Myapplication;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.rey.material.widget.Button;

public class ActDaTi extends TempMVPActivity implements ViewDaTiI {

    @Bind(R.id.actionBar_menuLeft)//收藏图标
            ImageView actionBar_menuLeft;
    @Bind(R.id.actionBar_title)//标题
            TextView actionBar_title;
    @Bind(R.id.act_dati_commit)//交卷
            TextView act_dati_commit;
    @Bind(R.id.act_dati_datika)//答题卡
            TextView act_dati_datika;
    @Bind(R.id.act_dati_next)//下一题
            TextView act_dati_next;
    @Bind(R.id.act_dati_time)//答题时间
            TextView act_dati_time;
    @Bind(R.id.act_dati_viewSwitcher)
    ViewSwitcher act_dati_viewSwitcher;
    @Bind(R.id.act_dati_frame)//答题切换面板
            LinearLayout act_dati_frame;


    /**
     * Created in bindingData only when a paper id was passed; stays null otherwise.
     */
    private PreDaTiI mPresenter;
    /**
     * -1 when the launch intent carried no paper id, which bindingData treats as an error.
     */
    private int mPquePaperId;
    private int mPmaiTypeId;
    private RespDaTiBean mPaperData;
    /**
     * Index into mPaperData's question list of the question on screen; -1 before the first
     * question is shown.
     */
    private int viewSwitchIndex;
    /**
     * Elapsed-time string from the latest countdown tick, sent along with the commit.
     */
    private String mUseTime;
    /**
     * Built by initUAnswerInfo just before the confirm dialog opens.
     */
    private String mQuestionAnswer;
    private AlertDialog mDialog;
    private int mWithoutAnswerNum;
    /**
     * True when the next tap on the menu icon should collect the current question, false when it
     * should un-collect; updateCollectionStatus keeps it in step with the icon.
     */
    private boolean nextTapCollects=true;
    private String actionbar_title;




    /**
     * 启动答题界面
     *
     * @param context
     * @param pquePaperId
     * @param pmaiTypeId
     * @param title
     */
    public static void startActivityIntent(Context context, int pquePaperId, int pmaiTypeId, String title) {
        // getExtraData reads these back under the same keys; an absent paper id or type id comes
        // back as -1.
        Intent startIntent = new Intent(context, ActDaTi.class);
        startIntent.putExtra("pquePaperId", pquePaperId);
        startIntent.putExtra("title",title);
        startIntent.putExtra("pmaiTypeId", pmaiTypeId);
        context.startActivity(startIntent);

    }

    @Override
    protected void setContent(Bundle savedInstanceState) {
        setContentView(R.layout.act_dati_layout);
    }

    @Override
    protected void getExtraData() {
        //在这里获取数据
        mPquePaperId = getIntent().getIntExtra("pquePaperId", -1);
        actionbar_title=getIntent().getStringExtra("title");
        mPmaiTypeId=getIntent().getIntExtra("pmaiTypeId",-1);
        // Writes into actionBar_title, so the views must already be bound when this runs.
        setTitle(actionbar_title);
        Debug.info("mPquePaperId=" + mPquePaperId);
    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.act_dati_next_frame, R.id.act_dati_datika_frame, R.id.act_dati_commit_frame, R.id.actionBar_menuLeft})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_dati_datika_frame:
                Intent intent = new Intent(this, ActDaTiKaExam.class);
                intent.putExtra("type","真题");
                // The answer card reads the current paper through the application object rather
                // than the intent; its result comes back in onActivityResult.
                Myapplication.getInstance().putExtralsObj("data", mPaperData);
                startActivityForResult(intent, 1);
                break;
            case R.id.act_dati_commit_frame:
                commitPaper();
                break;
            case R.id.act_dati_next_frame:
                // Once the presenter reports that answering is over, moving on is refused and the
                // user is told to commit.
                if (mPresenter.shouldDati()) {
                    showNextQuestion(-1);
                } else {
                    showToast("答题时间到,请交卷！");
                }
                break;
            case R.id.actionBar_menuLeft://收藏、取消收藏
                // Skips the request until questions have loaded and one is on screen; without the
                // index check, get(-1) would throw.
                if (mPaperData == null || mPaperData.getResult() == null || viewSwitchIndex < 0) break;
                // nextTapCollects picks collect or un-collect for the current question's id.
                mPresenter.requestCollected(nextTapCollects,""+mPaperData.getResult().get(viewSwitchIndex).getPqueId(), SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey());
                break;
        }
    }

    /**
     * 提交试卷
     */
    private void commitPaper() {
        // With no loaded questions, no answer string is built and no dialog opens.
        if(mPaperData==null||mPaperData.getResult()==null) {  super.showToast("没有可提交的数据"); return ;}
        initUAnswerInfo();
        // The prompt names the count of unanswered questions, e.g. "3"; when none are left it asks
        // a plain confirmation.
        createMessageDialog(mWithoutAnswerNum == 0?"是否确认交卷?":"您还有" + mWithoutAnswerNum + "道题还未做\n是否确认交卷?");
    }

    /**
     * 初始化用户答案数据
     */
    private void initUAnswerInfo() {
        //格式：题目ID,答案;题目ID,答案;题目ID,答案--->未做: -
        mQuestionAnswer = "";
        // Every question gets an entry, answered or not. For example, question 12 answered "A" and
        // question 15 with status 0 and no checked answer give "12,A;15,-;" (with a trailing
        // separator), and mWithoutAnswerNum ends at 1.
        StringBuffer sb = new StringBuffer();
        mWithoutAnswerNum = 0;
        for(int i=0;i<mPaperData.getResult().size();i++) {
            if(mPaperData.getResult().get(i).getAnswerStauts()==0) mWithoutAnswerNum ++;
            sb.append(mPaperData.getResult().get(i).getPqueId());
            sb.append(",");
            sb.append(StringUtils.isEmpty(mPaperData.getResult().get(i).getCheckedAnswer())?"-":mPaperData.getResult().get(i).getCheckedAnswer());
            sb.append(";");
        }
        mQuestionAnswer = sb.toString();
    }

    /**
     * 切换到下道题
     */
    private void showNextQuestion(int position) {
        if(mPaperData==null||mPaperData.getResult()==null)  return;
        Debug.info("showNextQuestion");
        // A non-negative position jumps straight to that question (from the answer card), while -1
        // advances by one. The first call after bindingData sets -1 therefore shows index 0.
        int tempIndex = position>=0?position:viewSwitchIndex + 1;
        // Past the last question nothing changes and the current question stays on screen.
        if (tempIndex < mPaperData.getResult().size()) {
            viewSwitchIndex = tempIndex;
            //1是收藏
            updateCollectionStatus(mPaperData.getResult().get(viewSwitchIndex).getPcquCreate().equals("1"));
            //题目位置改变回调
            onDaTiKaPositionChanged(viewSwitchIndex, mPaperData.getResult().size());
            // Fills the hidden page of the switcher and only then flips to it with showNext, so
            // the question on screen is never rewritten in place.
            View switchView = act_dati_viewSwitcher.getNextView();
            TextView intex = (TextView) switchView.findViewById(R.id.item_data_index);
            TextView title = (TextView) switchView.findViewById(R.id.item_data_title);
            TextView remark = (TextView) switchView.findViewById(R.id.item_data_remark);
            MyListView qustionListView = (MyListView) switchView.findViewById(R.id.item_data_listView);
            // Stops the option rows' child views from taking focus, which could otherwise absorb
            // taps meant for the row.
            qustionListView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            intex.setText((viewSwitchIndex + 1) + "、");
            title.setText(String.format("%s?", mPaperData.getResult().get(viewSwitchIndex).getPqueName()));
            final ActDaTiOptionAdapter itemAdapter = new ActDaTiOptionAdapter(mPaperData.getResult().get(viewSwitchIndex).getList(), this, R.layout.item_dati_option_layout);
            qustionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The listener reads viewSwitchIndex at tap time, not when it is built, so it
                    // updates whichever question is current. For multi-select, the adapter toggles
                    // the tapped option and returns the combined answer; "-" means every option
                    // was cleared, so the question goes back to unanswered.
                    if (mPaperData.getResult().get(viewSwitchIndex).getPqueType() == 2) {
                        String tempAnswer = itemAdapter.setCheckPosition(position, true);
                        mPaperData.getResult().get(viewSwitchIndex).setCheckedAnswer(tempAnswer);
                        if (tempAnswer.equals("-")) {
                            mPaperData.getResult().get(viewSwitchIndex).setAnswerStauts(0);
                            Debug.info("未做");
                        } else {
                            mPaperData.getResult().get(viewSwitchIndex).setAnswerStauts(1);
                            Debug.info("已做");
                        }
                    } else {
                        // For single-select, any tap counts as answered and replaces the stored
                        // choice.
                        mPaperData.getResult().get(viewSwitchIndex).setAnswerStauts(1);
                        mPaperData.getResult().get(viewSwitchIndex).setCheckedAnswer(itemAdapter.setCheckPosition(position, false));
                    }

                    Debug.info("当前回答提目=" + (viewSwitchIndex + 1));
                    Debug.info("选择答案=" + mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer());
                }
            });
            qustionListView.setAdapter(itemAdapter);
            //单选：1，多选：2
            if (mPaperData.getResult().get(viewSwitchIndex).getPqueType() == 2) {
                remark.setText("(多选题)");
            } else {
                remark.setText("(单选题)");
            }
            act_dati_viewSwitcher.showNext();
        } else {
            Debug.info("没有下一道题了");
        }
        Debug.info("viewSwitchIndex=" + viewSwitchIndex);
    }

    /**
     * 创建消息弹窗
     *
     * @param message
     */
    private void createMessageDialog(String message) {
        View rootView = getLayoutInflater().inflate(R.layout.body_material_dialog_layout, null);
        TextView title = (TextView) rootView.findViewById(R.id.custom_dialog_title);
        title.setText(message);
        Button positionButton = (Button) rootView.findViewById(R.id.custom_dialog_positive_button);
        positionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Debug.info("positionButto mUseTime=" + mUseTime);
                // Sends the answer string built before the dialog opened and the last elapsed time
                // from onCountDown; the presenter reports success through navigateTo.
                mPresenter.commitPaper(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), mUseTime, mQuestionAnswer, "" + mPquePaperId);
                mDialog.dismiss();
            }
        });
        Button negativeButton = (Button) rootView.findViewById(R.id.custom_dialog_negative_button);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Debug.info("negativeButton");
                mDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(params);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.temp_custom_dialog_style);
        mDialog = null;
        // Back can dismiss the dialog, but a tap outside it cannot.
        mDialog = builder.setView(rootView).setCancelable(true).show();
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void bindingData() {
        // Without a paper id only a toast is shown: no presenter, no switcher factory and no
        // query.
        if (mPquePaperId == -1) {
            toast("获取数据异常");
        } else {
            mPresenter = new PreDatiImpl(this);
            //当前项
            viewSwitchIndex = -1;
            //设置ViewSwitchView--显示每一道题目用
            act_dati_viewSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    return getLayoutInflater().inflate(R.layout.item_dati_question_layout, null);
                }
            });
            mPresenter.queryData("" + mPquePaperId,""+mPmaiTypeId);
            // The icon starts in the not-collected state, and showNextQuestion corrects it for
            // each question.
            actionBar_menuLeft.setVisibility(View.VISIBLE);
            actionBar_menuLeft.setImageResource(R.mipmap.act_dati_coll);
        }
    }
    @Override
    public void setTitle(String title) {
        actionBar_title.setText(title);
    }

    @Override
    public void initQuestionData(RespDaTiBean data) {
        // The result list must hold at least one question, since the countdown length comes from
        // the first question's pmaiTime. Ticks arrive every 1000 ms through onCountDown.
        mPaperData = data;
        showNextQuestion(-1);
        mPresenter.initCountDown( data.getResult().get(0).getPmaiTime(),1000L);//设置开始答题
    }

    @Override
    public void navigateTo(RespCommitPaper data) {
        // The result screen replaces this one; finish removes the answering screen so back does
        // not return to it.
        ActDatiResult.startIntent(this,actionbar_title, mPquePaperId, data.getResult().getIsPass(), data.getResult().getQuestionScore(), data.getResult().getQuestionCount(), data.getResult().getQuestionTime());
        finish();
    }

    @Override
    public void showConntectError() {
        super.showConnectedFaildToast();
    }

    @Override
    public void showPro() {
        super.showProgress(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgress();
    }

    @Override
    public void toast(String message) {
        super.showToast(message);
    }

    @Override
    public void onDaTiKaPositionChanged(int position, int total) {
        // Shows a 1-based position; e.g. index 4 of 20 reads "5/20".
        act_dati_datika.setText(String.format("%d/%d", position + 1, total));
    }

    @Override
    public void onCountDown(String countdownTime, String useTime) {
        // countdownTime is only displayed, while useTime is kept for the commit.
        act_dati_time.setText(countdownTime);
        mUseTime = useTime;
        Debug.info("用时"+mUseTime);
    }

    @Override
    public void onCountDownFinish() {
        Debug.info("倒计时结束");
    }

    /**
     * 收藏、取消收藏
     * @param collext
     */
    @Override
    public void updateCollectionStatus(boolean collext) {
          // Sets the icon and nextTapCollects together, so the next tap does the opposite of the
          // current state.
          if(collext){
              actionBar_menuLeft.setImageResource(R.mipmap.act_dati_coll_1);
              nextTapCollects=false;
          }else{
              actionBar_menuLeft.setImageResource(R.mipmap.act_dati_coll);
              nextTapCollects=true;
          }
    }
    @Override
    public void showExerciseAnswer(int position, String answer, RespExerciseResutl result) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code set by the answer card, not on the request code. Code 100
        // carries the index to jump to; with no data or no index it falls back to -1, which just
        // advances one question. Code 99 runs the same commit flow as the commit button.
        switch (resultCode) {
            case 100:
                int position = -1;
                if (data != null) position = data.getIntExtra("index", -1);
                Debug.info("真题答题卡onActivityResult position=" + position);
                showNextQuestion(position);
                break;
            case 99:
                commitPaper();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // mPresenter is only created when a valid paper id was passed
        if (mPresenter != null) {
            mPresenter.stopCountDown();
        }
        super.onDestroy();
    }


}
