/*
 * Carries one ImageView and five TextViews for a single course item, each behind a getter and a
 * setter that only store or return the reference. Fields start null, and no setter checks its
 * argument or touches another field. The setters may be called in any order, but a getter returns
 * null until its own setter has run.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 课程-holder.
 */
public class FragHomeKechengHolder {

    private ImageView lmaiImage;
    private TextView lmaiName;
    private TextView classHour;
    private TextView lmaiTeacher;
    private TextView viewingTimes;
    private TextView lectureCollect;

    public TextView getLectureCollect() {
        return lectureCollect;
    }

    public void setLectureCollect(TextView lectureCollect) {
        this.lectureCollect = lectureCollect;
    }

    public TextView getViewingTimes() {
        return viewingTimes;
    }

    public void setViewingTimes(TextView viewingTimes) {
        this.viewingTimes = viewingTimes;
    }

    public TextView getLmaiTeacher() {
        return lmaiTeacher;
    }

    public void setLmaiTeacher(TextView lmaiTeacher) {
        this.lmaiTeacher = lmaiTeacher;
    }

    public TextView getLmaiName() {
        return lmaiName;
    }

    public void setLmaiName(TextView lmaiName) {
        this.lmaiName = lmaiName;
    }

    public TextView getClassHour() {
        return classHour;
    }

    public void setClassHour(TextView classHour) {
        this.classHour = classHour;
    }

    public ImageView getLmaiImage() {
        return lmaiImage;
    }

    public void setLmaiImage(ImageView lmaiImage) {
        this.lmaiImage = lmaiImage;
    }
}
