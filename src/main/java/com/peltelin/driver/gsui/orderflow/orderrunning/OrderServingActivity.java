package com.peltelin.driver.gsui.orderflow.orderrunning;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.serving.state.ServingKeys;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.OrderTravelFragment;
import com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.OrderTravelNavigator;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.mvp.BasePresenterFragment;

/**
 * 服务中页面: hosts the order's pages, first the travel page (OrderTravelFragment), then what the
 * serving flow moves to (the bill page, BillFragment). The order comes from "params_oid".
 */
public class OrderServingActivity extends RawActivity implements OrderTravelNavigator {

    /**
     * One manager per activity instance. Binding the serving activity goes through the static
     * bindActivity and unbindActivity.
     */
    private final OrderServingManager servingManager = new OrderServingManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gsui_activity_order_serving);
        // Without a current order for the intent there is nothing to serve.
        try {
            servingManager.validateOrderAndCollect(getIntent());
        } catch (Exception e) {
            AppLogger.getInstance().error("OrderServingActivity no order: " + e.getMessage());
            // Finishing and returning before bindActivity means a page without an order is never
            // bound.
            finish();
            return;
        }
        OrderServingManager.bindActivity(this);
        // After a restore the fragment manager brings back the shown page, so the travel page is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            navigateTo(OrderTravelFragment.class, getIntent().getExtras());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The controller attaches once the window does, which is after onCreate.
        servingManager.attachServingController(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent first, so later getIntent calls return the new order's intent.
        setIntent(intent);
        try {
            servingManager.validateOrderAndCollect(intent);
        } catch (Exception e) {
            AppLogger.getInstance().error("OrderServingActivity no order: " + e.getMessage());
            finish();
            return;
        }
        // The old order's controller is released before the new one attaches, and the page starts
        // again from travel.
        servingManager.releaseServingController();
        servingManager.attachServingController(intent, this);
        navigateTo(OrderTravelFragment.class, intent.getExtras());
    }

    @Override
    protected void onStart() {
        super.onStart();
        servingManager.onStart();
    }

    @Override
    protected void onStop() {
        // The manager starts after super.onStart and stops before super.onStop, so it runs only
        // inside the started window.
        servingManager.onStop();
        super.onStop();
    }

    /**
     * The serving page is the order page that routers look for (BaseRawActivity.getTopServingActivity).
     */
    @Override
    public boolean isOrderPage() {
        return true;
    }

    /**
     * The navigator the serving pages move on with.
     */
    public OrderTravelNavigator getNavigator() {
        return this;
    }

    @Override
    public void navigateTo(Class<? extends Fragment> fragmentClass, Bundle bundle) {
        // A commit after the state is saved would throw, and a finishing page needs no new page,
        // so the call is dropped.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // Built through the fragment factory, the same way the fragment manager rebuilds it after
        // a restore; the bundle travels as arguments.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass.getName());
        fragment.setArguments(bundle);
        // replace with the class name as its tag keeps a single page in the container. commitNow
        // makes it current before returning, so findFragmentById sees it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.order_serving_container, fragment, fragmentClass.getName())
                .commitNow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The page on top gets the key first (the travel page asks before leaving).
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.order_serving_container);
        // Only BasePresenterFragment pages get the key, and a true from them consumes it.
        if (top instanceof BasePresenterFragment && ((BasePresenterFragment) top).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Released on every destroy, a rotation included; onAttachedToWindow attaches it again.
        servingManager.releaseServingController();
        servingManager.onDestroy();
        // On a configuration change the activity is recreated, so the binding stays and no
        // finished broadcast is sent.
        if (!isChangingConfigurations()) {
            OrderServingManager.unbindActivity();
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent(ServingKeys.Broadcast.ActionKeys.ACTION_SERVING_ACTIVITY_FINISHED));
        }
        super.onDestroy();
    }
}
