/*
 * Holds three row views, one TextView and two ImageViews, behind setter and getter pairs. It has
 * no other logic, so each getter returns null until its setter has run.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class ActCurriculumListHolder {
    private TextView ldetName;
    private ImageView ldetIsFress;
    private ImageView isShare;
    public TextView getLdetName() {
        return ldetName;
    }

    public void setLdetName(TextView ldetName) {
        this.ldetName = ldetName;
    }

    public ImageView getLdetIsFress() {
        return ldetIsFress;
    }

    public void setLdetIsFress(ImageView ldetIsFress) {
        this.ldetIsFress = ldetIsFress;
    }

    public void setIsShare(ImageView isShare){
        this.isShare = isShare;
    }

    public ImageView getIsShare(){
        return isShare;
    }
}
