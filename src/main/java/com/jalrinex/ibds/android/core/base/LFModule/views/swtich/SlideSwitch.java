/*
 * A hand-drawn two-state switch: onDraw paints a rounded track, a white knob and a label, all
 * chosen by mStatus. A tap goes through performClick, which flips the state, redraws and reports 1
 * or 0 to the listener. setStatus changes the state without notifying anyone. Colours, knob side
 * and label all follow mStatus, so any state change needs only invalidate.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.swtich;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 功能:滑动开关,点击切换开/关,并通知监听(1开,0关)
 */
public class SlideSwitch extends View {

    /**
     * The single source of truth for drawing and for the value reported to the listener; it starts
     * false (off).
     */
    private boolean mStatus;
    private String mOnText = "";
    private String mOffText = "";
    private OnSwitchChangedListener mListener;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes taps reach performClick, where the toggle happens.
        setClickable(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @return true为开
     */
    public boolean getStatus() {
        return mStatus;
    }

    /**
     * 设置开关状态,不通知监听
     */
    public void setStatus(boolean status) {
        mStatus = status;
        invalidate();
    }

    /**
     * @param onText  开时显示的文字
     * @param offText 关时显示的文字
     */
    public void setText(String onText, String offText) {
        mOnText = onText;
        mOffText = offText;
        invalidate();
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // The state is flipped first, so the listener receives the new value: off becomes on and
        // reports 1.
        setStatus(!mStatus);
        if (mListener != null) {
            mListener.onSwitchChanged(this, mStatus ? 1 : 0);
        }
        // The super call still runs any ordinary OnClickListener and sends the accessibility click
        // event.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 64×28 dp, then lets the parent's spec cap or override it. At density 2 with
        // wrap_content, this gives 128×56 px.
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A corner radius of half the height makes both ends fully round, and the knob circle fits
        // exactly at either end.
        float r = h / 2;
        // 底色:开绿,关灰
        mPaint.setColor(mStatus ? 0xFF0B981E : 0xFF999999);
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        // 滑块:开在右,关在左
        float cx = mStatus ? w - r : r;
        mPaint.setColor(0xFFFFFFFF);
        // Radius r - 2 leaves a 2 px rim of track colour around the knob.
        canvas.drawCircle(cx, r, r - 2, mPaint);
        // 文字显示在滑块另一侧
        mPaint.setTextSize(h * 0.45f);
        // Centres the label in the half away from the knob. For w=128 and h=56: when on, the knob
        // is on the right and tx=36; when off, tx=56+36=92.
        float tx = mStatus ? (w - h) / 2 : h + (w - h) / 2;
        // ascent is negative, so this shifts the baseline until the text's vertical middle lands
        // on the view's centre line r.
        float ty = r - (mPaint.descent() + mPaint.ascent()) / 2;
        canvas.drawText(mStatus ? mOnText : mOffText, tx, ty, mPaint);
    }

    /**
     * 开关切换监听
     */
    public interface OnSwitchChangedListener {
        /**
         * @param status 1开,0关
         */
        void onSwitchChanged(SlideSwitch slideSwitch, int status);
    }
}
