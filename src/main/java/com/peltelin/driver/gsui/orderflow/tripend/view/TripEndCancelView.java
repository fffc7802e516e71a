/*
 * Shows the cancelled-order body of the trip-end page. createView inflates its layout into the
 * activity's root and resumes the presenter. showOrder fills the title, passenger info and an
 * optional tag, and showOrderWithState chooses the bottom buttons, whose listeners call back
 * through this view's presenter or activity. onDestroyView empties the shared root and pauses the
 * presenter, so setPresenter must be called before createView and before onDestroyView.
 */
package com.peltelin.driver.gsui.orderflow.tripend.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndContract.CancelInfoView;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndContract.CancelPresenter;
import com.peltelin.driver.gsui.orderflow.tripend.holder.PassengerInfoHolder;
import com.peltelin.driver.gsui.orderflow.tripend.widget.BottomButtonsView;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.model.TagInfo;
import com.peltelin.driver.orderflow.core.model.OrderFlowInfo;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.ui.FreeCommissionView;

/**
 * 取消完单界面
 */
public class TripEndCancelView implements CancelInfoView {

    /**
     * Package-visible so that the done and discard listeners can call onRetry and onClose on it.
     */
    CancelPresenter presenter;

    private TextView titleView;

    private BottomButtonsView buttonsView;

    private ViewStub freeCommissionStub;

    private FreeCommissionView freeCommissionView;

    private String orderId;

    /**
     * Kept so that showOrder can finish the page and the go-home listener can reach it.
     */
    private TripEndActivity activity;

    /**
     * Application context, passed to the passenger info holder.
     */
    private Context context;

    private ViewGroup rootView;

    public TripEndCancelView(TripEndActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    @Override
    public void setPresenter(CancelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RawActivity getActivity() {
        return activity;
    }

    @Override
    public void createView(LayoutInflater inflater, @NonNull ViewGroup container) {
        this.rootView = container;
        // Attached directly to the container, so the lookups below go through rootView.
        inflater.inflate(R.layout.layout_trip_end_cancel, container, true);
        titleView = rootView.findViewById(R.id.txt_title);
        buttonsView = rootView.findViewById(R.id.bottom_btns);

        // The tag layout stays a stub until bindTag makes it visible.
        freeCommissionStub = (ViewStub) rootView.findViewById(R.id.cancel_free_commission_vs);
        presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        if (rootView != null) {
            // Removes all children of the container, not only this view's layout.
            rootView.removeAllViews();
        }
        presenter.onPause();
    }

    @Override
    public void showOrder(@NonNull OrderFlowInfo orderInfo) {
        // A missing control title ends the page instead of showing an empty header.
        if (orderInfo.controlTitle == null) {
            activity.finish();
            return;
        }
        titleView.setText(orderInfo.controlTitle);

        View passengerLayout = rootView.findViewById(R.id.ll_passenger_info);
        // A new holder is made on each call and binds this view's passenger layout.
        PassengerInfoHolder holder = new PassengerInfoHolder(context, passengerLayout);
        holder.bindOrder(orderInfo);

        bindTag(orderInfo);
    }

    /**
     * 展示标签信息
     */
    private void bindTag(OrderFlowInfo orderInfo) {
        // A tag needs tag_info and all five of text, background color, icon, border color and text
        // color; if any is empty the tag is hidden, while backgroudPicUrl is passed along without
        // a check.
        if (orderInfo.tag_info == null || rootView == null) {
            hideTag();
            return;
        }
        TagInfo tagInfo = orderInfo.tag_info;
        if (StringUtils.isEmpty(tagInfo.text) || StringUtils.isEmpty(tagInfo.backgroundColor)
                || StringUtils.isEmpty(tagInfo.icon) || StringUtils.isEmpty(tagInfo.borderColor) || StringUtils.isEmpty(tagInfo.textColor)) {
            hideTag();
            return;
        }
        // Making the stub visible inflates it the first time, after which free_commission can be
        // found in the root.
        freeCommissionStub.setVisibility(View.VISIBLE);
        // The found view is cached, so later binds skip the lookup.
        if (freeCommissionView == null) {
            freeCommissionView = (FreeCommissionView) rootView.findViewById(R.id.free_commission);
        }

        freeCommissionView.setCommissionStyle(tagInfo.text, tagInfo.textColor, tagInfo.icon, tagInfo.backgroudPicUrl, tagInfo.backgroundColor, tagInfo.borderColor);
    }

    private void hideTag() {
        // A stub with no parent has already been inflated, and setVisibility then applies to the
        // inflated tag; a stub still in the layout is left alone, because an uninflated stub shows
        // nothing.
        if (freeCommissionStub.getParent() == null) {
            freeCommissionStub.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderWithState(OrderFlowInfo orderInfo, int state) {
        // Null info gives style 0, and no button is set.
        if (orderInfo != null) {
            buttonsView.setStyle(resolveButtonStyle(state));
        } else {
            buttonsView.setStyle(0);
        }
    }

    @BottomButtonsView.ButtonFlag
    private int resolveButtonStyle(int status) {
        // Status 1 gives style 0 and sets no buttons. Any other status, e.g. 2 with the car
        // online, sets done and discard and returns 3; with the car offline it sets go home and
        // returns 2.
        if (1 != status) {
            if (CarStatusManager.getInstance().isOnline()) {
                showFinishButtons();
                return 3;
            } else {
                showGoHomeButton();
                return 2;
            }
        }
        return 0;
    }

    private void showGoHomeButton() {
        buttonsView.setRightButton(R.string.trip_end_order_go_home, new GoHomeClickListener(this));
    }

    private void showFinishButtons() {
        showDoneDiscard();
    }

    private void showDoneDiscard() {
        // Done calls onRetry on the presenter, and discard calls onClose.
        buttonsView.setRightButton(R.string.trip_end_order_done, new DoneClickListener(this));
        buttonsView.setLeftButton(R.string.trip_end_order_discard, new DiscardClickListener(this));
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
