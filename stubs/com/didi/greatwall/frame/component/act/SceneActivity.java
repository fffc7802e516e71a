/*
 * Stand-in for the verification-scene SDK's scene screen: it turns the launched scene's
 * parameters into the bundle the scene runner reads (all given params, plus compId = the scene's
 * greatId and its token), runs the scene through ComponentManager, and hands the result to the
 * launcher's callback once, closing itself.
 */
package com.didi.greatwall.frame.component.act;

import android.app.Activity;
import android.os.Bundle;

import com.didi.greatwall.frame.component.common.SceneState;
import com.didi.greatwall.frame.scene.ComponentManager;
import com.didi.greatwall.frame.scene.SceneParams;
import com.didi.greatwall.protocol.FinishCallback;

import org.json.JSONObject;

import java.util.Iterator;

public class SceneActivity extends Activity {
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SceneParams params = SceneState.sFlowCallback;
        final FinishCallback callback = SceneState.sResultCallback;
        if (params == null) {
            finish();
            return;
        }
        new ComponentManager(this).start(toBundle(params), new FinishCallback() {
            @Override
            public void onResult(int code, JSONObject data) {
                deliver(callback, code, data);
            }
        });
    }

    static Bundle toBundle(SceneParams params) {
        Bundle bundle = new Bundle();
        JSONObject json = params.getParams();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.opt(key);
                if (value instanceof Number || value instanceof Boolean) {
                    bundle.putString(key, String.valueOf(value));
                } else if (value != null && value != JSONObject.NULL) {
                    bundle.putString(key, value.toString());
                }
            }
        }
        bundle.putString("compId", params.getGreatId());
        bundle.putString("token", params.getToken());
        return bundle;
    }

    private void deliver(FinishCallback callback, int code, JSONObject data) {
        if (delivered) {
            return;
        }
        delivered = true;
        SceneState.sFlowCallback = null;
        SceneState.sResultCallback = null;
        if (callback != null) {
            callback.onResult(code, data);
        }
        finish();
    }
}
