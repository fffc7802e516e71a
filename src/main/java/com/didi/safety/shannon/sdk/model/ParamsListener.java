/*
 * Callback that receives a ShannonParams once its values are ready.
 */
package com.didi.safety.shannon.sdk.model;

public interface ParamsListener {
    public void onParamsReady(ShannonParams params);
}
