/*
 * Stand-in for the safety-guard SDK's FloatDragLayout: a full-size layer that holds the shield
 * view, lets the user drag it while the shield allows (SafetyGuardViewProxy.canDrag) and sticks it
 * to the nearer side edge when let go, telling the shield which side it is on (1 right, 2 left).
 */
package com.dalterio.sdk.safetyguard.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatDragLayout extends FrameLayout {
    private View mDragView;
    private float mDownX;
    private float mDownY;
    private int mStartLeft;
    private int mStartTop;
    private boolean mDragging;
    private final int mTouchSlop;

    public FloatDragLayout(Context context) {
        this(context, null);
    }

    public FloatDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addDragView(View view, ViewGroup.LayoutParams params) {
        mDragView = view;
        addView(view, params);
    }

    public View getDragView() {
        return mDragView;
    }

    private boolean canDrag() {
        return mDragView instanceof SafetyGuardView && ((SafetyGuardView) mDragView).getProxy().canDrag();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDragView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mStartLeft = mDragView.getLeft();
                mStartTop = mDragView.getTop();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return canDrag() && (Math.abs(ev.getRawX() - mDownX) > mTouchSlop
                        || Math.abs(ev.getRawY() - mDownY) > mTouchSlop);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = true;
                    if (mDragView instanceof SafetyGuardView) {
                        ((SafetyGuardView) mDragView).setDragging(true);
                    }
                }
                moveTo(mStartLeft + (int) (ev.getRawX() - mDownX), mStartTop + (int) (ev.getRawY() - mDownY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    stickToEdge();
                    mDragging = false;
                    if (mDragView instanceof SafetyGuardView) {
                        ((SafetyGuardView) mDragView).setDragging(false);
                    }
                }
                return true;
            default:
                return mDragging;
        }
    }

    private void moveTo(int left, int top) {
        LayoutParams lp = (LayoutParams) mDragView.getLayoutParams();
        lp.gravity = android.view.Gravity.NO_GRAVITY;
        lp.leftMargin = Math.max(0, Math.min(left, getWidth() - mDragView.getWidth()));
        lp.topMargin = Math.max(0, Math.min(top, getHeight() - mDragView.getHeight()));
        mDragView.setLayoutParams(lp);
    }

    /** Moves the view to the nearer side and returns that side: 1 right, 2 left. */
    int stickToEdge() {
        LayoutParams lp = (LayoutParams) mDragView.getLayoutParams();
        boolean right = lp.leftMargin + mDragView.getWidth() / 2 > getWidth() / 2;
        lp.leftMargin = right ? Math.max(0, getWidth() - mDragView.getWidth()) : 0;
        mDragView.setLayoutParams(lp);
        int side = right ? 1 : 2;
        if (mDragView instanceof SafetyGuardView) {
            ((SafetyGuardView) mDragView).getProxy().changeTitleDirection(side);
        }
        return side;
    }
}
