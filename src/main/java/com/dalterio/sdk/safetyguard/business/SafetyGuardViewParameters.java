/*
 * Callbacks a dashboard dialog gets from its presenter: scene parameters, the event listener, and
 * a listener told on dismissal whether the user closed it.
 */
package com.dalterio.sdk.safetyguard.business;

import com.dalterio.sdk.safetyguard.api.ISceneParameters;
import com.dalterio.sdk.safetyguard.api.SafetyEventListener;

public interface SafetyGuardViewParameters {

    interface OnDismissListener {
        void onDismiss(boolean closedByUser);
    }

    ISceneParameters getParametersCallback();

    SafetyEventListener getSceneEventListener();

    OnDismissListener getOnDismissListener();

}
