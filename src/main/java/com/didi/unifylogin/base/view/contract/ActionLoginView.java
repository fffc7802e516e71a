/*
 * View contract for pages that also expose an ActionResponse.Action.
 */
package com.didi.unifylogin.base.view.contract;

import com.didi.unifylogin.base.net.pojo.response.ActionResponse;

public interface ActionLoginView extends LoginBaseView {
    ActionResponse.Action getAction();
}
