/*
 * Carries three TextViews and one ImageView, each behind a getter and a setter that only store or
 * return the reference. Every field starts null and nothing here creates a view, so a getter
 * yields null until the matching setter has stored one. Storing null is accepted too.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class FragTiKuLsitHolder {



    private TextView countQuestions;
    private TextView plibName;
    private ImageView plibImage;
    private TextView countPlib;

    public TextView getCountQuestions() {
        return countQuestions;
    }

    public void setCountQuestions(TextView countQuestions) {
        this.countQuestions = countQuestions;
    }

    public ImageView getPlibImage() {
        return plibImage;
    }

    public void setPlibImage(ImageView plibImage) {
        this.plibImage = plibImage;
    }

    public TextView getCountPlib() {
        return countPlib;
    }

    public void setCountPlib(TextView countPlib) {
        this.countPlib = countPlib;
    }

    public TextView getPlibName() {
        return plibName;
    }

    public void setPlibName(TextView plibName) {
        this.plibName = plibName;
    }
}
