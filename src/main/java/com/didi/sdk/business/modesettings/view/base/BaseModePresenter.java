package com.didi.sdk.business.modesettings.view.base;

import android.content.Context;

import com.didi.sdk.business.modesettings.model.ListenModeResponse;

/**
 * A presenter of one settings row: when the listen mode is loaded it sets its view up from it.
 */
public abstract class BaseModePresenter<V extends PresenterProvider> extends BasePresenter<V> {

    protected BaseModePresenter(Context context, V view) {
        super(context, view);
    }

    /** Sets the view up from the loaded listen mode, which may be null. */
    public abstract void initView(ListenModeResponse response);

    @Override
    public void onModeLoaded(ListenModeResponse response) {
        // Every load of the listen mode calls initView with the same response, null included, so
        // subclasses must handle null there.
        initView(response);
    }
}
