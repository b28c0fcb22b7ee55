/*
 * Holds the views for one classroom row, three TextViews and an image, behind setter and getter
 * pairs. It has no logic, so each getter returns null until its setter is called.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class ActMyClassroonListHolder {
    /**
     * The fields are package-private, so code in this package can also reach them directly.
     */
    TextView lmaiName;
    TextView lmaiTeacher;
    TextView classHour;
    ImageView lmaiImage;

    public TextView getLmaiName() {
        return lmaiName;
    }

    public void setLmaiName(TextView lmaiName) {
        this.lmaiName = lmaiName;
    }

    public TextView getLmaiTeacher() {
        return lmaiTeacher;
    }

    public void setLmaiTeacher(TextView lmaiTeacher) {
        this.lmaiTeacher = lmaiTeacher;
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
