package com.jalrinex.ibds.android.core.base.LFModule.base;

/**
 * 功能:MVP 中 View 的基础接口
 */
public interface TempViewI {

    /**
     * 显示等待框
     */
    void showPro();

    /**
     * 关闭等待框
     */
    void dismissPro();

    /**
     * 提示信息
     */
    void toast(String message);

    /**
     * 网络连接失败提示
     */
    void showConntectError();

    /**
     * 设置标题
     */
    void setTitle(String title);
}
