/*
 * Stand-in for the verification-scene SDK's SceneRouter: opens the scene screen (SceneActivity),
 * which runs the scene that SceneLauncher put in SceneState.
 */
package com.didi.greatwall.frame.component.act;

import android.content.Context;
import android.content.Intent;

public final class SceneRouter {
    private SceneRouter() {
    }

    public static void route(Context context) {
        Intent intent = new Intent(context, SceneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
