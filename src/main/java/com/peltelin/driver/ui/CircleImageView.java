/*
 * Draws its image clipped to a circle, with an optional ring, by painting a circle whose fill is a
 * BitmapShader of the source bitmap. Each setImage call stores the new image as sourceBitmap.
 * updateShader then rebuilds the shader, both radii and, through updateMatrix, a center-crop
 * matrix from the current size, border width and padding. onSizeChanged and setBorderWidth rerun
 * updateShader for the same reason, and onDraw only paints the results. CENTER_CROP is the only
 * accepted scale type.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.peltelin.driver.R;

public class CircleImageView extends ImageView {

    private static final float HALF = 0.5f;
    private static final int DEFAULT_BORDER_WIDTH = 1;
    private static final int DEFAULT_OFFSET = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    private static final int DEFAULT_PADDING = 0;
    private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;


    /**
     * 位图资源
     */
    private Bitmap sourceBitmap;

    /**
     * 位图着色
     */
    private BitmapShader bitmapShader;

    /**
     * 位图宽高
     */
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * 半径大小
     */
    private float innerRadius;
    private float outerRadius;

    /**
     * 内环与外环 {@link RectF}
     */
    private final RectF innerRect = new RectF();
    private final RectF outerRect = new RectF();

    /**
     * 着色器 localMatrix
     */
    private final Matrix shaderMatrix = new Matrix();

    /**
     * 前景画笔
     */
    private final Paint imagePaint = new Paint();
    /**
     * 边界画笔
     */
    private final Paint borderPaint = new Paint();

    /**
     * 边界颜色
     */
    private int borderColor = DEFAULT_BORDER_COLOR;
    /**
     * 边界宽度
     */
    private int borderWidth = DEFAULT_OFFSET;


    /**
     * Pixels subtracted from both radii, so the image and the ring shrink together away from the
     * view's edge.
     */
    private int circlePadding = DEFAULT_PADDING;

    /**
     * Stays false until the constructor has read its attributes; until then updateShader only
     * records a pending request.
     */
    private boolean isReady;
    /**
     * 初始化完成前是否已请求过更新着色器
     */
    private boolean pendingSetup;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calls the superclass directly, because the override below only rejects other values and
        // never stores this one.
        super.setScaleType(DEFAULT_SCALE_TYPE);

        TypedArray attributeArray =
                context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);

        // Positions 0, 1 and 2 of the styleable array are read as border color, border width and
        // padding, so they must follow the attribute order of R.styleable.CircleImageView.
        borderWidth = attributeArray.getDimensionPixelSize(1, DEFAULT_OFFSET);
        borderColor = attributeArray.getColor(0, DEFAULT_BORDER_COLOR);
        circlePadding = attributeArray.getDimensionPixelSize(2, DEFAULT_PADDING);

        attributeArray.recycle();

        // An image set while the superclass constructor runs reaches updateShader before this
        // class's field initializers, while the rects, paints and matrix are still null.
        // updateShader only sets pendingSetup at that point, so the deferred update runs here.
        isReady = true;
        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        // DEFAULT_OFFSET, which is 0, doubles here as the default style attribute.
        this(context, attrs, DEFAULT_OFFSET);
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Setting CENTER_CROP again does nothing; any other type throws.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // 绘制图片圆
        canvas.drawCircle(
                getWidth() / 2,
                getHeight() / 2,
                innerRadius,
                imagePaint
        );

        // 绘制边界
        if (borderWidth != 0) {
            // The ring is a stroke centered on outerRadius, so half of its width lies outside that
            // radius.
            canvas.drawCircle(
                    getWidth() / 2,
                    getHeight() / 2,
                    outerRadius,
                    borderPaint
            );
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radii and the matrix depend on the view size, so they are rebuilt on every size
        // change.
        updateShader();
    }


    /**
     * 获取边界颜色
     */
    public int getBorderColor() {
        return this.borderColor;
    }

    /**
     * 设置边界颜色
     */
    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        // A color change needs only a repaint because the geometry stays the same, unlike
        // setBorderWidth, which reruns updateShader.
        this.borderColor = borderColor;
        this.borderPaint.setColor(this.borderColor);
        this.invalidate();
    }

    /**
     * 获取边界宽度
     */
    public int getBorderWidth() {
        return this.borderWidth;
    }

    /**
     * 设置边界宽度
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        this.updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);

        this.sourceBitmap = bitmap;
        this.updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        this.sourceBitmap = drawableToBitmap(drawable);
        this.updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);

        this.sourceBitmap = drawableToBitmap(getDrawable());
        this.updateShader();
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                // A color drawable needs just one pixel, because the clamped shader stretches its
                // edge pixel over the whole circle.
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                // Other drawables are drawn at their intrinsic size, with a minimum of 1, because
                // drawables without a size report a negative value.
                bitmap =
                        Bitmap.createBitmap(
                                Math.max(1, drawable.getIntrinsicWidth()),
                                Math.max(1, drawable.getIntrinsicHeight()),
                                BITMAP_CONFIG
                        );
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            // On out-of-memory the bitmap is null, and updateShader then returns without changing
            // the paints.
            return null;
        }
    }

    /**
     * 更新着色器
     */
    private void updateShader() {
        if (!isReady) {
            pendingSetup = true;
            return;
        }

        if (sourceBitmap == null) {
            return;
        }

        this.bitmapShader = new BitmapShader(this.sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        this.imagePaint.setAntiAlias(true);
        this.imagePaint.setShader(this.bitmapShader);

        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(this.borderColor);
        this.borderPaint.setStrokeWidth(this.borderWidth);

        this.bitmapHeight = this.sourceBitmap.getHeight();
        this.bitmapWidth = this.sourceBitmap.getWidth();

        this.outerRect.set(0, 0, this.getWidth(), this.getHeight());
        // For a 100 by 80 view with border 4 and padding 0, outerRadius is min(38, 48) = 38, so
        // the 4-pixel stroke spans radii 36 to 40.
        this.outerRadius = Math.min(
                (this.outerRect.height() - this.borderWidth) / 2,
                (this.outerRect.width() - this.borderWidth) / 2
        ) - circlePadding;

        this.innerRect.set(
                this.borderWidth,
                this.borderWidth,
                this.outerRect.width() - this.borderWidth,
                this.outerRect.height() - this.borderWidth
        );
        // In that example innerRect is 92 by 72, so innerRadius is 36 and the image ends where the
        // stroke begins.
        this.innerRadius = Math.min(this.innerRect.height() / 2, this.innerRect.width() / 2) - circlePadding;

        try {
            this.updateMatrix();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.invalidate();
    }

    /**
     * 更新着色器矩阵，使位图居中裁剪填充内环
     */
    private void updateMatrix() {
        shaderMatrix.set(null);

        float scale;
        float dx = 0;
        float dy = 0;

        // Compares aspect ratios by cross-multiplying and crops the wider side. A 200 by 100
        // bitmap in a 92 by 72 rect scales by 0.72 to 144 by 72, and dx = (92 - 144) / 2 = -26
        // centers it.
        if (bitmapWidth * innerRect.height() > innerRect.width() * bitmapHeight) {
            scale = innerRect.height() / bitmapHeight;
            dx = (innerRect.width() - bitmapWidth * scale) * HALF;
        } else {
            scale = innerRect.width() / bitmapWidth;
            dy = (innerRect.height() - bitmapHeight * scale) * HALF;
        }
        shaderMatrix.setScale(scale, scale);

        // The offset is shifted by borderWidth because innerRect starts borderWidth pixels in from
        // the corner, while the shader works in view coordinates.
        shaderMatrix.postTranslate(
                (int) (dx + HALF) + borderWidth,
                (int) (dy + HALF) + borderWidth
        );

        bitmapShader.setLocalMatrix(shaderMatrix);
    }

}
