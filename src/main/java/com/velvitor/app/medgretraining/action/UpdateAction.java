/*
 * Retrofit service for the version-update query: a POST with no parameters. Its path is relative
 * to the base URL, and the reply is converted to UpDateInfo and emitted through an Observable.
 */
package com.velvitor.app.medgretraining.action;

import com.velvitor.app.medgretraining.module.update.UpDateInfo;

import retrofit.http.POST;

import rx.Observable;

/**
 * 功能:版本更新接口
 */
public interface UpdateAction {

    @POST("medgretraining/app/public/system/queryVerConfiguration.do")
    Observable<UpDateInfo> queryVerConfiguration();
}
