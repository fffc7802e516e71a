/*
 * Stand-in for the verification-scene SDK's PreComponent, the Component named "PRE": the check
 * before a scene's pages: a scene without a token ends with code 4, else the step passes (0).
 */
package com.didi.greatwall.frame.component.pre;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.greatwall.frame.component.base.BaseComponent;
import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Component.class, name = PreComponent.COMPONENT_NAME)
public class PreComponent extends BaseComponent {
    public static final String COMPONENT_NAME = "PRE";

    @Override
    public void execute(Context context, Bundle bundle, FinishCallback callback) {
        if (bundle == null || TextUtils.isEmpty(bundle.getString("token"))) {
            callback.onFinish(4, error("no token"));
            return;
        }
        super.execute(context, bundle, callback);
    }
}
