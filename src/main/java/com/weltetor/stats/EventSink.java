/*
 * Contract EventManager looks up through the service loader and uses the first implementation
 * found. Each EventManager method forwards to the same-named method here with the same arguments.
 */
package com.weltetor.stats;

import com.didichuxing.foundation.factory.annotation.ServiceContract;
import java.util.Map;

@ServiceContract
public interface EventSink {

    void start();

    void setMode(int mode);

    void addEvent(int type, Map<String, String> data);

    void addCallback(EventCallback eventCallback);

    void setFileCallback(FileListener fileCallback);

    void addListener(EventListener listener);

    void stop();

    void removeEvent(int type, Map<String, String> data);

    void removeCallback(EventCallback callback);

    void removeListener(EventListener listener);

}
