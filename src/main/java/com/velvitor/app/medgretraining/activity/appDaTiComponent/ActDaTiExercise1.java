/*
 * Runs a practice-question screen that shows one question at a time from a paper loaded by a
 * presenter, alternating between the two recycled children of a ViewSwitcher. bindingData starts
 * the query, and the presenter calls back initQuestionData to show the first question, then
 * showExerciseAnswer to mark the options and reveal the solution panel. viewSwitchIndex is the
 * shared cursor into the paper's result list: navigation, the answer-card result, option taps, and
 * the collect and answer requests all read or move it. Each time a question is shown, the
 * solution, statistics and video fields are re-pointed at views inside the incoming child, so
 * later updates write only to that child.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempMVPActivity;
import com.jalrinex.ibds.android.core.base.LFModule.common.StringUtils;
import com.jalrinex.ibds.android.core.base.LFModule.utils.DensityUtil;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.MyListView;
import com.easefun.polyvsdk.RestVO;
import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.easefun.polyvsdk.ijk.OnPreparedListener;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.ActHome;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.QuestionInfo;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.QuestionOption;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespCommitPaper;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespDaTiBean;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespExerciseResutl;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI.ViewDaTiI;
import com.velvitor.app.medgretraining.activity.comDaTiKa.ActDaTiKaExam;
import com.velvitor.app.medgretraining.adapters.ActDaTiOptionAdapter;
import com.velvitor.app.medgretraining.app.Myapplication;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.module.polyv.MediaController;
import com.velvitor.app.medgretraining.module.polyv.PlayMode;
import com.velvitor.app.medgretraining.module.polyv.VideoHelper;
import com.velvitor.app.medgretraining.utils.NullUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.ProgressView;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ActDaTiExercise1 extends TempMVPActivity implements ViewDaTiI {
    /**
     * Created in bindingData. Every click path and listener below calls it, so it must exist
     * before any question is shown.
     */
    private PreDatiExerciseImpl mPresenter;
    @Bind(R.id.act_dati_exercise_datika)
    TextView act_dati_exercise_datika;
    @Bind(R.id.act_dati_exercise_viewSwitcher)
    ViewSwitcher act_dati_viewSwitcher;
    private ActDaTiOptionAdapter itemAdapter;
    private String mPapeId, mPquePaperId, mPmaiTypeId;
    private boolean mStartByPosition;
    //----------------答错后显示答案、解析、评论----------------------------
    private Button act_dati_exercise_commit;
    private LinearLayout act_dati_exercise_solution_frame;
    private TextView act_dati_exercise_solution, act_dati_exercise_analysis, act_dati_exercise_dot, act_dati_exercise_kdhy, act_dati_exercise_dajj;
    private TextView act_dati_exercise_zssj, act_dati_exercise_jtjq, act_dati_exercise_kdkz, act_dati_exercise_tj;
    private RatingBar act_dati_exercise_rating;
    private List<RestVO> videoRes;
    private VideoHelper mVideoHelper;
    /**
     * Index of the question on screen, or -1 before the first one. It is only ever set to a value
     * below the result size, so get(viewSwitchIndex) stays in range once a question is shown.
     */
    private int viewSwitchIndex;
    /**
     * Null until the presenter delivers the paper, which is why navigation and the star click
     * check it first. The question objects inside it are mutated in place by option taps and
     * answer results, and the answer card receives this same object.
     */
    private RespDaTiBean mPaperData;
    //-----------------polyv视频组件----------------------------------
    private RelativeLayout act_curriculum_videoView_frame;

    private IjkVideoView act_curriculum_videoView;
    private MediaController mediaController = null;
    private ProgressView act_curriculum_progress;
    /**
     * Saved from the player on every orientation change so that onPrepared can seek back to it.
     * playVideo resets it to 0 so a newly chosen video starts from the beginning.
     */
    private int stopPosition = 0;   //视频停止的位置
    /**
     * w and h are measured again in initPlayer for each question shown. changeToLandscape uses
     * them swapped, because the old height becomes the width after rotating.
     */
    private int w = 0; //屏幕宽度
    private int h = 0; //屏幕高度
    private int adjusted_h = 0; //视屏播放高度
    // 收藏标记 true:未收藏 false:收藏
    private boolean nextTapCollects = true;
    private ImageView act_curriculum_button_play, act_curriculum_preview;
    @Bind(R.id.actionBar_menuLeft)
    ImageView actionBar_menuLeft;

    @Bind(R.id.actionBar_title)
    TextView actionBar_title;

    /**
     * @desc 打开练习题界面
     * @param context
     * @param pquePaperId
     * @param pmaiTypeId
     * @param title
     */
    public static void startActivityIntent(Context context, String pquePaperId,String pmaiTypeId, String title) {
        // The extra keys must match the reads in getExtraData. pquePaperId is the one bindingData
        // needs in order to query anything.
        Intent startIntent = new Intent(context, ActDaTiExercise1.class);
        startIntent.putExtra("pquePaperId", pquePaperId);
        startIntent.putExtra("title", title);
        startIntent.putExtra("pmaiTypeId", pmaiTypeId);
        context.startActivity(startIntent);
    }
    /**
     * No paper id is put in the intent, so getExtraData leaves mPquePaperId null and bindingData
     * takes the branch that calls toast and queries nothing.
     */
    public static void startActByIndex(Context context, String dataName, String title) {
        Intent startIntent = new Intent(context, ActDaTiExercise1.class);
        startIntent.putExtra("isStartByPosition", true);
        startIntent.putExtra("title", title);
        context.startActivity(startIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Debug.info("ActDaTiExercise1", "onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    protected void setContent(Bundle state) {
        setContentView(R.layout.act_dati_exercise_layout);
    }

    @Override
    protected void getExtraData() {
        // setTitle writes into actionBar_title, so the view binding must already be done when this
        // method runs.
        mStartByPosition = getIntent().getBooleanExtra("isStartByPosition", false);
        mPquePaperId = getIntent().getStringExtra("pquePaperId");
        mPmaiTypeId = getIntent().getStringExtra("pmaiTypeId");
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        Debug.info("mPquePaperId=" + mPquePaperId);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void bindingData() {
        // The presenter is created before the null check, so it exists even on the branch that
        // loads nothing.
        mPresenter = new PreDatiExerciseImpl(this);
        if (mPquePaperId==null) {
            toast("获取数据异常");
        } else {
            // Starting at -1 lets the showNextQuestion(-1) call from initQuestionData work out
            // index 0 for the first question.
            viewSwitchIndex = -1;
            // With a factory set, ViewSwitcher inflates its two children now. Each showNext or
            // showPrevious then reveals whichever child was filled in while hidden.
            act_dati_viewSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    return getLayoutInflater().inflate(R.layout.item_dati_question_layout, null);
                }
            });
            // Concatenation turns both ids into Strings; a null type id arrives as the text
            // "null".
            mPresenter.queryData(""+mPquePaperId, ""+mPmaiTypeId);
            actionBar_menuLeft.setVisibility(View.VISIBLE);
            // The star starts with the not-collected icon. updateCollectionStatus replaces it for
            // each question shown.
            actionBar_menuLeft.setImageResource(R.mipmap.act_dati_coll);
        }
    }

    @Override
    @OnClick({R.id.act_dati_exercise_previous_frame, R.id.act_dati_exercise_next_frame,
            R.id.act_dati_exercise_tiku_frame, R.id.act_dati_exercise_datika_frame,
            R.id.actionBar_menuLeft})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_dati_exercise_tiku_frame:
                Intent datiIntent = new Intent(this, ActHome.class);
                // With CLEAR_TOP, if the home screen is already in the task, every activity above
                // it, this one included, is finished.
                datiIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(datiIntent);
                break;
            case R.id.act_dati_exercise_datika_frame:
                Intent intent = new Intent(this, ActDaTiKaExam.class);
                intent.putExtra("type", "练习题");
                // The answer card gets the paper through the application-wide store under "data",
                // not through the intent. It answers with resultCode 101, which is what
                // onActivityResult switches on; the request code 2 is not checked.
                Myapplication.getInstance().putExtralsObj("data", mPaperData);
                startActivityForResult(intent, 2);
                break;
            case R.id.act_dati_exercise_previous_frame:
                //展示前一答题
                showPreQuestion();
                break;
            // Passing -1 tells showNextQuestion to advance by one rather than jump to a position.
            case R.id.act_dati_exercise_next_frame:
                //展示下一题
                showNextQuestion(-1);
                break;
            // A collect request is only sent while a question is on screen (index >= 0).
            // nextTapCollects decides whether it asks to collect or to cancel.
            case R.id.actionBar_menuLeft:
                //发送收藏或取消收藏
                if (mPaperData != null && mPaperData.getResult() != null && viewSwitchIndex >= 0) {
                    mPresenter.requestCollected(nextTapCollects, ""+(mPaperData.getResult().get(viewSwitchIndex).getPqueId()),
                            SFLoginConfig.sf_getMuseId(),SFLoginConfig.sf_getPwd(),SFLoginConfig.sf_getOnLineKey() );
                }
                break;
            case R.id.act_dati_exercise_commit:

                // The answer must be non-empty and not "-", the value option taps store when a
                // multi-choice question has nothing ticked. The paper id is taken from the first
                // question. The last argument is "2" when the stored status is 0 and "1"
                // otherwise.
                if (mPaperData != null && mPaperData.getResult() != null && mPaperData.getResult().get(viewSwitchIndex) != null && !StringUtils.isEmpty(mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer()) && !mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer().equals("-")) {
                    mPresenter.queryAnswer(viewSwitchIndex, SFLoginConfig.sf_getMuseId(), "" + (mPaperData.getResult().get(viewSwitchIndex).getPqueId()), mPaperData.getResult().get(0).getMpapId(), mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer(), mPaperData.getResult().get(viewSwitchIndex).getAnswerStauts() == 0 ? "2" : "1");
                }
                break;
        }
    }

    @Override
    public void navigateTo(RespCommitPaper data) {

    }

    @Override
    public void initQuestionData(RespDaTiBean data) {
        // Storing the paper first is required, because showNextQuestion returns early while
        // mPaperData is null; with the index at -1 it then shows question 0.
        this.mPaperData = data;
        showNextQuestion(-1);
    }

    @Override
    public void onCountDown(String countdownTime, String useTime) {

    }

    @Override
    public void onCountDownFinish() {

    }

    @Override
    public void onDaTiKaPositionChanged(int position, int total) {
        // position is zero-based, so position 0 of 20 displays "1/20".
        act_dati_exercise_datika.setText(String.format("%d/%d", position + 1, total));
    }

    @Override
    public void updateCollectionStatus(boolean collext) {
        // Keeps nextTapCollects the inverse of the collected state, so the next tap on the star sends the
        // opposite request.
        if (collext){
            actionBar_menuLeft.setImageResource(R.mipmap.act_dati_coll_1);
            nextTapCollects = false;
        }
        else {
            actionBar_menuLeft.setImageResource(R.mipmap.act_dati_coll);
            nextTapCollects = true;
        }
    }

    @Override
    public void setTitle(String title) {
        actionBar_title.setText(title);
    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void showExerciseAnswer(int position, String checkedAnswer, final RespExerciseResutl result) {
        Debug.info("返回答案并显示position=" + position + "||viewSwitchIndex=" + viewSwitchIndex);

        String theTrues = result.getResult().getPqueAnswer();
        // The model is updated before any redraw, so initResultFrame2 sees hasAnswer true and
        // shows the solution panel instead of the commit button.
        mPaperData.getResult().get(position).setHasAnswer(true);
        mPaperData.getResult().get(position).setTheTruth(theTrues);
        mPaperData.getResult().get(position).setAnalysis(result.getResult());
        result.getResult().getMap();
        // Each option of the answered question is reset to 0, then re-marked from the true answer
        // and the user's selection.
        for (int i = 0; i < mPaperData.getResult().get(position).getList().size(); i++) {
            QuestionOption option = mPaperData.getResult().get(position).getList().get(i);
            option.setChecked(0);
            String itemOption = option.getPqchAbcd();
            // Each option gets 0, 2 or 3 from judgeAnswer, and the adapter renders that value the
            // next time it draws.
            option.setChecked(judgeAnswer(theTrues, checkedAnswer, itemOption));
        }
        // A plain string comparison: any difference between the chosen and true answer strings
        // sets status 2, while a match keeps the status the option taps set.
        if (!checkedAnswer.equals(theTrues)) {
            mPaperData.getResult().get(position).setAnswerStauts(2);
        }

        // The response can arrive after the user has moved to another question, and the
        // result-frame fields point only at the current question's views. For any other position,
        // only the model is updated; it is drawn when that question is shown again, through
        // initResultFrame2.
        if (position == viewSwitchIndex) {
            initResultFrame2(mPaperData.getResult().get(position));
            if (itemAdapter != null) {
                itemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Checks whether the option letter appears as a substring of each answer string. With truth
     * "AC" and checked "AB": A gives 3, B gives 2, C gives 3 and D gives 0. A correct option
     * scores 3 whether or not it was ticked.
     */
    public int judgeAnswer(String truth, String checked, String ans) {
        int i = 0;//0:非正确答案且未选 2:选错 3:正确答案
        if (truth.contains(ans) && checked.contains(ans)) i = 3;
        else if (!truth.contains(ans) && checked.contains(ans)) i = 2;
        else if (truth.contains(ans) && !checked.contains(ans)) i = 3;
        return i;
    }

    /**
     * Goes back one question, sliding in from the left. At index 0 it only logs; with no paper
     * loaded it does nothing.
     */
    private void showPreQuestion() {
        if (mPaperData != null && mPaperData.getResult() != null) {
            Debug.info("showPreQuestion");
            if (viewSwitchIndex > 0) {
                viewSwitchIndex--;

                if (viewSwitchIndex < mPaperData.getResult().size()) {
                    onDaTiKaPositionChanged(viewSwitchIndex, mPaperData.getResult().size());
                    updateCollectionStatus(mPaperData.getResult().get(viewSwitchIndex).getPcquCreate().equals("1"));
                    act_dati_viewSwitcher.setInAnimation(this, R.anim.slide_in_left);
                    // getNextView returns the hidden child. It is filled completely before
                    // showPrevious so that it appears with its content.
                    View switchView = act_dati_viewSwitcher.getNextView();
                    TextView intex = (TextView) switchView.findViewById(R.id.item_data_index);
                    TextView title = (TextView) switchView.findViewById(R.id.item_data_title);
                    TextView remark = (TextView) switchView.findViewById(R.id.item_data_remark);
                    MyListView qustionListView = (MyListView) switchView.findViewById(R.id.item_data_listView);
                    //答错之后显示
                    act_dati_exercise_commit = (Button) switchView.findViewById(R.id.act_dati_exercise_commit);
                    // The button belongs to one of two recycled children, so the listener is set
                    // again on every fill. It reads viewSwitchIndex when clicked, not when it was
                    // set.
                    act_dati_exercise_commit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Debug.info("act_dati_exercise_commit onClicked");

                            if (mPaperData != null && mPaperData.getResult() != null && mPaperData.getResult().get(viewSwitchIndex) != null && !StringUtils.isEmpty(mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer()) && !mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer().equals("-")) {
                                mPresenter.queryAnswer(viewSwitchIndex, SFLoginConfig.sf_getMuseId(), "" + (mPaperData.getResult().get(viewSwitchIndex).getPqueId()), mPaperData.getResult().get(0).getMpapId(), mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer(), mPaperData.getResult().get(viewSwitchIndex).getAnswerStauts() == 0 ? "2" : "1");
                            }


                        }
                    });
                    // These lookups re-point the shared fields at the incoming child.
                    // initResultFrame2 writes through them, so they must happen before it is
                    // called.
                    act_dati_exercise_solution_frame = (LinearLayout) switchView.findViewById(R.id.act_dati_exercise_solution_frame);
                    act_dati_exercise_solution = (TextView) switchView.findViewById(R.id.act_dati_exercise_solution);
                    act_dati_exercise_analysis = (TextView) switchView.findViewById(R.id.act_dati_exercise_analysis);
                    act_dati_exercise_dot = (TextView) switchView.findViewById(R.id.act_dati_exercise_dot);
                    act_dati_exercise_kdhy = (TextView) switchView.findViewById(R.id.act_dati_exercise_kdhy);
                    act_dati_exercise_dajj = (TextView) switchView.findViewById(R.id.act_dati_exercise_dajj);
                    act_dati_exercise_zssj = (TextView) switchView.findViewById(R.id.act_dati_exercise_zssj);
                    act_dati_exercise_jtjq = (TextView) switchView.findViewById(R.id.act_dati_exercise_jtjq);
                    act_dati_exercise_kdkz = (TextView) switchView.findViewById(R.id.act_dati_exercise_kdkz);
                    act_dati_exercise_tj = (TextView) switchView.findViewById(R.id.act_dati_exercise_tj);
                    act_dati_exercise_rating = (RatingBar) switchView.findViewById(R.id.act_dati_exercise_rating);
                    act_curriculum_videoView_frame = ((RelativeLayout) switchView.findViewById(R.id.act_curriculum_videoView_frame));

                    // initPlayer sets the preview and play-button fields that initResultFrame2
                    // uses, so it must run first.
                    initPlayer(getTempContext(), act_curriculum_videoView_frame);

                    initResultFrame2(mPaperData.getResult().get(viewSwitchIndex));
                    qustionListView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    intex.setText((viewSwitchIndex + 1) + "、");
                    title.setText(String.format("%s?", mPaperData.getResult().get(viewSwitchIndex).getPqueName()));
                    // The adapter wraps the question's own option list. Ticks and the 0/2/3 marks
                    // from showExerciseAnswer therefore live in the shared model objects and
                    // persist when navigating away and back.
                    itemAdapter = null;
                    itemAdapter = new ActDaTiOptionAdapter(mPaperData.getResult().get(viewSwitchIndex).getList(), this, R.layout.item_dati_option_layout);
                    qustionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Taps are ignored once the answer has been revealed, which locks the
                            // choice.
                            if (!mPaperData.getResult().get(viewSwitchIndex).isHasAnswer()) {
                                // For multi-choice (type 2), setCheckPosition toggles the tapped
                                // option and returns the combined answer. "-" means nothing is
                                // ticked and resets the status to 0.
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
                                    // A single-choice tap always counts as answered, status 1, and
                                    // replaces the previous pick.
                                    mPaperData.getResult().get(viewSwitchIndex).setAnswerStauts(1);
                                    mPaperData.getResult().get(viewSwitchIndex).setCheckedAnswer(itemAdapter.setCheckPosition(position, false));

                                }
                                Debug.info("当前回答提目=" + (viewSwitchIndex + 1));
                                Debug.info("选择答案=" + mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer());

                            }

                        }
                    });
                    qustionListView.setAdapter(itemAdapter);
                    if (mPaperData.getResult().get(viewSwitchIndex).getPqueType() == 2) {
                        remark.setText("(多选题)");
                    } else {
                        remark.setText("(单选题)");
                    }
                    // Shows the child just filled in; the animation set earlier makes it slide in
                    // from the left.
                    act_dati_viewSwitcher.showPrevious();
                }
            } else {
                Debug.info("到第一题了");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode; 101 is the code the answer card returns
        // with a chosen position.
        switch (resultCode) {
            case 101:
                //练习题答题卡返回来的position
                int position = -1;
                // If there is no data or no extra, the value is -1 and showNextQuestion simply
                // advances one. An index of 4 jumps straight to the fifth question.
                if (data != null) position = data.getIntExtra("index", -1);
                Debug.info("练习题答题卡onActivityResult position=" + position);

                showNextQuestion(position);
                break;
        }
    }

    //---------------------答错题后添加答案、评论--------------------------------------------------------

    private void initResultFrame2(QuestionInfo question) {
        // Does nothing for a null question. An unanswered question shows the commit button and
        // hides the solution. An answered one does the reverse and fills the panel from the
        // analysis stored by showExerciseAnswer.
        if (question != null) {
            if (!question.isHasAnswer()) {
                act_dati_exercise_commit.setVisibility(View.VISIBLE);
                act_dati_exercise_solution_frame.setVisibility(View.GONE);
            } else {
                act_dati_exercise_commit.setVisibility(View.GONE);
                act_dati_exercise_solution_frame.setVisibility(View.VISIBLE);
                act_dati_exercise_solution.setText(question.getTheTruth());

                // getAnalysis is set in the same step that sets hasAnswer, so on this branch it
                // has been filled.
                act_dati_exercise_dot.setText(question.getAnalysis().getPqueTestingCentre());
                act_dati_exercise_kdhy.setText(question.getAnalysis().getPqueReductionTest());
                act_dati_exercise_dajj.setText(question.getAnalysis().getPqueContent());
                act_dati_exercise_zssj.setText(question.getAnalysis().getPqueKnowledgeOfShorthand());

                act_dati_exercise_jtjq.setText(question.getAnalysis().getPqueProblemSolvingSkills());
                act_dati_exercise_kdkz.setText(question.getAnalysis().getPqueTestDevelopment());
                // Any missing count in the statistics map is shown as "0", and a missing rate as
                // "0.00%".
                if (NullUtils.isNotNull(question.getAnalysis().getMap())) {
                    String tj = String.format("统计：本题%s人收藏，全部考生作答%s次，对%s次，正确率%s，本人作答%s次，对%s次，正确率%s", NullUtils.isEmpty(question.getAnalysis().getMap().getCollection()).booleanValue() ? "0" : question.getAnalysis().getMap().getCollection(), NullUtils.isEmpty(question.getAnalysis().getMap().getTotal()).booleanValue() ? "0" : question.getAnalysis().getMap().getTotal(), NullUtils.isEmpty(question.getAnalysis().getMap().getRightTotal()).booleanValue() ? "0" : question.getAnalysis().getMap().getRightTotal(), NullUtils.isEmpty(question.getAnalysis().getMap().getRigthPre()).booleanValue() ? "0.00%" : question.getAnalysis().getMap().getRigthPre(), NullUtils.isEmpty(question.getAnalysis().getMap().getOwnTotal()).booleanValue() ? "0" : question.getAnalysis().getMap().getOwnTotal(), NullUtils.isEmpty(question.getAnalysis().getMap().getOwnRightTotal()).booleanValue() ? "0" : question.getAnalysis().getMap().getOwnRightTotal(), NullUtils.isEmpty(question.getAnalysis().getMap().getOwnRigthPre()).booleanValue() ? "0.00%" : question.getAnalysis().getMap().getOwnRigthPre());
                    act_dati_exercise_tj.setText(tj);
                }

                // The difficulty level must be a numeric string, because Float.parseFloat throws
                // on anything else.
                if (NullUtils.isNotEmpty(question.getAnalysis().getPqueDifficultyLevel())) {
                    act_dati_exercise_rating.setRating(Float.parseFloat(question.getAnalysis().getPqueDifficultyLevel()));
                }
                // vid is final so the play listener can capture it. The preview is loaded now, and
                // playback starts only on tap.
                if (NullUtils.isNotEmpty(question.getAnalysis().getPqueTestVideo())) {
                    final String vid = question.getAnalysis().getPqueTestVideo();
                    if (act_curriculum_preview != null) {
                        displayFristImg(vid, act_curriculum_preview);

                    }
                    if (act_curriculum_button_play != null) {
                        act_curriculum_button_play.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                playVideo(vid);
                            }
                        });
                    }
                } else {
                    // With no video id, the preview shows the placeholder image instead.
                    act_curriculum_preview.setImageResource(R.mipmap.video_bg);
                }
            }

        }
    }

    /**
     * A negative position advances from the current index; a non-negative one jumps to it. From
     * index 2, -1 goes to 3 and 7 goes to 7. A target at or beyond the list size only logs and
     * leaves the index unchanged.
     */
    private void showNextQuestion(int position) {
        if (mPaperData != null && mPaperData.getResult() != null) {
            Debug.info("showNextQuestion");
            int tempIndex = position;
            if (position < 0) tempIndex = viewSwitchIndex + 1;
            if (tempIndex < mPaperData.getResult().size()) {

                viewSwitchIndex = tempIndex;
                act_dati_viewSwitcher.setInAnimation(this, R.anim.slide_in_right);
                onDaTiKaPositionChanged(viewSwitchIndex, mPaperData.getResult().size());
                // getPcquCreate must be non-null because equals is called on it; "1" is passed on
                // as collected.
                updateCollectionStatus(mPaperData.getResult().get(viewSwitchIndex).getPcquCreate().equals("1"));
                View switchView = act_dati_viewSwitcher.getNextView();
                TextView intex = (TextView) switchView.findViewById(R.id.item_data_index);
                TextView title = (TextView) switchView.findViewById(R.id.item_data_title);
                TextView remark = (TextView) switchView.findViewById(R.id.item_data_remark);
                MyListView qustionListView = (MyListView) switchView.findViewById(R.id.item_data_listView);
                // FOCUS_BLOCK_DESCENDANTS keeps focusable widgets inside option rows from taking
                // the touch, so the list's item-click listener receives it.
                qustionListView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                //答错之后显示
                act_dati_exercise_commit = (Button) switchView.findViewById(R.id.act_dati_exercise_commit);
                act_dati_exercise_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Debug.info("act_dati_exercise_commit onClicked");

                        if (mPaperData != null && mPaperData.getResult() != null && mPaperData.getResult().get(viewSwitchIndex) != null && !StringUtils.isEmpty(mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer()) && !mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer().equals("-")) {
                            mPresenter.queryAnswer(viewSwitchIndex, SFLoginConfig.sf_getMuseId(), "" + (mPaperData.getResult().get(viewSwitchIndex).getPqueId()), mPaperData.getResult().get(0).getMpapId(), mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer(), mPaperData.getResult().get(viewSwitchIndex).getAnswerStauts() == 0 ? "2" : "1");
                        }


                    }
                });
                act_dati_exercise_solution_frame = (LinearLayout) switchView.findViewById(R.id.act_dati_exercise_solution_frame);
                act_dati_exercise_solution = (TextView) switchView.findViewById(R.id.act_dati_exercise_solution);
                act_dati_exercise_analysis = (TextView) switchView.findViewById(R.id.act_dati_exercise_analysis);

                act_dati_exercise_dot = (TextView) switchView.findViewById(R.id.act_dati_exercise_dot);
                act_dati_exercise_kdhy = (TextView) switchView.findViewById(R.id.act_dati_exercise_kdhy);
                act_dati_exercise_dajj = (TextView) switchView.findViewById(R.id.act_dati_exercise_dajj);
                act_dati_exercise_zssj = (TextView) switchView.findViewById(R.id.act_dati_exercise_zssj);

                act_dati_exercise_jtjq = (TextView) switchView.findViewById(R.id.act_dati_exercise_jtjq);
                act_dati_exercise_kdkz = (TextView) switchView.findViewById(R.id.act_dati_exercise_kdkz);
                act_dati_exercise_tj = (TextView) switchView.findViewById(R.id.act_dati_exercise_tj);
                act_dati_exercise_rating = (RatingBar) switchView.findViewById(R.id.act_dati_exercise_rating);

                act_curriculum_videoView_frame = ((RelativeLayout) switchView.findViewById(R.id.act_curriculum_videoView_frame));
                initPlayer(getTempContext(), act_curriculum_videoView_frame);
                initResultFrame2(mPaperData.getResult().get(viewSwitchIndex));

                intex.setText((viewSwitchIndex + 1) + "、");
                title.setText(String.format("%s?", mPaperData.getResult().get(viewSwitchIndex).getPqueName()));
                itemAdapter = null;
                itemAdapter = new ActDaTiOptionAdapter(mPaperData.getResult().get(viewSwitchIndex).getList(), this, R.layout.item_dati_option_layout);
                qustionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Once the answer is revealed, taps only log.
                        if (mPaperData.getResult().get(viewSwitchIndex).isHasAnswer()) {
                            Debug.info("已经获取到答案");
                        } else {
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
                                mPaperData.getResult().get(viewSwitchIndex).setAnswerStauts(1);
                                mPaperData.getResult().get(viewSwitchIndex).setCheckedAnswer(itemAdapter.setCheckPosition(position, false));

                            }
                            Debug.info("当前回答提目=" + (viewSwitchIndex + 1));
                            Debug.info("选择答案=" + mPaperData.getResult().get(viewSwitchIndex).getCheckedAnswer());

                        }

                    }
                });
                qustionListView.setAdapter(itemAdapter);
                if (mPaperData.getResult().get(viewSwitchIndex).getPqueType() == 2) {
                    remark.setText("(多选题)");
                } else {
                    remark.setText("(单选题)");
                }
                // The slide_in_right animation applies even when the jump goes backward from the
                // answer card.
                act_dati_viewSwitcher.showNext();
            } else {
                Debug.info("没有下一道题了");

            }
        }
    }

    /**
     * Looks up the player views inside the frame of the child just filled, replacing the fields
     * that pointed at the other child.
     */
    private void initPlayer(final Context context, RelativeLayout videoFrame) {
        Debug.info("initPlayer");
        act_curriculum_progress = (ProgressView) videoFrame.findViewById(R.id.act_curriculum_progress);
        act_curriculum_videoView = (IjkVideoView) videoFrame.findViewById(R.id.act_curriculum_videoView);
        act_curriculum_button_play = (ImageView) videoFrame.findViewById(R.id.act_curriculum_button_play);
        act_curriculum_preview = (ImageView) videoFrame.findViewById(R.id.act_curriculum_preview);


        Point point = new Point();
        WindowManager wm = getWindowManager();
        // getSize reports the display size in pixels for the current orientation.
        wm.getDefaultDisplay().getSize(point);

        w = point.x;
        h = point.y;

        // The portrait height is the value 200 passed through DensityUtil.dip2px.
        adjusted_h = DensityUtil.dip2px(ActDaTiExercise1.this, 200);

        // LinearLayout params are used, so the frame's parent is expected to be a LinearLayout.
        videoFrame.setLayoutParams(new LinearLayout.LayoutParams(w, adjusted_h));

        // playMode is always portrait here, so the switch below calls changeToPortrait, which also
        // requests portrait orientation.
        PlayMode playMode = PlayMode.portrait;
        /* 设置是否开启片头广告 */
        act_curriculum_videoView.setOpenTeaser(true);
        /* 关闭广告 */
        act_curriculum_videoView.setOpenAd(false);
        /* 关闭问答 */
        act_curriculum_videoView.setOpenQuestion(false);
        /* 缓冲进度条*/
        act_curriculum_videoView.setMediaBufferingIndicator(act_curriculum_progress);
        /* 设置视频尺寸，全屏、伸缩、裁剪等*/
        act_curriculum_videoView.setVideoLayout(1);

        /* 视频准备完成监听器 */
        act_curriculum_videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // The layout is applied again once the video is ready. It seeks only when a
                // position was saved by a rotation.
                act_curriculum_videoView.setVideoLayout(1);

                if (stopPosition > 0) {
                    Debug.info("seek to stopPosition:" + stopPosition);
                    act_curriculum_videoView.seekTo(stopPosition);
                }
            }
        });
        /* 播放状态监听器 */
        act_curriculum_videoView.setOnVideoStatusListener(new IjkVideoView.OnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
            }
        });
        //视频播放错误监听器
        act_curriculum_videoView.setOnVideoPlayErrorLisener(new IjkVideoView.OnVideoPlayErrorLisener() {
            @Override
            public boolean onVideoPlayError(IjkVideoView.ErrorReason errorReason) {
                // Shows the error code and makes the play button visible again so playback can be
                // retried.
                showToast("视屏播放失败错误码" + errorReason.getType().getCode());
                act_curriculum_button_play.setVisibility(View.VISIBLE);
                return false;
            }
        });
        act_curriculum_videoView.setOnPlayPauseListener(new IjkVideoView.OnPlayPauseListener() {
            @Override
            public void onPlay() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onCompletion() {
                // On completion the controller's progress is set to its maximum.
                mediaController.setProgressMax();
            }
        });
        // A new controller is built for each question's player and attached to it both as anchor
        // and as controller.
        mediaController = new MediaController(this, false);
        mediaController.setIjkVideoView(act_curriculum_videoView);
        mediaController.setAnchorView(act_curriculum_videoView);
        /* 设置视频控制器 */
        act_curriculum_videoView.setMediaController(mediaController);
        // Each callback switches to the other orientation: onPortrait calls changeToLandscape and
        // onLandscape calls changeToPortrait.
        mediaController.setOnBoardChangeListener(new MediaController.OnBoardChangeListener() {
            @Override
            public void onPortrait() {
                changeToLandscape();
            }

            @Override
            public void onLandscape() {
                changeToPortrait();
            }
        });
        mediaController.setOnVideoChangeListener(new MediaController.OnVideoChangeListener() {
            @Override
            public void onVideoChange(final int layout) {
                // The layout change and toast are posted to the UI thread before any view is
                // touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        act_curriculum_videoView.setVideoLayout(layout);
                        switch (layout) {
                            case 0: //视频的原始大小
                                Toast.makeText(context, "VIDEO_LAYOUT_ORIGIN", Toast.LENGTH_SHORT).show();
                                break;
                            case 1: //将视频以其原始纵横比放大或缩小
                                Toast.makeText(context, "VIDEO_LAYOUT_SCALE", Toast.LENGTH_SHORT).show();
                                break;
                            case 2: //拉伸视频时填满父容器
                                Toast.makeText(context, "VIDEO_LAYOUT_STRETCH", Toast.LENGTH_SHORT).show();
                                break;
                            case 3:
                                Toast.makeText(context, "VIDEO_LAYOUT_ZOOM", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
            }
        });

        switch (playMode) {
            case landScape:
                /* 强制横屏(开启这个选项，播放器则忽略自动旋转的设置，只保持横屏状态) */
                changeToLandscape();
                break;
            case portrait:
                /* 强制竖屏(开启这个选项，播放器则忽略自动旋转的设置，只保持竖屏状态) */
                changeToPortrait();
                break;
            default:
                break;
        }
    }

    public void changeToLandscape() {
        // 在这里处理横屏之间的切换
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(h, w);
        // With w and h swapped, a portrait display measured at 1080x1920 gives a landscape frame
        // 1920 wide and 1080 tall.
        act_curriculum_videoView_frame.setLayoutParams(p);
        // The position is saved before rotating so that onPrepared can seek back to it.
        stopPosition = act_curriculum_videoView.getCurrentPosition();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //设置横屏显示
        // Fullscreen hides the status bar while in landscape.
        act_curriculum_videoView_frame.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public void changeToPortrait() {
        // Returns the frame to full width and the portrait height, and makes the status bar
        // visible again.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, adjusted_h);
        act_curriculum_videoView_frame.setLayoutParams(p);
        stopPosition = act_curriculum_videoView.getCurrentPosition();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //设置竖屏显示
        act_curriculum_videoView_frame.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    private void displayFristImg(final String vid, ImageView videoPre) {
        // Builds the preview-image address from vid; ImageLoader loads it asynchronously into the
        // view.
        ImageLoader.getInstance().displayImage("http://v.polyv.net/uc/video/getImage?vid=" + vid, videoPre);
    }

    /**
     * @desc 停止播放
     */
    private void stopVideo() {
        // Acts only while playing: it stops playback first, then releases the player.
        if (act_curriculum_videoView.isPlaying()) {
            act_curriculum_videoView.stopPlayback();
            act_curriculum_videoView.release(true);
        }
    }

    /**
     * @desc 播放指定视频，并隐藏预览图和播放按钮
     */
    private void playVideo(String vid) {
        // stopPosition is reset so that a seek saved from an earlier rotation is not applied to
        // this video.
        stopPosition = 0;
        act_curriculum_videoView.setVid(vid);
        act_curriculum_videoView.start();
        act_curriculum_preview.setVisibility(View.GONE);
        act_curriculum_button_play.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The player field stays null if no question was ever shown, hence the null check.
        super.onDestroy();
        if (act_curriculum_videoView != null)
            act_curriculum_videoView.release(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a rotation the scale layout is applied again and the controller is hidden.
        act_curriculum_videoView.setVideoLayout(1);
        mediaController.hide();
    }

    /**
     * 键盘事件监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /* 事件拦截自己处理 */
        boolean value = mediaController != null && mediaController.dispatchKeyEvent(event);
        // The controller gets each key event first; the activity handles it only if the controller
        // does not consume it.
        if (value) return true;
        return super.onKeyDown(keyCode, event);
    }
}
