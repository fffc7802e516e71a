package com.didi.nav.sdk.common.assistant;

import com.didi.map.sdk.assistant.ui.AssistantPanel;
import com.didi.nav.sdk.common.telemetry.NavLogger;

/**
 * Told of what the driver does on the assistant's suggestion page after a place search.
 */
final class SugPageActionCallback implements AssistantPanel.Callback {
    final ActionExecutorClosure closure;

    SugPageActionCallback(ActionExecutorClosure closure) {
        this.closure = closure;
    }

    @Override
    public void onAction(String action) {
        // Logged under the executor's tag, with the session of the closure given at construction.
        NavLogger.info("voas_ActionExecutor", "sug page action: " + action + " for " + closure.sessionId);
    }
}
