/*
 * A modal wait dialog, centered on screen, showing a spinner and a short message. It dismisses
 * itself as soon as its window loses focus.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.R;
import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.rey.material.widget.ProgressView;

/**
 * 等待圈对话框
 */
public class MyCustomProgressDialog extends Dialog {

    /**
     * 可自由定制的等待圈
     */
    ProgressView mProgressView;

    /**
     * 构造函数
     * 使用默认主题
     *
     * @param context 上下文
     * @param str     等待简略说明文字
     */
    public MyCustomProgressDialog(Context context, String str) {
        // Hands off to the themed constructor, so both constructors share the same layout setup.
        this(context, R.style.CustomProgressDialog, str);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param theme   主题
     * @param str     等待简略说明文字
     */
    public MyCustomProgressDialog(Context context, int theme, String str) {
        super(context, theme);
        // The layout must be set before the findViewById calls below, or those lookups find
        // nothing.
        this.setContentView(R.layout.custom_progress_dialog_layout);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        this.mProgressView = (ProgressView) this.findViewById(R.id.loadingImageView);
        TextView tvMsg = (TextView) this.findViewById(R.id.id_tv_loadingmsg);
        // Without this check, a layout that lacks the message view would crash here; instead the
        // text is dropped.
        if (tvMsg != null) {
            tvMsg.setText(str);
        }
    }

    /**
     * 窗口焦点改变监听
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        //窗口失去焦点时关闭对话框
        if (!hasFocus) {
            Debug.info("mProgressView stop()");
            // Any loss of focus closes the dialog, for example when another window comes to the
            // front.
            this.dismiss();
        }
    }
}
