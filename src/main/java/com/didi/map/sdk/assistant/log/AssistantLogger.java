/*
 * Process-wide logger that forwards tag and message pairs to one LogSink found through the service
 * loader, or drops them when no sink is found.
 */
package com.didi.map.sdk.assistant.log;

import java.util.Iterator;

public class AssistantLogger {

    /**
     * Holder idiom: the logger and its service lookup are created lazily on the first getInstance
     * call, and class initialization keeps that creation thread-safe.
     */
    private static final class InstanceHolder{

        private static AssistantLogger instance = new AssistantLogger();
        public static AssistantLogger getInstance(){
            return instance;
        }
    }

    private com.didi.map.sdk.assistant.log.LogSink listener;

    private AssistantLogger() {
        // the last registered implementation wins
        final Iterator iter = com.didichuxing.foundation.factory.ServiceLoader.load(com.didi.map.sdk.assistant.log.LogSink.class).iterator();
        while (iter.hasNext()) {
            listener = (com.didi.map.sdk.assistant.log.LogSink) iter.next();
        }
    }

    public static AssistantLogger getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * With no sink loaded, this returns silently and the message is lost.
     */
    public void log(String tag, String logString){
        if(listener != null){
            listener.write(tag, logString);
        }
    }
}
