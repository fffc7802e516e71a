/*
 * Replaces a text range with the same text drawn at its own size; getSize and draw both measure
 * through a copy of the line's paint with the text size overridden.
 */
package com.didi.sdk.tools.widgets.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * Span that draws its text with a fixed text size, vertically centered in the line.
 */
public class FixedSizeSpan extends ReplacementSpan {

    private float textSize;

    public FixedSizeSpan(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        CharSequence label = text.subSequence(start, end);
        Paint p = createTextPaint(paint);
        // The width is the measured width truncated, so 37.8 becomes 37; fm is left unchanged.
        return (int) p.measureText(label.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end,
                     float x, int top,
                     int y, int bottom,
                     Paint paint) {
        CharSequence label = text.subSequence(start, end);
        Paint p = createTextPaint(paint);

        Paint.FontMetricsInt fm = p.getFontMetricsInt();

        // centerY is the baseline plus half of ascent+descent. With top 0, bottom 40, baseline 30,
        // ascent -20 and descent 5, centerY is 22 and backCenterY is 20, so the text draws at
        // baseline 28.
        int centerY = (fm.descent + y + y + fm.ascent) / 2;
        int backCenterY = (bottom + top) / 2;

        canvas.drawText(label.toString(), x, y - (centerY - backCenterY), p);
    }

    private TextPaint createTextPaint(Paint src) {
        TextPaint p = new TextPaint(src);
        p.setTextSize(textSize);
        return p;
    }
}
