/*
 * Activity base that adds a reusable waiting dialog, short toasts, OK and OK/Cancel alert dialogs,
 * and optional hiding of the soft keyboard when a touch lands outside the focused EditText. The
 * waiting dialog is created on first show and kept for later show and dismiss calls. Keyboard
 * hiding stays off until setKeyboardAutoHide(true) and is checked in dispatchTouchEvent before
 * each touch reaches the views.
 */
package com.jalrinex.ibds.android.core.base.LFModule.baseActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jalrinex.ibds.android.core.base.LFModule.utils.KeyboardUtlis;
import com.jalrinex.ibds.android.core.base.LFModule.views.MyCustomProgressDialog;

/**
 * 功能:Activity模板,在BaseActivity之上提供等待框、提示与对话框
 */
public abstract class TempActivity extends BaseActivity {

    /**
     * 等待框
     */
    private MyCustomProgressDialog mProgressDialog;

    /**
     * 点击输入框以外的区域时是否隐藏软键盘
     */
    private boolean mKeyboardAutoHide = false;

    /**
     * 显示等待框
     *
     * @param cancelable 是否可以返回键取消
     */
    protected void showProgressDialog(boolean cancelable) {
        // Created lazily once and reused, so repeated calls never stack several dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new MyCustomProgressDialog(this, "加载中...");
        }
        // Cancelability is applied on every call, so a dialog shown earlier as cancelable can
        // become non-cancelable.
        mProgressDialog.setCancelable(cancelable);
        // Skipping show when already visible makes a second call only update cancelability.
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
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络连接失败提示
     */
    protected void showConnectedFaildToast() {
        showToast("网络连接失败，请检查网络！");
    }

    /**
     * 未登录提示框
     *
     * @param okListener 点击"确定"时的操作(打开登录界面)
     */
    protected void showLoginDialog(DialogInterface.OnClickListener okListener) {
        // The cancel button gets a null listener, so tapping it only closes the dialog.
        showConfirmationDialog(this, true, "登录提示", "您还没有登录，请先登录！", okListener, null);
    }

    /**
     * 消息框(只有确定按钮)
     */
    protected void showMessageDialog(Context context, boolean cancelable, String title, String msg,
                                     DialogInterface.OnClickListener okListener) {
        // Each call builds and shows a new dialog; no reference is kept to dismiss it later.
        new AlertDialog.Builder(context).setCancelable(cancelable).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", okListener).show();
    }

    /**
     * 确认框(确定、取消)
     */
    protected void showConfirmationDialog(Context context, boolean cancelable, String title, String msg,
                                          DialogInterface.OnClickListener okListener,
                                          DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(context).setCancelable(cancelable).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", okListener).setNegativeButton("取消", cancelListener).show();
    }

    protected Context getTempContext() {
        return this;
    }

    /**
     * 设置点击输入框以外的区域时是否隐藏软键盘
     */
    protected void setKeyboardAutoHide(boolean autoHide) {
        mKeyboardAutoHide = autoHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first down of a gesture is checked, so moves and ups pass straight through.
        if (mKeyboardAutoHide && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            Rect rect = new Rect();
            // getGlobalVisibleRect gives screen coordinates, matching getRawX and getRawY; a touch
            // inside the focused EditText, or focus on a view that is not an EditText, leaves the
            // keyboard alone.
            if (focus instanceof EditText && focus.getGlobalVisibleRect(rect)
                    && !rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                KeyboardUtlis.keyboardDisappear(this);
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap that caused
        // it.
        return super.dispatchTouchEvent(ev);
    }
}
