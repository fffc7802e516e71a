/*
 * Single-method callback interface that receives an ActionResult.
 */
package com.didi.map.sdk.assistant.provider;

import com.didi.map.sdk.assistant.net.action.ActionResult;

public interface ActionResultCallback {

    void onActionResult(ActionResult result);
}
