/*
 * Gives EventBus a prebuilt table of subscriber methods so it does not have to find them by
 * reflection. The static block registers VoiceAssistant's two handlers, actionExecuteResult for
 * ActionEvent and needRestart for RestartEvent, keyed by subscriber class.
 */
package com.didi.map.sdk.assistant.event;

import com.didi.map.sdk.assistant.VoiceAssistant;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class AssistantSubscriberIndex implements SubscriberInfoIndex {

    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<Class<?>, SubscriberInfo>();

    static {
        // true tells EventBus to check superclasses for subscriber info as well. The method names
        // must match methods declared in VoiceAssistant, or the lookup fails when VoiceAssistant
        // registers.
        register(new SimpleSubscriberInfo(VoiceAssistant.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("actionExecuteResult", ActionEvent.class),
                        new SubscriberMethodInfo("needRestart", RestartEvent.class)
                }));
    }

    private static void register(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Any class not registered gets null, which lets EventBus fall back to other indexes or to
        // reflection.
        SubscriberInfo info = subscriberInfoMap.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
