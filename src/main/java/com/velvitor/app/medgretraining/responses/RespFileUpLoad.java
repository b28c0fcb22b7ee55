/*
 * Upload response holding one String title, read through getTitle only.
 */
package com.velvitor.app.medgretraining.responses;

/**
 * 功能:文件上传结果(title 为服务端保存的文件名)
 */
public class RespFileUpLoad {

    private String title;

    public String getTitle() {
        return title;
    }
}
