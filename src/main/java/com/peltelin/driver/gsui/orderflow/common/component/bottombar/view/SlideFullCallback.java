/*
 * Passes the slider's completion event on to the listener currently set on BottomBarView, calling
 * onClick with a null view, or does nothing if no listener is set.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar.view;

import com.peltelin.driver.ui.listener.ActionCallback;

class SlideFullCallback implements ActionCallback {

    final BottomBarView owner;

    SlideFullCallback(BottomBarView owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent() {
        if (owner.slideFullListener != null) {
            owner.slideFullListener.onClick(null);
        }
    }
}
