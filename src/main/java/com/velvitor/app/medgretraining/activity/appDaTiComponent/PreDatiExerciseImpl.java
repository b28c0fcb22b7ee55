/*
 * Presenter variant for practice mode that inherits loading, committing, collecting and the
 * answering check from PreDatiImpl, but leaves initCountDown empty. It adds queryAnswer, which
 * asks the server to score one question's answer and passes the result, with the question's
 * position, to the view's showExerciseAnswer. Every view call here is guarded by a null check on
 * getViewDaTi().
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent;

import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespExerciseResutl;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI.ViewDaTiI;
import com.velvitor.app.medgretraining.config.SFLoginConfig;

public class PreDatiExerciseImpl extends PreDatiImpl {


    public PreDatiExerciseImpl(ViewDaTiI view) {
        super(view);
    }

    @Override
    public void initCountDown(long countDowntimeInFuture, long countDownInterval) {
    }

    @Override
    public void queryData(String qeuPaperId,String pqueTypeId) {
        super.queryData(qeuPaperId,pqueTypeId);
    }

    @Override
    public void commitPaper(String museId, String musePwd, String museOnlineKey, String time, String pqueAnswer, String paperId) {
        super.commitPaper(museId, musePwd, museOnlineKey, time, pqueAnswer, paperId);
    }

    @Override
    public boolean isAllowAnswer() {
        return super.isAllowAnswer();
    }

    @Override
    public void stopCountDown() {
        super.stopCountDown();
    }
    @Override
    public void requestCollected(boolean flag,String questionId, String museId, String musePwd, String museOnlineKey) {
        super.requestCollected(flag,questionId, museId, musePwd,museOnlineKey);
    }

    /**
     * museId comes from the caller, while the password and online key are read from SFLoginConfig.
     * position and pqueAnswer are final because the callback hands them back to the view
     * unchanged.
     */
    public void queryAnswer(final int position,String museId,String pqueId,String mpapid,final String pqueAnswer,String flag){
        Debug.info("练习题请求答案museId="+museId+"||pqueId="+pqueId+"||pqueAnswer="+pqueAnswer+"||mpapid="+mpapid);
        // The progress shown here is dismissed in onCompleted, or in onError on failure.
        if(getViewDaTi()!=null) getViewDaTi().showPro();
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryMemberQuestionScoreExercises(museId, SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey(), pqueId, pqueAnswer, mpapid,flag), new RemoteApiFactory.OnCallBack<RespExerciseResutl>() {
            @Override
            public void onSucceed(RespExerciseResutl data) {
                // Flag 1 means the server scored the answer; any other value shows the server's
                // message as a toast instead.
                if(data.getFlag()==1) {
                    if(getViewDaTi()!=null) getViewDaTi().showExerciseAnswer(position,pqueAnswer,data);
                }else{
                    if(getViewDaTi()!=null) getViewDaTi().toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if(getViewDaTi()!=null) getViewDaTi().dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if(getViewDaTi()!=null) { getViewDaTi().dismissPro();getViewDaTi().showConntectError();}
            }
        });
    }
}
