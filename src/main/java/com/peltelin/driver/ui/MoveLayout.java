/*
 * Lets the user drag this layout around the screen, pulls it back to the left edge afterwards, and
 * still reports short taps as clicks. On ACTION_DOWN it records the finger and view positions and
 * the time, reading the screen size once. Each ACTION_MOVE shifts the view by the finger's
 * movement since the previous event, clamped to the screen. ACTION_UP either handles a click and
 * calls the stored listener, or animates x to 0. MOVE and UP rely on the fields set by a preceding
 * DOWN.
 */
package com.peltelin.driver.ui;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.peltelin.driver.util.ScreenAdapter;

/**
 * 可拖动的布局，松手后自动靠拢到左边界
 */
public class MoveLayout extends LinearLayout {
    /**
     * 允许拖动
     */
    private boolean draggable = true;

    /**
     * 上一次触摸的原始x，y坐标
     */
    private float downRawX, downRawY;

    /**
     * 按下时手指的原始x，y坐标
     */
    private float pressX, pressY;

    /**
     * 初始按下时，控件位置x，y的坐标
     */
    private float downViewX, downViewY;

    /**
     * 判定为点击的最长按下时间，毫秒
     */
    private static final long ANIMATION_DURATION = 250;

    /**
     * 对齐屏幕边界的动画速度，毫秒
     */
    private static final long SNAP_DURATION = 100;

    /**
     * 最低判断是点击的移动距离范围
     */
    private static final float CLICK_SLOP_X = 20;
    private static final float CLICK_SLOP_Y = 20;

    private int screenWidth;
    private int screenHeight;
    private int statusBarHeight;

    private long downTime;
    private OnClickListener clickListener;

    /**
     * 控件的宽高，用来做边界计算等
     */
    private int layoutHeight;
    private int layoutWidth;

    public MoveLayout(Context context) {
        super(context);
    }

    public MoveLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable) {
            return super.onTouchEvent(event);
        }

        return handleTouch(event);
    }

    /**
     * 处理控件拖动
     */
    private boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Sizes are cached on the first touch that finds a positive width and height, and
                // are not read again.
                if (layoutWidth <= 0 || layoutHeight <= 0) {
                    layoutHeight = this.getHeight();
                    layoutWidth = this.getWidth();

                    final DisplayMetrics dm = getResources().getDisplayMetrics();
                    screenWidth = dm.widthPixels;
                    screenHeight = dm.heightPixels;
                    statusBarHeight = ScreenAdapter.getStatusBarHeight();
                    // A negative status bar height counts as zero, so the lower bound cannot move
                    // below the screen.
                    if (statusBarHeight < 0) {
                        statusBarHeight = 0;
                    }
                }
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                pressX = downRawX;
                pressY = downRawY;
                downViewX = this.getX();
                downViewY = this.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // dragTo must run before the last position is updated, because it measures the
                // step from the previous event.
                dragTo(event.getRawX(), event.getRawY());
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                handleRelease(event.getRawX(), event.getRawY());
                break;
        }
        // Returning true for every action keeps the later MOVE and UP events coming to this view.
        return true;
    }

    /**
     * 拖动到新位置
     *
     * @param newRawX 手指当前的绝对坐标x
     * @param newRawY 手指当前的绝对坐标y
     */
    private void dragTo(float newRawX, float newRawY) {
        final float dx = newRawX - downRawX;
        final float dy = newRawY - downRawY;

        //控件新的x位置
        float newX = this.getX() + dx;

        //控件新的y位置
        float newY = this.getY() + dy;

        if (newX < 0) {
            newX = 0;
        }

        // With a 1080-pixel-wide screen and a 200-pixel-wide layout, x stays between 0 and 880.
        if (newX + layoutWidth > screenWidth) {
            newX = screenWidth - layoutWidth;
        }

        if (newY < 0) {
            newY = 0;
        }

        // With a 1920-pixel screen, a 60-pixel status bar and a 100-pixel layout, y is capped at
        // 1760.
        if (newY + layoutHeight > screenHeight - statusBarHeight) {
            newY = screenHeight - layoutHeight - statusBarHeight;
        }

        this.setX(newX);
        this.setY(newY);
    }

    /**
     * 处理手指放开时的动画交互，回调
     */
    private void handleRelease(final float newRawX, final float newRawY) {
        if (!isClick(newRawX, newRawY)) {
            snapToEdge();
        }
    }

    /**
     * 动画，松手后自动向左边界靠拢
     */
    private void snapToEdge() {
        // A view already at x = 0 gets no animation.
        if (this.getX() > 0) {
            final ObjectAnimator buttonAnim = ObjectAnimator.ofFloat(this, "x",
                    this.getX(), 0);
            buttonAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            buttonAnim.setDuration(SNAP_DURATION);
            buttonAnim.start();
        }
    }

    /**
     * 判断是否是按钮的点击事件，如果是，代码逻辑中会回调并将按钮置为原位置。
     *
     * @param newRawX 放下的x坐标，用于计算位移
     * @param newRawY 放下的y坐标，用于计算位移
     */
    private boolean isClick(final float newRawX, final float newRawY) {
        final float dx = newRawX - pressX;
        final float dy = newRawY - pressY;
        final float dt = System.currentTimeMillis() - downTime;

        // Moving 15 and 10 pixels within 200 ms counts as a click, while 25 pixels on either axis,
        // or more than 250 ms, counts as a drag.
        if (Math.abs(dx) > CLICK_SLOP_X || Math.abs(dy) > CLICK_SLOP_Y || Math.abs(dt) > ANIMATION_DURATION) {
            // 判定为拖动
            return false;
        }

        // 点击后，将控件置为原位置
        setX(downViewX);
        setY(downViewY);

        // The listener runs after the view is back at its starting position.
        if (null != clickListener) {
            clickListener.onClick(this);
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener is also kept here because, while dragging is enabled, it is reached only
        // through isClick.
        super.setOnClickListener(l);
        this.clickListener = l;
    }
}
