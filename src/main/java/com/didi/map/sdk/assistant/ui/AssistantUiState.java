package com.didi.map.sdk.assistant.ui;

/**
 * The state of the voice assistant's panel.
 */
public enum AssistantUiState {
}
