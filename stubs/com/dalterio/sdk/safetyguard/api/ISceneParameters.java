/*
 * Stand-in for the safety-guard SDK's ISceneParameters: what the host app supplies to the
 * dashboard request (token, order, common query parameters, business id, language).
 */
package com.dalterio.sdk.safetyguard.api;

import java.util.Map;

public interface ISceneParameters {
    String getToken();

    String getOrderId();

    Map<String, String> getCommonParameters();

    int getBusinessId();

    String getLanguage();
}
