/*
 * Slider contract that adds enable control and an action listener to the text setters of
 * SliderTextView.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

import com.peltelin.driver.ui.listener.ActionCallback;

public interface SliderView extends SliderTextView {
    void setClickable(boolean clickable);
    void setViewListener(ActionCallback listener);
}
