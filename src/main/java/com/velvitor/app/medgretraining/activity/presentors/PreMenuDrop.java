/*
 * Loads two levels of a drop-down category menu from one remote query and hands each response to
 * the ViewMenuDrop held in the field. Both public methods funnel into queryAppPaperMainType, which
 * carries the requested level into the callback so one response type can fill either list. Every
 * view call is guarded by a null check, so a pending request does nothing to the view once the
 * field is null.
 */
package com.velvitor.app.medgretraining.activity.presentors;

import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.views.ViewMenuDrop;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespFeiLei;

public class PreMenuDrop {
    /**
     * Package-visible and checked before each use; setting it to null stops progress and list
     * updates from requests still in flight.
     */
    ViewMenuDrop viewMenuDrop;

    public PreMenuDrop(ViewMenuDrop viewMenuDrop) {
        this.viewMenuDrop = viewMenuDrop;
    }

    /**
     * 查询一级菜单
     */
    public void qureyLevel1Menu(String pcatId, String pcateLibId, String pcateTypeId) {
        queryAppPaperMainType(1, pcatId, pcateLibId, pcateTypeId);
    }

    /**
     * 查询二级菜单
     */
    public void qureyLevel2Menu(String pcatId, String pcateLibId, String pcateTypeId) {
        queryAppPaperMainType(2, pcatId, pcateLibId, pcateTypeId);
    }

    /**
     * @param level     要查询的级别(一级菜单参数为1, 二级参数为2)
     */
    private void queryAppPaperMainType(final int level, String pcatId, String pcateLibId, String pcateTypeId) {
        if (viewMenuDrop != null)
            viewMenuDrop.showPro();
        // The same endpoint serves both levels; only the caller's arguments differ, and the user
        // id is null while logged out.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).
                        queryAppPaperMainType1(pcatId, pcateLibId, pcateTypeId,
                                SFLoginConfig.sf_getLoginState() ? SFLoginConfig.sf_getMuseId() : null)
                , new RemoteApiFactory.OnCallBack<RespFeiLei>() {
                    @Override
                    public void onSucceed(RespFeiLei data) {
                        // level is final so the anonymous callback can read it; a value other than
                        // 1 or 2 matches no case and the response is dropped.
                        switch (level) {
                            case 1:
                                if (viewMenuDrop != null)
                                    viewMenuDrop.initLevel1List(data);
                                break;
                            case 2:
                                if (viewMenuDrop != null)
                                    viewMenuDrop.initLevel2List(data);
                                break;
                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (viewMenuDrop != null)
                            viewMenuDrop.dismissPro();
                    }

                    // A failure only hides progress; no message is shown and neither list is
                    // filled.
                    @Override
                    public void onError(Throwable e) {
                        if (viewMenuDrop != null)
                            viewMenuDrop.dismissPro();
                    }
                });
    }
}
