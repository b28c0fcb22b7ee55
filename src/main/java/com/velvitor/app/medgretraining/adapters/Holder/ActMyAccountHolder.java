/*
 * Holds three TextViews for an account record row: creation time, amount and direction.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.TextView;

public class ActMyAccountHolder {
    /**
     * These fields have package access, so code in this package can read them directly as well as
     * through the accessors.
     */
    TextView meflCreateTime;
    TextView meflAmount;
    TextView meflDirection;

    public TextView getMeflCreateTime() {
        return meflCreateTime;
    }

    public void setMeflCreateTime(TextView meflCreateTime) {
        this.meflCreateTime = meflCreateTime;
    }

    public TextView getMeflAmount() {
        return meflAmount;
    }

    public void setMeflAmount(TextView meflAmount) {
        this.meflAmount = meflAmount;
    }

    public TextView getMeflDirection() {
        return meflDirection;
    }

    public void setMeflDirection(TextView meflDirection) {
        this.meflDirection = meflDirection;
    }
}
