/*
 * Sends three remote requests through RemoteApiFactory and routes each outcome back to the one
 * view held in mViewI. Every method calls showPro before the request and dismissPro in both
 * onCompleted and onError, so a request ends with progress hidden whichever way it finishes. A
 * response with flag 1 goes to the matching success callback; any other flag shows the server's
 * message as a toast, and a request failure shows the connection-error view. The paper-type query
 * sends the user id only while logged in, while the share-record save always sends the stored id,
 * password and online key.
 */
package com.velvitor.app.medgretraining.activity.fragments.comFragTiKuSecond;

import com.jalrinex.ibds.android.core.base.LFModule.base.TempResponse;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.RespFragNewTiKuList;
import com.velvitor.app.medgretraining.responses.RespShare;

public class PreFragTiKuSecondImpl implements PreFragTiKuSecondI {

    /**
     * Receives every progress, toast and result callback; it is set only by the constructor and
     * used without a null check, so it must not be null.
     */
    private ViewFragTiKuSecondI mViewI;

    public PreFragTiKuSecondImpl(ViewFragTiKuSecondI sc){
        mViewI = sc;
    }

    @Override
    public void queryAppPaperMainType(String pcatId, String pcateLibId ) {
        mViewI.showPro();
        // While logged out the user-id argument is null, so the query never carries a stored id
        // without an active login.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                .queryAppPaperMainType(pcatId, pcateLibId,SFLoginConfig.sf_getLoginState() ? SFLoginConfig.sf_getMuseId() : null)
                , new RemoteApiFactory.OnCallBack<RespFragNewTiKuList>() {
                    @Override
                    public void onSucceed(RespFragNewTiKuList data) {
                        // Flag 1 is the only success value; for any other value the server's
                        // message is toasted and queryAppPaperMainTypeSuccess is skipped.
                        if (data.getFlag() == 1){
                            mViewI.queryAppPaperMainTypeSuccess(data);
                        }else {
                            mViewI.toast(data.getMsg());
                        }
                    }

                    // queryAppPaperMainTypeCompleted is called here rather than in onSucceed, so
                    // it does not depend on the flag value.
                    @Override
                    public void onCompleted() {
                        mViewI.dismissPro();
                        mViewI.queryAppPaperMainTypeCompleted();
                    }

                    // On this path queryAppPaperMainTypeCompleted is not called; only progress is
                    // hidden and the connection error shown.
                    @Override
                    public void onError(Throwable e) {
                        mViewI.dismissPro();
                        mViewI.showConntectError();
                    }
                });
    }

    @Override
    public void queryProjectShare() {
        mViewI.showPro();
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryProjectShare()
                , new RemoteApiFactory.OnCallBack<RespShare>() {
                    @Override
                    public void onSucceed(RespShare data) {
                        if (data.getFlag() == 1){
                            mViewI.queryProjectShareSuccess(data);
                        }else {
                            mViewI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mViewI.dismissPro();
                        // The share query also ends by calling queryAppPaperMainTypeCompleted, so
                        // the view's completed hook runs for both requests and cannot tell which
                        // one finished.
                        mViewI.queryAppPaperMainTypeCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mViewI.dismissPro();
                        mViewI.showConntectError();
                    }
                });




    }

    @Override
    public void savePaperShareRecord(String pcatId) {
        mViewI.showPro();
        // The user id, password and online key are sent whatever the login state, unlike the
        // paper-type query.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).savePaperShareRecord(pcatId,
                SFLoginConfig.sf_getMuseId(),
                SFLoginConfig.sf_getPwd(),
                SFLoginConfig.sf_getOnLineKey()), new RemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1){
                    mViewI.savePaperShareRecordSuccess(data);

                }else {
                    mViewI.toast(data.getMsg());
                }
            }

            // Completion only hides progress here; the view has no completed hook for the save.
            @Override
            public void onCompleted() {
                mViewI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                mViewI.dismissPro();
                mViewI.showConntectError();
            }
        });
    }
}
