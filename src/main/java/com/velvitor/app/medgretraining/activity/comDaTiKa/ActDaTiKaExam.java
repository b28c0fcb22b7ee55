/*
 * Shows an answer-card grid whose content, visible blocks and tap behaviour depend on the TYPE
 * string in the launching intent. For the real-exam and practice types, the question list is read
 * from the application singleton under "data", and a cell tap returns its index to the caller
 * through a result code. For the result type and the two question-bank types, the data is
 * requested through PreDaTiKaImpl and arrives through upDateZhenTiInfo or the card-based
 * initDatiKaGridView. In that case a cell tap stores the loaded object on the application and
 * opens ActDaTiTiKu at that position. bindingData, setListener and onRestart all branch on
 * mDaTiKaType, which getExtraData fills.
 */
package com.velvitor.app.medgretraining.activity.comDaTiKa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempMVPActivity;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.velvitor.app.medgretraining.R;
import com.velvitor.app.medgretraining.activity.ActDaTiRankingList;
import com.velvitor.app.medgretraining.activity.ActDaTiTiKu;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.QuestionInfo;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespDaTiBean;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiCard;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiResult;
import com.velvitor.app.medgretraining.activity.comDaTiKa.comDaTiKaI.ViewDaTiKaI;
import com.velvitor.app.medgretraining.adapters.ActDaTiKaGridAdapter;
import com.velvitor.app.medgretraining.adapters.ActDaTiKaGridTKAdapter;
import com.velvitor.app.medgretraining.adapters.ActDaTiKaGridZTAdapter;
import com.velvitor.app.medgretraining.app.Myapplication;
import com.velvitor.app.medgretraining.config.SFLoginConfig;

import java.util.List;

public class ActDaTiKaExam extends TempMVPActivity implements ViewDaTiKaI {
    private final String TAG = ActDaTiKaExam.class.getSimpleName();
    @Bind(R.id.actionBar_title)
    TextView actionBar_title;// 标题

    /**
     * Hidden for the real-exam, practice and bank-practice types, so only the result and bank
     * real-exam types show this block.
     */
    @Bind(R.id.act_datika_exam_frame)
    LinearLayout act_datika_exam_frame;
    @Bind(R.id.act_datika_result_frame)
    LinearLayout act_datika_result_frame;// 真题结果
    /**
     * Hidden for the result and bank real-exam types, and shown for the other three.
     */
    @Bind(R.id.act_datika_test_frame)
    LinearLayout act_datika_test_frame;
    /**
     * Hidden only for the real-exam type.
     */
    @Bind(R.id.act_datika_test_error_frame)
    LinearLayout act_datika_test_error_frame;


    @Bind(R.id.act_datika_score)
    TextView act_datika_score;// 总分
    @Bind(R.id.act_datika_paiming)
    TextView act_datika_paiming;// 排名

    @Bind(R.id.act_datika_bad_num)
    TextView act_datika_bad_num;// 未做数
    @Bind(R.id.act_datika_correct_num)
    TextView act_datika_correct_num;// 正确数

    /**
     * For the real-exam type its text is replaced with "已做". All other types keep the layout's
     * text.
     */
    @Bind(R.id.act_datika_status_zhengque)
            TextView act_datika_status_zhengque;
    @Bind(R.id.act_datika_error_num)
    TextView act_datika_error_num;// 错误数

    /**
     * Visible only for TYPE_ZHEN_TI, because bindingData hides it for every other known type.
     */
    @Bind(R.id.act_datika_commit_paper)
    TextView act_datika_commit_paper;// 提交答案

    @Bind(R.id.act_datika_gridView)
    GridView act_datika_gridView;// 答题区

    /**
     * 答题卡类型
     */
    private String mDaTiKaType = "";


    /**
     * 练习题
     */
    public static final String TYPE_TEST = "练习题";
    /**
     * Taken from the application singleton under "data", and only for the real-exam and practice
     * types.
     */
    private RespDaTiBean mDatiData;
    private ActDaTiKaGridAdapter mDatikaAdapter;
    /**
     * Comes from the PAPER_ID extra, or -1 when it is absent. It is forwarded as text to the
     * queries, as "mpapId" to ActDaTiTiKu, and as "paperid" to the ranking screen.
     */
    private int mPquePaperId;

