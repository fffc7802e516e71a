package com.peltelin.driver.sdk.app;

@com.didichuxing.foundation.b.a.b
public interface Refreshable {

    /**
     * Looked up at runtime through the annotated service loader.
     */
    void refresh();
}
