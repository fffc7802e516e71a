/*
 * Opens the suggestion assistant panel over the given activity once a search operation finishes,
 * then records the action result and speaks its TTS on that panel. The ActionResult and session id
 * are kept from construction so this later callback can report them. Nothing is shown unless the
 * assistant manager reports the self-driving scene.
 */
package com.didi.nav.sdk.common.assistant;

import android.app.Activity;

import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.AssistantPanel;
import com.didi.map.sdk.assistant.ui.AssistantPanelFactory;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;

final class ActionExecutorClosure extends SugPageCallBack {
    final ActionResult result;
    final String sessionId;

    ActionExecutorClosure(final ActionResult result, String sessionId) {
        this.result = result;
        this.sessionId = sessionId;
    }

    @Override
    public void onSearchOperationDone(int state, int code, Activity fromAct) {
        NavLogger.info("voas_ActionExecutor", "OnSearchOperationDone: " + state + ", " + code);
        // The code is raised by 6 dp converted to pixels before it reaches the panel; the log line
        // above records the unadjusted value.
        code = code + NavGuardUtils.dp2px(fromAct, 6);
        if (!NavAssistantManager.getInstance().isInSelfDrivingScene()) {
            NavLogger.info("voas_ActionExecutor", "not in SelfDrivingScene");
            return;
        }
        // The current page is set before the panel opens, and the panel receives a
        // SugPageActionCallback that wraps this object.
        NavAssistantManager.getInstance().setCurrentPage("main_page", 3);
        AssistantPanel sugPage = AssistantPanelFactory.show(fromAct, false, true, false, code, "sug_page",
                new SugPageActionCallback(this));
        ActionExecutor.trackResult(result, sessionId, 1);
        ActionExecutor.speakOnPanel(result.actionTts, sugPage, 3);
    }
}
