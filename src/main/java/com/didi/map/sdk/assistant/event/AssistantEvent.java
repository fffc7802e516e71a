/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.didi.map.sdk.assistant.event;

public class AssistantEvent {
}
