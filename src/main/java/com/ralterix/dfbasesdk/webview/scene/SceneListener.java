/*
 * Receives result messages passed on by SceneHandlerBase.dispatch.
 */
package com.ralterix.dfbasesdk.webview.scene;

import com.ralterix.dfbasesdk.webview.SceneMessageBuilder;

public interface SceneListener {

    void onResult(SceneMessageBuilder message);
}