    /**
     * 真题
     */
    public static final String TYPE_ZHEN_TI = "真题";

    /**
     * 真题结果
     */
    public static final String TYPE_ZHEN_TI_RESULT = "真题结果";

    /**
     * 题库__真题
     */
    public static final String TYPE_WODE_TIKU_ZHEN_TI = "题库_真题";

    /**
     * 题库__习题
     */
    public static final String TYPE_WODE_TIKU_TEST = "题库_练习题";

    /**
     * 传入 Activiy  的 参数
     */
    public static final String TYPE = "type";
    public static final String PAPER_ID = "paperId";
    /**
     * Extra key for pmaiId, which is used only in the question-bank queries.
     */
    public static final String PMAI_ID = "pmaiId";

    private ActDaTiKaGridTKAdapter mActDaTiKaGridTKAdapter;
    /**
     * Set only when upDateZhenTiInfo receives a non-empty result list. Result-type cell taps then
     * publish it as "resultData".
     */
    private RespZhenTiResult mRespZhenTiResult;
    /**
     * Set by the card-based initDatiKaGridView once its checks pass. Both bank types publish it as
     * "cardData" when a cell is tapped.
     */
    private RespZhenTiCard mRespZhenTiCard;
    private int pmaiId;
    /**
     * Created in bindingData. onRestart calls it, so it relies on bindingData having run first.
     */
    private PreDaTiKaImpl mPreDatika;

    @Override
    protected void setContent(Bundle savedInstanceState) {
        setContentView(R.layout.act_datika_layout);
    }

    @Override
    protected void getExtraData() {
        // The launcher must supply TYPE, because every later branch calls equals on this value.
        mDaTiKaType = getIntent().getStringExtra(TYPE);
        Debug.info("DaTiKaType=" + mDaTiKaType);
    }

