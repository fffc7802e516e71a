package com.peltelin.driver.sdk.mvp;

import android.os.Bundle;
import android.view.View;

/**
 * A view that follows the page lifecycle itself (a map container, for example).
 */
public interface IView extends MvpView2 {

    /**
     * Redeclares MvpView2.getView; whoever hosts the view must forward the lifecycle methods
     * below.
     */
    View getView();

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
