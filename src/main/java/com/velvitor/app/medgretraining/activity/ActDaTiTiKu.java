/*
 * Shows one question from a paper, lets the user pick and submit an answer in exercise mode, and
 * shows the answer, analysis, statistics and an explanation video once the question has been
 * scored. The intent gives the mode ("exam", "exercise" or "result"), the question index and the
 * paper id. The question data comes from objects the application holds under "cardData" or
 * "resultData", and the chosen letters and the score are written back into that shared row through
 * setMpapAbcd and setMqscIsright. findViews reads the intent and builds the player, setListeners
 * wires option taps, bindValues fills the screen for the mode, and a server call through
 * TempAction scores or re-fetches the answer and then opens the result panel.
 */
package com.velvitor.app.medgretraining.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.DensityUtil;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.LFModule.views.MyListView;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.easefun.polyvsdk.RestVO;
import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.easefun.polyvsdk.ijk.OnPreparedListener;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.QuestionOption;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespExerciseResutl;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiCard;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiResult;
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

public class ActDaTiTiKu extends TempActivity {
    @Bind(R.id.act_dati_exercise_solution_frame)
    LinearLayout act_dati_exercise_solution_frame;//解析图层

    //解析内容
    @Bind(R.id.act_dati_exercise_solution)//答案
            TextView act_dati_exercise_solution;
    @Bind(R.id.act_dati_exercise_analysis)//答案解析
            TextView act_dati_exercise_analysis;
    @Bind(R.id.act_dati_exercise_dot)//考点
            TextView act_dati_exercise_dot;
    @Bind(R.id.act_dati_exercise_kdhy)//考点还原
            TextView act_dati_exercise_kdhy;
    @Bind(R.id.act_dati_exercise_dajj)//答案解析
            TextView act_dati_exercise_dajj;
    @Bind(R.id.act_dati_exercise_zssj)//知识速记
            TextView act_dati_exercise_zssj;
    @Bind(R.id.act_dati_exercise_jtjq)//解题技巧
            TextView act_dati_exercise_jtjq;
    @Bind(R.id.act_dati_exercise_kdkz)//考点拓展
            TextView act_dati_exercise_kdkz;

    /**
     * Set from the difficulty level string, parsed as a float, in initOtherResult.
     */
    @Bind(R.id.act_dati_exercise_rating)//评分
            RatingBar act_dati_exercise_rating;

    /**
     * Receives the statistics sentence built at the end of initOtherResult.
     */
    @Bind(R.id.act_dati_exercise_tj)//统计
            TextView act_dati_exercise_tj;

    /**
     * Resized to full width by adjusted_h in portrait, or to the swapped screen size in landscape;
     * the player, preview, play button and progress indicator are found inside it.
     */
    @Bind(R.id.act_curriculum_videoView_frame)
    RelativeLayout act_curriculum_videoView_frame;//视频图层

    private TextView intex, title, remark;//题目顺序，标题，答题状态
    private MyListView qustionListView;//选项listview

    private String checkedAnswer;//选择的答案

    private ActDaTiOptionAdapter itemAdapter;//数据适配器

    /**
     * Defaults to -1 when the intent has no "index", and bindValues stops on any negative value.
     * Every row access goes through get(mQuestionIndex), so the value must lie inside the row
     * list.
     */
    private int mQuestionIndex;//当前题目所在位置
    /**
     * Defaults to -1; sent as a string as the paper id of each server call.
     */
    private int mPquePaperId;//当前试卷ID
    /**
     * Compared with "exam", "exercise" and "result". It picks the data source in bindValues, the
     * details source in initOtherResult, and whether option taps count.
     */
    private String mType;//题目类型

    /**
     * Set in exam and exercise modes from the application's "cardData" object; its rows are
     * changed in place as answers are chosen and scored.
     */
    private RespZhenTiCard mRespZhenTiCard;//数据
    /**
     * Set only in "result" mode, from "resultData".
     */
    private RespZhenTiResult mRespZhenTiResult;
    /**
     * Last reply with flag 1. In exercise mode initOtherResult reads it and shows nothing while it
     * is null.
     */
    private RespExerciseResutl mRespExerciseResutl;//答案

