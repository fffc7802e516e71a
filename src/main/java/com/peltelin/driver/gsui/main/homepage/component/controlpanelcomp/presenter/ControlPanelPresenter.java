/*
 * Drives the home-page control panel between its offline and online looks by wiring view clicks, a
 * CarStatusManager status listener and a local broadcast receiver into view calls. onCreate calls
 * view methods without a null check, so the view must be set before it runs; after binding and
 * registering, it picks the initial look from CarStatusManager.isOnline(). The receiver, click
 * listeners and status listener each hold a back-reference to this presenter and call into it or
 * its view. release undoes both registrations and then releases the view.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.didi.sdk.business.api.TtsPlayer;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view.ControlPanelView;
import com.peltelin.driver.homepage.config.HomepageConfig;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.mvp.IPresenter;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.util.helper.UiHelper;

public class ControlPanelPresenter extends IPresenter<ControlPanelView> implements PanelPresenter {
    /**
     * Action names for local broadcasts. ACTION_MODE_SET_BUTTON_STATE_CHANGE_DATA is the int extra
     * read with the mode-change action, where 1 means show.
     */
    public static final String ACTION_START_CAR_REQUEST = "ACTION_START_CAR_REQUEST";
    public static final String ACTION_MODE_SET_BUTTON_STATE_CHANGE = "ACTION_MODE_SET_BUTTON_STATE_CHANGE";
    public static final String ACTION_MODE_SET_BUTTON_STATE_CHANGE_DATA = "ACTION_MODE_SET_BUTTON_STATE_CHANGE_DATA";
    /**
     * Created once, so registerReceiver and unregisterReceiver act on the same receiver instance.
     */
    private final BroadcastReceiver actionReceiver = new ControlPanelReceiver(this);
    /**
     * Holds the last value passed to setDriverRegisterStatus and starts as true.
     */
    private boolean driverRegistered = true;
    private CarStatusManager.StatusListener statusListener = new PresenterStatusListener(this);

    private View.OnClickListener onStartOnlineClick = new OnStartOnlineClickListener(this);
    private View.OnClickListener onGoOfflineClick = new OnGoOfflineClickListener(this);

    public ControlPanelPresenter(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // Listeners are bound before the receiver is registered, because ACTION_START_CAR_REQUEST
        // ends in view.clickStartOnline(), which clicks the start button and needs its listener in
        // place.
        bindListeners();
        registerStatusListener();
        registerReceiver();
        // The initial look is read directly from CarStatusManager rather than waiting for a status
        // callback.
        if (CarStatusManager.getInstance().isOnline()) {
            view.showOnlineState();
        } else {
            view.showOfflineState();
        }
    }

    @Override
    public void bindListeners() {
        view.setOnStartOnlineListener(this.onStartOnlineClick);
        view.setOnGoOfflineListener(this.onGoOfflineClick);
    }

    @Override
    public void registerReceiver() {
        // Every action added here has a matching branch in ControlPanelReceiver.onReceive. Senders
        // must use exactly these strings, including the four literals.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_START_CAR_REQUEST);
        intentFilter.addAction("action_car_status_online");
        intentFilter.addAction("action_link_state_online");
        intentFilter.addAction("action_link_state_offline");
        intentFilter.addAction("action_update_listen_btn_txt");
        intentFilter.addAction(ACTION_MODE_SET_BUTTON_STATE_CHANGE);
        LocalBroadcastManager.getInstance(context).registerReceiver(this.actionReceiver, intentFilter);
    }

    @Override
    public void unregisterReceiver() {
        // Any exception is printed and swallowed, so release still goes on to remove the status
        // listener and release the view.
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.actionReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerStatusListener() {
        CarStatusManager.getInstance().addListener(statusListener);
    }

    @Override
    public void onPause() {

    }

    /**
     * 说话放音
     */
    @Override
    public void speak(String name, String id) {
        // Only name is spoken, with 0 as the player's second argument. id is not read.
        TtsPlayer.getInstance().speak(name, 0);
    }

    @Override
    public void dismissLoading() {
        // Targets whatever activity RawActivity reports as current at call time.
        UiHelper.dismissProgressDialog(RawActivity.getCurrentActivity());
    }

    @Override
    public void requestStartOnline() {
        // Only sends the request. The panel changes to online later, through the car-status
        // broadcast or the status listener, both of which call showOnline.
        OnlineStateDispatcher.getInstance().startOnline();
    }

    @Override
    public void showOffline() {
        view.showOfflineState();
    }

    @Override
    public void showOnline() {
        // Fades to the online look, then clears the listening button's animate-on-show flag when
        // PushClient2 reports a live connection.
        view.animateToOnline();
        if (PushClient2.getInstance().isConnected()) {
            view.disableListeningAnimation();
        }
    }

    @Override
    public void release() {
        // Both registrations hold this presenter, so they are removed here before the view is
        // released; otherwise broadcasts and status callbacks could still reach a released view.
        unregisterReceiver();
        CarStatusManager.getInstance().removeListener(statusListener);
        this.view.releaseView();
    }

    @Override
    public void stopListening() {
        // The view is copied to a local and null-checked, so this and the next two methods do
        // nothing when no view is set.
        ControlPanelView v = this.view;
        if (v != null) {
            v.stopListeningAnimation();
        }
    }

    @Override
    public void startListening() {
        ControlPanelView v = this.view;
        if (v != null) {
            v.startListeningAnimation();
        }
    }

    @Override
    public void setDriverRegisterStatus(boolean isRegister) {
        driverRegistered = isRegister;
        ControlPanelView v = this.view;
        if (v != null) {
            v.setDriverRegisterStatus(isRegister);
        }
    }

    /**
     * Key of the feature toggle that OnStartOnlineClickListener looks up on every start-online
     * click.
     */
    String testToggleKey = "xyg_test_toggle";
    private void refreshHomepageConfig() {
        // Passes the application context rather than the presenter's context.
        HomepageConfig.getInstance().refresh(DriverApplication.getInstance().getApplicationContext(), 110002);
    }
}
