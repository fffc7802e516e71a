/*
 * Receives each recorded event's type and string map; registered through EventManager.addListener.
 */
package com.weltetor.stats;

import java.util.Map;

public interface EventListener {

    void onEventRecorded(int type, Map<String, String> data);

}
