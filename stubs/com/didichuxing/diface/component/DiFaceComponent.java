/*
 * Stand-in for the face SDK's verification-scene component ("FACE"): runs a face check (DiFace)
 * with the scene's token and bizCode and ends the step with 0 when it passed, 1 when the face was
 * refused, 4 on other failures.
 */
package com.didichuxing.diface.component;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didichuxing.diface.DiFace;
import com.didichuxing.diface.DiFaceConfig;
import com.didichuxing.diface.DiFaceParam;
import com.didichuxing.diface.core.DiFaceManager;
import com.didichuxing.diface.core.DiFaceResult;
import com.didichuxing.foundation.factory.annotation.ProviderName;

import org.json.JSONException;
import org.json.JSONObject;

@ProviderName(type = Component.class, name = DiFaceComponent.COMPONENT_NAME)
public class DiFaceComponent implements Component {
    public static final String COMPONENT_NAME = "FACE";

    @Override
    public void execute(Context context, Bundle bundle, final FinishCallback callback) {
        if (DiFaceManager.getInstance().getConfig() == null) {
            DiFace.setConfig(new DiFaceConfig.Builder().context(context).build());
        }
        DiFace.initialize();
        DiFaceParam param = new DiFaceParam();
        param.setToken(bundle.getString("token"));
        param.setBizCode(bundle.getString("bizCode", "0"));
        DiFace.startFaceRecognition(param, new DiFace.ResultCallback() {
            @Override
            public void onResult(DiFaceResult result) {
                JSONObject data = new JSONObject();
                try {
                    data.put("code", result.resultCode.resultCode);
                    data.put("subCode", result.resultCode.subCode);
                    data.put("sessionId", result.sessionId);
                } catch (JSONException e) {
                    // cannot happen
                }
                int code;
                if (result.resultCode == DiFaceResult.ResultCode.SUCCESS) {
                    code = 0;
                } else if (result.resultCode == DiFaceResult.ResultCode.FAILED_COMPARE
                        || result.resultCode == DiFaceResult.ResultCode.FAILED_APPEAL) {
                    code = 1;
                } else {
                    code = 4;
                }
                callback.onFinish(code, data);
            }
        });
    }

    @Override
    public void release() {
    }
}
