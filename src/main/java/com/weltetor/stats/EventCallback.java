/*
 * Callback set through EventManager.addCallback, told of start, stop and events by type, with or
 * without a string map.
 */
package com.weltetor.stats;

import java.util.Map;

public interface EventCallback {

    void onStart();

    void onEvent(int type);

    void onEventData(int type, Map<String, String> data);

    void onStop();

}
