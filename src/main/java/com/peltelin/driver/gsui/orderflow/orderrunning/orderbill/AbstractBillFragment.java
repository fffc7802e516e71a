/*
 * Builds the shared end-of-order bill screen. A subclass first calls bindViews to look up the
 * title bar and fee list, then bindClickListeners to wire the back and customer-service titles;
 * that order matters because the listeners attach to the views bindViews found. Small listener
 * classes forward clicks and fee edits to the presenter returned by getPresenter. showFeeList
 * rebuilds one editable item view per fee entry, and all of these views share one value-change
 * listener. onViewDestroy hides the keyboard and unregisters the fragment from the event bus.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.data.OrderBillData;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.presenter.BaseOrderBillPresenter;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.view.EndChargeBillItemView;
import com.peltelin.driver.orderflow.common.net.model.NOrderEndChargeResponse;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.mvp.BasePresenterFragment;
import com.peltelin.driver.sdk.mvp.PresenterGroup;
import com.peltelin.driver.sdk.util.EventBus2;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ScreenAdapter;

import java.util.List;

/**
 * P is the presenter type that getPresenter casts to; createPresenterGroup returns
 * createPresenter(), which is null here unless a subclass overrides it, and every listener skips
 * its presenter call while no presenter exists.
 */
public abstract class AbstractBillFragment<P extends BaseOrderBillPresenter> extends BasePresenterFragment implements IOrderBillView {

    protected View titleBackView;

    protected TextView customerTitleView;

    protected LinearLayout feeListLayout;

    protected TextView feeTitleView;

    protected TextView titleText;

    /**
     * Created with the fragment and handed to every fee item view built in showFeeList, so an edit
     * in any row leads to the same submitBill call.
     */
    private EndChargeBillItemView.OnValueChangeListener itemListener = new BillItemListener(this);

    /**
     * Delegates to createPresenter so a subclass can supply a typed presenter; with the base
     * default this returns null.
     */
    @Override
    protected PresenterGroup createPresenterGroup() {
        return createPresenter();
    }

    /**
     * Unchecked cast of the inherited presenterGroup; returns null when there is no group, which
     * is why each listener null-checks the result.
     */
    @SuppressWarnings("unchecked")
    P getPresenter() {
        return (P) presenterGroup;
    }

    /**
     * Carries no override annotation, so it runs only when something calls it; it hides the
     * keyboard, then stops EventBus2 delivery to this fragment.
     */
    public void onViewDestroy() {
        // 收起页面键盘
        hideSoftKeyboard(getActivity());
        EventBus2.getInstance()
                .unregister(this);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard(Activity activity) {
        // Each early return covers a case with nothing to hide: no activity, no focused view, or a
        // focused view that has no window token.
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        IBinder binder = view.getWindowToken();
        if (binder == null) {
            return;
        }
        // A flags value of 0 hides the keyboard with no extra condition.
        inputMethodManager.hideSoftInputFromWindow(binder, 0);
    }

    @Override
    protected void onResumeImpl() {
        // Uses the runtime class name, so the log names the concrete subclass (for example
        // BillFragment) rather than this base class.
        AppLogger.getInstance()
                .log(getClass().getName() + " onResume");
    }

    @Override
    protected void onPauseImpl() {
        AppLogger.getInstance().log(getClass().getName() + " onPauseImpl");
    }

    /**
     * Must run before bindClickListeners and showFeeList, which use these fields without null
     * checks; it also sets the default title and customer-service texts.
     */
    protected void bindViews(View rootView) {
        titleBackView = rootView.findViewById(R.id.order_fragment_bill_title_back);
        customerTitleView = (TextView) rootView.findViewById(R.id.order_fragment_bill_title_customer);
        feeListLayout = (LinearLayout) rootView.findViewById(R.id.order_fragment_bill_fee_list);
        feeTitleView = (TextView) rootView.findViewById(R.id.order_fragment_bill_fee_title);
        titleText = (TextView) rootView.findViewById(R.id.order_fragment_bill_title_txt);
        titleText.setText(R.string.title_finish_order);
        customerTitleView.setText(R.string.customer_service_entrance_default_title);
    }

    protected void bindClickListeners() {
        // The back view goes to the presenter's onTitleBarBack; the customer title opens the
        // customer-service dialog.
        titleBackView.setOnClickListener(new BillBackClickListener(this));
        customerTitleView.setOnClickListener(new BillServiceClickListener(this));
    }

    public void showFeeList(String orderId, List<NOrderEndChargeResponse.OrderFeeInfo> billInfo) {
        // A null or empty list leaves the existing rows in place, because removeAllViews only runs
        // inside this check.
        if (billInfo != null && billInfo.size() != 0) {
            feeListLayout.removeAllViews();
            for (int i = 0; i < billInfo.size(); i++) {
                NOrderEndChargeResponse.OrderFeeInfo feeInfo = billInfo.get(i);
                // Null entries and entries with an empty fee_label get no row.
                if (feeInfo == null || StringUtils.isEmpty(feeInfo.fee_label)) {
                    continue;
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Leaves a 10 dp gap below each row, converted to pixels by ScreenAdapter.
                params.setMargins(0, 0, 0, ScreenAdapter.dpToPx(10.0F));

                EndChargeBillItemView view = new EndChargeBillItemView(getContext());
                view.bind(orderId, feeInfo, itemListener);
                // The keyboard action is chosen by list index: with three entries, indices 0 and 1
                // get NEXT and index 2 gets DONE.
                if (i < billInfo.size() - 1) {
                    view.setImeOption(EditorInfo.IME_ACTION_NEXT);
                } else {
                    view.setImeOption(EditorInfo.IME_ACTION_DONE);
                }

                feeListLayout.addView(view, params);
            }
        }
    }

    /**
     * Default with no presenter; subclasses override this to build theirs.
     */
    protected P createPresenter() {
        return null;
    }

    /**
     * Each subclass decides how to fill its own views from the bill data.
     */
    public abstract void renderBill(OrderBillData endChargeResponse);


}
