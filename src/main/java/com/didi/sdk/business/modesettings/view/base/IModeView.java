package com.didi.sdk.business.modesettings.view.base;

/**
 * A settings row that its presenter drives.
 */
public interface IModeView<P extends Presenter> extends PresenterProvider<P> {
}
