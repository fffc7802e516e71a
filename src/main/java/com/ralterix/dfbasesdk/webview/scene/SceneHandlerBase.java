/*
 * Base for scenes that report results: dispatch hands a message to the listener set through
 * setListener and silently drops it when none is set.
 */
package com.ralterix.dfbasesdk.webview.scene;

import com.ralterix.dfbasesdk.webview.SceneMessageBuilder;

public abstract class SceneHandlerBase implements Scene {

    private SceneListener listener;

    public void setListener(SceneListener listener) {
        this.listener = listener;
    }

    public final void dispatch(SceneMessageBuilder message) {
       if (listener != null) {
           listener.onResult(message);
       }
    }
}
