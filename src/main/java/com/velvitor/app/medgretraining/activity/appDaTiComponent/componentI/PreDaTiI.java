package com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI;

/**
 * 答题Pre
 */
public interface PreDaTiI {

    /**
     * The two boolean queries take no arguments, so whatever state decides them is held by the
     * implementation.
     */
    boolean shouldDati();

    boolean isAllowAnswer();

    /**
     * 倒计时
     */
    void initCountDown(long countDown, final long interval);

    //停止倒计时
    void stopCountDown();

    // 请求题目
    void queryData(String mpaiId, String paperId);


    //  提交试卷
    void commitPaper(String museId, String pwd,
                     String onLineKey, String mpaiId, String paperId, String dateTime);

    // 收藏题
    void requestCollected(boolean b, String museId, String pwd,
                          String onLineKey, String paperId);
}
