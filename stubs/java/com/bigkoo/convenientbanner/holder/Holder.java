package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ConvenientBanner's page holder (com.bigkoo:convenientbanner, served by no registry):
 * builds the view of one page and fills it with that page's data.
 */
public interface Holder<T> {

    /** 功能:创建一页的视图 */
    View createView(Context context);

    /** 功能:用第position页的数据填充视图 */
    void UpdateUI(Context context, int position, T data);
}
