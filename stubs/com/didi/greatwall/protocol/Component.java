/*
 * Stand-in for the verification-scene SDK's Component: one step of a scene (face check, card
 * photos, a page ...), looked up through ServiceLoader by its @ProviderName. A component does its
 * work in execute and frees it in release; the names the two SDK generations call (onCreate /
 * start, onDestroy / destroy) forward to them.
 */
package com.didi.greatwall.protocol;

import android.content.Context;
import android.os.Bundle;

public interface Component {
    void execute(Context context, Bundle bundle, FinishCallback callback);

    void release();

    default void onCreate(Context context, Bundle bundle, FinishCallback callback) {
        execute(context, bundle, callback);
    }

    default void start(Context context, Bundle bundle, FinishCallback callback) {
        execute(context, bundle, callback);
    }

    default void onDestroy() {
        release();
    }

    default void destroy() {
        release();
    }
}
