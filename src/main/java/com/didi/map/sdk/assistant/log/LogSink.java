/*
 * Service contract for log output; AssistantLogger loads its implementations and keeps the last
 * one found.
 */
package com.didi.map.sdk.assistant.log;

@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface LogSink {

     void write(String tag, String logString);
}
