/*
 * Declares a map widget controller's operations: locking, expansion, enabled state, visibility,
 * start, stop and release, night mode with an optional smooth switch, and reporting an int state.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.widgets;

import android.widget.ImageView;

public interface MapWidgetController {

    void setLocked(boolean locked);

    void setIconView(ImageView view);

    void reset();

    void setExpanded(boolean expanded);

    void collapse();

    void setEnabledState(boolean enabled);

    void refresh();

    void show();

    void hide();

    void onStart();

    void onStop();

    void release();

    void setNightMode(boolean isNightMode);

    void setNightModeAnimated(boolean nightModeEnabled, boolean smooth);

    int getCurrentState();

}
