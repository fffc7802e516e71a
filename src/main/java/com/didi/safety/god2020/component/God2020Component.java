package com.didi.safety.god2020.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god2020.ui.CollectActivity;
import com.didichuxing.foundation.factory.annotation.ProviderName;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The verification-scene component "DOORGOD2020": it opens the collection pages for the cards its
 * params name (the bundle under "keyDOORGOD2020": token, cards; the scene's token as fallback) and
 * ends with the collection: 0 when the cards were read, 2 when the driver left, 4 when the upload
 * or the reading failed, 1 for any other end (a car the rules refuse, an appeal, ...).
 */
@ProviderName(type = Component.class, name = God2020Component.COMPONENT_NAME)
public class God2020Component implements Component {
    public static final String COMPONENT_NAME = "DOORGOD2020";

    @Override
    public void execute(Context context, Bundle bundle, final FinishCallback callback) {
        // Without its own bundle, an empty one stands in, so the token falls back to the scene's
        // and the cards stay empty.
        Bundle own = bundle.getBundle("key" + COMPONENT_NAME);
        Bundle params = own != null ? own : new Bundle();
        String token = params.getString("token");
        if (token == null) {
            // No token anywhere gives "" rather than null.
            token = bundle.getString("token", "");
        }
        ArrayList<String> cards = new ArrayList<>();
        // Cards come as String[], ArrayList or a comma-joined string: "a,b" gives [a, b], with no
        // trimming ("a, b" gives "a" and " b"). An empty string gives one empty name.
        String[] array = params.getStringArray("cards");
        if (array != null) {
            cards.addAll(Arrays.asList(array));
        } else if (params.getStringArrayList("cards") != null) {
            cards.addAll(params.getStringArrayList("cards"));
        } else if (params.getString("cards") != null) {
            cards.addAll(Arrays.asList(params.getString("cards").split(",")));
        }
        // The listener is set before the activity starts, so every end of the collection reaches
        // the callback.
        GodTracker.getInstance().start(GodTracker.MODE_NORMAL, new GodTracker.Listener() {
            @Override
            public void onFinish(int code, String msg, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("code", code);
                    result.put("msg", msg);
                    result.put("data", data);
                } catch (JSONException e) {
                    // cannot happen
                }
                callback.onFinish(toFinishCode(code), result);
            }
        });
        Intent intent = new Intent(context, CollectActivity.class);
        intent.putExtra(CollectActivity.EXTRA_TOKEN, token);
        intent.putStringArrayListExtra(CollectActivity.EXTRA_CARDS, cards);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static int toFinishCode(int code) {
        // 101 (CODE_RULES_FAILED), 103 and 107 give 4; any code not listed gives 1.
        if (code == GodTracker.CODE_SUCCESS) {
            return 0;
        }
        if (code == CollectActivity.CODE_QUIT) {
            return 2;
        }
        if (code == CollectActivity.CODE_RULES_FAILED || code == 103 || code == 107) {
            return 4;
        }
        return 1;
    }

    @Override
    public void release() {
    }
}
