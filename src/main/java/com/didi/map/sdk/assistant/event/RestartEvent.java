/*
 * Empty event; the subscriber index routes it to VoiceAssistant's needRestart handler.
 */
package com.didi.map.sdk.assistant.event;

public class RestartEvent {
}
