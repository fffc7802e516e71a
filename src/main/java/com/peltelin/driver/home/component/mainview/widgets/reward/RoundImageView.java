/*
 * Image view that clips chosen corners to rounded shapes. It draws itself into an off-screen
 * bitmap, cuts each enabled corner away with a DST_OUT paint, and then copies the bitmap onto the
 * real canvas. Radii and the four corner flags come from XML attributes when they are given;
 * otherwise the 12-unit defaults are scaled by screen density. Every corner is off unless an
 * attribute turns it on.
 */
package com.peltelin.driver.home.component.mainview.widgets.reward;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.peltelin.driver.R;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Horizontal and vertical radii are kept separately, so a corner can be an ellipse quarter
     * rather than a circle.
     */
    private int cornerRadiusX = 12;
    private int cornerRadiusY = 12;

    private boolean roundTopLeft = false;
    private boolean roundBottomLeft = false;
    private boolean roundTopRight = false;
    private boolean roundBottomRight = false;

    private Paint cornerPaint;
    private Paint bitmapPaint;

    public RoundImageView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            // Values are read by styleable index, so indices 0 to 5 must keep the order of the
            // RoundImageView attribute declaration.
            this.cornerRadiusX = a.getDimensionPixelSize(1, cornerRadiusX);
            this.cornerRadiusY = a.getDimensionPixelSize(0, cornerRadiusY);

            this.roundBottomLeft = a.getBoolean(2, roundBottomLeft);
            this.roundTopLeft = a.getBoolean(3, roundTopLeft);
            this.roundTopRight = a.getBoolean(5, roundTopRight);
            this.roundBottomRight = a.getBoolean(4, roundBottomRight);
            a.recycle();
        } else {
            // Reached only for views created in code. At density 2 the default 12 becomes 24 px.
            float density = context.getResources().getDisplayMetrics().density;
            cornerRadiusX = (int) (cornerRadiusX * density);
            cornerRadiusY = (int) (cornerRadiusY * density);
        }
        // Erases the drawn corner shapes from the off-screen bitmap
        cornerPaint = new Paint();
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        // A null xfermode makes the final copy a normal over-blend, so the transparent corners
        // stay see-through.
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // Bitmap.createBitmap throws for a zero width or height, so before layout the view draws
        // normally without rounding.
        if (getWidth() > 0 && getHeight() > 0) {
            // A new bitmap is allocated on every draw and recycled once it has been copied.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas roundPainter = new Canvas(bitmap);
            // Drawing into the off-screen canvas makes DST_OUT remove only the view's own pixels,
            // so the window behind it shows through the cut corners.
            super.draw(roundPainter);
            if (roundTopLeft) {
                drawTopLeftCorner(roundPainter);
            }
            if (roundBottomLeft) {
                drawBottomLeftCorner(roundPainter);
            }
            if (roundBottomRight) {
                drawBottomRightCorner(roundPainter);
            }

            if (roundTopRight) {
                drawTopRightCorner(roundPainter);
            }

            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
            bitmap.recycle();
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Builds the area outside the arc: the left edge down to ry, the top edge to rx, and an arc on
     * the oval (0,0,2rx,2ry). The arc sweeps from -90 (top point) counter-clockwise to 180 (left
     * point). With rx=ry=24 it runs from (24,0) to (0,24), and the closed shape is the corner
     * wedge.
     */
    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerRadiusY);
        path.lineTo(0, 0);
        path.lineTo(cornerRadiusX, 0);
        path.arcTo(new RectF(
                        0,
                        0,
                        cornerRadiusX * 2,
                        cornerRadiusY * 2),
                -90,
                -90
        );
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /**
     * The oval spans the bottom 2ry rows. The arc starts at 90, the bottom point (rx,h), and
     * sweeps to 180, the left point (0,h-ry). This closes the wedge at the bottom-left.
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerRadiusY);
        path.lineTo(0, getHeight());
        path.lineTo(cornerRadiusX, getHeight());
        path.arcTo(new RectF(
                        0,
                        getHeight() - 2 * cornerRadiusY,
                        cornerRadiusX * 2,
                        getHeight()),
                90,
                90
        );
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /**
     * The arc starts at 0, the oval's right point (w,h-ry), and sweeps clockwise to 90, the bottom
     * point (w-rx,h). This closes the bottom-right wedge.
     */
    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - cornerRadiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerRadiusY);
        path.arcTo(new RectF(
                        getWidth() - cornerRadiusX * 2,
                        getHeight() - cornerRadiusY * 2,
                        getWidth(),
                        getHeight()),
                0,
                90
        );
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /**
     * The arc starts at -90, the oval's top point (w-rx,0), and sweeps clockwise to 0, the right
     * point (w,ry).
     */
    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerRadiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerRadiusX, 0);
        path.arcTo(new RectF(
                        getWidth() - cornerRadiusX * 2,
                        0,
                        getWidth(),
                        cornerRadiusY * 2 + 0),
                -90,
                90
        );
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

}
