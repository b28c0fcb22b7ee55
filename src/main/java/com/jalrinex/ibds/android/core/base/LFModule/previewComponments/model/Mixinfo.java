/*
 * Serializable list item: user name, avatar URL, title text and a list of ImageInfo entries.
 */
package com.jalrinex.ibds.android.core.base.LFModule.previewComponments.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 类描述：动态列表实体
 */
public class Mixinfo implements Serializable {


    public String username; //名字
    public String userimg;  //头像url
    public String content;  //标题
    public ArrayList<ImageInfo> data;  //图片信息列表
}
