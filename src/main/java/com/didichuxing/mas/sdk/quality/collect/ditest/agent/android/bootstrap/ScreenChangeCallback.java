/*
 * Forwards screen on and off events to the traffic cache so buffered traffic is uploaded on either
 * change; TrafficCache.uploadImmediately still skips an empty buffer and does nothing when
 * immediate upload is off.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.upload.TrafficCache;
import com.didichuxing.mas.sdk.quality.report.backend.ScreenChangeListener;

class ScreenChangeCallback implements ScreenChangeListener {

    final AgentStarter owner;

    ScreenChangeCallback(AgentStarter owner) {
        this.owner = owner;
    }

    @Override
    public void onScreenOn() {
        TrafficCache.getInstance().uploadImmediately();
    }

    @Override
    public void onScreenOff() {
        TrafficCache.getInstance().uploadImmediately();
    }
}
