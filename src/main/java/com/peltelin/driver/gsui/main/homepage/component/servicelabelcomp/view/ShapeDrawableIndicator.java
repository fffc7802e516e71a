/*
 * Banner page indicator drawn from two bitmaps, one for normal pages and one for the selected
 * page. The bitmaps come from drawable resource ids or from the DrawableIndicator styleable
 * attributes; non-bitmap drawables are rendered at their intrinsic size. onMeasure sizes the view
 * to fit one selected bitmap, the remaining normal ones and the spacing between them. onDraw lays
 * them out left to right and centers normal bitmaps vertically against the selected one. With one
 * page, or without both bitmaps, only the base measuring and drawing happen.
 */
package com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.peltelin.driver.R;
import com.youth.banner.indicator.BaseIndicator;

public class ShapeDrawableIndicator extends BaseIndicator {

    //normal图片
    private Bitmap normalBitmap;
    //选中的图片
    private Bitmap selectBitmap;

    /**
     * Code-built variant: loads both bitmaps from resource ids and skips attribute parsing.
     */
    public ShapeDrawableIndicator(Context context, @DrawableRes int normalId, @DrawableRes int selectedId) {
        super(context);
        normalBitmap = toBitmap(getResources().getDrawable(normalId));
        selectBitmap = toBitmap(getResources().getDrawable(selectedId));
    }

    public ShapeDrawableIndicator(Context context) {
        this(context, null);
    }

    public ShapeDrawableIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeDrawableIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Indexes 0 and 1 are the first two attributes of the DrawableIndicator styleable, read as
        // the normal and selected drawables.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicator);
        if (typedArray != null) {
            Drawable normalDrawable = typedArray.getDrawable(0);
            Drawable selectDrawable = typedArray.getDrawable(1);

            // Without both drawables the indicator has no bitmaps and draws nothing.
            if (normalDrawable != null && selectDrawable != null) {
                normalBitmap = toBitmap(normalDrawable);
                selectBitmap = toBitmap(selectDrawable);
            }
        }
    }

    /**
     * A non-bitmap drawable must report a positive intrinsic width and height, because
     * createBitmap throws otherwise.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int pageSize = config.getIndicatorSize();
        if (pageSize > 1 && normalBitmap != null && selectBitmap != null) {
            // Example: 4 pages, a normal bitmap 10px wide, a selected bitmap 20px wide and spacing
            // 5 give a width of 10*3 + 20 + 5*3 = 65. The height is that of the taller bitmap.
            setMeasuredDimension(normalBitmap.getWidth() * (pageSize - 1) + selectBitmap.getWidth() + config.getIndicatorSpace() * (pageSize - 1), Math.max(normalBitmap.getHeight(), selectBitmap.getHeight()));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int pageSize = config.getIndicatorSize();
        float left = 0;
        if (pageSize > 1 && normalBitmap != null && selectBitmap != null) {

            // Example: a selected bitmap 12px tall and a normal one 8px tall give 2px, which
            // centers the normal dots. The value is negative when the normal bitmap is taller.
            float topSpace = (selectBitmap.getHeight() - normalBitmap.getHeight()) / 2.0F;

            for (int index = 0; index < pageSize; index++) {
                canvas.drawBitmap(config.getCurrentPosition() == index ? selectBitmap : normalBitmap,
                        left, config.getCurrentPosition() == index ? 0 : topSpace, mPaint);
                // Advances by the width just drawn plus the spacing, matching the width sum used
                // in onMeasure.
                left += (config.getCurrentPosition() == index ? selectBitmap : normalBitmap).getWidth() + config.getIndicatorSpace();
            }
        }
    }
}
