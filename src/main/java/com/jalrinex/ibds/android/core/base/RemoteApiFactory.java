/*
 * Builds Retrofit service interfaces and runs their RxJava calls. Every service shares one
 * OkHttpClient, and its interceptor passes each request URL through URIConfig.toServer.
 * executeMethod subscribes on the io scheduler and delivers results through a main-looper Handler,
 * so OnCallBack methods run on the main thread.
 */
package com.jalrinex.ibds.android.core.base;

import android.os.Handler;
import android.os.Looper;

import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.Executor;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 功能:网络接口工厂(Retrofit + RxJava),请求在后台线程执行,回调在主线程
 */
public class RemoteApiFactory {

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    private static final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * One client for every service, so the URL-rewriting interceptor added below applies to all of
     * them.
     */
    private static final OkHttpClient mClient = new OkHttpClient();

    static {
        // 接口上写死的完整地址(如 ApiUpload)也按服务器地址设置改写
        mClient.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Builds a copy of the request with only the URL replaced, then continues the
                // chain with it.
                return chain.proceed(request.newBuilder().url(URIConfig.toServer(request.urlString())).build());
            }
        });
    }

    /**
     * 创建接口实例,基础地址为服务器地址设置,未设置时为 URIConfig.BASE_SERVICE_URL
     */
    public static <T> T createRemoteApi(Class<T> service) {
        // A new Retrofit is built on each call, and the base URL is read at that moment. Changing
        // the server setting affects services created afterwards, not ones already held.
        return new Retrofit.Builder()
                .baseUrl(URIConfig.toServer(URIConfig.BASE_SERVICE_URL))
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * 执行请求: io 线程订阅,结果在主线程回调 onSucceed/onCompleted,失败回调 onError
     */
    public static <T> void executeMethod(Observable<T> observable, final OnCallBack<T> callBack) {
        // subscribeOn moves the network call off the caller's thread. observeOn wraps the Handler
        // in an Executor so every signal is posted to the main thread in order.
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mMainHandler.post(command);
                    }
                }))
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        // Under the Rx contract this comes after the last onSucceed and never
                        // after onError. callBack must not be null, since it is used without a
                        // check.
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the stream; onCompleted will not follow.
                        callBack.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        // Called once per emitted item; a single Retrofit call emits one.
                        callBack.onSucceed(t);
                    }
                });
    }

    /**
     * 请求回调(主线程)
     */
    public interface OnCallBack<T> {

        void onSucceed(T data);

        void onCompleted();

        void onError(Throwable e);
    }
}
