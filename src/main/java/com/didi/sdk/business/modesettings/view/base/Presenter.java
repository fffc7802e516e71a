/*
 * Contract for mode-setting presenters: loadMode receives the hosting fragment and response,
 * onModeLoaded is the subclass hook, and presenters can be chained to receive the same calls.
 */
package com.didi.sdk.business.modesettings.view.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.modesettings.model.ListenModeResponse;

public interface Presenter<V extends PresenterProvider> {

    int REQUEST_CODE = 1001;

    void loadMode(Fragment fragment, ListenModeResponse response);

    void onModeLoaded(ListenModeResponse response);

    void addListener(Presenter listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
