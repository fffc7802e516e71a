/*
 * Hosts the trip-end page: it reads an order id and a scene from each incoming intent, hands them
 * to the presenter, and builds the body view that the presenter asks for through showState. Scene
 * 3 gets a cancel body and any other scene gets a detail body. Each body gets its own
 * BodyPresenter and is torn down before a replacement is built or when the activity is destroyed.
 * The presenter field is set only through setPresenter, and handleIntent, isEnabled and onDestroy
 * use it without a null check, so that call must happen before any of them.
 */
package com.peltelin.driver.gsui.orderflow.tripend.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.TrafficServiceProvider;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.push.filter.CarStatusChecker;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndContract.ActivityView;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndContract.TripEndState;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndContract.TripEndPageView;
import com.peltelin.driver.gsui.orderflow.tripend.presenter.BodyPresenter;
import com.peltelin.driver.gsui.orderflow.tripend.presenter.TripEndActivityPresenter;
import com.peltelin.driver.orderflow.core.presenter.OrderFlowPresenter;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * 订单结束页
 */
public class TripEndActivity extends RawActivity implements CarStatusChecker, TripEndPageView {

    private TripEndState presenter;

    private ActivityView bodyView;

    private View rootView;

    public TripEndActivity() {
        // The created presenter is not stored here; the field is filled only when setPresenter is
        // called.
        new TripEndActivityPresenter(this);
    }

    @Override
    public void setPresenter(TripEndState presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityConfig = new BaseRawActivity.ActivityConfig
                .Builder()
                .setTitleBarVisible(true)
                .setBackVisible(true)
                .setStatusBarImmersive(false)
                .build();
        // Inflated with no parent so that this root can be handed to the body views as the
        // container they inflate into.
        rootView = getLayoutInflater().inflate(R.layout.activity_order_trip_end, null);
        setContentView(rootView);
        // rootView is set before the intent is handled because showState, the callback that builds
        // the body, inflates into it.
        handleIntent(getIntent());
        TrafficServiceProvider.getInstance().onPageCreated();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance binds the new intent's order, and an invalid intent finishes the page.
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // The presenter is refreshed first; the body's onDestroyView then clears the root and
        // pauses the body's own presenter.
        presenter.refresh();
        if (bodyView != null) {
            bodyView.onDestroyView();
        }
        super.onDestroy();
    }

    @Override
    public boolean isEnabled() {
        // Answers the CarStatusChecker query by delegating entirely to the presenter.
        return presenter.isActionEnabled();
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            // A missing scene reads as 0; a null intent does nothing at all.
            int scene = intent.getIntExtra("params_scene", 0);
            String oid = intent.getStringExtra("params_oid");
            // setSupportScene runs only for a non-empty id, because of short-circuiting; e.g.
            // scene 3 with an empty oid finishes the page without asking the presenter.
            if (!StringUtils.isEmpty(oid) && presenter.setSupportScene(scene)) {
                presenter.bindOrder(oid, scene);
            } else {
                finish();
            }
        }
    }

    @Override
    public void showButtons(String title, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        // The second listener is attached to the contact-us label in the title bar.
        titleBar.setTitle(title, onClickListener, getString(R.string.more_pop_connect_us), onClickListener2);
    }

    @Override
    public void showState(int scene, @NonNull OrderFlowPresenter order) {
        // The previous body is destroyed first, so its views leave rootView and its presenter is
        // paused before the new body inflates.
        if (bodyView != null) {
            bodyView.onDestroyView();
        }
        // Scene 3 needs a control title; without one the order is logged and the page finishes,
        // because the cancel body shows that title.
        if (3 == scene) {
            if (order.getOrderInfo() != null && order.getOrderInfo().controlTitle != null) {
                TripEndCancelView cancelView = new TripEndCancelView(this);
                bodyView = cancelView;
                // BodyPresenter is built before createView, which calls onResume on the view's
                // presenter field.
                BodyPresenter bodyPresenter = new BodyPresenter(cancelView, presenter);
                cancelView.createView(getLayoutInflater(), (ViewGroup) rootView);
                // The cancel body is filled through bindOrder, while the detail body below is
                // filled through refreshView.
                bodyPresenter.bindOrder(order);
            } else {
                AppLogger.getInstance().log("setBodyView TripCancelInfo: " + order);
                finish();
            }
        } else {
            TripEndDetailView detailView = new TripEndDetailView(this);
            bodyView = detailView;
            BodyPresenter bodyPresenter = new BodyPresenter(detailView, presenter);
            detailView.createView(getLayoutInflater(), (ViewGroup) rootView);
            bodyPresenter.refreshView(order);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Results are forwarded to a fragment in the content frame, if one is there.
        Fragment frg = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frg != null) {
            frg.onActivityResult(requestCode, resultCode, i);
        }
    }
}
