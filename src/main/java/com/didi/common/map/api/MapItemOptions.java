/*
 * Abstract base for options shared by map items: priority (default 0), visible (default true) and
 * clickable (default false), set through fluent setters.
 */
package com.didi.common.map.api;

public abstract class MapItemOptions {
    protected int priority = 0;
    protected boolean visible = true;
    protected boolean clickable = false;

    /**
     * Returns this typed as MapItemOptions, so on a subclass any subclass-specific setter must
     * come earlier in a chain or needs a cast.
     */
    public MapItemOptions setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public MapItemOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public MapItemOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }
}
