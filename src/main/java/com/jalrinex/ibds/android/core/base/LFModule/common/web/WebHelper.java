/*
 * Wraps a WebView so that its link navigation stays inside it and pages load through one call,
 * with the address first passed through URIConfig.toServer.
 */
package com.jalrinex.ibds.android.core.base.LFModule.common.web;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;

/**
 * 功能:WebView 页面加载
 */
public class WebHelper {

    private WebView mWebView;

    public WebHelper(WebView webView, Activity activity) {
        mWebView = webView;
        // 页面内的链接在本 WebView 中打开
        mWebView.setWebViewClient(new WebViewClient());
    }

    /**
     * 加载页面(地址按服务器地址设置改写)
     */
    public void loadWeb(String url) {
        mWebView.loadUrl(URIConfig.toServer(url));
    }
}
