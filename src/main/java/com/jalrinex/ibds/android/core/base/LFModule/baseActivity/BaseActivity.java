/*
 * Activity base whose onCreate hands layout to the subclass's setContentView(Bundle). Once content
 * is set, ButterKnife binds the views and a posted task runs findViews, setListeners and then
 * bindValues, in that order.
 */
package com.jalrinex.ibds.android.core.base.LFModule.baseActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;

import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 功能:Activity基类
 */
public abstract class BaseActivity extends AutoLayoutActivity {

    /**
     * 设置View相关的操作
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ButterKnife.bind(this);

        // The task is posted to the current thread's Handler, so the three steps run after the
        // current callback returns rather than inline. Because onContentChanged fires on every
        // content change, they run again each time the layout is replaced.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                findViews();// 初始化控件
                setListeners(); // 设置监听器
                bindValues();// 设置动作
            }
        });
    }

    protected abstract void setContentView(Bundle savedInstanceState);

    protected abstract void findViews();

    protected abstract void setListeners();

    protected abstract void bindValues();

    protected abstract void OnViewClicked(View view);

}
