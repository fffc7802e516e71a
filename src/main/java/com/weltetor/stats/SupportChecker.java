/*
 * Service contract returning a yes-or-no availability for a given Android Context; annotated so
 * the service loader can find implementations.
 */
package com.weltetor.stats;

import android.content.Context;
import com.didichuxing.foundation.factory.annotation.ServiceContract;

@ServiceContract
public interface SupportChecker {

    boolean isAvailable(Context context);

}
