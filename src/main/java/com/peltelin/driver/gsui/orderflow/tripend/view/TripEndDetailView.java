/*
 * Shows the paid-order body of the trip-end page. createView inflates its layout into the
 * activity's root and resumes the presenter. bindHeader fills the pay status, fee, nickname,
 * endpoints and an optional tag, and showPayInfo chooses the bottom buttons from the presenter's
 * scene and the car's online status. The fee row opens a fee-detail page for oid, which setOrderId
 * sets. handlePayResult restores pay data from an intent into the presenter's order and rebinds
 * the header when the status is 1. setPresenter must come before createView, and the listeners
 * read oid and presenter when clicked.
 */
package com.peltelin.driver.gsui.orderflow.tripend.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndFormatter;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndContract.CancelPresenter;
import com.peltelin.driver.gsui.orderflow.tripend.TripEndContract.DetailInfoView;
import com.peltelin.driver.gsui.orderflow.tripend.widget.BottomButtonsView;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.model.TagInfo;
import com.peltelin.driver.orderflow.core.model.OrderFlowInfo;
import com.peltelin.driver.orderflow.core.presenter.OrderFlowPresenter;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.ui.FreeCommissionView;
import com.peltelin.driver.util.ToastUtils;

/**
 * 支付扣费完单界面
 */
public class TripEndDetailView implements DetailInfoView {

    /**
     * Package-visible so that FeeDetailClickListener can read it; while it is null, a tap shows a
     * toast instead of opening the page.
     */
    String oid;

    /**
     * Package-visible for the click listeners; it is also read to choose the buttons and to handle
     * pay results.
     */
    CancelPresenter presenter;

    private BottomButtonsView buttonsView;

    private TripEndActivity activity;

    private ViewStub freeCommissionStub;

    private FreeCommissionView freeCommissionView;

    private ViewGroup rootView;

