/*
 * Shows the final bill for a running order. onCreateViewImpl inflates the layout and binds views
 * and listeners. renderBill then fills in the title text, total fee, commission tag, extra fee and
 * editable fee list from an end-charge response. The finish slider reaches onFinishClicked through
 * BillFinishListener, which asks the OrderBillPresenter to send the bill log. BillSliderListener
 * is registered with BottomBarUtils when listeners are bound and removed on destroy, and it hides
 * or shows the bottom area. The commission tag lives in a ViewStub that is inflated the first time
 * it is shown.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.orderflow.common.view.SliderBottom;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.data.OrderBillData;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.presenter.BaseOrderBillPresenter;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.presenter.OrderBillPresenter;
import com.peltelin.driver.model.TagInfo;
import com.peltelin.driver.orderflow.common.net.model.NOrderEndChargeResponse;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.mvp.PresenterGroup;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.ui.FreeCommissionView;
import com.peltelin.driver.util.BottomBarUtils;
import com.peltelin.driver.util.NumberUtils;
import com.peltelin.driver.util.StatusBarUtils;
import com.peltelin.driver.util.helper.BackgroundSwitcher;

public class BillFragment extends AbstractBillFragment {

    /**
     * Container for the total amount; showTotalFee and showAmount make it visible, and an empty
     * total_fee hides it.
     */
    private View feeView;

    private TextView feeSubTitleView;

    private TextView feeAmountView;

    /**
     * Visible only when the response carries a non-empty fee_title.
     */
    private View extraFeeView;

    private TextView extraFeeTitleView;

    public static BillFragment newInstance() {
        return new BillFragment();
    }

    /**
     * The slider that triggers finishing; its listener is set in bindClickListeners.
     */
    private SliderBottom finishSlider;


    /**
     * 是否显示过总费用
     */
    private boolean totalFeeShown;



    /**
     * Package-visible so BillSliderListener can toggle it; it stays null until bindViews runs,
     * which the listener checks.
     */
    ViewGroup bottomView;

    @Override
    protected BaseOrderBillPresenter createPresenter() {
        return createBillPresenter();
    }

    @Override
    protected PresenterGroup createPresenterGroup() {
        return createBillPresenter();
    }

    /**
     * Builds a presenter from the hosting activity and the fragment arguments; every call returns
     * a new instance.
     */
    protected OrderBillPresenter createBillPresenter() {
        return new OrderBillPresenter(getActivity(), getArguments());
    }

    @Nullable
    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is kept in rootView so
        // showCommission can find the inflated commission view later.
        View rootView = inflater.inflate(R.layout.order_fragment_bill, container, false);
        this.rootView = rootView;
        // Views are bound before listeners because bindClickListeners sets listeners on views
        // found here.
        bindViews(rootView);
        bindClickListeners();


        return rootView;
    }



    @Override
    public void bindViews(View rootView) {
        // The base lookups run first; this then adds the views that only this layout has.
        super.bindViews(rootView);
        StatusBarUtils.adjustViewForStatusBar(rootView.findViewById(R.id.v_statusbar));
        bottomView = (ViewGroup)rootView.findViewById(R.id.bottom_view);
        finishSlider = (SliderBottom) rootView.findViewById(R.id.sl_bottom_finish);
        feeSubTitleView = (TextView) rootView.findViewById(R.id.order_fragment_bill_fee_sub_title);
        feeView = rootView.findViewById(R.id.order_fragment_bill_fee);
        feeAmountView = (TextView) rootView.findViewById(R.id.order_fragment_bill_fee_amount);

        extraFeeView = rootView.findViewById(R.id.order_fragment_bill_extra_fee);
        extraFeeTitleView = (TextView) rootView.findViewById(R.id.order_fragment_bill_extra_fee_title);

        commissionStub = (ViewStub) rootView.findViewById(R.id.bill_free_commission_vs);

        BackgroundSwitcher cancelButtonBackground = new BackgroundSwitcher(finishSlider);
        cancelButtonBackground.setActive(true);



    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        // The registration is tied to the activity; onDestroyImpl removes it again through
        // BottomBarUtils.removeListener.
        finishSlider.setViewListener(new BillFinishListener(this));
        BottomBarUtils.addListener(getActivity(), new BillSliderListener(this));
    }

    @Override
    protected void onDestroyImpl() {
        super.onDestroyImpl();
        BottomBarUtils.removeListener(getActivity());
    }

    /**
     * Becomes true once showTotalFee displays a non-empty total_fee; nothing in this class resets
     * it, and showAmount does not set it.
     */
    public boolean isTotalFeeShown() {
        return totalFeeShown;
    }

    /**
     * 更新账单
     *
     */
    @Override
    public void renderBill(OrderBillData billData) {
        // billData itself must not be null; a missing response or mData returns before any view
        // changes, so the screen keeps its previous content.
        NOrderEndChargeResponse endChargeResponse = billData.getEndChargeResponse();
        if (endChargeResponse == null || endChargeResponse.mData == null) {
            return;
        }
        showBillText(endChargeResponse);
        showTotalFee(endChargeResponse);
        showCommission(endChargeResponse);
        showExtraFee(endChargeResponse.mData.fee_title);
        showFeeList(billData.getOrderId(), endChargeResponse.mData.bill_info);
    }

    private void showCommission(NOrderEndChargeResponse endChargeResponse) {
        // Any missing level, or a call before the view exists, hides the tag instead of showing a
        // partial one.
        if (endChargeResponse == null || endChargeResponse.mData == null || endChargeResponse.mData.tag_info == null ||rootView == null ) {
            hideCommissionStub();
            return;
        }
        TagInfo tagInfo = endChargeResponse.mData.tag_info;
        // All five style strings must be non-empty; backgroudPicUrl is passed on without a check.
        if (StringUtils.isEmpty(tagInfo.text) || StringUtils.isEmpty(tagInfo.backgroundColor) || StringUtils.isEmpty(tagInfo.icon)
                || StringUtils.isEmpty(tagInfo.borderColor) || StringUtils.isEmpty(tagInfo.textColor)) {
            hideCommissionStub();
            return;
        }
        // Making a ViewStub visible inflates it the first time and replaces it in the hierarchy,
        // so the FreeCommissionView can then be found by id and is cached in commissionView.
        commissionStub.setVisibility(View.VISIBLE);
        if (commissionView == null) {
            commissionView = (FreeCommissionView) rootView.findViewById(R.id.free_commission);
        }
        commissionView.setCommissionStyle(tagInfo.text, tagInfo.textColor, tagInfo.icon,tagInfo.backgroudPicUrl, tagInfo.backgroundColor, tagInfo.borderColor);
    }

    private void hideCommissionStub() {
        // A stub with a parent has not been inflated and draws nothing; once inflated it has no
        // parent and ViewStub forwards setVisibility to the inflated view, which hides the tag.
        if (commissionStub.getParent() == null) {
            commissionStub.setVisibility(View.GONE);
        }
    }

    private ViewStub commissionStub;

    private View rootView;

    private FreeCommissionView commissionView;

    private void showBillText(NOrderEndChargeResponse endChargeResponse) {
        // bill_txt is preferred; fee_txt is used only when bill_txt is empty, and if both are
        // empty the title is hidden.
        String feeText = endChargeResponse.mData.bill_txt;
        if (StringUtils.isEmpty(feeText)) {
            feeText = endChargeResponse.mData.fee_txt;
        }
        if (!StringUtils.isEmpty(feeText)) {
            feeTitleView.setText(StringUtils.formatText(feeText));
            feeTitleView.setVisibility(View.VISIBLE);
        } else {
            feeTitleView.setVisibility(View.GONE);
        }

        // The subtitle is shown or hidden on its own, whatever happened to the title.
        if (!StringUtils.isEmpty(endChargeResponse.mData.sub_tips)) {
            feeSubTitleView.setText(endChargeResponse.mData.sub_tips);
            feeSubTitleView.setVisibility(View.VISIBLE);
        } else {
            feeSubTitleView.setVisibility(View.GONE);
        }
    }

    private void showTotalFee(NOrderEndChargeResponse endChargeResponse) {
        // total_fee is shown exactly as received, with no number formatting.
        if (!StringUtils.isEmpty(endChargeResponse.mData.total_fee)) {
            feeAmountView.setText(endChargeResponse.mData.total_fee);
            totalFeeShown = true;
            feeView.setVisibility(View.VISIBLE);
        } else {
            feeView.setVisibility(View.GONE);
        }
    }

    private void showExtraFee(String extraFee) {
        if (!StringUtils.isEmpty(extraFee)) {
            extraFeeTitleView.setText(StringUtils.formatText(extraFee));
            extraFeeView.setVisibility(View.VISIBLE);
        } else {
            extraFeeView.setVisibility(View.GONE);
        }
    }


    public void showAmount(final double pAmount) {
        // For example, 12.5 becomes "12.5" through String.valueOf and is passed to
        // NumberUtils.fixDecimals with 2; this path leaves totalFeeShown unchanged.
        String amountStr = String.valueOf(pAmount);
        final String outStr = NumberUtils.fixDecimals(amountStr, 2);

        feeAmountView.setText(outStr);
        feeView.setVisibility(View.VISIBLE);
    }

    /**
     * Package-visible so BillFinishListener can call it; it returns silently when there is no
     * presenter.
     */
    final void onFinishClicked() {
        OrderBillPresenter presenter = (OrderBillPresenter) getPresenter();
        if (presenter == null) {
            return;
        }
        requestPay();
    }

    private void requestPay() {
        // Checks the inherited presenterGroup before logging and asking the presenter to send the
        // bill log.
        if (presenterGroup != null) {
            AppLogger.getInstance()
                    .log("finish to requestPay");
            getPresenter()
                    .sendBillLog();
        }
    }

}
