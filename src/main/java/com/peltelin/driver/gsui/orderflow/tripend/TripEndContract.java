/*
 * Declares the contracts between the trip-end screens and their presenters. A TripEndState owns
 * the order, the current and default scene and the page title, and loads trip details. A
 * CancelPresenter adds close, start and retry actions to TripEndControl, which exposes that state
 * and follows resume and pause. CancelInfoView and DetailInfoView are driven by a CancelPresenter,
 * and TripEndPageView renders the header buttons and a scene for an order.
 */
package com.peltelin.driver.gsui.orderflow.tripend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.orderflow.common.view.ResultCallback;
import com.peltelin.driver.orderflow.core.model.OrderFlowInfo;
import com.peltelin.driver.orderflow.core.presenter.OrderFlowPresenter;

public interface TripEndContract {
    public interface ActivityView<T> extends ResultCallback<T> {
        void createView(LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup);
        RawActivity getActivity();
        void onDestroyView();
    }
    public interface CancelPresenter extends TripEndControl {
        void onClose();
        void onStart();
        void onRetry();
    }
    public interface CancelInfoView extends ActivityView<CancelPresenter> {
        void showOrder(@NonNull OrderFlowInfo orderFlowInfo);
        void showOrderWithState(OrderFlowInfo orderFlowInfo, int scene);
    }
    public interface DetailInfoView extends ActivityView<CancelPresenter> {
        void showPayInfo(OrderFlowInfo orderFlowInfo);
    }
    public interface TripEndControl {
        TripEndState getState();
        void onResume();
        void onPause();
    }
    public interface TripEndPageView extends ResultCallback<TripEndState> {
        void showButtons(String title, View.OnClickListener actionListener, View.OnClickListener backListener);
        void showState(int scene, @NonNull OrderFlowPresenter orderFlowPresenter);
    }
    public interface TripEndState {
        void bindOrder(@NonNull String orderId, int scene);
        int getDefaultScene();
        int getScene();
        String getTitle();
        boolean isActionEnabled();
        @NonNull
        OrderFlowPresenter getOrder();
        void refresh();
        void setSceneAndLoad(int scene);
        /**
         * Returns false for a scene the state cannot show, and in that case neither scene changes.
         */
        boolean setSupportScene(int scene);
    }
}
