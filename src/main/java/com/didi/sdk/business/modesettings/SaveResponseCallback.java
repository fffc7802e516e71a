/*
 * Receives the reply to a listen-mode save, hides the loading indicator, and passes the outcome
 * on. It holds the caller's SaveCallback and the submitted settings, so handleSaveResponse can
 * compare the reply with what was sent and can resubmit it from a hook dialog.
 */
package com.didi.sdk.business.modesettings;

import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.foundation.net.BaseNetResponse;

final class SaveResponseCallback
    implements com.didi.sdk.foundation.net.NetCallback<ListenModeResponse> {

  final ModeSettingsHelper.SaveCallback callback;
  /**
   * This is the submitted settings. The reply arrives separately as the onSuccess parameter of the
   * same name.
   */
  final ListenModeResponse response;

  SaveResponseCallback(ModeSettingsHelper.SaveCallback callback,
      ListenModeResponse response) {
    this.callback = callback;
    this.response = response;
  }

  @Override
  public void onFailure(String url, BaseNetResponse baseNetRes) {
    EventTracker.hideLoading();
    EventTracker.showToast(R.string.driver_sdk_local_err_network);
    EventTracker.log("ModeSettingsHelper -> saveListenMode -> onFailure");
    if (callback != null) {
      // Network failures reach the caller as onSaveFailure with a null response, so callers must
      // handle null.
      callback.onSaveFailure(null);
    }
  }

  @Override
  public void onSuccess(String url, ListenModeResponse response) {

    // The indicator is hidden before the null check, so a null reply that reenters onFailure hides
    // it a second time.
    EventTracker.hideLoading();

    if (response == null) {
      // A null body is handled like a network failure: a network error toast and
      // onSaveFailure(null).
      onFailure(url, (BaseNetResponse) null);
      return;
    } else {
      ModeSettingsHelper.handleSaveResponse(this.response, response, callback);
    }
  }
}
