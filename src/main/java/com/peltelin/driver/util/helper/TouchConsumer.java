/*
 * Touch listener that returns true for every event, so the view's own touch handling never runs.
 */
package com.peltelin.driver.util.helper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch动作处理类
 */
final class TouchConsumer implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 消耗掉，什么都不干
        return true;
    }

}
