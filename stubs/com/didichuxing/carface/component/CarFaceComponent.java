/*
 * Stand-in for the vehicle-photo SDK's verification-scene component, the Component named
 * "CARFACE" (its camera and detector are not rebuilt): the vehicle photos its params name (the
 * bundle under "keyCARFACE": cards) go the way of the card photos (GodComponent), with the scene's
 * token.
 */
package com.didichuxing.carface.component;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didi.safety.god.component.GodComponent;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Component.class, name = CarFaceComponent.COMPONENT_NAME)
public class CarFaceComponent implements Component {
    public static final String COMPONENT_NAME = "CARFACE";

    @Override
    public void execute(Context context, Bundle bundle, FinishCallback callback) {
        Bundle own = bundle.getBundle("key" + COMPONENT_NAME);
        Bundle params = own != null ? new Bundle(own) : new Bundle();
        params.putString("token", bundle.getString("token", ""));
        GodComponent.collectCards(params, callback);
    }

    @Override
    public void release() {
    }
}
