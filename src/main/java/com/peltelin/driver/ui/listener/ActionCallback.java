/*
 * Callback with no arguments, fired through onEvent.
 */
package com.peltelin.driver.ui.listener;

public interface ActionCallback {
    void onEvent();
}
