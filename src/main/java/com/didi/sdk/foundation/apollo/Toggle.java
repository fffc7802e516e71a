package com.didi.sdk.foundation.apollo;

import com.didichuxing.apollo.sdk.Experiment;

/**
 * An experiment switch of the configuration service, as the SDK hands it out.
 */
public class Toggle implements com.didichuxing.apollo.sdk.Toggle {
    /**
     * Every call delegates, so values are those of the wrapped switch at the time of the call.
     */
    protected final com.didichuxing.apollo.sdk.Toggle toggle;

    public Toggle(com.didichuxing.apollo.sdk.Toggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public String getName() {
        return toggle.getName();
    }

    @Override
    public boolean allow() {
        return toggle.allow();
    }

    @Override
    public Experiment getExperiment() {
        return toggle.getExperiment();
    }
}
