/*
 * Contract between ModeSettingPresenter and ModeSettingFragment: the presenter attaches the button
 * listeners and requests close or save.
 */
package com.didi.sdk.business.modesettings.view.a;

import android.view.View;

import com.didi.sdk.business.modesettings.view.base.PresenterProvider;

public interface ModeSettingView extends PresenterProvider {

    void setCloseListener(View.OnClickListener listener);

    void setSaveListener(View.OnClickListener listener);

    void close();

    void save();

}
