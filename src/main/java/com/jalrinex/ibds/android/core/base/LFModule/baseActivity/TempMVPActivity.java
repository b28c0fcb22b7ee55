/*
 * Activity base, on top of AutoLayoutActivity, that runs setup in a fixed order inside onCreate
 * and offers a reusable waiting dialog and toasts. Subclasses set their layout in setContent, then
 * ButterKnife binds fields, then getExtraData reads intent extras, setListener attaches listeners
 * and bindingData fills views.
 */
package com.jalrinex.ibds.android.core.base.LFModule.baseActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalrinex.ibds.android.core.base.LFModule.views.MyCustomProgressDialog;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 功能:MVP模式的Activity模板: setContent 设置布局并绑定控件后,依次调用 getExtraData、setListener、bindingData
 */
public abstract class TempMVPActivity extends AutoLayoutActivity {

    /**
     * 等待框
     */
    private MyCustomProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(savedInstanceState);
        // setContent must already have called setContentView, because binding looks views up in
        // the current content.
        ButterKnife.bind(this);
        // Extras are read before listeners and data, so both steps can rely on them.
        getExtraData(); // 获取传入的数据
        setListener(); // 设置监听器
        bindingData(); // 设置数据
    }

    protected abstract void setContent(Bundle savedInstanceState);

    protected abstract void getExtraData();

    protected abstract void setListener();

    protected abstract void bindingData();

    protected abstract void OnViewClicked(View view);

    /**
     * 显示等待框
     *
     * @param cancelable 是否可以返回键取消
     */
    protected void showProgress(boolean cancelable) {
        // Created once on first use and reused afterwards.
        if (mProgressDialog == null) {
            mProgressDialog = new MyCustomProgressDialog(this, "加载中...");
        }
        mProgressDialog.setCancelable(cancelable);
        // A dialog already showing only gets its cancelability updated.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 关闭等待框
     */
    protected void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络连接失败提示
     */
    protected void showConnectedFaildToast() {
        showToast("网络连接失败，请检查网络！");
    }

    protected Context getTempContext() {
        return this;
    }
}
