package com.easefun.polyvsdk;

/**
 * Stand-in for the Polyv SDK's PolyvDownloadProgressListener (com.easefun.polyvsdk, served by no
 * registry): what a PolyvDownloader reports, always on the main thread.
 */
public interface PolyvDownloadProgressListener {

    /** 功能:已下载current字节, 共total字节 */
    void onDownload(long current, long total);

    void onDownloadSuccess();

    void onDownloadFail(PolyvDownloaderErrorReason errorReason);
}
