/*
 * Holds the state of a trip-end activity: the order, the scene being shown and the scene it was
 * opened with. bindOrder stores the order id and requests trip details. TripDetailCallback then
 * fills the order, may change currentScene, and calls showContent, which pushes the title, header
 * listeners and scene to the activity. The default scene decides whether the action button is
 * enabled and gets a close listener.
 */
package com.peltelin.driver.gsui.orderflow.tripend.presenter;

import android.view.View;

import androidx.annotation.NonNull;

import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndContract;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndFormatter;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.orderflow.common.net.tasks.TripDetailApi;
import com.peltelin.driver.orderflow.core.presenter.OrderFlowPresenter;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

public class TripEndActivityPresenter implements TripEndContract.TripEndState {
    TripEndActivity activity;
    /**
     * Package-visible so TripDetailCallback can replace it with the resolved scene.
     */
    int currentScene;
    private int defaultScene;
    private final OrderFlowPresenter order;
    private String title;

    /**
     * Both scenes start at 1. The activity must be non-null, because it is handed this presenter
     * at once.
     */
    public TripEndActivityPresenter(TripEndActivity activity) {
        this.order = new OrderFlowPresenter();
        this.currentScene = 1;
        this.defaultScene = 1;
        this.activity = activity;
        this.activity.setPresenter(this);
    }

    @Override
    public void setSceneAndLoad(int scene) {
        CarStatusManager.getInstance().fetchOnlineStatus();
        OrderFlowPresenter order = getOrder();
        // The scene only shapes the request: an empty string for scene 1 and "1" otherwise, plus a
        // flag that is true for scene 3. It does not change currentScene.
        new TripDetailApi().fetchTripDetail(order.getOrderId(), scene == 1 ? "" : "1", scene == 3, new TripDetailCallback(this, order));
    }

    @Override
    public boolean setSupportScene(int scene) {
        // An accepted scene sets both the current and the default scene; any other value is logged
        // and leaves both unchanged.
        if (1 == scene || 2 == scene || 3 == scene) {
            this.currentScene = scene;
            this.defaultScene = scene;
            return true;
        }
        AppLogger.getInstance().info("TripEndPresenter [setSupportScene] unknown " + scene);
        AppLogger.getInstance().error("TripEndPresenter [setSupportScene] unknown " + scene);
        return false;
    }

    @Override
    public int getScene() {
        return this.currentScene;
    }

    @Override
    public String getTitle() {
        // The title is cached once it is non-empty, so a later scene change does not update it. A
        // null result from the formatter is recomputed on every call.
        if (StringUtils.isEmpty(this.title)) {
            this.title = new TripEndFormatter().getTitle(this.activity, this.order.getPageTitle(), getScene());
        }
        return this.title;
    }

    @Override
    public int getDefaultScene() {
        return this.defaultScene;
    }

    @Override
    public void bindOrder(@NonNull String orderId, int scene) {
        this.order.setOrderId(orderId);
        setSceneAndLoad(scene);
    }

    @Override
    public boolean isActionEnabled() {
        return new TripEndFormatter().isSupportedScene(this.defaultScene);
    }

    @Override
    @NonNull
    public OrderFlowPresenter getOrder() {
        return this.order;
    }

    final void showContent() {
        bindHeader();
        bindOrderInfo();
    }

    private void bindHeader() {
        this.activity.showButtons(getTitle(), createActionListener(), createBackListener());
    }

    private View.OnClickListener createBackListener() {
        return new ContextClickListener(this);
    }

    private View.OnClickListener createActionListener() {
        if (new TripEndFormatter().isPrimaryScene(this.defaultScene)) {
            return new CloseClickListener(this);
        }
        // When the default scene is not primary, the activity receives a null action listener.
        return null;
    }

    private void bindOrderInfo() {
        this.activity.showState(getScene(), this.order);
    }

    @Override
    public void refresh() {
    }
}
