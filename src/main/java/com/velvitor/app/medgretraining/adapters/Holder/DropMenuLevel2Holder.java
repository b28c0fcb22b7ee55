/*
 * Pairs title and num TextViews as public fields with no behavior.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.TextView;

public class DropMenuLevel2Holder {

    public TextView title;
    public TextView num;

}
