/*
 * RelativeLayout that paints a rounded, filled background with an optional drop shadow and clips
 * its children to that rounded shape. Shadow offsets, blur, radius, colours and the sides to
 * shadow come from XML attributes read once at construction. Padding reserves room on each
 * shadowed side, and onSizeChanged builds the inner rectangle with the same insets. dispatchDraw
 * paints the background and shadow before the clipped children, so onSizeChanged must have run
 * before the first draw.
 */
package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;

public class ShadowRelativeLayout extends RelativeLayout {
    /**
     * Bit flags for shadowSide; they combine with OR, and SIDE_ALL (15) is the default.
     */
    private static final int SIDE_TOP = 1;
    private static final int SIDE_BOTTOM = 1 << 1;
    private static final int SIDE_LEFT = 1 << 2;
    private static final int SIDE_RIGHT = 1 << 3;
    private static final int SIDE_ALL = SIDE_TOP | SIDE_BOTTOM | SIDE_LEFT | SIDE_RIGHT;

    private RectF shadowRect;
    private float shadowDx;
    private float shadowDy;
    private float shadowRadius; //阴影圆角
    private int shadowColor;
    private float shadowBlur; //阴影模糊度
    /**
     * Bitmask of SIDE_ flags; for example 5 enables only top and left.
     */
    private int shadowSide;//阴影作用于的边
    private Paint shadowPaint;

    private int bgColor;
    private Path clipPath = new Path();

    public ShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ShadowRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        updatePadding();
    }

    /**
     * 根据阴影配置，计算padding
     */
    private void updatePadding() {
        // Each enabled side gets blur plus the absolute offset on its axis, truncated to int. Blur
        // 8 and dx -4.5 give 12 on both left and right, and a disabled side gets 0.
        final int left = isSideEnabled(SIDE_LEFT) ? (int) (shadowBlur + Math.abs(shadowDx)) : 0;
        final int right = isSideEnabled(SIDE_RIGHT) ? (int) (shadowBlur + Math.abs(shadowDx)) : 0;
        final int top = isSideEnabled(SIDE_TOP) ? (int) (shadowBlur + Math.abs(shadowDy)) : 0;
        final int bottom = isSideEnabled(SIDE_BOTTOM) ? (int) (shadowBlur + Math.abs(shadowDy)) : 0;
        setPadding(left, top, right, bottom);
    }

    /**
     * @param side 判断是否阴影配置
     * @return 是否阴影配置
     */
    private boolean isSideEnabled(int side) {
        // All bits of side must be set, so passing SIDE_ALL asks whether every side is enabled.
        return (shadowSide & side) == side;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Attributes come from the ShadowLinearLayout styleable; dimensions default to 0 and both
        // colours to white.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShadowLinearLayout);

        shadowDx = array.getDimension(R.styleable.ShadowLinearLayout_shadow_dx, 0f);
        shadowDy = array.getDimension(R.styleable.ShadowLinearLayout_shadow_dy, 0f);
        shadowRadius = array.getDimension(R.styleable.ShadowLinearLayout_shadow_radius, 0f);
        shadowBlur = array.getDimension(R.styleable.ShadowLinearLayout_shadow_blur, 0f);
        shadowColor = array.getColor(R.styleable.ShadowLinearLayout_shadow_color, Color.WHITE);
        shadowSide = array.getInt(R.styleable.ShadowLinearLayout_shadow_side, SIDE_ALL);
        bgColor = array.getColor(R.styleable.ShadowLinearLayout_bg_color, Color.WHITE);


        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // The paint fills with the background colour; the shadow colour enters only through
        // setShadowLayer at draw time.
        shadowPaint.setColor(bgColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // Recycling returns the TypedArray to the framework, so it must not be read after this.
        array.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final float left = isSideEnabled(SIDE_LEFT) ? (shadowBlur + Math.abs(shadowDx)) : 0;
        final float top = isSideEnabled(SIDE_TOP) ? (shadowBlur + Math.abs(shadowDy)) : 0;
        // Insets mirror updatePadding but stay in floats, so the rectangle sits inside the
        // padding; width 200, blur 8 and dx 4 give a right edge of 188.
        final float right = isSideEnabled(SIDE_RIGHT) ? getMeasuredWidth() - shadowBlur - Math.abs(shadowDx) : getMeasuredWidth();
        final float bottom = isSideEnabled(SIDE_BOTTOM) ? getMeasuredHeight() - shadowBlur - Math.abs(shadowDy) : getMeasuredHeight();
        shadowRect = new RectF(left, top, right, bottom);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawShadow(canvas);
        // Save and restore confine the clip to the children, so drawing after this method is not
        // clipped.
        canvas.save();
        clipPath.reset();
        clipPath.addRoundRect(shadowRect, shadowRadius, shadowRadius, Path.Direction.CCW);
        canvas.clipPath(clipPath);
        // Children are drawn after the background so they sit on top of it, inside the rounded
        // clip.
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * 绘制阴影
     *
     * @param canvas 画布容器
     */
    private void drawShadow(Canvas canvas) {
        // A colour of 0 (fully transparent) skips the shadow layer, so only the fill is drawn.
        if (shadowColor != 0) {
            shadowPaint.setShadowLayer(shadowBlur, shadowDx, shadowDy, shadowColor);
        }
        canvas.drawRoundRect(shadowRect, shadowRadius, shadowRadius, shadowPaint);
    }
}
