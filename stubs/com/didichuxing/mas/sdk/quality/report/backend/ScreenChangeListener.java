/*
 * Stand-in for the MAS quality SDK's report backend: told when the screen turns on or off.
 */
package com.didichuxing.mas.sdk.quality.report.backend;

public interface ScreenChangeListener {
    void onScreenOn();

    void onScreenOff();
}
