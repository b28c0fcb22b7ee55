package com.easefun.polyvsdk;

/**
 * Stand-in for the Polyv SDK's PolyvDownloaderErrorReason (com.easefun.polyvsdk, served by no
 * registry): why a download failed.
 */
public class PolyvDownloaderErrorReason {

    private final String reason;

    PolyvDownloaderErrorReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
