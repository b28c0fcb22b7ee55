/*
 * Turns a PullToRefreshLayout's pull gestures into page-numbered requests to an OnHelperListener.
 * A pull-down resets the page to 1 and asks for page 1. A pull-up asks for the next page, unless
 * the total page count is known and already reached; in that case it shows a toast, ends the pull
 * and turns pull-up off. The caller reports each outcome back through handleData, handleDataFailed
 * or the notice methods. These end the layout's animation, and mCurrentPage changes only on
 * success, so a failed load-more asks again for the same page. mMount holds the total page count,
 * or -1 when it is unknown.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempExpandableListAdapter;
import com.jalrinex.ibds.android.core.base.LFModule.adapter.TempListAdapter;

import java.util.List;

public class PullableViewHelper {

    private final int LOADMORE = 0x10;
    private final int REFRESH = 0x11;

    /**
     * Total page count, or -1 when unknown, in which case load-more is never blocked; set by
     * initTotalPage or setmMount.
     */
    private int mMount = -1;
    /**
     * Last page that loaded, 1-based; it only moves forward in noticeLoadMoreSucceed, after the
     * caller confirms the data arrived.
     */
    private int mCurrentPage = 1;
    /**
     * Page size passed to the listener and used as the divisor in initTotalPage.
     */
    private int mPageSize = 10;

    private Context mContext;
    private PullToRefreshLayout mRefreshLayout;
    private OnHelperListener mHelperListener;

    /**
     * Registers the pull listener right away, so refreshLayout must not be null here.
     */
    public PullableViewHelper(Context context,
                              PullToRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        mContext = context;
        initPullToRefresh();
    }

    public void initPullToRefresh() {
        mRefreshLayout
                .setOnPullListener(new PullToRefreshLayout.OnPullListener() {
                    @Override
                    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                        // Turns pull-up back on, because an earlier load-more that hit the last
                        // page will have turned it off.
                        mRefreshLayout.setPullUpEnable(true);
                        mCurrentPage = 1;
                        if (null != mHelperListener) {
                            mHelperListener.onHelperRefresh(PullSatu.REFRESH,
                                    mCurrentPage, mPageSize, mMount);
                        }
                    }

                    @Override
                    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                        // With a total of 3 pages and mCurrentPage 3, the next page would be 4,
                        // which is over 3, so the request is refused; a total of -1 skips this
                        // test.
                        if (-1 != mMount && mCurrentPage + 1 > mMount) {
                            Toast.makeText(mContext, "没有可加载的内容了", Toast.LENGTH_SHORT)
                                    .show();
                            // Ends the pull-up with code 0, the same code handleData passes on
                            // success; the failure paths pass 1.
                            mRefreshLayout.loadmoreFinish(0);
                            mRefreshLayout.setPullUpEnable(false);
                        } else {
                            if (null != mHelperListener) {
                                // Asks for mCurrentPage + 1 without storing it; the page advances
                                // only when noticeLoadMoreSucceed is called.
                                mHelperListener.onHelperLoadMore(PullSatu.LOADMORE,
                                        mCurrentPage + 1, mPageSize, mMount);
                            }
                        }
                    }
                });
    }

    public void noticeLoadMoreFailed() {
        if (mRefreshLayout != null) {
            mRefreshLayout.loadmoreFinish(1);
        }
    }

    public void noticeRefreshFailed() {
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshFinish(1);
        }
    }

    /**
     * Ends the matching pull with failure code 1 and leaves the page number unchanged; an
     * INIT_DATA failure ends the pull-up side, not the refresh side.
     */
    public void handleDataFailed(PullSatu statu) {
        switch (statu) {
            case INIT_DATA:
            case LOADMORE:
                if (mRefreshLayout != null) {
                    mRefreshLayout.loadmoreFinish(1);
                }
                break;
            case REFRESH:
                if (mRefreshLayout != null) {
                    mRefreshLayout.refreshFinish(1);
                }
                break;
        }
    }

    public void noticeLoadMoreSucceed() {
        mCurrentPage++;
    }

    public void noticeRefreshSucceed() {
        mCurrentPage = 1;
    }

    public void setPullUpEnable(boolean enable) {
        mRefreshLayout.setPullUpEnable(enable);
    }

    public void setPullDownEnable(boolean enable) {
        mRefreshLayout.setPullDownEnable(enable);
    }

    /**
     * Ceiling division of an item count into pages: 25 items at size 10 gives 25 % 10 = 5, so 25 /
     * 10 + 1 = 3 pages. 0 items gives 0 pages, and then every load-more is refused. A page size of
     * 0 throws ArithmeticException.
     */
    public int initTotalPage(int mount) {
        if (mount % mPageSize == 0) {
            mMount = mount / mPageSize;
        } else {
            mMount = mount / mPageSize + 1;
        }
        return mMount;
    }

    public void setOnHelperListener(OnHelperListener helperListener) {
        mHelperListener = helperListener;
    }

    /**
     * Implemented by the screen that fetches data; it must answer every call with a matching
     * handleData or handleDataFailed call so the pull animation ends.
     */
    public interface OnHelperListener {
        /**
         * curpage is the page to fetch, pageSize is the page size, and totalPages is the total page
         * count or -1.
         */
        void onHelperRefresh(PullSatu statu, int curpage, int pageSize, int totalPages);

        void onHelperLoadMore(PullSatu statu, int curpage, int pageSize, int totalPages);
    }

    @SuppressWarnings("unused")
    public void resetHelper() {
        // Restores all three defaults, including page size 10, which overrides any earlier
        // setmPageSize.
        mMount = -1;
        mCurrentPage = 1;
        mPageSize = 10;
    }

    public int getmMount() {
        return mMount;
    }

    public void setmMount(int mMount) {
        this.mMount = mMount;
    }

    public int getmPageSize() {
        return mPageSize;
    }

    public void setmPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
    }

    public int getmCurrentPage() {
        return mCurrentPage;
    }

    public void setmCurrentPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    /**
     * Handles results for plain list views. On LOADMORE and REFRESH it ends the pull with success
     * code 0 before updating the adapter. On INIT_DATA it ignores the result and only attaches the
     * adapter and resets the page.
     */
    @SuppressWarnings("unused")
    public <D, H, R extends List<D>, L extends AbsListView, A extends TempListAdapter<D, H>> void handleData(
            PullSatu statu, R result, L listview, A adapter) {
        switch (statu) {
            case INIT_DATA:
                handleInit(listview, adapter);
                break;
            case LOADMORE:
                mRefreshLayout.loadmoreFinish(0);
                handleLoadMore(result, adapter);
                break;
            case REFRESH:
                mRefreshLayout.refreshFinish(0);
                handleRefresh(result, adapter);
                break;
        }
    }

    /**
     * Same dispatch as the AbsListView overload, but for an ExpandableListView with its own
     * adapter type.
     */
    @SuppressWarnings("unused")
    public <D, R extends List<D>, L extends ExpandableListView, A extends TempExpandableListAdapter<D>> void handleData(
            PullSatu statu, R result, L listview, A adapter) {
        switch (statu) {
            case INIT_DATA:
                handleInit(listview, adapter);
                break;
            case LOADMORE:
                mRefreshLayout.loadmoreFinish(0);
                handleLoadMore(result, adapter);
                break;
            case REFRESH:
                mRefreshLayout.refreshFinish(0);
                handleRefresh(result, adapter);
                break;
        }
    }

    /**
     * Like the four-argument version, but mount is the total item count, used to recompute the
     * page total at each step.
     */
    @SuppressWarnings("unused")
    public <D, H, R extends List<D>, L extends AbsListView, A extends TempListAdapter<D, H>> void handleData(
            PullSatu statu, R result, L listview, A adapter, int mount) {
        switch (statu) {
            case INIT_DATA:
                handleInit(listview, adapter, mount);
                break;
            case LOADMORE:
                mRefreshLayout.loadmoreFinish(0);
                handleLoadMore(result, adapter, mount);
                break;
            case REFRESH:
                mRefreshLayout.refreshFinish(0);
                handleRefresh(result, adapter, mount);
                break;
        }
    }

    @SuppressWarnings("unused")
    public <D, R extends List<D>, L extends ExpandableListView, A extends TempExpandableListAdapter<D>> void handleData(
            PullSatu statu, R result, L listview, A adapter, int mount) {
        switch (statu) {
            case INIT_DATA:
                handleInit(listview, adapter, mount);
                break;
            case LOADMORE:
                mRefreshLayout.loadmoreFinish(0);
                handleLoadMore(result, adapter, mount);
                break;
            case REFRESH:
                mRefreshLayout.refreshFinish(0);
                handleRefresh(result, adapter, mount);
                break;
        }
    }

    /**
     * A null listview or adapter only prints a stack trace and returns, leaving the page state
     * unchanged. Otherwise it attaches the adapter and sets the page to 1.
     */
    public <D, H, L extends AbsListView, A extends TempListAdapter<D, H>> void handleInit(
            L listview, A adapter) {
        if (listview == null) {
            new NullPointerException("PullableViewHelper listview 为空")
                    .printStackTrace();
        } else if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            listview.setAdapter(adapter);
            noticeRefreshSucceed();
        }
    }

    @SuppressWarnings("unused")
    public <D, L extends ExpandableListView, A extends TempExpandableListAdapter<D>> void handleInit(
            L listview, A adapter) {
        if (listview == null) {
            new NullPointerException("PullableViewHelper ExpandableListView 为空")
                    .printStackTrace();
        } else if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            listview.setAdapter(adapter);
            noticeRefreshSucceed();
        }
    }

    @SuppressWarnings("unused")
    public <D, H, L extends AbsListView, A extends TempListAdapter<D, H>> void handleInit(
            L listview, A adapter, int mount) {
        if (listview == null) {
            new NullPointerException("PullableViewHelper listview 为空")
                    .printStackTrace();
        } else if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            listview.setAdapter(adapter);
            // The page total is computed before the page reset, so the next load-more already sees
            // the new limit.
            initTotalPage(mount);
            noticeRefreshSucceed();
        }
    }

    @SuppressWarnings("unused")
    public <D, L extends ExpandableListView, A extends TempExpandableListAdapter<D>> void handleInit(
            L listview, A adapter, int mount) {
        if (listview == null) {
            new NullPointerException("PullableViewHelper ExpandableListView 为空")
                    .printStackTrace();
        } else if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            listview.setAdapter(adapter);
            initTotalPage(mount);
            noticeRefreshSucceed();
        }
    }

    /**
     * Passes the result to the adapter's upDateReflash and then resets the page to 1; a null
     * adapter leaves the page unchanged.
     */
    public <D, H, R extends List<D>, A extends TempListAdapter<D, H>> void handleRefresh(
            R result, A adapter) {
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            adapter.upDateReflash(result);
            noticeRefreshSucceed();
        }
    }

    public <D, R extends List<D>, A extends TempExpandableListAdapter<D>> void handleRefresh(
            R result, A adapter) {
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            adapter.upDateReflash(result);
            noticeRefreshSucceed();
        }
    }

    @SuppressWarnings("unused")
    public <D, H, R extends List<D>, A extends TempListAdapter<D, H>> void handleRefresh(
            R result, A adapter, int mount) {
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            // Recomputes the total from the fresh item count first, so that a refresh which
            // returns fewer items lowers the load-more limit.
            initTotalPage(mount);
            adapter.upDateReflash(result);
            noticeRefreshSucceed();
        }
    }

    @SuppressWarnings("unused")
    public <D, R extends List<D>, A extends TempExpandableListAdapter<D>> void handleRefresh(
            R result, A adapter, int mount) {
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            initTotalPage(mount);
            adapter.upDateReflash(result);
            noticeRefreshSucceed();
        }
    }

    /**
     * Passes the result to upDateLoadMore and only then advances the page. With a null adapter the
     * page stays the same, so the next pull-up asks for the same page again.
     */
    public <D, H, R extends List<D>, A extends TempListAdapter<D, H>> void handleLoadMore(
            R result, A adapter) {
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            adapter.upDateLoadMore(result);
            noticeLoadMoreSucceed();
        }
    }

    public <D, R extends List<D>, A extends TempExpandableListAdapter<D>> void handleLoadMore(
            R result, A adapter) {
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            adapter.upDateLoadMore(result);
            noticeLoadMoreSucceed();
        }
    }

    @SuppressWarnings("unused")
    public <D, H, R extends List<D>, A extends TempListAdapter<D, H>> void handleLoadMore(
            R result, A adapter, int mount) {
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            // The total is recomputed before the page advances; for example, 30 items at size 10
            // gives 3 pages, so after page 3 the next pull-up is refused.
            initTotalPage(mount);
            adapter.upDateLoadMore(result);
            noticeLoadMoreSucceed();
        }
    }

    @SuppressWarnings("unused")
    public <D, R extends List<D>, A extends TempExpandableListAdapter<D>> void handleLoadMore(
            R result, A adapter, int mount) {
        if (adapter == null) {
            new NullPointerException("PullableViewHelper adapter 为空")
                    .printStackTrace();
        } else {
            initTotalPage(mount);
            adapter.upDateLoadMore(result);
            noticeLoadMoreSucceed();
        }
    }

    /**
     * Drops the layout, context and listener. Only noticeLoadMoreFailed, noticeRefreshFailed and
     * handleDataFailed check the layout for null; the other calls to the layout do not.
     */
    public void destory() {
        mRefreshLayout = null;
        mContext = null;
        mHelperListener = null;
    }

    /**
     * Tells which request a result belongs to. INIT_DATA is the first load, which attaches the
     * adapter instead of updating it.
     */
    public enum PullSatu {
        INIT_DATA, REFRESH, LOADMORE
    }
}
