package com.easefun.polyvsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Polyv SDK's PolyvDownloaderManager (com.easefun.polyvsdk, served by no
 * registry): holds one PolyvDownloader per vid and bit rate, in memory for the life of the
 * process.
 */
public class PolyvDownloaderManager {

    private static final Map<String, PolyvDownloader> downloaders = new HashMap<>();

    /** 功能:取该视频该码率的下载器, 没有则新建 */
    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitrate) {
        PolyvDownloader downloader = downloaders.get(key(vid, bitrate));
        if (downloader == null) {
            downloader = new PolyvDownloader(vid, bitrate);
            downloaders.put(key(vid, bitrate), downloader);
        }
        return downloader;
    }

    /**
     * 功能:停止并移除该视频该码率的下载器; returns it (or a new one when none was held) so that
     * its file can be deleted.
     */
    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitrate) {
        PolyvDownloader downloader = downloaders.remove(key(vid, bitrate));
        if (downloader == null)
            return new PolyvDownloader(vid, bitrate);
        downloader.stop();
        return downloader;
    }

    public static void startAll() {
        for (PolyvDownloader downloader : all())
            downloader.start();
    }

    public static void stopAll() {
        for (PolyvDownloader downloader : all())
            downloader.stop();
    }

    private static synchronized List<PolyvDownloader> all() {
        return new ArrayList<>(downloaders.values());
    }

    private static String key(String vid, int bitrate) {
        return vid + "_" + bitrate;
    }
}
