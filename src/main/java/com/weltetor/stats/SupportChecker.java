package com.weltetor.stats;

import android.content.Context;
import com.didichuxing.foundation.b.a.b;

/**
 * Takes an Android Context and carries the same annotation as EventSink.
 */
@b
public interface SupportChecker {

    boolean isAvailable(Context context);

}
