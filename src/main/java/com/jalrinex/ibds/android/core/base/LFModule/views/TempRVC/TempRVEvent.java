/*
 * Operations on a list: clear it, add data at a position, and drive its load-more footer by
 * pausing, stopping or resuming it and by showing no-more, loading or error views.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.TempRVC;

import android.view.View;

public interface TempRVEvent {
    void clear();

    void addData(int position);

    void pauseLoadMore();

    void stopLoadMore();

    void resumeLoadMore();

    void setNoMore(View viewNoMoreMsg);

    void setMore(View viewNeedLoading, TempRVCommonAdapter.OnLoadMoreListener listener);

    void setErrorMore(View viewErrorMsg);
}
