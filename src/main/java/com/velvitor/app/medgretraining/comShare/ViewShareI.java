/*
 * Extends TempViewI with one more callback, shareSuccess, which takes no arguments.
 */
package com.velvitor.app.medgretraining.comShare;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempViewI;

public interface ViewShareI extends TempViewI {

    void shareSuccess();
}
