/*
 * Holds one order row's views: the goods image, the goods name and price, the order number and the
 * order status. Each is stored through a setter and read through a getter.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.ImageView;
import android.widget.TextView;

public class ActMyOrderListHolder {

    /**
     * The holder keeps references only and never creates or inflates views, so each getter returns
     * null until its setter has run.
     */
    private ImageView mgooImage;
    private TextView mgooName;
    private TextView mgooPrice;
    private TextView mordNo;
    private TextView mordStatus;

    public ImageView getMgooImage() {
        return mgooImage;
    }

    public void setMgooImage(ImageView mgooImage) {
        this.mgooImage = mgooImage;
    }

    public TextView getMgooName() {
        return mgooName;
    }

    public void setMgooName(TextView mgooName) {
        this.mgooName = mgooName;
    }

    public TextView getMgooPrice() {
        return mgooPrice;
    }

    public void setMgooPrice(TextView mgooPrice) {
        this.mgooPrice = mgooPrice;
    }

    public TextView getMordNo() {
        return mordNo;
    }

    public void setMordNo(TextView mordNo) {
        this.mordNo = mordNo;
    }

    public TextView getMordStatus() {
        return mordStatus;
    }

    public void setMordStatus(TextView mordStatus) {
        this.mordStatus = mordStatus;
    }
}
