/*
 * Operations a floating safety-guard view offers its owner: visibility and window lifecycle, size
 * changes, dragging, opening and closing the dashboard, title text and expansion, model updates,
 * and access to the shield view and the border side it sticks to.
 */
package com.dalterio.sdk.safetyguard.business;

import android.view.View;

public interface SafetyGuardViewProxy {

    void setVisibility(int visibility);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void sizeChanged(int w, int h, int ow, int oh);

    boolean canDrag();

    boolean openDashboard();

    void closeDashboard();

    void dragStart();

    void dragEnd();

    void setTitleContent(String orderId, String star);

    void update(SafetyGuardViewInterface.ViewModel model);

    void expandTitle(boolean isImmediate);

    boolean isTitleExpand();

    void changeTitleDirection(int direction);

    View getShieldView();//盾牌View

    int getStickyBorderSide();
}
