/*
 * Presenter behind a ViewDaTiI for an answer screen: it loads a paper's questions, runs a
 * countdown, submits answers and toggles a question's collected state, each network call going
 * through RemoteApiFactory with TempAction. Each request first asks the view to show progress, and
 * its callbacks dismiss it in onCompleted or onError, show a connection error on failure, and act
 * only on a reply flag of 1, otherwise toasting the reply's message. The showDaTi flag turns true
 * once questions load or a countdown starts, and false when the countdown runs out.
 */
package com.velvitor.app.medgretraining.activity.appDaTiComponent;

import android.os.CountDownTimer;

import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.velvitor.app.medgretraining.action.TempAction;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespCommitPaper;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.bean.RespDaTiBean;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI.PreDaTiI;
import com.velvitor.app.medgretraining.activity.appDaTiComponent.componentI.ViewDaTiI;
import com.velvitor.app.medgretraining.config.SFLoginConfig;
import com.velvitor.app.medgretraining.responses.PespActMysetup;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PreDatiImpl implements PreDaTiI {

    /**
     * The running timer; null when none exists, because stopCountDown clears it after cancelling.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Read by both isAllowAnswer and shouldDati; stopCountDown leaves it unchanged, so cancelling
     * a timer early keeps answering allowed.
     */
    private boolean showDaTi;
    private SimpleDateFormat mFormater;
    /**
     * Can be replaced or set to null through setViewDaTi; the network callbacks check it for null
     * when they run, so a view detached mid-request is not called.
     */
    private ViewDaTiI mViewDaTi;

    public PreDatiImpl(ViewDaTiI viewDaTiI) {
        this.mViewDaTi = viewDaTiI;
    }

    public ViewDaTiI getViewDaTi() {
        return mViewDaTi;
    }

    public void setViewDaTi(ViewDaTiI viewDaTi) {
        this.mViewDaTi = viewDaTi;
    }

    @Override
    public void queryData(String pquePaperId, String pqueTypeId) {
        if (mViewDaTi != null) {
            mViewDaTi.showPro();
        }
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryAppPaperQuestionInfo(
                pquePaperId, pqueTypeId, SFLoginConfig.sf_getMuseId(), SFLoginConfig.sf_getPwd(), SFLoginConfig.sf_getOnLineKey()
        ), new RemoteApiFactory.OnCallBack<RespDaTiBean>() {
            @Override
            public void onSucceed(RespDaTiBean data) {
                Debug.info("查看试卷接口queryAppPaperQuestionInfo" + data.toString());
                if (mViewDaTi != null) {
                    // Only a flag of 1 hands the questions to the view and allows answering; any
                    // other value shows the server's message and leaves showDaTi as it was.
                    if (data.getFlag() == 1) {
                        mViewDaTi.initQuestionData(data);
                        showDaTi = true;
                    } else {
                        mViewDaTi.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewDaTi != null) {
                    mViewDaTi.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewDaTi != null) {
                    mViewDaTi.dismissPro();
                    mViewDaTi.showConntectError();
                }
            }
        });
    }

    @Override
    public void initCountDown(final long millisInFuture, final long countDownInterval) {
        stopCountDown();
        showDaTi = true;
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed milliseconds: with millisInFuture 600000 and millisUntilFinished 590000
                // this is 10000, sent to the view as the string "10000" beside the formatted
                // remaining time.
                long tempTime = millisInFuture - millisUntilFinished;
                Debug.info("millisUntilFinished=" + millisUntilFinished);
                // The tick and finish callbacks call the view without a null check, so the view
                // has to stay set while a timer runs.
                mViewDaTi.onCountDown(getFormatTime(millisUntilFinished), tempTime + "");

            }

            @Override
            public void onFinish() {
                showDaTi = false;
                mViewDaTi.onCountDownFinish();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Turns remaining milliseconds into zero-padded minutes and seconds, dropping the sub-second
     * part: 125500 gives 125 seconds, so "02:05". Minutes are not folded into hours, so 3720000
     * gives "62:00".
     */
    private String getFormatTime(long millisTime) {
        long tempTime = millisTime / 1000;
        String m;
        if (tempTime / 60 < 10) {
            m = "0" + tempTime / 60;
        } else {
            m = "" + tempTime / 60;
        }
        return m + ":" + (tempTime % 60 < 10 ? "0" + tempTime % 60 : "" + tempTime % 60);
    }

    /**
     * Builds the "mm:ss" formatter with the default locale on the first call and returns that same
     * instance afterwards.
     */
    private SimpleDateFormat getFormater() {
        if (mFormater == null) {
            mFormater = new SimpleDateFormat("mm:ss", Locale.getDefault());
        }
        return mFormater;
    }

    @Override
    public void commitPaper(String museId, String musePwd, String museOnlineTag, String time, String pqueAnswer, String paperId) {
        Debug.info("提交答案为" + pqueAnswer + "\npaperId=" + paperId + "\ntime=" + time);
        if (mViewDaTi != null) {
            mViewDaTi.showPro();
        }
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).queryAppMemberQuestionScore(museId, musePwd, museOnlineTag, time, pqueAnswer, paperId),
                new RemoteApiFactory.OnCallBack<RespCommitPaper>() {
                    @Override
                    public void onSucceed(RespCommitPaper data) {
                        // Any successful reply stops the timer before its flag is checked, so a
                        // rejected submission also ends the countdown; showDaTi keeps its value.
                        stopCountDown();
                        if (mViewDaTi != null) {
                            if (data.getFlag() == 1) {
                                mViewDaTi.navigateTo(data);
                                Debug.info("交卷" + data.toString());
                            } else {
                                mViewDaTi.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewDaTi != null) {
                            mViewDaTi.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewDaTi != null) {
                            mViewDaTi.dismissPro();
                            mViewDaTi.showConntectError();
                        }
                    }
                });
    }

    @Override
    public boolean isAllowAnswer() {
        return showDaTi;
    }

    @Override
    public void stopCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public boolean shouldDati() {
        return showDaTi;
    }

    @Override
    public void requestCollected(boolean flag, String questionId, String museId, String musePwd, String museOnlineTag) {

        if (mViewDaTi != null) {
            mViewDaTi.showPro();
        }
        if (flag) {
            RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).savePaperCollectQuestion(questionId,museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActMysetup>() {
                @Override
                public void onSucceed(PespActMysetup data) {
                    if (mViewDaTi == null) return;
                    if (data.getFlag() == 1) {
                        mViewDaTi.updateCollectionStatus(true);
                    } else {
                        mViewDaTi.updateCollectionStatus(false);
                    }
                }

                @Override
                public void onCompleted() {
                    if (mViewDaTi != null) {
                        mViewDaTi.dismissPro();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mViewDaTi != null) {
                        mViewDaTi.dismissPro();
                        mViewDaTi.showConntectError();
                    }
                }
            });
        } else {
            RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).savePaperCollectQuestion(questionId,museId, musePwd, museOnlineTag), new RemoteApiFactory.OnCallBack<PespActMysetup>() {
                @Override
                public void onSucceed(PespActMysetup data) {
                    if (mViewDaTi == null) return;
                    if (data.getFlag() == 1) {
                        mViewDaTi.updateCollectionStatus(false);
                    } else {
                        mViewDaTi.updateCollectionStatus(true);
                    }
                }

                @Override
                public void onCompleted() {
                    if (mViewDaTi != null) {
                        mViewDaTi.dismissPro();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mViewDaTi != null) {
                        mViewDaTi.dismissPro();
                        mViewDaTi.showConntectError();
                    }
                }
            });
        }
    }
}
