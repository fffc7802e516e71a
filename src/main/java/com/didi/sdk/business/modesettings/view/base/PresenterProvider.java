/*
 * Implemented by views that can build their own presenter from a context.
 */
package com.didi.sdk.business.modesettings.view.base;

import android.content.Context;

public interface PresenterProvider<P extends Presenter> {

    P providePresenter(Context context);

}
