/*
 * Contract for the answering screen's logic. It exposes two boolean checks and a countdown that
 * can be started with a total and a tick interval, then stopped. It also loads questions for a
 * paper and question type, submits a paper with login credentials, time and answers, and adds or
 * removes a question from the favourites.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI;

/**
 * 答题Pre
 */
public interface PreDaTiI {

    boolean shouldDati();

    boolean isAllowAnswer();

    /**
     * 倒计时
     */
    void initCountDown(long countDown, final long interval);

    //停止倒计时
    void stopCountDown();

    // 请求题目
    void queryData(String pquePaperId, String pqueTypeId);


    //  提交试卷
    void commitPaper(String museId, String pwd,
                     String onLineKey, String time, String pqueAnswer, String paperId);

    // 收藏题
    void requestCollected(boolean collect, String questionId, String museId,
                          String musePwd, String museOnlineTag);
}
