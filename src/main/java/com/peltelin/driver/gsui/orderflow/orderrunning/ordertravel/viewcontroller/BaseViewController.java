/*
 * Builds and runs the in-trip view: a map router view inside the layout's map container, with
 * vertical top and bottom strips attached to the map layer, and the bottom strip holding a barrier
 * layout that contains the bottom bar. The map and bottom bar presenters join the screen's
 * presenter group. Listeners route map actions to the navigation flag, a full slide of the bottom
 * bar to a per-status handler, local broadcasts to logging, and bill fragment view events to the
 * map presenter. After a delay a guard icon is placed above the bottom bar, and onDestroy removes
 * the receiver, icon and fragment callbacks.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didichuxing.map.maprouter.sdk.base.MapRouterView;
import com.didichuxing.map.maprouter.sdk.base.RouterUi;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.orderflow.common.component.bottombar.BottomBarComponent;
import com.peltelin.driver.gsui.orderflow.common.component.bottombar.presenter.BottomBarPresenter;
import com.peltelin.driver.gsui.orderflow.common.component.bottombar.view.BottomBarContract;
import com.peltelin.driver.gsui.orderflow.common.component.map.FlowMapComponent;
import com.peltelin.driver.gsui.orderflow.common.component.map.presenter.FlowMapPresenter;
import com.peltelin.driver.gsui.orderflow.common.component.map.router.MapRouterContainer;
import com.peltelin.driver.gsui.orderflow.common.component.safetycard.GuardIconAttachHelper;
import com.peltelin.driver.gsui.orderflow.common.util.FragmentUtil;
import com.peltelin.driver.gsui.orderflow.common.view.BarrierGroupLayout;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.OrderTravelPresenter;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class BaseViewController implements ViewController {

    static final int inAnimRes = R.anim.view_in_from_bottom;
    static final int outAnimRes = R.anim.view_out_to_bottom;
    static final String mapTag = null;

    /**
     * Delay in milliseconds before IconPositionTask reads the barrier layout's window position, so
     * the reading is not taken during onCreate.
     */
    private static final long iconDelayMs = 500L;

    MapRouterView mapRouterView;
    BarrierGroupLayout barrierLayout;
    BottomBarContract bottomBarView;

    private LinearLayout topContainer;
    private LinearLayout bottomContainer;
    /**
     * Set by MapNavingListener on the map's primary and secondary actions, and also pushed to the
     * bottom bar.
     */
    boolean isNaving = false;
    /**
     * Position of the bottom bar inside barrierLayout, used to mark it visible.
     */
    private int bottomBarIndex;
    private FragmentManager fragmentManager;
    /**
     * One receiver instance, so the object registered in onCreate is the same one unregistered in
     * onDestroy.
     */
    private final BroadcastReceiver statusReceiver = new BaseViewController$1(this);
    private RouterUi.RouterPresenter mapLayer;
    /**
     * Watches the activity's fragment manager rather than the child manager held in
     * fragmentManager.
     */
    private FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new OrderBillLifecycleCallbacks(this);

    protected final Context context;

    public BaseViewController(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onCreate(View view, OrderTravelPresenter presenter) {
        // Layout must come first: the icon task reads barrierLayout and the fragment callbacks
        // read mapRouterView.
        initLayout(view, presenter);
        registerReceiver();
        scheduleIconPosition(view);
        registerFragmentCallbacks();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver();
        dismissSafetyCard();
        unregisterFragmentCallbacks();
    }

    private void registerFragmentCallbacks() {
        // Registration happens only for a FragmentActivity context; the false flag leaves out
        // nested fragments, so only fragments added directly to the activity's manager are seen.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentCallbacks, false);
        }
    }

    private void unregisterFragmentCallbacks() {
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager()
                    .unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        }
    }

    private void registerReceiver() {
        // Subclasses add further actions through addIntentActions before the filter is registered.
        IntentFilter intentFilter = new IntentFilter("action_order_status_changed");
        intentFilter.addAction("action_walk_order_modify_by_service");
        addIntentActions(intentFilter);
        // Registered with the application-wide local manager, so it stays live until
        // unregisterReceiver runs in onDestroy.
        LocalBroadcastManager.getInstance(AppContext.getApplication())
                .registerReceiver(statusReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        LocalBroadcastManager.getInstance(AppContext.getApplication())
                .unregisterReceiver(statusReceiver);
    }

    private void initLayout(View view, OrderTravelPresenter presenter) {
        initMap(view, presenter);
        initBottomBar(presenter);
    }

    private void initMap(View view, OrderTravelPresenter presenter) {
        FlowMapComponent flowMapComponent = new FlowMapComponent(fragmentManager);
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.map_layout);
        flowMapComponent.init(context, viewGroup, mapTag);
        // The component's view is unwrapped from its router container and placed in the layout's
        // map_layout group.
        mapRouterView = (MapRouterView) ((MapRouterContainer) flowMapComponent.getMvpView()).getView();
        viewGroup.addView(mapRouterView);
        FlowMapPresenter mapPresenter = (FlowMapPresenter) flowMapComponent.getPresenter();
        presenter.add(mapPresenter);
        mapLayer = mapPresenter.getRouterPresenter();
        mapPresenter.setMapEventListener(new MapNavingListener(this));
        topContainer = new LinearLayout(context);
        topContainer.setOrientation(LinearLayout.VERTICAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each strip spans the width and wraps its
        // children's height.
        topContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        mapLayer.attachTopView(topContainer);
        bottomContainer = new LinearLayout(context);
        bottomContainer.setOrientation(LinearLayout.VERTICAL);
        bottomContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // The bottom strip must exist before initBottomBar adds the barrier layout to it;
        // initLayout keeps that order.
        mapLayer.attachBottomView(bottomContainer);
    }

    private void initBottomBar(OrderTravelPresenter presenter) {
        barrierLayout = new BarrierGroupLayout(context);
        barrierLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        BottomBarComponent bottomBarComponent = new BottomBarComponent();
        // Initialised with no container; its view is placed into barrierLayout by hand below.
        bottomBarComponent.init(context, null, mapTag);
        bottomBarView = (BottomBarContract) bottomBarComponent.getMvpView();
        View view = bottomBarView.getView();
        barrierLayout.addView(view);
        // Read after addView so the stored index is the bar's real position in the barrier layout.
        bottomBarIndex = barrierLayout.indexOfChild(view);
        bottomContainer.addView(barrierLayout);
        ((BottomBarPresenter) bottomBarComponent.getPresenter())
                .setCancelListener(new BottomBarListener(this));
        presenter.add(bottomBarComponent.getPresenter());
        // Resets the barrier layout and then marks the bottom bar's index as visible.
        barrierLayout.clearAll();
        barrierLayout.setViewVisible2(bottomBarIndex);
    }

    /**
     * Runs when the bottom bar reports its result: fetches the current serving order and
     * dispatches on its status, doing nothing if the fetch throws. Statuses 1, 2 and 4 go to
     * overridable handlers; any other status sends the default bottom click, so status 3 calls
     * sendOrderBottomClick with the bundle.
     */
    void handleBottomBarSlideFull(Bundle bundle) {
        NOrderInfo info;
        try {
            info = OrderServingManager.getCurrentServingOrder();
        }
        catch (Exception ex) {
            return;
        }
        AppLogger.getInstance().info("BaseViewController handlerBottomBarSlideFull status = " + info.mStatus);
        switch (info.mStatus) {
            default:
                FragmentUtil.sendOrderBottomClick(bundle);
                return;

            case 1:
                handleStatusOne(info, bundle);
                return;

            case 2:
                handleStatusTwo(info, bundle);
                return;

            case 4:
                handleStatusFour(info, bundle);
                return;
        }
    }

    /**
     * Intents with an empty action are dropped; the rest are logged here and again through
     * logAction, which subclasses can override.
     */
    void onReceiveIntent(Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        AppLogger.getInstance().info("BaseViewController onReceiveIntent() --> receiveIntent, action = " + action);
        logAction(action);
    }

    /**
     * Hook for subclasses to add actions to the filter; it runs before the receiver is registered.
     */
    protected void addIntentActions(IntentFilter intentFilter) {

    }

    protected void logAction(String action) {
        AppLogger.getInstance()
                .info((new StringBuilder()).append(getClass().getName()).append(" BroadcastReceiver -- onReceive() ").append(action).toString());
    }

    /**
     * Sends the default bottom click unless canHandleStatus accepts the order; the shown
     * canHandleStatus returns false, so the click is sent.
     */
    protected void handleStatusOne(NOrderInfo orderInfo, Bundle bundle) {
        if (!canHandleStatus(orderInfo, bundle)) {
            FragmentUtil.sendOrderBottomClick(bundle);
        }
    }

    protected void handleStatusTwo(NOrderInfo orderInfo, Bundle bundle) {
        FragmentUtil.sendOrderBottomClick(bundle);
    }

    protected void handleStatusFour(NOrderInfo orderInfo, Bundle bundle) {
        // The context must be an OrderServingActivity, or the cast throws.
        FragmentUtil.endTripWithCheck((OrderServingActivity) context, orderInfo);
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // The fragment returns this value as its key result; false reports the key as not
        // consumed.
        return false;
    }

    private void scheduleIconPosition(View view) {
        // Posted on the root view, so it runs on the main thread once the delay has passed.
        view.postDelayed(new IconPositionTask(this), iconDelayMs);
    }

    void moveIconTo(int yPosition, int marginRight) {
        // Reading the saved position runs in the background; the attach is posted back to the main
        // thread by LocationLoadTask.
        ScheduleHelper.getInstance()
                .executeBackground(new LocationLoadTask(this, marginRight, yPosition));
    }

    private void dismissSafetyCard() {
        // The context must be an Activity; this removes the guard icon that SafetyCardTask
        // attached to it.
        GuardIconAttachHelper.getInstance()
                .detachGuardIcon((Activity) context);
    }

    private boolean canHandleStatus(NOrderInfo orderInfo, Bundle bundle) {
        return false;
    }

}
