/*
 * Setters for a slider's main label and a second fee label; SlidingButton applies the sizes in
 * pixels.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

public interface SliderTextView {
    void setSliderText(String text);
    void setSliderTextSize(float size);
    void setSliderTextColor(int color);
    void setFeeText(String text);
    void setFeeTextSize(float size);
    void setFeeTextColor(int color);
    void setFeeTextVisible(boolean visible);
}
