/*
 * Scene that forwards handle and finish to a NoOpScene it holds, so handle always returns false;
 * listener dispatch is inherited from SceneHandlerBase.
 */
package com.ralterix.dfbasesdk.webview.scene;

import org.json.JSONObject;

/*
 * 场景代理类
 */
public class DelegatingScene extends SceneHandlerBase {

    // 持有一个NoOpScene
    private Scene delegate = new NoOpScene();


    @Override
    public boolean handle(String method, JSONObject data) {
        return delegate.handle(method, data);
    }

    @Override
    public void finish() {
        delegate.finish();
    }
}
