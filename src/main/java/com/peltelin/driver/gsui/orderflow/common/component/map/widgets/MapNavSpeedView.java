/*
 * Shows the current speed as a number over a coloured background image, in a FrameLayout inflated
 * from a layout resource. Both showBlueSpeed and showRedSpeed first call updateSpeedText, which
 * makes the view visible, writes the number (or "--" for a negative speed, hiding the sub text)
 * and picks a text size and top margin through applyTextLayout. They then set the text colours and
 * background drawable for their style; only the red path uses isNightMode to choose day or night
 * resources. redInitialized lets onRedFirstShown run once for each switch from blue, or from
 * construction, to red.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.driver.R;

public class MapNavSpeedView extends FrameLayout implements SpeedDisplay {

    private ImageView speedBgView;

    private TextView speedText;

    private TextView speedSubText;

    /**
     * Cleared by every showBlueSpeed and set by the first showRedSpeed after that, so it marks
     * whether the red style is already on screen.
     */
    private boolean redInitialized = false;

    private void onBlueShown() {
    }

    private void onRedFirstShown() {
    }

    /**
     * Only this constructor calls initView; the other two delegate here, so every instance
     * inflates its children exactly once.
     */
    public MapNavSpeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public MapNavSpeedView(@NonNull Context context) {
        this(context, null);
    }

    public MapNavSpeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void initView(Context context) {
        // 隐藏背景色
        setBackgroundDrawable(null);
        // The layout is attached as children of this view, so the findViewById lookups below
        // search it and must come after the inflate.
        inflate(context, R.layout.map_nav_speed_view, this);
        speedBgView = findViewById(R.id.map_router_speed_bg);
        speedText = findViewById(R.id.map_router_speed_text);
        speedSubText = findViewById(R.id.map_router_speed_text_sub);
        // SpeedTouchListener returns true for every event, so touches on the speed panel are
        // consumed here and do not reach views beneath it.
        setOnTouchListener(new SpeedTouchListener(this));
    }

    // ================================================================================================
    //  蓝色速度
    // ================================================================================================

    @Override
    public void showBlueSpeed(int speed, boolean isNightMode) {
        // Runs first because it also makes the whole view visible and sets the text size and
        // margin before the colours are applied.
        updateSpeedText(speed);
        speedText.setTextColor(getResources().getColor(R.color.map_router_speed_blue_text));
        speedSubText.setTextColor(getResources().getColor(R.color.map_router_speed_blue_text));
        Drawable drawable = getResources().getDrawable(R.drawable.map_router_speed_shape_blue);
        speedBgView.setImageDrawable(drawable);

        // Reset so the next showRedSpeed counts as a first red display again.
        redInitialized = false;
        onBlueShown();
    }

    private void updateSpeedText(int speed) {
        // 显示
        setVisibility(View.VISIBLE);
        String speedStr = String.valueOf(speed);
        speedSubText.setVisibility(View.VISIBLE);
        // For example -1 shows "--" with no sub text; the sub text is made visible again before
        // this check, so a later valid speed brings it back.
        if (speed < 0) {
            speedStr = "--";
            speedSubText.setVisibility(View.GONE);
        }
        // Speeds of 100 or more get the three-digit layout; every other value, including a
        // negative one shown as "--", gets the two-digit layout.
        int digit = speed >= 100 ? 3 : 2;
        applyTextLayout(speedText, speedStr, digit);

        // 更新速度值
        speedText.setText(speedStr);
    }

    /**
     * 适配 TextView 大小以保证文字能够在一行显示
     *
     * @param textSize 当前的大小
     * @return 适配的大小
     */
    private float fitTextSize(TextView textView, String text, int textSize) {
        // The size is set on the view first because measureText below uses the view's own paint.
        // Each call that does not fit drops 2 dip and recurses; e.g. starting at 28, text too wide
        // at 28 and 26 but fitting at 24 returns 24.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        // 52 dip is converted to pixels so it compares in the same unit as the measured text
        // width.
        int tvWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                52, getResources().getDisplayMetrics());
        TextPaint testPaint = textView.getPaint();
        int tvLen = (int) testPaint.measureText(text);
        // A text exactly as wide as the limit counts as fitting.
        if (tvWidth < tvLen) {
            textSize -= 2;
            return fitTextSize(textView, text, textSize);
        } else {
            return textSize;
        }
    }

    // ================================================================================================
    //  红色速度
    // ================================================================================================

    @Override
    public void showRedSpeed(int speed, boolean isNightMode) {
        updateSpeedText(speed);
        Drawable redSpeedDrawable;
        // The red style alone has separate day and night colours and drawables.
        if (isNightMode) {
            speedText.setTextColor(getResources().getColor(R.color.map_router_speed_red_night_text));
            speedSubText.setTextColor(getResources().getColor(R.color.map_router_speed_red_night_text));
            redSpeedDrawable = getResources().getDrawable(R.drawable.map_router_speed_shape_red_night);
        } else {
            speedText.setTextColor(getResources().getColor(R.color.map_router_speed_red_day_text));
            speedSubText.setTextColor(getResources().getColor(R.color.map_router_speed_red_day_text));
            redSpeedDrawable = getResources().getDrawable(R.drawable.map_router_speed_shape_red_day);
        }
        speedBgView.setImageDrawable(redSpeedDrawable);

        // Consecutive red calls skip the hook; only the first red display after construction or
        // after a blue display runs it.
        if (!redInitialized) {
            onRedFirstShown();
            redInitialized = true;
        }
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isSpeedShown() {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both report false.
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public View getSpeedView() {
        return this;
    }

    /**
     * Two digits or fewer use a fixed 30 dip size without font padding and a 2.5 dip top margin;
     * three start fitting at 28 dip, four at 26 and any other count at 20, with font padding and
     * top margins of 4, 5 and 10 dip. The cast requires the TextView's parent to hand out
     * FrameLayout params.
     */
    private void applyTextLayout(TextView tv, String text, int digit) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv.getLayoutParams();
        if (digit <= 2) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
            tv.setIncludeFontPadding(false);
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, getResources().getDisplayMetrics());
            // 上下的 padding 修改
        } else if (digit == 3) {
            // If fitting throws, the text keeps whatever size fitTextSize last set, and the
            // padding and margin below are still applied.
            try {
                float textSize = fitTextSize(tv, text, 28);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            } catch (Exception e) {
            }
            tv.setIncludeFontPadding(true);
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        } else if (digit == 4) {
            try {
                float textSize = fitTextSize(tv, text, 26);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            } catch (Exception e) {
            }
            tv.setIncludeFontPadding(true);
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        } else {
            try {
                float textSize = fitTextSize(tv, text, 20);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            } catch (Exception e) {
            }
            tv.setIncludeFontPadding(true);
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        }
        // Setting the params again requests a layout so the new top margin takes effect.
        tv.setLayoutParams(layoutParams);
    }
}