    @Override
    protected void setListener() {
        // In-progress types return the tapped index and close. The result and bank types stay open
        // and launch ActDaTiTiKu at that index.
        act_datika_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The launching intent is reused as the result payload, so the caller gets its own
                // extras back along with "index".
                Intent intent = getIntent();
                intent.putExtra("index", position);
                if (mDaTiKaType.equals(TYPE_ZHEN_TI)) {// 真题
                    // Code 100 marks a real-exam cell pick, as opposed to 101 for practice and 99
                    // for submit in OnViewClicked.
                    setResult(100, intent);
                    finish();
                } else if (mDaTiKaType.equals(TYPE_TEST)) {// 练习题
                    setResult(101, intent);
                    finish();
                } else if (mDaTiKaType.equals(TYPE_ZHEN_TI_RESULT)) {// 真题结果
                    // The loaded result object goes onto the application singleton instead of into
                    // the intent, and ActDaTiTiKu is started with type "result".
                    Myapplication.getInstance().putExtralsObj("resultData", mRespZhenTiResult);
                    Intent intent1 = new Intent(ActDaTiKaExam.this, ActDaTiTiKu.class);
                    intent1.putExtra("type", "result");
                    intent1.putExtra("index", position);
                    intent1.putExtra("mpapId", mPquePaperId);
                    startActivity(intent1);
                } else if (mDaTiKaType.equals(TYPE_WODE_TIKU_ZHEN_TI)) {// 题库真题
                    // Both bank types publish the same card object under "cardData". Only the
                    // "type" extra differs: "exam" here, "exercise" below.
                    Myapplication.getInstance().putExtralsObj("cardData", mRespZhenTiCard);
                    Intent intent1 = new Intent(ActDaTiKaExam.this, ActDaTiTiKu.class);
                    intent1.putExtra("type", "exam");
                    intent1.putExtra("index", position);
                    intent1.putExtra("mpapId", mPquePaperId);
                    startActivity(intent1);
                } else if (mDaTiKaType.equals(TYPE_WODE_TIKU_TEST)) {// 题库练习题
                    Myapplication.getInstance().putExtralsObj("cardData", mRespZhenTiCard);
                    Intent intent1 = new Intent(ActDaTiKaExam.this, ActDaTiTiKu.class);
                    intent1.putExtra("type", "exercise");
                    intent1.putExtra("index", position);
                    intent1.putExtra("mpapId", mPquePaperId);
                    startActivity(intent1);
                }
            }
        });
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        // Only the bank practice card is queried again when the activity returns to the
        // foreground, for example after ActDaTiTiKu closes. The other types keep the grid they
        // already loaded.
        if (mDaTiKaType.equals(TYPE_WODE_TIKU_TEST) ) {
            Debug.info("练习题更新adapter");
            mPreDatika.queryWoDeDatiResult(mPquePaperId + "", pmaiId + "");
        }
    }

    @Override
    protected void bindingData() {
        // The presenter receives this activity as its view, which is how the queries below reach
        // the ViewDaTiKaI callbacks.
        mPreDatika = new PreDaTiKaImpl(this);
        // A missing extra leaves -1, which is still sent on as the text "-1".
        mPquePaperId = getIntent().getIntExtra(PAPER_ID, -1);
        pmaiId = getIntent().getIntExtra(PMAI_ID, -1);
        setTitle("答题卡");
        // Real exam hides the exam, result and error blocks, leaving the test block and the submit
        // button visible.
        if (mDaTiKaType.equals(TYPE_ZHEN_TI)) {
            mDatiData = (RespDaTiBean) Myapplication.getInstance().getExtralObj("data");
            act_datika_exam_frame.setVisibility(View.GONE);
            act_datika_result_frame.setVisibility(View.GONE);
            act_datika_test_error_frame.setVisibility(View.GONE);
            act_datika_status_zhengque.setText("已做");
            // A missing shared object passes null here, which shows the retry toast instead of a
            // grid.
            initDatiKaGridView(mDatiData == null? null: mDatiData.getResult());
        } else if (mDaTiKaType.equals(TYPE_TEST)) {// 练习题
            Debug.info(TAG, "进入练习题答题卡");
            mDatiData = (RespDaTiBean) Myapplication.getInstance().getExtralObj("data");
            act_datika_exam_frame.setVisibility(View.GONE);
            act_datika_result_frame.setVisibility(View.GONE);
            act_datika_commit_paper.setVisibility(View.GONE);
            initDatiKaGridView(mDatiData ==null ? null: mDatiData.getResult());
        } else if (mDaTiKaType.equals(TYPE_ZHEN_TI_RESULT)) {// 真题结果
            act_datika_test_frame.setVisibility(View.GONE);
            act_datika_commit_paper.setVisibility(View.GONE);
            mPreDatika.queryDatiResult(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(),
                    SFLoginConfig.sf_getOnLineKey(), mPquePaperId + "");
        } else if (mDaTiKaType.equals(TYPE_WODE_TIKU_ZHEN_TI)) {// 我的题库 真题
            Debug.info("我的题库——真题");
            act_datika_test_frame.setVisibility(View.GONE);
            act_datika_commit_paper.setVisibility(View.GONE);
            mPreDatika.queryWoDeDatiResult(mPquePaperId + "", pmaiId + "");
        } else if (mDaTiKaType.equals(TYPE_WODE_TIKU_TEST)) {// 我的题库 习题
            Debug.info("我的题库——练习题");
            act_datika_exam_frame.setVisibility(View.GONE);
            act_datika_result_frame.setVisibility(View.GONE);
            act_datika_commit_paper.setVisibility(View.GONE);
            mPreDatika.queryWoDeDatiResult(mPquePaperId + "", pmaiId + "");
        }
    }

    /**
     * The annotation and the binder's debounced listeners both route the ranking and submit clicks
     * here.
     */
    @OnClick({R.id.act_datika_paiming, R.id.act_datika_commit_paper})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_datika_paiming:
                // The paper id goes to the ranking screen as a string, so 42 becomes "42".
                startActivity(new Intent(ActDaTiKaExam.this, ActDaTiRankingList.class).putExtra("paperid", String.valueOf(mPquePaperId)));
                break;

            case R.id.act_datika_commit_paper:// 提交试卷
                // Code 99 is returned with no data. The submit view is only visible for
                // TYPE_ZHEN_TI, so only that type can send it.
                setResult(99);
                finish();
                break;
        }

    }

    /**
     * List path for the in-progress types. A null list shows the retry toast and leaves the grid
     * untouched, while an empty list still builds an empty adapter.
     */
    @Override
    public void initDatiKaGridView(List<QuestionInfo> data) {
        if (data == null) {
            super.showToast("没有获取到答题卡数据，请重试!");
        } else {
            mDatikaAdapter = new ActDaTiKaGridAdapter(data, ActDaTiKaExam.this, R.layout.item_datika_gride_layout);
            act_datika_gridView.setAdapter(mDatikaAdapter);
        }
    }

    /**
     * Card path for the bank types. A missing level or an empty row list shows the retry toast and
     * keeps the previous mRespZhenTiCard.
     */
    @Override
    public void initDatiKaGridView(RespZhenTiCard data) {
        if (data == null || data.getResult() == null || data.getResult().getRows() == null || data.getResult().getRows().isEmpty())
            super.showToast("没有获取到答题卡数据，请重试!");
        else {
            mRespZhenTiCard = data;
            Debug.info("initDatiKaGridView我的题库答题卡返回数量="+data.getResult().getRows().size());
            Debug.info("initDatiKaGridView我的题库答题卡返回"+data.toString());
            // Bank real exam fills the score, rank, right, wrong and unanswered figures from the
            // first row only. It passes true to the adapter, where the practice branch passes
            // false.
            if (mDaTiKaType.equals(TYPE_WODE_TIKU_ZHEN_TI)) {
                // The score is appended right after the label text with no separator; label "L"
                // and score 85 give "L85".
                act_datika_score.setText(String.format("%s%s",
                        getResources().getString(R.string.datika_score),
                        data.getResult().getRows().get(0).getMpapScore()));
                act_datika_paiming.setText(getResources().getString(R.string.datika_range) +
                        data.getResult().getRows().get(0).getMpapShort());
                act_datika_correct_num.setText(data.getResult().getRows().get(0).getCountmqscIsright() + "");//正确数
                act_datika_error_num.setText(data.getResult().getRows().get(0).getCountmqscNotIsright() + "");//错误数
                act_datika_bad_num.setText(data.getResult().getRows().get(0).getMqscIsNotanswer() + "");
                mActDaTiKaGridTKAdapter = new ActDaTiKaGridTKAdapter(data.getResult().getRows(), ActDaTiKaExam.this, R.layout.item_datika_gride_layout, true);
                act_datika_gridView.setAdapter(mActDaTiKaGridTKAdapter);
            } else if (mDaTiKaType.equals(TYPE_WODE_TIKU_TEST)) {
                mActDaTiKaGridTKAdapter = new ActDaTiKaGridTKAdapter(mRespZhenTiCard.getResult().getRows(), ActDaTiKaExam.this, R.layout.item_datika_gride_layout, false);
                act_datika_gridView.setAdapter(mActDaTiKaGridTKAdapter);
            }
        }
    }

    @Override
    public void setTitle(String title) {
        // Writes straight to the bound title view, so it must not be called before the views are
        // bound.
        actionBar_title.setText(title);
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
    public void showConntectError() {
        super.showConnectedFaildToast();
    }

    @Override
    public void upDateZhenTiInfo(RespZhenTiResult data) {
        // A missing or empty result list shows a toast and returns before anything is stored, so
        // mRespZhenTiResult keeps its earlier value.
        if (data.getResult() == null || data.getResult().isEmpty()){
            showToast("答题结果数据为空");
            return;
        }
        mRespZhenTiResult = data;
        // The score, rank text and the right, wrong and unanswered counts all come from the first
        // entry of the list.
        act_datika_score.setText(String.format("%s%s",
                getResources().getString(R.string.datika_score), data.getResult().get(0).getMpapScore()));
        act_datika_paiming.setText(getResources().getString(R.string.datika_range) + data.getResult().get(0).getMsapCount());
        act_datika_correct_num.setText(mRespZhenTiResult.getResult().get(0).getCorrectCount() + "");// 正确数
        act_datika_error_num.setText(mRespZhenTiResult.getResult().get(0).getErrorCount() + "");// 错误数
        act_datika_bad_num.setText(mRespZhenTiResult.getResult().get(0).getNotToDoCount() + "");// 未做数
        // The whole list backs the grid, and its positions are what the cell listener forwards as
        // "index".
        ActDaTiKaGridZTAdapter actDaTiKaGridZTAdapter = new ActDaTiKaGridZTAdapter(mRespZhenTiResult.getResult(), ActDaTiKaExam.this, R.layout.item_datika_gride_layout);
        act_datika_gridView.setAdapter(actDaTiKaGridZTAdapter);
    }
}
