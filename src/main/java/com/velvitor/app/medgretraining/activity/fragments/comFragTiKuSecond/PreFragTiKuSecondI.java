/*
 * Presenter contract for the paper-list fragment: each call starts one remote request whose
 * outcome reaches the fragment's view.
 */
package com.velvitor.app.medgretraining.activity.fragments.comFragTiKuSecond;

public interface PreFragTiKuSecondI {
    void queryAppPaperMainType(String pcatId, String pcateLibId);
    /** 项目推广 */
    void queryProjectShare();
    void savePaperShareRecord(String pcatId);
}
