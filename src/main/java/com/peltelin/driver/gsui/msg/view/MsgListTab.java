/*
 * Draws the message list tab strip's own selection indicator, a rounded bar with a horizontal
 * orange gradient, and turns off the parent strip's global-layout listener. The constructor calls
 * initView, which converts the dp sizes to pixels once, creates the paint and rectangle, and
 * registers this object as the strip's custom draw callback. The parent strip then calls
 * drawIndicator with the current tab's left and right edges and its own height. The indicator is
 * always centred under the tab at a fixed width, whatever the tab's width.
 */
package com.peltelin.driver.gsui.msg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.peltelin.driver.ui.PagerSlidingTabStrip;
import com.peltelin.driver.util.ScreenAdapter;

/**
 * 消息列表的滑动栏, 不使用GlobleLayoutListener, 指示器由自身绘制
 */
public class MsgListTab extends PagerSlidingTabStrip implements PagerSlidingTabStrip.DrawCustomCallBack {

    //滑动栏的颜色渐变
    private static final String START_COLOR = "#ff5303";
    private static final String END_COLOR = "#ff9143";

    //滑动栏指示器的尺寸(dp)
    private static final int INDICATOR_WIDTH = 50;
    private static final int INDICATOR_HEIGHT = 4;
    private static final int CORNER_RADIUS = 7;

    private LinearGradient mGradient;
    private Paint mPaint;
    private RectF mIndicatorRect;

    private int mStartColor;
    private int mEndColor;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mCornerRadius;

    public MsgListTab(Context context) {
        this(context, null);
    }

    public MsgListTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Sizes are converted with ScreenAdapter here, so the pixel values follow the screen density
     * at construction time.
     */
    private void initView(){
        //关闭全局布局监听
        setUseGlobleLayoutListener(false);

        mStartColor = Color.parseColor(START_COLOR);
        mEndColor = Color.parseColor(END_COLOR);
        mIndicatorWidth = ScreenAdapter.dpToPx(INDICATOR_WIDTH);
        mIndicatorHeight = ScreenAdapter.dpToPx(INDICATOR_HEIGHT);
        mCornerRadius = ScreenAdapter.dpToPx(CORNER_RADIUS);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mIndicatorRect = new RectF();

        setDrawCustomCallBack(this);
    }

    @Override
    public void drawIndicator(Canvas canvas, float left, float right, int height) {
        // Returns without drawing if initView has not yet created the paint.
        if(mPaint == null){
            return;
        }
        // Centres a fixed-width bar in the tab. For left 100, right 300 and a width of 150 px:
        // (300 - 100) / 2 + 100 - 75 gives 125, and end is 275. The width is halved with integer
        // division, so an odd width loses half a pixel.
        float start = (right - left)/2 + left - mIndicatorWidth/2;
        float end = start + mIndicatorWidth;
        // A new gradient is built on every draw because its start and end x move with the tab.
        mGradient = new LinearGradient(start, 0, end, mIndicatorHeight, new int[] {mStartColor, mEndColor},
                null, Shader.TileMode.CLAMP);
        mPaint.setShader(mGradient);
        // Places the bar at the bottom edge of the strip, from height minus the indicator height
        // down to height.
        mIndicatorRect.set(start, height - mIndicatorHeight, end, height);
        canvas.drawRoundRect(mIndicatorRect, mCornerRadius, mCornerRadius, mPaint);
    }
}
