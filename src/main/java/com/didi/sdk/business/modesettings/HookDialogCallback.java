/*
 * Listens for an action on the hook dialog that ModeSettingsHelper.retryWithHook shows after a
 * failed save, and may resubmit the save. It keeps the server's error reply, the settings that
 * were submitted, and the caller's SaveCallback, so a resubmission reports to the same callback.
 */
package com.didi.sdk.business.modesettings;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.modesettings.model.ListenModeResponse;

/**
 * retryWithHook passes the error reply as originalResponse and the submitted request as
 * hookResponse.
 */
final class HookDialogCallback extends DialogServiceProvider.DialogListener {

  final ListenModeResponse originalResponse;
  final ListenModeResponse hookResponse;
  final ModeSettingsHelper.SaveCallback callback;

  HookDialogCallback(ListenModeResponse originalResponse,
      ListenModeResponse hookResponse,
      ModeSettingsHelper.SaveCallback callback) {
    this.originalResponse = originalResponse;
    this.hookResponse = hookResponse;
    this.callback = callback;
  }

  @Override
  public void onDialogAction(String bizType, Object bizResult, String dialogId) {
    // Only an error reply whose errno is 114111 leads to a resubmission; any other errno ignores
    // the dialog action. The resubmission sends the saved request again with the flag set to true.
    if (originalResponse.errno == 114111) {
      ModeSettingsHelper
          .saveListenModeWithFlag(hookResponse, true, callback);
    }
  }
}
