package com.peltelin.driver.sdk.mvp;

import android.view.View;

/**
 * A view half of a component: hands out the Android view that the page puts into its layout.
 */
public interface MvpView2 {

    /**
     * ComponentFactory passes this view to the presenter's setView and to bindView.
     */
    View getView();
}
