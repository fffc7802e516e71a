/*
 * Contract the fragment drives: onCreate with the inflated view and presenter, onDestroy at
 * teardown, and handleKeyDown, whose result it returns.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import android.view.KeyEvent;
import android.view.View;

import com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.OrderTravelPresenter;

public interface ViewController {

    void onCreate(View view, OrderTravelPresenter presenter);

    void onDestroy();

    boolean handleKeyDown(int keyCode, KeyEvent event);
}
