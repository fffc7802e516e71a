package com.didi.nav.sdk.common.assistant;

/**
 * What the voice assistant is to say about a route choice card.
 */
public class AssistantInfo {
}
