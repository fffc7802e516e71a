/*
 * Stand-in for the 2020 card-collection SDK's verification-scene component, the Component named
 * "DOORGOD2020": the same card photos as GodComponent, from its own params (the bundle under
 * "keyDOORGOD2020": token, cards) with the scene's token as fallback.
 */
package com.didi.safety.god2020.component;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didi.safety.god.component.GodComponent;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Component.class, name = God2020Component.COMPONENT_NAME)
public class God2020Component implements Component {
    public static final String COMPONENT_NAME = "DOORGOD2020";

    @Override
    public void execute(Context context, Bundle bundle, FinishCallback callback) {
        Bundle own = bundle.getBundle("key" + COMPONENT_NAME);
        Bundle params = own != null ? new Bundle(own) : new Bundle();
        if (params.getString("token") == null) {
            params.putString("token", bundle.getString("token", ""));
        }
        GodComponent.collectCards(params, callback);
    }

    @Override
    public void release() {
    }
}
