package com.didi.nav.sdk.common;

/**
 * A navigation page view; its presenter is set once both are built.
 */
public interface NavHostCallback<T> {
    /**
     * Called once view and presenter both exist; the view must not use the presenter before then.
     */
    void setPresenter(T presenter);
}
