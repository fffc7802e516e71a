package com.didichuxing.map.maprouter.sdk.base.event;

/**
 * The navigation view toggled (true on): the host hears it on the event bus.
 */
public class ToggleEvent {
    /**
     * Final, so an event keeps the state it was posted with.
     */
    private final boolean toggled;

    public ToggleEvent(boolean toggled) {
        this.toggled = toggled;
    }

    public boolean isToggled() {
        return toggled;
    }
}
