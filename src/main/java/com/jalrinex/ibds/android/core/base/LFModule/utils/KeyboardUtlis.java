/*
 * Hides the soft keyboard for an activity, using the token of its window's decor view.
 */
package com.jalrinex.ibds.android.core.base.LFModule.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtlis {
    public static void keyboardDisappear(Activity activity) {
        InputMethodManager imeManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With HIDE_NOT_ALWAYS, a keyboard that was shown with SHOW_FORCED stays open.
        imeManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);//软键盘消失
    }

}
