/*
 * Stand-in for the verification-scene SDK's GreatWallActivityComponent, the Component named
 * "ACTIVITY": opens the screen its params name ("className") with those params as extras and the
 * component's name under SceneState.COMPONENT_NAME_KEY; it passes (0) once the screen is started,
 * and ends with 4 when no screen is named or the screen is unknown.
 */
package com.didi.greatwall.frame.component.act;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.greatwall.frame.component.base.BaseComponent;
import com.didi.greatwall.frame.component.common.SceneState;
import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Component.class, name = GreatWallActivityComponent.COMPONENT_NAME)
public class GreatWallActivityComponent extends BaseComponent {
    public static final String COMPONENT_NAME = "ACTIVITY";

    @Override
    public void execute(Context context, Bundle bundle, FinishCallback callback) {
        Bundle own = ownParams(bundle);
        Intent intent = createIntent(context, own);
        if (intent == null) {
            callback.onFinish(4, error("no page"));
            return;
        }
        intent.putExtras(own);
        intent.putExtra(SceneState.COMPONENT_NAME_KEY, getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            callback.onFinish(4, error(String.valueOf(e.getMessage())));
            return;
        }
        callback.onFinish(0, toJson(own));
    }

    /** The screen to open, or null when the params name none. */
    protected Intent createIntent(Context context, Bundle own) {
        String className = own.getString("className");
        return TextUtils.isEmpty(className) ? null : new Intent().setClassName(context, className);
    }
}
