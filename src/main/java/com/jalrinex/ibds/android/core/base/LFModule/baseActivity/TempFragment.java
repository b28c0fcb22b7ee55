/*
 * Fragment base that builds its view in a fixed order and adds a reusable waiting dialog and
 * toasts. onCreateView takes the root from initViews, binds ButterKnife fields to it, then calls
 * setListeners and bundleValues, so both hooks can use the bound views. The dialog and toasts use
 * the host activity as their context.
 */
package com.jalrinex.ibds.android.core.base.LFModule.baseActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalrinex.ibds.android.core.base.LFModule.views.MyCustomProgressDialog;

/**
 * 功能:Fragment模板: initViews 创建视图并绑定控件后,依次调用 setListeners、bundleValues
 */
public abstract class TempFragment extends Fragment {

    /**
     * 等待框
     */
    private MyCustomProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = initViews(inflater, container, savedInstanceState);
        // Binding must follow initViews and come before the two hooks, since the bound fields stay
        // null until then.
        ButterKnife.bind(this, rootView);
        setListeners(); // 设置监听器
        bundleValues(); // 设置数据
        return rootView;
    }

    /**
     * Must return the inflated root; it is also the view ButterKnife binds against.
     */
    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void setListeners();

    protected abstract void bundleValues();

    protected abstract void OnViewClicked(View view);

    /**
     * 显示等待框
     *
     * @param cancelable 是否可以返回键取消
     */
    protected void showProgressDialog(boolean cancelable) {
        if (mProgressDialog == null) {
            // getActivity() is the context, so this must run while the fragment is attached.
            mProgressDialog = new MyCustomProgressDialog(getActivity(), "加载中...");
        }
        mProgressDialog.setCancelable(cancelable);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 关闭等待框
     */
    protected void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络连接失败提示
     */
    protected void showConnectedFaildToast() {
        showToast("网络连接失败，请检查网络！");
    }
}
