/*
 * Bridges a WebView page to Java: the page calls onClickAndroid, which hands its string to the
 * callback set through setJsCallBack.
 */
package com.jalrinex.ibds.android.core.base.LFModule.common.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * Js交互的接口类
 * 
 */
public class JavaScriptInterface {

	private Handler mHandler=new Handler(Looper.getMainLooper());
	private JsIngerfaceCallBack callBack;
			
	public JavaScriptInterface(Context c) {
	}
	
	@JavascriptInterface
	public void onClickAndroid(final String data) {
		// Calls that arrive before setJsCallBack, or after it is given null, are dropped.
		if(this.callBack!=null)
			callBack.callBack(data);
	}
	

	
	public void setJsCallBack(JsIngerfaceCallBack callBack){
		this.callBack=callBack;
	}
	
	public interface JsIngerfaceCallBack{
		public void callBack(String data);
	}
	
}
