/*
 * Contract for a title bar with left, centre and right areas: callers toggle each area's
 * visibility, set the right and centre text and attach left and right click handlers.
 */
package com.didi.unifylogin.utils.customview;

import android.view.View;

public interface TitleBar {

    void setLeftVisible(boolean visible);

    void setRightText(CharSequence text);

    void setRightVisible(boolean visible);

    void setCenterVisible(boolean visible);

    void setLeftClickListener(View.OnClickListener listener);

    void setRightClickListener(View.OnClickListener listener);

    void setCenterMsg(String centerMsg);
}
