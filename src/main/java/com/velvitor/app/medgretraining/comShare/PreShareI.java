/*
 * Declares one method, requestShare, which takes a single queId string.
 */
package com.velvitor.app.medgretraining.comShare;

public interface PreShareI {

    void requestShare(String queId);
}
