package com.easefun.polyvsdk;

import android.content.Context;
import android.content.Intent;

import com.jalrinex.ibds.android.core.base.LFModule.config.URIConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Polyv video cloud's SDK client (com.easefun.polyvsdk, served by no registry):
 * keeps the account key and the download directory, starts the app's download service, and asks
 * the server stand-in (the JVM property medgretraining.server, else URIConfig.BASE_SERVICE_URL)
 * for the account's videos:
 * GET &lt;server&gt;medgretraining/polyv/videoList.do?page=&lt;page&gt;&amp;size=&lt;size&gt;
 * → [{"vid":"...","title":"..."}, ...]. Nothing leaves the machine.
 */
public class PolyvSDKClient {

    private static PolyvSDKClient instance;

    private String config;
    private File downloadDir;

    public static synchronized PolyvSDKClient getInstance() {
        if (instance == null)
            instance = new PolyvSDKClient();
        return instance;
    }

    /** 功能:设置账号秘钥 */
    public void setConfig(String config) {
        this.config = config;
    }

    /** 功能:设置视频下载目录 */
    public void setDownloadDir(File downloadDir) {
        this.downloadDir = downloadDir;
    }

    File getDownloadDir() {
        return downloadDir;
    }

    /** 功能:初始化下载数据库; the stand-in keeps its downloaders in memory, so there is nothing to open */
    public void initDatabaseService(Context context) {
    }

    /** 功能:启动下载服务 */
    public void startService(Context context, Class<?> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }

    /** 功能:初始化崩溃上报; nothing is reported from this machine */
    public void initCrashReport(Context context) {
    }

    /**
     * 功能:分页获取账号下的视频(在后台线程调用). Gives null when the server cannot be reached.
     */
    public List<RestVO> getVideoList(int page, int size) throws JSONException {
        String body;
        try {
            body = get(serverUrl() + "medgretraining/polyv/videoList.do?page=" + page + "&size=" + size);
        } catch (IOException e) {
            return null;
        }
        JSONArray array = new JSONArray(body);
        List<RestVO> videos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            videos.add(new RestVO(item.getString("vid"), item.optString("title")));
        }
        return videos;
    }

    /** 功能:服务器地址, e.g. http://127.0.0.1:8014/ */
    static String serverUrl() {
        String server = System.getProperty("medgretraining.server", URIConfig.BASE_SERVICE_URL);
        return server.endsWith("/") ? server : server + "/";
    }

    /** 功能:GET一个地址, 返回UTF-8文本 */
    static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1)
                out.write(buffer, 0, n);
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
