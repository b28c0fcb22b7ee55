/*
 * Pairs a LinearLayout frame with a title TextView as public fields.
 */
package com.velvitor.app.medgretraining.adapters.Holder;

import android.widget.LinearLayout;
import android.widget.TextView;

public class DropMenuLevel1Holder {

    public LinearLayout frame;
    public TextView title;
}
