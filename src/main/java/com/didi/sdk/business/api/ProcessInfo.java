package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The process a lifecycle event is delivered in, as seen by listeners that only need its context.
 */
public interface ProcessInfo {
    /**
     * The context of the process the event is delivered in.
     */
    Context getContext();
}
