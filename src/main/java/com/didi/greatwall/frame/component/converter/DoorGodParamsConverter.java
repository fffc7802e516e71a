/*
 * Turns the scene-level Bundle into the Bundle passed to the DOORGOD component. keeperId and
 * initPage come from the nested bundle under "keyDOORGOD", while debug, debugEnv, bizCode and
 * token come from the top level. A card list is copied under "cards", and toMap returns null.
 */
package com.didi.greatwall.frame.component.converter;

import android.os.Bundle;

import com.didi.greatwall.frame.component.processor.BundleProcessor;
import com.didichuxing.foundation.factory.annotation.ProviderName;

import java.util.List;
import java.util.Map;

@ProviderName(type = BundleProcessor.class, name = DoorGodParamsConverter.COMPONENT_NAME)
public class DoorGodParamsConverter implements BundleProcessor {

    public final static String COMPONENT_NAME = "DOORGOD";

    @Override
    public Bundle convert(Bundle sceneParams) {
        Bundle bundle = new Bundle();

        // If no nested bundle exists under "keyDOORGOD", doorParams is null and the getString call
        // on the next line throws NullPointerException.
        Bundle doorParams = sceneParams.getBundle("key" + COMPONENT_NAME);

        bundle.putString("keeperId", doorParams.getString("keeperId"));
        bundle.putString("initPage", doorParams.getString("initPage"));

        bundle.putBoolean("debug", sceneParams.getBoolean("debug"));
        // A missing debugEnv becomes an empty string, and a missing bizCode becomes 0.
        bundle.putString("debugEnv", sceneParams.getString("debugEnv", ""));

        // The nested cardList wins, and the top-level one is only a fallback. A List is copied
        // element by element into a String array, and a non-String element throws
        // ClassCastException. A single String is copied as is, and any other type leaves "cards"
        // unset.
        Object cardList = doorParams.get("cardList");
        if (cardList == null) {
            cardList = sceneParams.get("cardList");
        }
        if (cardList != null && cardList instanceof List) {
            List list = (List) cardList;
            String[] hundunCards = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                hundunCards[i] = (String) list.get(i);
            }
            bundle.putStringArray("cards", hundunCards);
        } else if (cardList != null && cardList instanceof String) {
            String hundunCards = cardList.toString();
            bundle.putString("cards", hundunCards);
        }

        bundle.putInt("bizCode", sceneParams.getInt("bizCode", 0));
        bundle.putString("token", sceneParams.getString("token"));
        return bundle;
    }

    @Override
    public Map<String, Object> toMap(Bundle sceneParams) {
        return null;
    }
}
