/*
 * Callback that supplies a channel name string for a given Android Context.
 */
package com.didi.sdk.channel;

import android.content.Context;

public interface NameProvider {
    String getChannelName(Context context);
}