    TripEndDetailView(TripEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setPresenter(CancelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPayInfo(OrderFlowInfo orderInfo) {
        if (orderInfo != null) {
            buttonsView.setStyle(resolveButtonStyle());
        } else {
            buttonsView.setStyle(0);
        }
    }

    @BottomButtonsView.ButtonFlag
    private int resolveButtonStyle() {
        // The scene comes from the presenter's state. Scene 1 gives style 0 and sets no buttons.
        // Any other scene, e.g. 2, sets done and discard and returns 3 when the car is online, or
        // sets go home and returns 2 when it is offline.
        if (1 != presenter.getState().getScene()) {
            if (CarStatusManager.getInstance().isOnline()) {
                showDoneDiscard();
                return 3;
            } else {
                showGoHomeButton();
                return 2;
            }
        }
        return 0;
    }

    private void showGoHomeButton() {
        buttonsView.setRightButton(R.string.trip_end_order_go_home, new DetailGoHomeClickListener(this));
    }

    private void showDoneDiscard() {
        // The same button pair as on the cancel page, but these listeners read this view's
        // presenter.
        buttonsView.setRightButton(R.string.trip_end_order_done, new DetailDoneClickListener(this));
        buttonsView.setLeftButton(R.string.trip_end_order_discard, new DetailDiscardClickListener(this));
    }

    @Override
    public RawActivity getActivity() {
        return activity;
    }

    @Override
    public void createView(LayoutInflater inflater, @NonNull ViewGroup container) {
        this.rootView = container;
        // Attached directly to the container, so later lookups use rootView and onDestroyView
        // clears it.
        inflater.inflate(R.layout.layout_trip_end_detail, container, true);
        buttonsView = rootView.findViewById(R.id.bottom_btns);
        // This layout has its own tag stub id, different from the cancel page's.
        freeCommissionStub = (ViewStub) rootView.findViewById(R.id.end_free_commission_vs);
        presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        if (rootView != null) {
            // Removes all children of the container, not only this view's layout, before the
            // presenter is paused.
            rootView.removeAllViews();
        }
        presenter.onPause();
    }

    public void bindHeader(@NonNull OrderFlowInfo orderInfo) {
        // Before createView there is no root, so the call is logged and skipped.
        if (rootView == null) {
            AppLogger.getInstance().log("[trip_end][setHeaderView] NULL");
            return;
        }

        TripEndFormatter formatter = new TripEndFormatter();
        /* 显示支付标题 */
        TextView txt_pay_status = rootView.findViewById(R.id.txt_pay_status);
        // The pay text is computed from the order by TripEndFormatter.
        txt_pay_status.setText(formatter.getPayText(orderInfo));
        txt_pay_status.setVisibility(View.VISIBLE);

        /* 价格 */
        View rl_cost_layout = rootView.findViewById(R.id.rl_cost_layout);
        TextView txt_cost = (TextView) rl_cost_layout.findViewById(R.id.txt_cost_value);
        TextView tv_tip = (TextView) rl_cost_layout.findViewById(R.id.tv_fee_unit);
        ImageView detail_arrow = (ImageView) rl_cost_layout.findViewById(R.id.iv_fee_arrow);
        // With no total fee the whole cost row, including its click target, is hidden.
        if (!StringUtils.isEmpty(orderInfo.totalFee)) {
            rl_cost_layout.setVisibility(View.VISIBLE);
            txt_cost.setText(orderInfo.totalFee);
            // An empty currency symbol falls back to the yuan string resource.
            tv_tip.setText(!StringUtils.isEmpty(orderInfo.currencySymbol) ? orderInfo.currencySymbol : rootView.getContext().getResources().getString(R.string.yuan));
            // A new listener is set on each bind; it reads oid when tapped, not now.
            rl_cost_layout.setOnClickListener(createFeeDetailListener());
        } else {
            rl_cost_layout.setVisibility(View.GONE);
        }

        /* 头像、昵称等 */
        ImageView img_portrait = (ImageView) rootView.findViewById(R.id.iv_avatar);
        TextView tv_nickname = (TextView) rootView.findViewById(R.id.tv_nickname);
        // The nickname is set only if the layout has that view.
        if (tv_nickname != null) {
            tv_nickname.setText(orderInfo.nickname);
        }

        /* 出发地单独显示 */
        ImageView img_from = (ImageView) rootView.findViewById(R.id.img_from);
        TextView txt_from = (TextView) rootView.findViewById(R.id.txt_from);
        // A null name leaves the icon and text untouched, so values from an earlier bind remain.
        if (null != orderInfo.startPOIName) {
            img_from.setVisibility(View.VISIBLE);
            txt_from.setText(orderInfo.startPOIName);
        }

        /* 目的地单独显示 */
        ImageView img_to = (ImageView) rootView.findViewById(R.id.img_to);
        TextView txt_to = (TextView) rootView.findViewById(R.id.txt_to);
        if (null != orderInfo.endPOIName) {
            img_to.setVisibility(View.VISIBLE);
            txt_to.setText(orderInfo.endPOIName);
        }

        /*展示标签*/
        bindTag(orderInfo);

    }

    /**
     * 展示标签信息
     */
    private void bindTag(OrderFlowInfo orderInfo) {
        // The same rules as on the cancel page: tag_info and all five style fields must be
        // non-empty, otherwise the tag is hidden.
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
        // The first visibility change inflates the stub; the inflated view is then looked up once
        // and cached.
        freeCommissionStub.setVisibility(View.VISIBLE);
        if (freeCommissionView == null) {
            freeCommissionView = (FreeCommissionView) rootView.findViewById(R.id.free_commission);
        }

        freeCommissionView.setCommissionStyle(tagInfo.text, tagInfo.textColor, tagInfo.icon, tagInfo.backgroudPicUrl, tagInfo.backgroundColor, tagInfo.borderColor);
    }

    private void hideTag() {
        // Only an already inflated stub, which has no parent, is hidden; an uninflated stub shows
        // nothing anyway.
        if (freeCommissionStub.getParent() == null) {
            freeCommissionStub.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener createFeeDetailListener() {
        return new FeeDetailClickListener(this);
    }

    public void handlePayResult(Intent intent) {
        // An intent without an order id is ignored entirely, before any pay data is restored.
        String oid = intent.getStringExtra("params_oid");
        if (StringUtils.isEmpty(oid)) {
            return;
        }
        OrderFlowPresenter orderFlowPresenter = presenter.getState().getOrder();
        // The restore runs before the status is read, so bindHeader below reads the order info
        // after it.
        orderFlowPresenter.restorePayFromIntent(intent);
        // A missing status reads as -1, and only 1 rebinds the header. For example, status 0 with
        // a type text shows that text as a toast, and without a text nothing is shown.
        int payStatus = intent.getIntExtra("params_pay_status", -1);
        String typeTxt = intent.getStringExtra("params_pay_type_txt");
        if (payStatus == 1) {
            bindHeader(orderFlowPresenter.getOrderInfo());
        } else if (!TextUtils.isEmpty(typeTxt)) {
            ToastUtils.showToast(typeTxt);
        }
    }

    /**
     * Sets the id that the fee row's listener sends as the oid query.
     */
    public void setOrderId(String oid) {
        this.oid = oid;
    }
}
