/*
 * Sends every click on the bottom bar's slide control to the presenter's onCancelClicked, which
 * hands it to whatever cancel listener the presenter holds.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar;

import android.view.View;

import com.peltelin.driver.gsui.orderflow.common.component.bottombar.presenter.BottomBarPresenter;

class BottomBarClickListener implements View.OnClickListener {
    final BottomBarComponent component;
    final BottomBarPresenter presenter;

    BottomBarClickListener(BottomBarComponent component, BottomBarPresenter presenter) {
        this.component = component;
        this.presenter = presenter;
    }

    @Override public void onClick(final View view) {
        presenter.onCancelClicked();
    }
}
