/*
 * Plain holder for a single text content field.
 */
package com.jalrinex.ibds.android.core.base.LFModule.previewComponments.model;

public class MainInfo {
    public String content;

}
