package com.jalrinex.ibds.android.core.base.LFModule.views.TempRVC;

import android.view.View;
import android.view.ViewGroup;

/**
 * @Description:RecyclerView的每项Item类型
 *                      每项Item得到的View都由具体开发中确定
 */
public interface TempRVItemView {
    /**
     * Return item view
     *
     * @param parent Item view parent ViewGroup
     * @return return the item view
     */
    View onCreateView(ViewGroup parent);

    /**
     * Bind values to the item view
     *
     * @param itemView item view  绑定相应的值如果需要选择模式一定要在这里区分UI
     */
    void bindItemValues(View itemView);
}
