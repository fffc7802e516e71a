/*
 * Receiver of events: it gets the key it was registered under and the payload.
 */
package com.didi.sdk.event.dispatcher;

/**
 * 事件监听接口
 */
public interface EventListener<K, V> {

    void onEvent(K k, V v);
}
