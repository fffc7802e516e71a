// Stand-in for the didi SDK event library's EventPublisher (package com.didi.sdk.event, absent from
// the first commit): subscribers get each published event through their public onEvent method
// whose one parameter takes that event's type.
package com.didi.sdk.event;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class EventPublisher {

    private final Set<Object> subscribers = new CopyOnWriteArraySet<>();

    public void subscribe(Object subscriber) {
        if (subscriber != null) {
            subscribers.add(subscriber);
        }
    }

    public void unsubscribe(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void publish(Event event) {
        if (event == null) {
            return;
        }
        for (Object subscriber : subscribers) {
            for (Method m : subscriber.getClass().getMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if ("onEvent".equals(m.getName()) && params.length == 1 && params[0].isInstance(event)) {
                    try {
                        m.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
