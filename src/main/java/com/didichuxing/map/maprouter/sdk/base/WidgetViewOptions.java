package com.didichuxing.map.maprouter.sdk.base;

/**
 * How the host wants the navigation widgets shown: mode is the host's display mode, handed on to
 * the widget as given; visible whether the navigation's cards (light card, speed) show.
 */
public class WidgetViewOptions {
    public int mode;
    /**
     * Cards show by default, so a new options object hides nothing.
     */
    public boolean visible = true;
}
