package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.presenter;

/**
 * What the control panel's view, receivers and listeners ask of its presenter.
 */
public interface PanelPresenter {

    void onCreate();

    void bindListeners();

    void registerReceiver();

    void unregisterReceiver();

    void registerStatusListener();

    void onPause();

    void speak(String name, String id);

    void dismissLoading();

    void requestStartOnline();

    void showOffline();

    void showOnline();

    void release();

    void stopListening();

    void startListening();

    void setDriverRegisterStatus(boolean isRegister);
}