    private ImageView act_curriculum_preview;//预览图片
    private ImageView act_curriculum_button_play;//播放按钮
    private IjkVideoView act_curriculum_videoView;
    private Button act_dati_exercise_commit;//提交
    private ProgressView act_curriculum_progress;
    private VideoHelper mVideoHelper;
    private List<RestVO> videoRes;
    private MediaController mediaController = null;
    /**
     * Player position saved by each orientation change; onPrepared seeks to it only when it is
     * above zero.
     */
    private int stopPosition = 0;
    /**
     * Display width and height in pixels, read once in initPlayer; changeToLandscape uses them
     * swapped.
     */
    private int w = 0;
    private int h = 0;
    /**
     * Portrait height of the video frame, from DensityUtil.dip2px(this, 200).
     */
    private int adjusted_h = 0;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_dati_tiku_layout);
        Debug.info("ActDaTiTiKu", "setContentView");
    }

    @Override
    protected void findViews() {
        // The player is set up from the frame filled by @Bind, so binding must already have run
        // when findViews is called.
        initPlayer(getTempContext(), act_curriculum_videoView_frame);
        intex = (TextView) findViewById(R.id.item_data_index);
        title = (TextView) findViewById(R.id.item_data_title);
        remark = (TextView) findViewById(R.id.item_data_remark);
        qustionListView = (MyListView) findViewById(R.id.item_data_listView);
        act_dati_exercise_commit = (Button) findViewById(R.id.act_dati_exercise_commit);
        act_dati_exercise_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Debug.info("act_dati_exercise_commit onClicked");
                // An empty answer or "-" counts as not answered, so nothing is submitted and no
                // progress dialog is shown. Submission reads MpapAbcd, which both choice kinds write.
                if (TextUtils.isEmpty(mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getMpapAbcd()) || mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getMpapAbcd().equals("-")) {
                     /*未答题*/

                } else {
                    /*已答题*/
                    showProgressDialog(false);
                    // Flag "1" is passed here, and the reply handler scores the row and opens the
                    // result panel. The progress dialog shown just above is dismissed in
                    // onCompleted or onError.
                    queryMemberQuestionScoreExercises(mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueId() + "", mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getMpapAbcd(), mPquePaperId + "", "1");
                }

            }
        });
        // Mode, index and paper id are read here, before bindValues relies on them.
        mType = getIntent().getStringExtra("type");
        mQuestionIndex = getIntent().getIntExtra("index", -1);
        mPquePaperId = getIntent().getIntExtra("mpapId", -1);
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void setListeners() {
        // Taps change the selection only outside exam and result modes, and only while the row's
        // MqscIsright is still 0. Once a reply sets it to 1 or 2 the options are locked.
        qustionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!mType.equals("exam") && !mType.equals("result") && mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getMqscIsright() == 0) {   //练习题中回顾，设置不可点击
                    // PqueType 2 marks a multiple-choice question, where each tap toggles one
                    // letter, so the stored answer can grow or shrink.
                    if (mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueType() == 2) {//多选题
                        // The adapter returns the letters now selected, with "-" meaning none.
                        // They go to MpapAbcd, which submit reads.
                        String tempAnswer = itemAdapter.setCheckPosition(position, true);//设置已选择位置，返回已选择的，并显示

                        mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).setMpapAbcd(tempAnswer);
                        // Only logged. An answer of "-" is stored as it is, and the submit button
                        // then does nothing.
                        if (tempAnswer.equals("-"))
                            Debug.info("未做");
                        else
                            Debug.info("已做");
                    } else {
                        //单选选择结果直接记录，以及刷新adapt
                        mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).setMpapAbcd(itemAdapter.setCheckPosition(position, false));
                        // Single choice: the adapter's returned letter replaces the stored answer,
                        // and the list is redrawn so the new check state shows.
                        itemAdapter.notifyDataSetChanged();
                    }
                    Debug.info("选择答案=" + mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getMpapAbcd());
                }
            }
        });

    }

    @Override
    protected void bindValues() {
        Debug.info("ActDaTiTiKu", "bindValues");
        // A missing or negative index stops here with a toast and leaves the screen unfilled. A
        // mode matching none of the branches also leaves it unfilled.
        if (mQuestionIndex < 0) {
            Toast.makeText(this, "数据有误", Toast.LENGTH_SHORT).show();
            return;
        } else if (mType.equals("exam")) {/*//考试题*/
            // Exam questions open already marked: each option is judged from the correct and
            // chosen letters, and the result panel opens at once without a server call.
            mRespZhenTiCard = (RespZhenTiCard) Myapplication.getInstance().getExtralObj("cardData");
            Debug.info("考试题");
            String theTrues = mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueAnswer();
            String checkAnswer = mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getMpapAbcd();

            intex.setText((mQuestionIndex + 1) + "、");
            // The question name is shown with a question mark appended.
            title.setText(String.format("%s?", mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueName()));

            List<QuestionOption> options = mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPaperMainList();

            // Each option gets judgeAnswer's 3, 2 or 0 before the adapter is built, so the first
            // draw already shows the outcome.
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setChecked(judgeAnswer(theTrues, checkAnswer, options.get(i).getPqchAbcd()));
            }
            itemAdapter = new ActDaTiOptionAdapter(options, this, R.layout.item_dati_option_layout);
            qustionListView.setAdapter(itemAdapter);
            if (mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueType() == 2)
                remark.setText("(多选题)");
            else
                remark.setText("(单选题)");
            // true opens the panel and fills it from this row through mData.
            initResultFrame(true);

        } else if (mType.equals("exercise")) {/*//练习题*/
            mRespZhenTiCard = (RespZhenTiCard) Myapplication.getInstance().getExtralObj("cardData");
            Debug.info("练习题");
            intex.setText((mQuestionIndex + 1) + "、");

            title.setText(String.format("%s?", mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueName()));
            if (mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueType() == 2)
                remark.setText("(多选题)");
            else
                remark.setText("(单选题)");
            // MqscIsright 0 means not yet scored: the commit button is shown, the panel stays
            // hidden, and the options carry no marks.
            if (mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getMqscIsright() == 0) {/*未做*/
                initResultFrame(false);
                itemAdapter = new ActDaTiOptionAdapter(mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPaperMainList(), this, R.layout.item_dati_option_layout);
            } else {/*做过*/
                /*答案匹配*/
                String theTrues = mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueAnswer();
                String checkAnswer = mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getMpapAbcd();

                Debug.info("正确答案=" + theTrues + "\n选择答案=" + checkAnswer);
                List<QuestionOption> options = mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPaperMainList();

                for (int i = 0; i < options.size(); i++) {
                    Debug.info(options.get(i).getPqchAbcd() + "判断状态=" + judgeAnswer(theTrues, checkAnswer, options.get(i).getPqchAbcd()));
                    options.get(i).setChecked(judgeAnswer(theTrues, checkAnswer, options.get(i).getPqchAbcd()));
                }
                itemAdapter = new ActDaTiOptionAdapter(options, this, R.layout.item_dati_option_layout);

                // An already scored exercise is sent again with flag "2". The result panel opens
                // only when that reply arrives, because onSucceed calls initResultFrame.
                queryMemberQuestionScoreExercises(mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueId() + "", mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getMpapAbcd(), mPquePaperId + "", "2");
            }

            // Both exercise paths reach here with itemAdapter already built.
            qustionListView.setAdapter(itemAdapter);
        } else if (mType.equals("result")) {
            Debug.info("真题结果");
            // Result mode reads a different type whose answer fields are DaAn and KaoShengDaAn. It
            // never opens the result panel or changes the commit button.
            mRespZhenTiResult = (RespZhenTiResult) Myapplication.getInstance().getExtralObj("resultData");

            String theTrues = mRespZhenTiResult.getResult().get(mQuestionIndex).getDaAn();
            Debug.info("theTrues=" + theTrues);
            String checkAnswer = mRespZhenTiResult.getResult().get(mQuestionIndex).getKaoShengDaAn();
            Debug.info("checkAnswer=" + checkAnswer);

            intex.setText((mQuestionIndex + 1) + "、");
            title.setText(String.format("%s?", mRespZhenTiResult.getResult().get(mQuestionIndex).getPqueName()));
            List<QuestionOption> options = mRespZhenTiResult.getResult().get(mQuestionIndex).getPaperMainList();
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setChecked(judgeAnswer(theTrues, checkAnswer, options.get(i).getPqchAbcd()));
            }
            itemAdapter = new ActDaTiOptionAdapter(options, this, R.layout.item_dati_option_layout);
            qustionListView.setAdapter(itemAdapter);
            if (mRespZhenTiResult.getResult().get(mQuestionIndex).getPqueType() == 2)
                remark.setText("(多选题)");
            else
                remark.setText("(单选题)");
        }
    }

    //初始化数据并展示回答结果界面
    private void initResultFrame(boolean hasAnswer) {
        // Any playing video is stopped before the panel is shown or hidden.
        stopVideo();
        // false shows the commit button and hides the panel; true does the reverse and fills the
        // panel.
        if (!hasAnswer) {
            act_dati_exercise_commit.setVisibility(View.VISIBLE);
            act_dati_exercise_solution_frame.setVisibility(View.GONE);
        } else {
            act_dati_exercise_commit.setVisibility(View.GONE);
            act_dati_exercise_solution_frame.setVisibility(View.VISIBLE);
            act_dati_exercise_solution.setText(mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueAnswer());
            act_dati_exercise_analysis.setText(mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueContext());
            // mData must be set before initOtherResult, which reads it in exam mode.
            mData = mRespZhenTiCard.getResult().getRows().get(mQuestionIndex);
            initOtherResult(mType);
        }

    }

    /**
     * Row whose details initOtherResult shows in exam mode; assigned in initResultFrame.
     */
    RespZhenTiCard.ResultEntity.RowsEntity mData;

    /**
     * Gathers the explanation texts, difficulty, video id and statistics, either from mData in
     * exam mode or from the last reply in exercise mode, and writes them to the panel. A value
     * left null shows as empty text, and each statistic falls back to "0" or "0.00%".
     */
    private void initOtherResult(String type) {
        String pqueTestingCentre = null;
        String pqueReductionTest = null;
        String pqueContent = null;
        String pqueKnowledgeOfShorthand = null;
        String pqueProblemSolvingSkills = null;
        String pqueTestDevelopment = null;
        String pqueTestVideo = null;
        String pqueDifficultyLevel = null;
        String collection = null;
        String total = null;
        String rightTotal = null;
        String rigthPre = null;
        String ownTotal = null;
        String ownRightTotal = null;
        String ownRigthPre = null;
        if (type.equals("exam")) {
            pqueTestingCentre = mData.getPqueTestingCentre();
            pqueReductionTest = mData.getPqueReductionTest();
            pqueContent = mData.getPqueContext();
            pqueKnowledgeOfShorthand = mData.getPqueKnowledgeOfShorthand();
            pqueProblemSolvingSkills = mData.getPqueProblemSolvingSkills();
            pqueTestDevelopment = mData.getPqueTestDevelopment();
            pqueDifficultyLevel = mData.getPqueDifficultyLevel();
            pqueTestVideo = mData.getPqueTestVideo();
            // Statistics come from the optional map. When it is absent they stay null and print as
            // the defaults.
            if (NullUtils.isNotNull(mData.getMap())) {
                collection = mData.getMap().getCollection();
                total = mData.getMap().getTotal();
                rightTotal = mData.getMap().getRightTotal();
                rigthPre = mData.getMap().getRigthPre();
                ownTotal = mData.getMap().getOwnTotal();
                ownRightTotal = mData.getMap().getOwnRightTotal();
                ownRigthPre = mData.getMap().getOwnRigthPre();
            }
        } else if (type.equals("exercise")) {

            // With no reply yet there is nothing to show, so the whole panel update is skipped,
            // statistics line included.
            if (NullUtils.isNull(mRespExerciseResutl))
                return;
//            学生回答后刷新
            pqueTestingCentre = mRespExerciseResutl.getResult().getPqueTestingCentre();
            pqueReductionTest = mRespExerciseResutl.getResult().getPqueReductionTest();
            pqueContent = mRespExerciseResutl.getResult().getPqueContent();
            pqueKnowledgeOfShorthand = mRespExerciseResutl.getResult().getPqueKnowledgeOfShorthand();
            pqueProblemSolvingSkills = mRespExerciseResutl.getResult().getPqueProblemSolvingSkills();
            pqueTestDevelopment = mRespExerciseResutl.getResult().getPqueTestDevelopment();
            pqueDifficultyLevel = mRespExerciseResutl.getResult().getPqueDifficultyLevel();
            pqueTestVideo = mRespExerciseResutl.getResult().getPqueTestVideo();
            if (NullUtils.isNotNull(mRespExerciseResutl.getResult().getMap())) {
                collection = mRespExerciseResutl.getResult().getMap().getCollection();
                total = mRespExerciseResutl.getResult().getMap().getTotal();
                rightTotal = mRespExerciseResutl.getResult().getMap().getRightTotal();
                rigthPre = mRespExerciseResutl.getResult().getMap().getRigthPre();
                ownTotal = mRespExerciseResutl.getResult().getMap().getOwnTotal();
                ownRightTotal = mRespExerciseResutl.getResult().getMap().getOwnRightTotal();
                ownRigthPre = mRespExerciseResutl.getResult().getMap().getOwnRigthPre();
            }
        }
        act_dati_exercise_dot.setText(pqueTestingCentre);
        act_dati_exercise_kdhy.setText(pqueReductionTest);
        act_dati_exercise_dajj.setText(pqueContent);
        act_dati_exercise_zssj.setText(pqueKnowledgeOfShorthand);
        act_dati_exercise_jtjq.setText(pqueProblemSolvingSkills);
        act_dati_exercise_kdkz.setText(pqueTestDevelopment);
        // The level string is parsed as a float, e.g. "3" gives three stars. An empty level leaves
        // the rating as it was.
        if (NullUtils.isNotEmpty(pqueDifficultyLevel))
            act_dati_exercise_rating.setRating(Float.parseFloat(pqueDifficultyLevel));
        // With a video id, the preview shows an image fetched for that id and the play button
        // starts that id; without one, the default cover is shown.
        if (NullUtils.isNotEmpty(pqueTestVideo)) {
            // Copied to a final local so the click listener can capture it.
            final String vid = pqueTestVideo;
            // 获取第一帧图片地址并下载显示
            if (act_curriculum_preview != null)
                displayFristImg(vid, act_curriculum_preview);
            // 播放按钮点击
            if (act_curriculum_button_play != null) {
                act_curriculum_button_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playVideo(vid);
                    }
                });
            }
        } else {
            //显示默认封面
            act_curriculum_preview.setImageResource(R.mipmap.video_bg);
        }
        // Example: collection null, total "20", rightTotal "15", rigthPre "75%" and no own figures
        // give 本题0人收藏，全部考生作答20次，对15次，正确率75%，本人作答0次，对0次，正确率0.00%.
        String tj = String.format("统计：本题%s人收藏，全部考生作答%s次，对%s次，正确率%s，本人作答%s次，对%s次，正确率%s",
                NullUtils.isEmpty(collection) ? "0" : collection,
                NullUtils.isEmpty(total) ? "0" : total,
                NullUtils.isEmpty(rightTotal) ? "0" : rightTotal,
                NullUtils.isEmpty(rigthPre) ? "0.00%" : rigthPre,
                NullUtils.isEmpty(ownTotal) ? "0" : ownTotal,
                NullUtils.isEmpty(ownRightTotal) ? "0" : ownRightTotal,
                NullUtils.isEmpty(ownRigthPre) ? "0.00%" : ownRigthPre
        );
        act_dati_exercise_tj.setText(tj);
    }

    /**
     * Returns the same mark as judgeAnswer for every input; the cases are described there.
     */
    public int judgeAnswer1(String truth, String checked, String ans) {
        int i;
        if (truth.contains(ans) && checked.contains(ans))
            //正确选择正确答案
            i = 3;
        else if (!truth.contains(ans) && checked.contains(ans))
            //选择错误答案
            i = 2;
        else if (truth.contains(ans) && !checked.contains(ans))
            //未选择的正确答案也标为正确
            i = 3;
        else
            //未选择错误答案依旧未选择
            i = 0;
        return i;
    }

    /**
     * Marks one option letter ans. It returns 3 when the letter is in the correct answer, whether
     * chosen or not, 2 when it is chosen but not correct, and 0 otherwise. The tests use
     * String.contains, so both strings must be non-null and letters match as substrings. Example
     * with truth "AB" and checked "AC": A gives 3, B gives 3, C gives 2 and D gives 0.
     */
    public int judgeAnswer(String truth, String checked, String ans) {
        int i;
        if (truth.contains(ans) && checked.contains(ans))
            /*正确选择正确答案*/
            i = 3;
        else if (!truth.contains(ans) && checked.contains(ans))
            /*选择错误答案*/
            i = 2;
        else if (truth.contains(ans) && !checked.contains(ans))
/*未选择的正确答案也标为正确*/
            i = 3;
        else
/*未选择错误答案依旧未选择*/
            i = 0;
        return i;
    }

    /**
     * Finds the player parts inside the frame, sizes the frame to full width by the portrait
     * height, configures the player and its controller, and then applies the portrait layout.
     */
    private void initPlayer(Context context, RelativeLayout videoFrame) {
        Debug.info("initPlayer");
        act_curriculum_progress = (ProgressView) videoFrame.findViewById(R.id.act_curriculum_progress);
        act_curriculum_videoView = (IjkVideoView) videoFrame.findViewById(R.id.act_curriculum_videoView);
        act_curriculum_button_play = (ImageView) videoFrame.findViewById(R.id.act_curriculum_button_play);
        act_curriculum_preview = (ImageView) videoFrame.findViewById(R.id.act_curriculum_preview);
        Point point = new Point();
        WindowManager wm = this.getWindowManager();
        // Display size in pixels at setup, kept for both orientations.
        wm.getDefaultDisplay().getSize(point);
        w = point.x;
        h = point.y;
        adjusted_h = DensityUtil.dip2px(this, 200);
        videoFrame.setLayoutParams(new LinearLayout.LayoutParams(w, adjusted_h));
        PlayMode playMode = PlayMode.portrait;
        // 设置片头、广告、问答
        act_curriculum_videoView.setOpenTeaser(true);
        act_curriculum_videoView.setOpenAd(false);
        act_curriculum_videoView.setOpenQuestion(false);
        act_curriculum_videoView.setMediaBufferingIndicator(act_curriculum_progress);
        // Layout 1 is the one the layout toast below labels VIDEO_LAYOUT_SCALE. It is applied
        // again on prepare and after each configuration change.
        act_curriculum_videoView.setVideoLayout(1);

        // When a source is prepared, the position saved by the last orientation change is
        // restored; a stopPosition of 0 starts from the beginning.
        act_curriculum_videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                act_curriculum_videoView.setVideoLayout(1);
                if (stopPosition > 0) {
                    Debug.info("seek to stopPosition:" + stopPosition);
                    act_curriculum_videoView.seekTo(stopPosition);
                }
            }
        });
        act_curriculum_videoView.setOnVideoStatusListener(new IjkVideoView.OnVideoStatusListener() {//视频加载监听
            @Override
            public void onStatus(int status) {


            }
        });
        // Shows the error code and brings back the play button so playback can be started again.
        act_curriculum_videoView.setOnVideoPlayErrorLisener(new IjkVideoView.OnVideoPlayErrorLisener() {//视频加载失败监听
            @Override
            public boolean onVideoPlayError(IjkVideoView.ErrorReason errorReason) {
                showToast("视屏播放失败错误码" + errorReason.getType().getCode());
                act_curriculum_button_play.setVisibility(View.VISIBLE);
                return false;
            }
        });
        act_curriculum_videoView.setOnPlayPauseListener(new IjkVideoView.OnPlayPauseListener() {//播放暂停监听
            @Override
            public void onPlay() {

            }

            @Override
            public void onPause() {
            }

            @Override
            public void onCompletion() {
                mediaController.setProgressMax();
            }
        });

        // The controller must exist before the orientation switch below and before any key or
        // configuration event, since those paths and onCompletion all call it.
        mediaController = new MediaController(this, false);
        mediaController.setIjkVideoView(act_curriculum_videoView);
        mediaController.setAnchorView(act_curriculum_videoView);
        act_curriculum_videoView.setMediaController(mediaController);
        // The controller's onPortrait callback leads to changeToLandscape, and onLandscape leads
        // to changeToPortrait.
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
                // The view layout change and the toasts are applied only through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        act_curriculum_videoView.setVideoLayout(layout);
                        switch (layout) {
                            case 0:
                                Toast.makeText(context, "VIDEO_LAYOUT_ORIGIN", Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                Toast.makeText(context, "VIDEO_LAYOUT_SCALE", Toast.LENGTH_SHORT).show();
                                break;
                            case 2:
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

        // playMode is fixed to portrait above, so this applies the portrait size and orientation.
        switch (playMode) {
            case landScape:
                changeToLandscape();
                break;
            case portrait:
                changeToPortrait();
                break;
            default:
                break;
        }
    }

    /**
     * 进入横屏
     */
    public void changeToLandscape() {
        // Width and height are swapped because the long side, stored in h, becomes the width after
        // rotation; e.g. a 1080×1920 display gives a 1920×1080 frame.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(h, w);
        act_curriculum_videoView_frame.setLayoutParams(p);
        // Saved so onPrepared can seek back if the player is prepared again.
        stopPosition = act_curriculum_videoView.getCurrentPosition();

        //隐藏状态栏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        act_curriculum_videoView_frame.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * 进入竖屏
     */
    public void changeToPortrait() {
        // Returns the frame to full width by adjusted_h, the same size initPlayer sets.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, adjusted_h);
        act_curriculum_videoView_frame.setLayoutParams(p);
        stopPosition = act_curriculum_videoView.getCurrentPosition();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        act_curriculum_videoView_frame.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    private void displayFristImg(String vid, ImageView videoPre) {
        // The preview is loaded by ImageLoader from the video service's image address, with vid as
        // the query value.
        ImageLoader.getInstance().displayImage("http://v.polyv.net/uc/video/getImage?vid=" + vid, videoPre);
    }

    /**
     * A video is stopped and released only while it is playing; a paused one is left as it is.
     */
    private void stopVideo() {
        if (act_curriculum_videoView != null) {
            if (act_curriculum_videoView.isPlaying()) {
                act_curriculum_videoView.stopPlayback();
                act_curriculum_videoView.release(true);
            }
        }
    }

    /**
     * 播放视频
     *
     * @param vid
     */
    private void playVideo(String vid) {
        // The preview and play button are hidden after start is called. A playback error brings
        // the button back through the error listener.
        act_curriculum_videoView.setVid(vid);
        act_curriculum_videoView.start();
        //视频封面以及播放按钮隐藏
        act_curriculum_preview.setVisibility(View.GONE);
        act_curriculum_button_play.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the superclass teardown.
        if (act_curriculum_videoView != null)
            act_curriculum_videoView.release(true);
    }

    @Override
    public void onConfigurationChanged(Configuration arg0) {
        super.onConfigurationChanged(arg0);
        // Layout 1 is applied again and the controller hidden after each configuration change,
        // such as a rotation.
        act_curriculum_videoView.setVideoLayout(1);
        mediaController.hide();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller sees each key first. When it consumes the event, the activity's default
        // handling, such as Back, is skipped.
        boolean value = mediaController.dispatchKeyEvent(event);

        if (value) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Sends the stored user id, password and online key with the question id, answer letters,
     * paper id and flag. On a reply with flag 1 it stores the reply, scores the row, re-marks
     * every option, opens the result panel and redraws the list. Any other flag shows the reply's
     * message.
     */
    private void queryMemberQuestionScoreExercises(String pqueId, String pqueAnswer, String mpapId, String flag) {
        RemoteApiFactory.executeMethod(
                RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMemberQuestionScoreExercises(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), pqueId, pqueAnswer, mpapId, flag)
                , new RemoteApiFactory.OnCallBack<RespExerciseResutl>() {
                    @Override
                    public void onSucceed(RespExerciseResutl data) {
                        Debug.info("答题返回结果" + data);
                        if (data.getFlag() == 1) {
                            // Must be stored before initResultFrame, whose exercise path returns
                            // early while this is null.
                            mRespExerciseResutl = data;
                            // Any value other than "1", including empty, counts as wrong. Either
                            // way the row leaves 0, which locks the options against further taps.
                            if (NullUtils.isNotEmpty(data.getResult().getMqscIsright()) && data.getResult().getMqscIsright().equals("1")) {
                                /*答题正确*/
                                mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).setMqscIsright(1);
                            } else {
                                /*答题不正确*/
                                mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).setMqscIsright(2);
                            }
                            String theTrues = mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPqueAnswer();
                            String checkAnswer = mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getMpapAbcd();

                            Debug.info("正确答案=" + theTrues + "\n选择答案=" + checkAnswer);
                            List<QuestionOption> options = mRespZhenTiCard.getResult().getRows().get(mQuestionIndex).getPaperMainList();

                            for (int i = 0; i < options.size(); i++) {
                                Debug.info(options.get(i).getPqchAbcd() + "判断状态=" + judgeAnswer(theTrues, checkAnswer, options.get(i).getPqchAbcd()));
                                options.get(i).setChecked(judgeAnswer(theTrues, checkAnswer, options.get(i).getPqchAbcd()));
                            }
                            initResultFrame(true);
                            // Redraws the list so the marks set above appear.
                            itemAdapter.notifyDataSetChanged();
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Dismisses the dialog shown on submit; onError dismisses it too.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showConnectedFaildToast();
                    }
                });
    }


}
