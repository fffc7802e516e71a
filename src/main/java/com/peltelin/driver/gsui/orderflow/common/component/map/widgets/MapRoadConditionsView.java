/*
 * Draws a vertical road-condition bar with a car icon that moves up it by a fraction in [0,1].
 * onLayout derives all geometry from the view size, shadow radius and stroke width, allocates two
 * offscreen bitmaps, paints the rounded frame into one and the coloured blocks into the other,
 * then places the car. onDraw composites those bitmaps, a rectangle in the passed colour and the
 * car, and draws nothing until both validity flags are true. setCarPercent, setLayoutHeight and
 * resetCarToStart all go through updateCarPosition, which moves the car and the top of
 * indicatorRect together. destroy clears both flags, recycles the bitmaps and drops the paint.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.peltelin.driver.R;

public class MapRoadConditionsView extends View implements RoadConditionsDisplay {

    private static final String LOG_TAG = "lcyMRCView";

    private Paint paint;
    private Bitmap outerBitmap;
    private Bitmap colorBlocksBitmap;
    private Bitmap carStrongBitmap;
    private Bitmap carWeakBitmap;
    /**
     * Chooses which car bitmap drawCar paints; set through setUseWeakCar.
     */
    private boolean useWeakCar = false;
    private Canvas outerCanvas;
    private Canvas colorBlocksCanvas;

    /**
     * colorBlocksBitmap top-left 转换到 View 的 top-left 的横坐标
     */
    private float colorBlocksX;
    /**
     * colorBlocksBitmap top-left 转换到 View 的 top-left 的纵坐标
     */
    private float colorBlocksY;
    /**
     * indicatorRect 初始的顶部位置
     */
    private float carBaseTop;

    /**
     * 色块分割的纵坐标
     */
    private float blockSplitY;

    /**
     * blockRect is the whole colour-block bitmap in its own coordinates from 0,0; fastRect is its
     * upper part ending innerRadius above the bottom, and passedRect its lower part from
     * blockSplitY down.
     */
    private RectF blockRect;
    private RectF fastRect;
    private RectF passedRect;

    /**
     * 路况条外边框
     */
    private RectF contentRect;

    /**
     * Refreshed on every onLayout, even when the geometry is not rebuilt.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * outerRadius is half the width inside the shadows, so the frame's ends are full semicircles;
     * innerRadius is that less the stroke.
     */
    private float outerRadius;
    private float innerRadius;

    /**
     * 车左坐标
     */
    private float carLeft;
    /**
     * 车初始位置
     */
    private float carStartY;
    /**
     * 车当前位置
     */
    private float carY;
    /**
     * 车可移动的距离
     */
    private float carTravelRange;
    /**
     * 已过区域的指示块
     */
    private RectF indicatorRect;
    /**
     * 路况条已过区域的颜色
     */
    private int passedColor;
    /**
     * The day and night variants are read once in initView, and each active colour field starts
     * with the day value.
     */
    private int passedDayColor;
    private int passedNightColor;

    /**
     * 路况条大外框颜色
     */
    private int edgeColor;
    private int edgeDayColor;
    private int edgeNightColor;

    /**
     * 路况条阴影颜色
     */
    private int shadowColor;
    private int shadowDayColor;
    private int shadowNightColor;

    /**
     * 阴影大小
     */
    private int shadowRadius;
    /**
     * 边框大小
     */
    private int strokeWidth;
    /**
     * 百分比，[0,1] 之间，就是指车(carPosition)当前位置
     */
    private float percent;

    private boolean isLaidOut = false;
    /**
     * isViewSizeValid is set by onLayout when the size leaves room for the blocks;
     * isColorBlockValid is true only once drawColorBlocks has finished; onDraw needs both.
     */
    private boolean isViewSizeValid;
    private boolean isColorBlockValid;

    /**
     * drawColorBlocks reads only index 1 of this array.
     */
    private int[] conditionColors; //未知、畅通、缓行、拥堵、严重拥堵

    public MapRoadConditionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapRoadConditionsView(Context context) {
        this(context, null);
    }

    public MapRoadConditionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        logDebug("init()");

        paint = new Paint();
        // The same dimension is rounded down for the shadow and up for the stroke, so both are
        // whole pixels; e.g. 10.5 px gives 10 and 11.
        shadowRadius = ((int) Math.floor(getResources().getDimension(R.dimen._10)));
        strokeWidth = ((int) Math.ceil(getResources().getDimension(R.dimen._10)));
        conditionColors = new int[]{
                getResources().getColor(R.color.road_contitions_unknow),
                getResources().getColor(R.color.road_contitions_fast),
                getResources().getColor(R.color.road_contitions_slow),
                getResources().getColor(R.color.road_contitions_jam),
                getResources().getColor(R.color.road_contitions_jamer)
        };

        // 路况条已过区域的颜色
        passedDayColor = getResources().getColor(R.color.road_contitions_passed_day);
        passedNightColor = getResources().getColor(R.color.road_contitions_passed_night);
        passedColor = passedDayColor;

        // 路况条大外框颜色
        edgeDayColor = getResources().getColor(R.color.road_contitions_edge_day);
        edgeNightColor = getResources().getColor(R.color.road_contitions_edge_night);
        edgeColor = edgeDayColor;

        // 路况条阴影颜色
        shadowDayColor = getResources().getColor(R.color.road_contitions_shadow_day);
        shadowNightColor = getResources().getColor(R.color.road_contitions_shadow_night);
        shadowColor = shadowDayColor;

        // Both car bitmaps are decoded once; onLayout sizes the car from carStrongBitmap alone, so
        // the weak one is drawn at the same spot.
        carStrongBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.road_contitions_car_strong);
        carWeakBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.road_contitions_car_weak);

        blockRect = new RectF();
        fastRect = new RectF();
        passedRect = new RectF();
        contentRect = new RectF();
        indicatorRect = new RectF();
        // RoadConditionsTouchListener returns true for every event, so the bar consumes all
        // touches.
        setOnTouchListener(new RoadConditionsTouchListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;
        if (changed) {
            if (viewWidth > 0 && viewHeight > 0) {
                isViewSizeValid = true;

                // Shadow and stroke are removed from both sides; e.g. a 60 by 300 view with
                // shadowRadius 10 and strokeWidth 10 gives a 20 by 260 block area.
                int blockRectWidth = viewWidth - (shadowRadius + strokeWidth + shadowRadius + strokeWidth);
                int blockRectHeight = viewHeight - (shadowRadius + strokeWidth + shadowRadius + strokeWidth);
                if (blockRectWidth > 0 && blockRectHeight > 0) {
                    isViewSizeValid = true;

                    // With the example sizes, outerRadius is (60 - 20) / 2 = 20 and innerRadius is
                    // 10.
                    outerRadius = (viewWidth - shadowRadius - shadowRadius) / 2f;
                    innerRadius = outerRadius - strokeWidth;

                    blockRect.set(0, 0, blockRectWidth, blockRectHeight);
                    //blockRect 分割点位置
                    blockSplitY = blockRect.bottom - (innerRadius + innerRadius) * 0.935f;
                    // In the example, fastRect runs from 0 down to 250.
                    fastRect.set(blockRect.left, blockRect.top, blockRect.right, blockRect.bottom - innerRadius);
                    passedRect.set(blockRect.left, blockSplitY, blockRect.right, blockRect.bottom);
                    // Inset by the shadow only, giving 10,10 to 50,290 in the example, so the
                    // frame's shadow has room inside the bitmap.
                    contentRect.set(shadowRadius, shadowRadius, viewWidth - shadowRadius, viewHeight - shadowRadius);

                    // The block bitmap is drawn at (20, 20) in the example, just inside the
                    // stroke.
                    colorBlocksX = colorBlocksY = shadowRadius + strokeWidth;
                    // In the example, (300 - 10 - 10) - 10 - 10 = 260.
                    carBaseTop = (viewHeight - shadowRadius - strokeWidth) - innerRadius - innerRadius;
                    // The top keeps its previous value after the first layout, but
                    // updateCarPosition below recomputes it; the bottom is 300 - 10 - 10 - 10 =
                    // 270 in the example.
                    indicatorRect.set(colorBlocksX,
                            indicatorRect.top == 0 ? carBaseTop : indicatorRect.top,
                            viewWidth - shadowRadius - strokeWidth,
                            viewHeight - shadowRadius - strokeWidth - innerRadius);

                    // Old bitmaps are recycled before being replaced so each resize frees the
                    // native memory of the previous size.
                    if (colorBlocksBitmap != null && !colorBlocksBitmap.isRecycled()) {
                        colorBlocksBitmap.recycle();
                    }
                    colorBlocksBitmap = Bitmap.createBitmap(blockRectWidth, blockRectHeight, Bitmap.Config.ARGB_8888);
                    colorBlocksCanvas = new Canvas(colorBlocksBitmap);

                    if (outerBitmap != null && !outerBitmap.isRecycled()) {
                        outerBitmap.recycle();
                    }
                    outerBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                    outerCanvas = new Canvas(outerBitmap);

                    // The frame is painted once per size change here, not on every draw.
                    drawOuterRing();

                    // Centres the car horizontally. carStartY places the car's top seven eighths
                    // of its height above contentRect's bottom; e.g. a 40 px tall car gives 290 -
                    // (40 - 5) = 255.
                    carLeft = (viewWidth - carStrongBitmap.getWidth()) / 2f;
                    carStartY = contentRect.bottom - (carStrongBitmap.getHeight() - carStrongBitmap.getHeight() * 0.125f);

                    // In the example, 290 - 10 - 20 - 20 = 240 px of travel.
                    carTravelRange = contentRect.bottom - contentRect.top - outerRadius - outerRadius;

                    if (carY == 0) {
                        carY = carStartY;
                    }

                    // Reapplies the stored percent so the car and indicator follow the new
                    // geometry.
                    updateCarPosition(percent);

                    // Repaints the colour blocks for the new size, which lets onDraw draw again.
                    drawColorBlocks();

                    logDebug("onLayout width # " + viewWidth +
                            ", height # " + viewHeight +
                            ", rxout # " + outerRadius +
                            ", rxin = " + innerRadius +
                            ", carStrongBitmap = " + carStrongBitmap.getWidth() + ", " + carStrongBitmap.getHeight() +
                            ", carLeft = " + carLeft +
                            ", carPositionBegin = " + carStartY
                    );
                } else {
                    isViewSizeValid = false;
                }
            } else {
                isViewSizeValid = false;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logDebug("onDraw isViewSizeValid " + isViewSizeValid + ", isColorBlockValid " + isColorBlockValid);
        // Bitmaps may be missing or half painted until both flags are set, so nothing is drawn
        // before then.
        if (!isViewSizeValid || !isColorBlockValid) {
            return;
        }

        if (outerBitmap == null || colorBlocksBitmap == null) {
            logError("onDraw outRectBitmap " + outerBitmap + ", colorBlocksBitmap " + colorBlocksBitmap);
            return;
        }

        // Reset clears the colour and xfermode left by drawColorBlocks or the last draw.
        paint.reset();
        paint.setAntiAlias(true);

        // draw outer bitmap
        canvas.drawBitmap(outerBitmap, 0, 0, paint);
        // draw color blocks bitmap
        canvas.drawBitmap(colorBlocksBitmap, colorBlocksX, colorBlocksY, paint);
        // draw indicator which show conditions in the bottom
        paint.setColor(passedColor);

        // Drawn after the blocks so it covers them from its top, which rises with percent, down to
        // innerRadius above the frame's inner bottom.
        canvas.drawRect(indicatorRect, paint);

        drawCar(canvas);
    }

    /**
     * Erases the whole bitmap with CLEAR, then paints the frame with a shadow; the shadow layer is
     * cleared afterwards so later drawing with the shared paint does not carry it.
     */
    private void drawOuterRing() {
        if (outerCanvas == null || paint == null) {
            return;
        }

        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        outerCanvas.drawPaint(paint);

        paint.setXfermode(null);
        paint.setColor(edgeColor);
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        outerCanvas.drawRoundRect(contentRect, outerRadius, outerRadius, paint);

        paint.clearShadowLayer();
    }

    private void drawColorBlocks() {
        if (colorBlocksCanvas == null || paint == null) {
            return;
        }
        // Kept false while repainting so onDraw skips a half-painted bitmap.
        isColorBlockValid = false;
        //CLEAR 会把之前画的擦除再画
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        //擦除
        colorBlocksCanvas.drawColor(Color.TRANSPARENT);
        // CLEAR wipes every pixel no matter what colour the paint has.
        colorBlocksCanvas.drawPaint(paint);
        paint.setXfermode(null);

        paint.setAntiAlias(true);

        // draw conditions
        // draw fast block
        paint.setColor(conditionColors[1]);
        colorBlocksCanvas.drawRoundRect(fastRect, innerRadius, innerRadius, paint);
        // set xfermode
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        paint.setXfermode(null);

        // draw passed indicator
        paint.setColor(passedColor);
        // Painted after the fast block, so the passed colour covers the bottom part of it.
        colorBlocksCanvas.drawRoundRect(passedRect, innerRadius, innerRadius, paint);
        isColorBlockValid = true;
    }

    /**
     * Both car styles are drawn at the same carLeft and carY.
     */
    private void drawCar(Canvas canvas) {
        if (useWeakCar) {
            canvas.drawBitmap(carWeakBitmap, carLeft, carY, paint);
        } else {
            canvas.drawBitmap(carStrongBitmap, carLeft, carY, paint);
        }
    }

    @Override
    public void hide() {
        logDebug("hide()");
        setVisibility(View.GONE);
    }

    @Override
    public void show() {
        logDebug("show()");
        setVisibility(View.VISIBLE);
    }

    @Override
    public void destroy() {
        logDebug("destroy()");
        // Flags are cleared first so onDraw returns before touching the bitmaps nulled below.
        isViewSizeValid = false;
        isColorBlockValid = false;
        // free bitmaps
        if (colorBlocksBitmap != null) {
            colorBlocksBitmap.recycle();
            colorBlocksBitmap = null;
        }
        if (carStrongBitmap != null) {
            carStrongBitmap.recycle();
            carStrongBitmap = null;
        }
        if (carWeakBitmap != null) {
            carWeakBitmap.recycle();
            carWeakBitmap = null;
        }
        if (outerBitmap != null) {
            outerBitmap.recycle();
            outerBitmap = null;
        }
        // drawOuterRing and drawColorBlocks check for a null paint and return.
        paint = null;
    }

    @Override
    public void resetCarToStart() {
        // Does not invalidate, so the moved car shows on the next draw.
        updateCarPosition(0f);
    }

    @Override
    public boolean isConditionsShown() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public Context getAppContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public void setCarPercent(float percent) {
        // Redraws only while VISIBLE; a hidden bar still records the position for later.
        updateCarPosition(percent);
        invalidateIfShown();
    }

    @Override
    public void setUseWeakCar(boolean useWeakCar) {
        this.useWeakCar = useWeakCar;
        invalidateIfShown();
    }

    @Override
    public void setLayoutHeight(int height) {
        // The cast requires a RelativeLayout parent. An unchanged height returns early; otherwise
        // any ABOVE rule is cleared, the height set, and the current percent reapplied, and the
        // next onLayout applies it again to the new geometry.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        if (layoutParams.height == height) {
            return;
        }
        layoutParams.addRule(RelativeLayout.ABOVE, 0);
        layoutParams.height = height;
        setLayoutParams(layoutParams);
        setCarPercent(percent);
    }

    @Override
    public int getActuallyHeight() {
        return getHeight();
    }

    private void updateCarPosition(float percent) {
        logDebug("resetCarPosition,percent:" + percent);
        // Out-of-range input is clamped; e.g. 1.5 becomes 1.
        if (percent > 1) {
            percent = 1;
        }
        if (percent < 0) {
            percent = 0;
        }
        this.percent = percent;
        // With carStartY 255 and range 240, percent 0.5 gives carY 135 and an indicator top of 260
        // - 120 = 140. Before the first layout both values are 0, so only the stored percent
        // matters.
        carY = carStartY - percent * carTravelRange;
        if (indicatorRect != null) {
            indicatorRect.top = carBaseTop - percent * carTravelRange;
        }
    }

    private void invalidateIfShown() {
        if (isConditionsShown()) {
            invalidate();
        }
    }

    private void logDebug(String message) {
        Log.d(LOG_TAG, message);
    }

    private void logError(String message) {
        Log.e(LOG_TAG, message);
    }

}
