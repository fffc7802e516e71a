/*
 * Hands a listener to the process-wide ServiceHolder singleton; this class keeps no state of its
 * own.
 */
package com.didi.sdk.audiorecorder.recorder;

import com.didi.sdk.audiorecorder.service.multiprocess.client.ServiceHolder;

/**
 * 录音服务监听注册
 */
public class ServiceRegistrar {

    public void register(ServiceHolder.ServiceListener serviceListener) {
        ServiceHolder.getInstance().registerServiceListener(serviceListener);
    }
}
