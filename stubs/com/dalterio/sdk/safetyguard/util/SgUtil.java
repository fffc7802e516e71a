/*
 * Stand-in for the safety-guard SDK's SgUtil: the dashboard cache key of a dialog, made of the
 * scene's business id and order id; null when the dialog or its scene parameters are gone.
 */
package com.dalterio.sdk.safetyguard.util;

import com.dalterio.sdk.safetyguard.api.ISceneParameters;
import com.dalterio.sdk.safetyguard.business.SafetyGuardViewParameters;
import com.dalterio.sdk.safetyguard.ui.base.BaseDialogInterface;

public final class SgUtil {
    private SgUtil() {
    }

    public static String getCacheKey(BaseDialogInterface.View view) {
        if (view == null) {
            return null;
        }
        SafetyGuardViewParameters parameters = view.getSafetyGuardViewParameters();
        ISceneParameters scene = parameters == null ? null : parameters.getParametersCallback();
        if (scene == null) {
            return null;
        }
        return scene.getBusinessId() + "_" + scene.getOrderId();
    }
}
