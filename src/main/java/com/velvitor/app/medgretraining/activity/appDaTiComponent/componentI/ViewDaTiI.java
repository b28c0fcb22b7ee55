/*
 * Callbacks that the answering screen's view implements on top of TempViewI, so that its logic can
 * push results back. These cover question data to display, the favourite state, the submit
 * response, moves between answer-card positions, countdown ticks as formatted remaining and used
 * time, countdown completion, and a practice answer shown with its result for one position.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempViewI;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespCommitPaper;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespDaTiBean;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespExerciseResutl;

/**
 * 答题View
 */
public interface ViewDaTiI extends TempViewI {

    void initQuestionData(RespDaTiBean data);

    void updateCollectionStatus(boolean isCollected);

    void navigateTo(RespCommitPaper data);

    /**
     * 答题卡栏 数据到 达各区域
     */
    void onDaTiKaPositionChanged(int prvIndex, int index);


    /**
     * 倒计时cd中
     * @param countdownTime 剩余时间 mm:ss，例如 07:00
     * @param useTime 已用毫秒数，例如 180000
     */
    void onCountDown(String countdownTime, String useTime);

    /**
     * 倒计时完毕
     */
    void onCountDownFinish();

    void showExerciseAnswer(int position, String answer, RespExerciseResutl result);
}
