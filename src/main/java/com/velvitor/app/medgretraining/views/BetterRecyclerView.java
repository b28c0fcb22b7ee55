/*
 * A RecyclerView subclass whose only member is the two-argument constructor that layout inflation
 * calls; it changes no behaviour.
 */
package com.velvitor.app.medgretraining.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 功能:布局中使用的 RecyclerView(帖子详情的图片网格)
 */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
