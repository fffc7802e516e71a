/*
 * Stand-in for the card-collection SDK's HollowEffectView: dims the page around the target view
 * (the scan box, the photo), leaving the target clear.
 */
package com.didi.safety.god.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HollowEffectView extends View {
    private final Paint paint = new Paint();
    private View target;

    public HollowEffectView(Context context) {
        this(context, null);
    }

    public HollowEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(153, 0, 0, 0));
    }

    public void setTargetView(View target) {
        this.target = target;
        invalidate();
    }

    public View getTargetView() {
        return target;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target == null || target.getWidth() == 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            return;
        }
        int[] self = new int[2];
        int[] other = new int[2];
        getLocationInWindow(self);
        target.getLocationInWindow(other);
        int left = other[0] - self[0];
        int top = other[1] - self[1];
        int right = left + target.getWidth();
        int bottom = top + target.getHeight();
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, getWidth(), bottom, paint);
    }
}
