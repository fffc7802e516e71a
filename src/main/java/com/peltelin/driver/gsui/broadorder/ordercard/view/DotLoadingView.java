/*
 * Draws a three-dot loading indicator whose look is chosen by frameIndex: frame 0 draws every dot
 * at the small radius, and frames 1 to 3 enlarge the left, middle or right dot with the highlight
 * paint. setFrameIndex stores a frame and invalidates the view so that onDraw picks it up. start
 * and stop manage the posting of animationRunnable, a DotLoadingTicker built around this view, on
 * a Handler. The size and the dot coordinates are fixed pixel values.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.peltelin.driver.R;
import com.peltelin.driver.util.ColorHelper;

public class DotLoadingView extends View {
    public static final int DEFAULT_DOT_COLOR = R.color.color_e5e5e5;
    private static final int DEFAULT_WIDTH = 120;
    private static final int DEFAULT_HEIGHT = 40;

    private Paint dotPaint;
    private Paint highlightPaint;

    int frameIndex = 0;

    private int leftDotX;
    private int middleDotX;
    private int rightDotX;
    private int centerY;
    private float dotRadius = 8f;
    private float highlightRadius = 12f;

    /**
     * Built with no Looper argument, so it is bound to the Looper of the thread that constructs
     * the view; start and stop use this same handler so that removeCallbacks can find what was
     * posted.
     */
    Handler handler = new Handler();
    private boolean running = false;

    Runnable animationRunnable = new DotLoadingTicker(this);

    public DotLoadingView(Context context) {
        super(context);
        init();
    }

    public DotLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size super computed and ignores the parent's specs, so the view is always
        // 120 by 40 raw pixels.
        setMeasuredDimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    private void init() {
        dotPaint = new Paint();
        dotPaint.setColor(ColorHelper.getColor(getContext(), DEFAULT_DOT_COLOR));
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);

        highlightPaint = new Paint();
        // Gets the same color as dotPaint, so until setColors is called a highlighted dot differs
        // only by its radius of 12 against 8.
        highlightPaint.setColor(ColorHelper.getColor(getContext(), DEFAULT_DOT_COLOR));
        highlightPaint.setStyle(Paint.Style.FILL);

        // Dots sit 40 pixels apart inside the 120 by 40 box: the right dot at 100 with radius 12
        // reaches 112, and at centerY 20 it spans 8 to 32 vertically.
        leftDotX = 20;
        middleDotX = 60;
        rightDotX = 100;
        centerY = 20;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(ColorHelper.getColor(getContext(), R.color.transparent));

        // A frameIndex outside 0 to 3 matches no case, so only the background fill is drawn.
        switch (frameIndex) {
            case 0:
                // 0 0 0
                canvas.drawCircle(leftDotX, centerY, dotRadius, dotPaint);
                canvas.drawCircle(middleDotX, centerY, dotRadius, dotPaint);
                canvas.drawCircle(rightDotX, centerY, dotRadius, dotPaint);
                break;
            case 1:
                // 1 0 0
                canvas.drawCircle(leftDotX, centerY, highlightRadius, highlightPaint);
                canvas.drawCircle(middleDotX, centerY, dotRadius, dotPaint);
                canvas.drawCircle(rightDotX, centerY, dotRadius, dotPaint);
                break;
            case 2:
                // 0 1 0
                canvas.drawCircle(leftDotX, centerY, dotRadius, dotPaint);
                canvas.drawCircle(middleDotX, centerY, highlightRadius, highlightPaint);
                canvas.drawCircle(rightDotX, centerY, dotRadius, dotPaint);
                break;
            case 3:
                // 0 0 1
                canvas.drawCircle(leftDotX, centerY, dotRadius, dotPaint);
                canvas.drawCircle(middleDotX, centerY, dotRadius, dotPaint);
                canvas.drawCircle(rightDotX, centerY, highlightRadius, highlightPaint);
                break;
        }
    }

    public void setFrameIndex(int index) {
        frameIndex = index;
        invalidate();
    }

    public void start() {
        running = true;
        frameIndex = 0;
        // Dropping any pending post first keeps a repeated start from queuing a second copy of the
        // runnable.
        handler.removeCallbacks(animationRunnable);
        handler.post(animationRunnable);
    }

    public void stop() {
        running = false;
        frameIndex = 0;
        handler.removeCallbacks(animationRunnable);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Both arguments are color resource ids resolved through ColorHelper; nothing is invalidated,
     * so the new colors appear at the next draw.
     */
    public void setColors(int dotColor, int highlightColor) {
        dotPaint.setColor(ColorHelper.getColor(getContext(), dotColor));
        highlightPaint.setColor(ColorHelper.getColor(getContext(), highlightColor));
    }
}
