/*
 * Holds the server addresses the app builds its requests from. toServer can redirect those
 * addresses to a server named by a system property. The makeImageUrl helpers join a stored file
 * name onto the download prefix.
 */
package com.jalrinex.ibds.android.core.base.LFModule.config;

import android.text.TextUtils;

public class URIConfig {

	/**
	 * 默认地址
	 */
	public static final String BASE_SERVICE_URL ="http://203.0.113.10:8014/";

	/**
	 * 文件上传地址
	 */
	public static final String BASE_IMG_UPlOAD_URL = BASE_SERVICE_URL + "medgretraining/common/file/uploadUEImg.do";

	/**
	 * 文件下载前缀地址
	 */
	public static final String BASE_IMG_URL = "http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=";
	/**
	 * This is a path with no host, unlike the full URLs around it.
	 */
	public static final String CJWT = "medgretraining/app/public/mall/queryArticleDetails.do" ;  // 文章前缀

	/**
	 * 广告详情ＵＲＬ
	 */
	public static final String AD_WEB_URL = "http://203.0.113.10:8014/medgretraining/app/public/mall/queryAdvertismentDetails.do";

	public static String URL_TI_KU_SHARE = "http://203.0.113.10:8014/medgretraining/common/file/download.do?storeFileName=0201705101493.apk";

	public static String SHARE_URL = "http://203.0.113.10:8021/app/index.html";

	/**
	 * 服务器地址设置(系统属性 medgretraining.server,如 http://127.0.0.1:8014/):设置时把主机为 IP 的
	 * http 地址换到该地址,保利威视频云(v.polyv.net)的地址换到其下的 medgretraining/polyv/,保留路径与参数;
	 * 未设置时原样返回
	 */
	public static String toServer(String url) {
		String server = System.getProperty("medgretraining.server");
		if (TextUtils.isEmpty(server) || url == null)
			return url;
		server = server.endsWith("/") ? server : server + "/";
		return url.replaceFirst("^http://v\\.polyv\\.net/", server + "medgretraining/polyv/")
				.replaceFirst("^http://\\d+\\.\\d+\\.\\d+\\.\\d+(:\\d+)?/?", server);
	}

	/**
	 * A null or empty name gives "", not the bare download prefix.
	 */
	public static String makeImageUrl(String fileName) {
		if(TextUtils.isEmpty(fileName))
			return "";
		return URIConfig.BASE_IMG_URL+fileName;
	}

	/**
	 * ("a.png", 100, 50) returns BASE_IMG_URL + "a.png&imgwidth=100&imgheight=50". A null or empty
	 * name gives "".
	 */
	public static String makeImageUrl(String fileName, int width, int height) {
		if(TextUtils.isEmpty(fileName))
			return "";
		if(TextUtils.isEmpty(width+"")||TextUtils.isEmpty(height+""))
			return URIConfig.BASE_IMG_URL+fileName;
		else
			return URIConfig.BASE_IMG_URL+fileName+"&imgwidth="+width+"&imgheight="+height;
	}
}
