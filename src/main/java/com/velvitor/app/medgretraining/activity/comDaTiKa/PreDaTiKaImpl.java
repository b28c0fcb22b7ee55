/*
 * Fetches a paper's answer data from the remote TempAction API and hands it to a ViewDaTiKaI,
 * acting as that view's presenter. Each query shows the view's progress indicator first, then
 * starts an asynchronous call through RemoteApiFactory, and hides the indicator again in
 * onCompleted or onError. onError also shows a connection error. queryDatiResult takes the member
 * credentials from its caller and delivers a RespZhenTiResult. queryWoDeDatiResult reads the
 * credentials from SFLoginConfig and delivers a RespZhenTiCard.
 */
package com.velvitor.app.medgretraining.activity.comDaTiKa;

import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiCard;
import com.velvitor.app.medgretraining.activity.comDaTiKa.bean.RespZhenTiResult;
import com.velvitor.app.medgretraining.activity.comDaTiKa.comDaTiKaI.PreDaTiKaI;
import com.velvitor.app.medgretraining.activity.comDaTiKa.comDaTiKaI.ViewDaTiKaI;
import com.velvitor.app.medgretraining.config.SFLoginConfig;

/**
 * 方法实现
 */
public class PreDaTiKaImpl implements PreDaTiKaI {

  /**
   * Only the constructor sets this. Every callback checks it for null before touching the view, so
   * a presenter built with a null view still sends the request and just skips the UI calls.
   */
  private ViewDaTiKaI mView;

  public PreDaTiKaImpl(ViewDaTiKaI view) {
    this.mView = view;
  }

  /**
   * 查询试卷答题情况
   *
   * @param museId          客户id
   * @param musePwd         客户密码
   * @param museOnlineTag   唯一标示
   * @param mpapPaperId     试卷ID
   */
  @Override
  public void queryDatiResult(String museId, String musePwd, String museOnlineTag, String mpapPaperId) {
    if (mView != null) {
      mView.showPro();
    }
    // The log line includes museId, museOnlineTag and mpapPaperId, but not musePwd.
    Debug.info("查询试卷答题情况" + "museId=" + museId + "\n" + "museOnlineTag=" + museOnlineTag + "\n" + "mpapPaperId=" + mpapPaperId);
    RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
        .queryMemberQuestionScore(museId, musePwd, museOnlineTag, mpapPaperId),
        new RemoteApiFactory.OnCallBack<RespZhenTiResult>() {
          @Override
          public void onSucceed(RespZhenTiResult data) {
            // Only a flag of 1 reaches upDateZhenTiInfo. Any other flag shows the server's
            // message.
            if (mView != null) {
              if (data.getFlag() == 1) {
                mView.upDateZhenTiInfo(data);
              } else {
                mView.toast(data.getMsg());
              }
            }
          }

          @Override
          public void onCompleted() {
            if (mView != null) {
              mView.dismissPro();
            }
          }

          @Override
          public void onError(Throwable e) {
            if (mView != null) {
              mView.dismissPro();
              mView.showConntectError();
            }
          }
        });
  }

  @Override
  public void queryWoDeDatiResult(String mpapId, String pmaiId) {
    if (mView != null) {
      mView.showPro();
    }
    Debug.info("查询我的题库数据" + "mpapId=" + mpapId + "\n" + "pmaiId=" + pmaiId);
    RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class)
        .queryChakanWodeTiKu(SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(),
            SFLoginConfig.sf_getOnLineKey(), mpapId, pmaiId),
        new RemoteApiFactory.OnCallBack<RespZhenTiCard>() {
          @Override
          public void onSucceed(RespZhenTiCard data) {
            Debug.info("真题答题数据",data.toString());
            // There is no flag check here, so every successful response goes to
            // initDatiKaGridView, whatever its flag.
            if (mView != null) {
              mView.initDatiKaGridView(data);
            }
          }

          @Override
          public void onCompleted() {
            if (mView != null) {
              mView.dismissPro();
            }
          }

          @Override
          public void onError(Throwable e) {
            if (mView != null) {
              mView.dismissPro();
              mView.showConntectError();
            }
          }
        });
  }
}
