/*
 * Shows a titled segment header: a vertical LinearLayout that inflates a layout holding one
 * TextView and styles it from XML attributes. init reads the title and text color once at
 * construction, and setTitle and setTitleColor change them later.
 */
package com.peltelin.driver.gsui.orderflow.tripend.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.peltelin.driver.R;

public class Segment extends LinearLayout {

    private TextView titleView;

    public Segment(Context context) {
        super(context, null);
        init(context, null);
    }

    public Segment(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    public Segment(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * In the layout editor init returns before inflating and leaves titleView null, which is why
     * both setters check it.
     */
    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        setOrientation(VERTICAL);
        View rootView = inflate(context, R.layout.view_common_segment, this);
        titleView = (TextView) rootView.findViewById(R.id.segment_text);
        if (attrs != null) {
            // Index 0 of the Segment styleable is the title and index 1 the color, which falls
            // back to segment_text_normal; the array is recycled before the values are applied.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Segment);
            String title = typedArray.getString(0);
            @ColorInt int textColor = typedArray.getColor(1,
                    ContextCompat.getColor(context, R.color.segment_text_normal));
            typedArray.recycle();
            setTitle(title);
            setTitleColor(textColor);
        }
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleColor(@ColorInt int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }
}
