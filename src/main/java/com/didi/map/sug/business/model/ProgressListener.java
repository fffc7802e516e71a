/*
 * Callback pair for a POI fetch: onStart when it begins, and onFinish with whether it succeeded.
 */
package com.didi.map.sug.business.model;

public interface ProgressListener {
    void onFinish(boolean success);

    void onStart();
}
