/*
 * Holds the views for one ranking row: name, score, rank text, submit time, an avatar and a rank
 * image. Each is stored and read back through a setter and getter pair, with no other logic.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.ibds.android.core.base.LFModule.views.RoundImageView;

public class ActDaTiRankingHolder {
    private TextView name;
    private TextView integral;
    private TextView rankText;
    private TextView mpapSubmitTime;
    /**
     * Typed as RoundImageView, so only that view type can be stored here.
     */
    private RoundImageView head_portrait;
    private ImageView ranking;

    public ImageView getRanking() {
        return ranking;
    }

    public void setRanking(ImageView ranking) {
        this.ranking = ranking;
    }

    public TextView getName() {
        return name;
    }

    public void setName(TextView name) {
        this.name = name;
    }

    public TextView getIntegral() {
        return integral;
    }

    public void setIntegral(TextView integral) {
        this.integral = integral;
    }

    /**
     * The setter requires a RoundImageView, but this getter returns it typed as ImageView. Code
     * that needs RoundImageView methods must cast the result.
     */
    public ImageView getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(RoundImageView head_portrait) {
        this.head_portrait = head_portrait;
    }

    public TextView getRankText() {
        return rankText;
    }

    public void setRankText(TextView rankText) {
        this.rankText = rankText;
    }

    public TextView getMpapSubmitTime() {
        return mpapSubmitTime;
    }

    public void setMpapSubmitTime(TextView mpapSubmitTime) {
        this.mpapSubmitTime = mpapSubmitTime;
    }
}
