/*
 * View contract for PreMenuDrop: receives each menu level's response and shows or hides the
 * drop-down; TempViewI supplies the progress methods.
 */
package com.velvitor.app.medgretraining.activity.views;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempViewI;
import com.velvitor.app.medgretraining.responses.RespFeiLei;

public interface ViewMenuDrop extends TempViewI {
    void initLevel1List(RespFeiLei data);
    void initLevel2List(RespFeiLei data);

    void showDropMenu();

    void dismissDropMenu();


}
