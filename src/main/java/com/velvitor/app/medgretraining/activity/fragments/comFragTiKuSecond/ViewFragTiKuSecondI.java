/*
 * Callbacks the paper-list presenter uses to hand results back; TempViewI supplies the progress,
 * toast and connection-error methods the presenter also calls.
 */
package com.velvitor.app.medgretraining.activity.fragments.comFragTiKuSecond;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.LFModule.base.TempViewI;
import com.velvitor.app.medgretraining.responses.RespFragNewTiKuList;
import com.velvitor.app.medgretraining.responses.RespShare;

public interface ViewFragTiKuSecondI extends TempViewI{
    void queryAppPaperMainTypeSuccess(RespFragNewTiKuList obj);
    /**
     * Called from the completion of both the paper-type query and the share query.
     */
    void queryAppPaperMainTypeCompleted();
    void queryProjectShareSuccess(RespShare obj);
    void savePaperShareRecordSuccess(TempResponse obj);
}
