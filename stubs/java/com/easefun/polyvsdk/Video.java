package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * Stand-in for the Polyv SDK's Video (com.easefun.polyvsdk, served by no registry): a video's
 * facts, loaded from the server stand-in (the JVM property medgretraining.server, else
 * URIConfig.BASE_SERVICE_URL):
 * GET &lt;server&gt;medgretraining/polyv/videoInfo.do?vid=&lt;vid&gt;
 * → {"duration":"00:05:12","df_num":3,"filesize":[bytes at bit rate 1, 2, 3]} (other fields are ignored).
 */
public class Video {

    private final String duration;
    private final int dfNum;
    private final long[] filesize;

    private Video(String duration, int dfNum, long[] filesize) {
        this.duration = duration;
        this.dfNum = dfNum;
        this.filesize = filesize;
    }

    public interface OnVideoLoaded {
        /** 功能:加载完成, 在主线程回调; video is null when it could not be loaded */
        void onloaded(Video video);
    }

    /** 功能:在后台线程加载视频信息 */
    public static void loadVideo(final String vid, final OnVideoLoaded listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Video video = null;
                try {
                    JSONObject json = new JSONObject(PolyvSDKClient.get(PolyvSDKClient.serverUrl()
                            + "medgretraining/polyv/videoInfo.do?vid=" + URLEncoder.encode(vid, "UTF-8")));
                    JSONArray sizes = json.getJSONArray("filesize");
                    long[] filesize = new long[sizes.length()];
                    for (int i = 0; i < filesize.length; i++)
                        filesize[i] = sizes.getLong(i);
                    video = new Video(json.optString("duration"), json.getInt("df_num"), filesize);
                } catch (Exception e) {
                    // unreachable server, unknown vid or bad JSON: reported as null
                }
                final Video result = video;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onloaded(result);
                    }
                });
            }
        }).start();
    }

    /** 功能:码率的个数 */
    public int getDfNum() {
        return dfNum;
    }

    /** 功能:时长, e.g. "00:05:12" */
    public String getDuration() {
        return duration;
    }

    /** 功能:某码率(从1开始)的文件大小(字节); 0 for a bit rate the video does not have */
    public long getFilesize(int bitrate) {
        return bitrate >= 1 && bitrate <= filesize.length ? filesize[bitrate - 1] : 0;
    }
}
