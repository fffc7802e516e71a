/*
 * Stand-in for the card-collection SDK's verification-scene component, the Component named
 * "DOORGOD" (its params come from DoorGodParamsConverter: token, cards, bizCode): it takes the
 * photo of each card through SafetyGodModule and passes (0) with the cards read, else ends with 4.
 */
package com.didi.safety.god.component;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didi.onehybrid.bridge.CallbackFunction;
import com.didi.safety.god.fusion.SafetyGodModule;
import com.didichuxing.foundation.factory.annotation.ProviderName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ProviderName(type = Component.class, name = GodComponent.COMPONENT_NAME)
public class GodComponent implements Component {
    public static final String COMPONENT_NAME = "DOORGOD";

    @Override
    public void execute(Context context, Bundle bundle, FinishCallback callback) {
        collectCards(bundle, callback);
    }

    @Override
    public void release() {
    }

    /** Sends the cards the bundle names ("cards", an array or one card) with its token. */
    public static void collectCards(Bundle bundle, final FinishCallback callback) {
        JSONObject params = new JSONObject();
        JSONArray cards = new JSONArray();
        String[] array = bundle.getStringArray("cards");
        if (array != null) {
            for (String card : array) {
                cards.put(card);
            }
        } else if (bundle.getString("cards") != null) {
            cards.put(bundle.getString("cards"));
        }
        try {
            params.put("token", bundle.getString("token", ""));
            params.put("orderId", bundle.getString("orderId", ""));
            params.put("cardList", cards);
        } catch (JSONException e) {
            // cannot happen
        }
        new SafetyGodModule().openCardOcr2(params, new CallbackFunction() {
            @Override
            public void onCallback(Object... args) {
                JSONObject result = args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : new JSONObject();
                callback.onFinish(result.optInt("code", 4) == 0 ? 0 : 4, result);
            }
        });
    }
}
