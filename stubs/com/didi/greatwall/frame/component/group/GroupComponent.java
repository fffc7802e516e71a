/*
 * Stand-in for the verification-scene SDK's GroupComponent, the Component named "GROUP": runs the
 * components its params name ("components", in order, each found by name through ServiceLoader)
 * with the same scene bundle, one after the other; the first code other than 0 ends the group,
 * an unknown name ends it with 4, and when all passed the group passes (0) with their results.
 */
package com.didi.greatwall.frame.component.group;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.frame.component.base.BaseComponent;
import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.didichuxing.foundation.factory.annotation.ProviderName;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@ProviderName(type = Component.class, name = GroupComponent.COMPONENT_NAME)
public class GroupComponent extends BaseComponent {
    public static final String COMPONENT_NAME = "GROUP";

    private Component current;

    @Override
    public void execute(Context context, Bundle bundle, FinishCallback callback) {
        Bundle own = ownParams(bundle);
        List<String> names = own.getStringArrayList("components");
        if (names == null) {
            String[] array = own.getStringArray("components");
            names = array == null ? new ArrayList<String>() : Arrays.asList(array);
        }
        runFrom(0, names, context, bundle, new JSONObject(), callback);
    }

    private void runFrom(final int index, final List<String> names, final Context context, final Bundle bundle,
                         final JSONObject results, final FinishCallback callback) {
        if (index >= names.size()) {
            current = null;
            callback.onFinish(0, results);
            return;
        }
        final String name = names.get(index);
        final Component component = ServiceLoader.load(Component.class, name).first();
        if (component == null) {
            callback.onFinish(4, error("not found component " + name));
            return;
        }
        current = component;
        component.execute(context, bundle, new FinishCallback() {
            @Override
            public void onFinish(int code, JSONObject data) {
                component.release();
                if (code != 0) {
                    current = null;
                    callback.onFinish(code, data);
                    return;
                }
                try {
                    results.put(name, data);
                } catch (JSONException e) {
                    // a name is never null here
                }
                runFrom(index + 1, names, context, bundle, results, callback);
            }
        });
    }

    @Override
    public void release() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
