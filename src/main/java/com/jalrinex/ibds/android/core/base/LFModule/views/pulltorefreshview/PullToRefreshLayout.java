/*
 * Layout that wraps one scrollable child with a header above and a footer below, and moves all
 * three as the user drags past the child's top or bottom edge. dispatchTouchEvent turns finger
 * movement into mPullDownY or mPullUpY at half speed, moves mState through the release, busy and
 * done states, and on release calls OnPullListener. onLayout positions the three views from those
 * two distances. The busy state lasts until the caller reports the result with refreshFinish or
 * loadmoreFinish; the header or footer then shows the result for 500 ms before collapsing. Only a
 * child implementing Pullable can be dragged.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 功能:下拉刷新、上拉加载布局。
 * XML中只放一个子控件,即可拉动的控件(PullableListView/PullableGridView/PullableScrollView);
 * 刷新头和加载尾由代码加入。到顶时下拉超过刷新头高度后松开,回调onRefresh;
 * 到底时上拉超过加载尾高度后松开,回调onLoadMore。结束时调refreshFinish/loadmoreFinish(0成功,1失败)
 */
public class PullToRefreshLayout extends RelativeLayout {

    /**
     * INIT means idle or dragged short of the threshold, RELEASE_TO_* means dragged past it,
     * REFRESHING and LOADING wait for the caller, and DONE shows the result before collapsing.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    private TextView mHeadView;
    private TextView mFootView;
    private OnPullListener mOnPullListener;
    private int mState = INIT;
    /**
     * 下拉距离(>=0)与上拉距离(<=0)
     */
    private float mPullDownY;
    /**
     * At most one of mPullDownY and mPullUpY is non-zero, because each drag branch starts only
     * while the other is zero.
     */
    private float mPullUpY;
    /**
     * Y of the previous touch event in this layout's coordinates, used to get the step of each
     * move.
     */
    private float mLastY;
    /**
     * 本次手势是否在拉动布局(子控件已收到CANCEL)
     */
    private boolean mPulling;
    private boolean mPullDownEnable = true;
    private boolean mPullUpEnable = true;
    /**
     * Minimum finger travel before a drag starts, so small jitter during a tap does not cancel the
     * child's click.
     */
    private int mTouchSlop;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeadView = createTipView(context);
        mFootView = createTipView(context);
        // Added in the constructor, before any XML child is inflated, so header and footer sit at
        // indices 0 and 1 and the XML child comes after them.
        addView(mHeadView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        changeState(INIT);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private TextView createTipView(Context context) {
        TextView view = new TextView(context);
        // 15 dp of top and bottom padding, converted with the screen density; the header and
        // footer heights that must be reached to trigger a refresh or a load come from this
        // padding plus the text.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF666666);
        return view;
    }

    /**
     * DONE has no case, so the result text set by refreshFinish or loadmoreFinish stays visible;
     * the release and busy states change only one view's text.
     */
    private void changeState(int state) {
        mState = state;
        switch (state) {
            case INIT:
                mHeadView.setText("下拉刷新");
                mFootView.setText("上拉加载更多");
                break;
            case RELEASE_TO_REFRESH:
                mHeadView.setText("释放立即刷新");
                break;
            case REFRESHING:
                mHeadView.setText("正在刷新...");
                break;
            case RELEASE_TO_LOAD:
                mFootView.setText("释放立即加载");
                break;
            case LOADING:
                mFootView.setText("正在加载...");
                break;
        }
    }

    /**
     * XML中放入的那个可拉动的子控件
     */
    public View getPullableView() {
        // Returns the first child other than the header and footer, or null when the XML added
        // none.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadView && child != mFootView) {
                return child;
            }
        }
        return null;
    }

    public void setOnPullListener(OnPullListener listener) {
        mOnPullListener = listener;
    }

    public void setPullDownEnable(boolean enable) {
        mPullDownEnable = enable;
    }

    public void setPullUpEnable(boolean enable) {
        mPullUpEnable = enable;
    }

    /**
     * 结束刷新
     *
     * @param result 0成功,1失败
     */
    public void refreshFinish(int result) {
        // Ignored unless a refresh is running, so a late or repeated call has no effect.
        if (mState == REFRESHING) {
            mHeadView.setText(result == 0 ? "刷新成功" : "刷新失败");
            finish();
        }
    }

    /**
     * 结束加载更多
     *
     * @param result 0成功,1失败
     */
    public void loadmoreFinish(int result) {
        if (mState == LOADING) {
            mFootView.setText(result == 0 ? "加载成功" : "加载失败");
            finish();
        }
    }

    /**
     * 结果显示片刻后收起刷新头/加载尾
     */
    private void finish() {
        // DONE blocks new drags until the delayed reset runs.
        mState = DONE;
        // After 500 ms both distances return to zero and requestLayout slides the header or footer
        // out of view.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullDownY = 0;
                mPullUpY = 0;
                changeState(INIT);
                requestLayout();
            }
        }, 500);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getPullableView();
        // With no Pullable child, touches go straight through and nothing can be dragged.
        if (!(content instanceof Pullable)) {
            return super.dispatchTouchEvent(ev);
        }
        Pullable pullable = (Pullable) content;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                // Each gesture starts unpulled, so the child receives the down event and can
                // handle a tap.
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动不足触摸阈值时不开始拉动,以免点击被取消
                if (!mPulling && Math.abs(ev.getY() - mLastY) < mTouchSlop) {
                    // Until the finger has moved at least mTouchSlop from the down point, the move
                    // goes to the child unchanged.
                    break;
                }
                // 阻力:手指移动2,布局移动1
                float dy = (ev.getY() - mLastY) / 2;
                // The step was halved above, so the layout moves half as far as the finger: a 60
                // px drag moves it 30 px. mLastY advances even when the state check below ignores
                // the move.
                mLastY = ev.getY();
                // While busy or showing a result, the layout stays where it is and the child gets
                // the moves.
                if (mState == REFRESHING || mState == LOADING || mState == DONE) {
                    break;
                }
                // A pull already in progress keeps going in either direction; a new one needs a
                // step in the pull direction, the other distance at zero, the direction enabled
                // and the child at its edge.
                if (mPullDownY > 0 || (dy > 0 && mPullUpY == 0 && mPullDownEnable && pullable.canPullDown())) {
                    // Clamped at zero, so pushing back past the start ends the pull instead of
                    // turning into a pull-up.
                    mPullDownY = Math.max(0, mPullDownY + dy);
                    // Example: with a 90 px header, mPullDownY of 95 shows release to refresh, and
                    // dragging back to 80 returns to INIT.
                    changeState(mPullDownY >= mHeadView.getHeight() ? RELEASE_TO_REFRESH : INIT);
                } else if (mPullUpY < 0 || (dy < 0 && mPullDownY == 0 && mPullUpEnable && pullable.canPullUp())) {
                    // Kept at or below zero; its magnitude is compared with the footer height.
                    mPullUpY = Math.min(0, mPullUpY + dy);
                    changeState(-mPullUpY >= mFootView.getHeight() ? RELEASE_TO_LOAD : INIT);
                } else {
                    // Neither direction applies, so the move goes to the child as normal.
                    break;
                }
                if (!mPulling) {
                    // 布局开始拉动,子控件不再处理本次手势
                    mPulling = true;
                    // A copy of this event turned into CANCEL tells the child its gesture is over;
                    // it is sent once per gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // super is used so the cancel reaches the children without passing through
                    // this override again.
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                requestLayout();
                // Moves that drive the pull are consumed here and never reach the child.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL is handled like an up, so an interrupted drag still settles.
                if (mState == RELEASE_TO_REFRESH) {
                    // The header stays fully shown, at its own height, while refreshing.
                    mPullDownY = mHeadView.getHeight();
                    changeState(REFRESHING);
                    requestLayout();
                    if (mOnPullListener != null) {
                        // Called after the state is REFRESHING, so refreshFinish called from
                        // within the callback is accepted.
                        mOnPullListener.onRefresh(this);
                    }
                } else if (mState == RELEASE_TO_LOAD) {
                    mPullUpY = -mFootView.getHeight();
                    changeState(LOADING);
                    requestLayout();
                    if (mOnPullListener != null) {
                        mOnPullListener.onLoadMore(this);
                    }
                } else if (mState == INIT) {
                    // Released short of the threshold: both distances reset and the views snap
                    // back.
                    mPullDownY = 0;
                    mPullUpY = 0;
                    requestLayout();
                }
                // An up that ends a drag is consumed, since the child already got CANCEL and must
                // not see an up.
                if (mPulling) {
                    mPulling = false;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getPullableView();
        if (content == null) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        // 刷新头在子控件之上,加载尾在其下,三者随拉动距离整体移动
        int offset = (int) (mPullDownY + mPullUpY);
        // offset is whichever distance is non-zero; a positive value moves everything down and a
        // negative one moves it up.
        int bottom = offset + content.getMeasuredHeight();
        // The header sits right above the child, so at offset 0 it is fully out of view above the
        // top edge.
        mHeadView.layout(0, offset - mHeadView.getMeasuredHeight(), mHeadView.getMeasuredWidth(), offset);
        content.layout(0, offset, content.getMeasuredWidth(), bottom);
        // Example: offset 50, a child 800 px tall and a 90 px footer put the header's bottom at
        // 50, the child from 50 to 850 and the footer from 850 to 940. Children are placed at left
        // 0 with their measured widths, without applying RelativeLayout rules.
        mFootView.layout(0, bottom, mFootView.getMeasuredWidth(), bottom + mFootView.getMeasuredHeight());
    }

    /**
     * 拉动监听
     */
    public interface OnPullListener {
        /**
         * 下拉松开,开始刷新
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /**
         * 上拉松开,开始加载更多
         */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
