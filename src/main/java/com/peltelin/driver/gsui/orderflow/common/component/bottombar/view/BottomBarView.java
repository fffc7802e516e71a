/*
 * A LinearLayout that draws the driver's bottom bar for an order and passes taps to a
 * BottomBarPresenter. Each constructor inflates one layout, caches its child views and binds
 * listeners. Call, detail and cancel taps go to the presenter, while a finished slide goes through
 * SlideFullCallback to whatever listener was set. Navigation mode and the requested message-box
 * state are kept in separate flags, so the status area and destination line can be put back when
 * navigation ends. A notice is inflated from a ViewStub when first shown and hidden later by a
 * delayed task on the UI thread handler.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralterix.dfbasesdk.utils.UiThreadHandler;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.orderflow.common.component.bottombar.presenter.BottomBarPresenter;
import com.peltelin.driver.gsui.orderflow.common.view.SliderBottom;
import com.peltelin.driver.sdk.util.StringUtils;

import java.lang.ref.WeakReference;

public class BottomBarView extends LinearLayout implements View.OnClickListener, BottomBarContract {
    private BottomBarPresenter presenter;

    private View statusInfoView;
    private TextView statusMsg;
    private TextView tripStatus;
    private TextView toAddress;

    private ViewGroup callPhoneButton;
    private View divider1;
    private ViewGroup callCustomerButton;
    private View divider2;
    private ViewGroup cancelOrderButton;
    private ImageView cancelOrderIcon;
    private TextView cancelOrderText;
    private SliderBottom sliderBottom;

    private ViewStub flowFreeStub;
    private ImageView flowFreeIcon;
    private TextView flowFreeText;

    /**
     * Holds the last requested state of the message box, so setNaving can put it back after
     * navigation ends.
     */
    private boolean msgBoxVisible;

    /**
     * While true, the status area stays hidden whatever is requested, and the destination line is
     * shown if an address is known.
     */
    private boolean naving;

    /**
     * Kept so that setNaving can decide whether the destination line should appear.
     */
    private String destAddress;

    private FlowFreeHideTask hideTask;

    @Override
    public void setPresenter(BottomBarPresenter presenter) {
        this.presenter = presenter;
    }

    public BottomBarView(Context context) {
        super(context);
        initViews(context);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * Inflates the layout into the given parent instead of into this view, so child views are
     * looked up in parent. A null parent falls back to inflating into this. The tag argument is
     * not read.
     */
    public BottomBarView(Context context, ViewGroup parent, String tag) {
        super(context);
        initViewsIn(context, parent);
    }

    private void initViewsIn(Context context, ViewGroup parent) {
        if (parent == null) {
            initViews(context);
            return;
        }
        // In this path the inflated children are attached to parent, and this view itself receives
        // none of them.
        inflate(context, R.layout.gopick_bottombar_layout, parent);

        statusInfoView = parent.findViewById(R.id.status_info_view);
        statusMsg = (TextView) parent.findViewById(R.id.status_msg);
        tripStatus = (TextView) parent.findViewById(R.id.trip_status);
        toAddress = (TextView) parent.findViewById(R.id.to_address);
        callPhoneButton = (ViewGroup) parent.findViewById(R.id.btn_call_phone);
        divider1 = parent.findViewById(R.id.divider_1);
        callCustomerButton = (ViewGroup) parent.findViewById(R.id.btn_call_customer);
        divider2 = parent.findViewById(R.id.divider_2);
        cancelOrderButton = (ViewGroup) parent.findViewById(R.id.btn_cancel_order);
        cancelOrderIcon = (ImageView) parent.findViewById(R.id.btn_cancel_order_icon);
        cancelOrderText = (TextView) parent.findViewById(R.id.btn_cancel_order_text);
        sliderBottom = (SliderBottom) parent.findViewById(R.id.slide_btn);

        flowFreeStub = (ViewStub) parent.findViewById(R.id.flow_free_vs);
        // Must run after the lookups above, because it sets listeners on the buttons and the
        // slider found there.
        bindListeners();
    }

    private void initViews(Context context) {
        inflate(context, R.layout.gopick_bottombar_layout, this);

        statusInfoView = findViewById(R.id.status_info_view);
        statusMsg = (TextView) findViewById(R.id.status_msg);
        tripStatus = (TextView) findViewById(R.id.trip_status);
        toAddress = (TextView) findViewById(R.id.to_address);
        callPhoneButton = (ViewGroup) findViewById(R.id.btn_call_phone);
        divider1 = findViewById(R.id.divider_1);
        callCustomerButton = (ViewGroup) findViewById(R.id.btn_call_customer);
        divider2 = findViewById(R.id.divider_2);
        cancelOrderButton = (ViewGroup) findViewById(R.id.btn_cancel_order);
        cancelOrderIcon = (ImageView) findViewById(R.id.btn_cancel_order_icon);
        cancelOrderText = (TextView) findViewById(R.id.btn_cancel_order_text);
        sliderBottom = (SliderBottom) findViewById(R.id.slide_btn);

        flowFreeStub = (ViewStub) findViewById(R.id.flow_free_vs);
        bindListeners();
    }

    @Override
    public void setMsgBoxLayoutVisibility(int visibility) {
        // The request is recorded first and applied only when not navigating. For example, VISIBLE
        // while naving is true leaves the area hidden until setNaving(false) shows it. INVISIBLE
        // counts as not visible and comes back later as GONE.
        if (visibility == View.VISIBLE) {
            msgBoxVisible = true;
        } else {
            msgBoxVisible = false;
        }
        if (statusInfoView != null && !naving) {
            statusInfoView.setVisibility(visibility);
        }
    }

    @Override
    public void setNaving(boolean isNaving) {
        naving = isNaving;
        if (statusInfoView != null) {
            if (naving) {
                statusInfoView.setVisibility(GONE);
            } else {
                if (msgBoxVisible) {
                    statusInfoView.setVisibility(VISIBLE);
                } else {
                    statusInfoView.setVisibility(GONE);
                }
            }
        }
        // The destination line appears only while navigating and only with a non-empty address;
        // any other case hides it.
        if (naving && !StringUtils.isEmpty(destAddress)) {
            toAddress.setVisibility(VISIBLE);
        } else {
            toAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMsgBoxText(CharSequence text) {
        if (statusMsg != null) {
            statusMsg.setText(text);
        }
    }

    @Override
    public void setCallPhoneVisibility(boolean visible) {
        // The divider follows the button, so no divider is left beside a hidden call button.
        callPhoneButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        divider1.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCancelButton(String cancelHint, String canCancel, int cancleTime) {
        // An empty hint keeps the label that is already there.
        if (!StringUtils.isEmpty(cancelHint)) {
            cancelOrderText.setText(cancelHint);
        }
        // For example, canCancel "1" with cancleTime 0 gives the disabled look. Only the text's
        // enabled state and the icon change; the button's click listener stays bound either way.
        if (StringUtils.isEmpty(canCancel) || cancleTime <= 0) {
            cancelOrderText.setEnabled(false);
            cancelOrderIcon.setImageResource(R.drawable.icon_customer_cancel_order_disable);
        } else {
            cancelOrderIcon.setImageResource(R.drawable.icon_customer_cancel_order_normal);
            cancelOrderText.setEnabled(true);
        }
    }

    @Override
    public void setFeeText(CharSequence text) {
        // Null or empty text keeps the fee already shown.
        if (text == null || StringUtils.isEmpty(text.toString())) {
            return;
        }

        sliderBottom.setFeeText(text.toString());
    }

    @Override
    public void setCostVisibility(boolean visible) {
        sliderBottom.setFeeTextVisible(visible);
    }

    @Override
    public void setSlideFullListener(OnClickListener listener) {
        slideFullListener = listener;
    }

    /**
     * Package-private so that SlideFullCallback can read it when the slide completes.
     */
    OnClickListener slideFullListener;

    @Override
    public void setSliderText(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }

        sliderBottom.setSliderText(text);
    }

    @Override
    public void setTripStatus(String tripStatus) {
        // An empty status keeps the previous text.
        if (StringUtils.isEmpty(tripStatus)) {
            return;
        }
        this.tripStatus.setText(tripStatus);
    }

    @Override
    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
        // An empty address always hides the line. A non-empty one shows it only while navigating;
        // otherwise the visibility is left as it was. The text is set in both cases.
        if (StringUtils.isEmpty(destAddress)) {
            toAddress.setVisibility(GONE);
        } else {
            if (naving) {
                toAddress.setVisibility(VISIBLE);
            }
        }
        toAddress.setText(destAddress);
    }

    private void bindListeners() {
        callPhoneButton.setOnClickListener(this);
        callCustomerButton.setOnClickListener(this);
        cancelOrderButton.setOnClickListener(this);
        // The callback reads slideFullListener when the event fires, so setSlideFullListener may
        // be called before or after this binding.
        sliderBottom.setViewListener(new SlideFullCallback(this));
    }

    @Override
    public void setClickable(boolean clickable) {
        sliderBottom.setClickable(clickable);
    }

    @Override
    public boolean isSliderEnabled() {
        return sliderBottom.isSliderEnabled();
    }

    @Override
    public void setBackgrounds(int frontResourceId, int backResourceId) {
        sliderBottom.setBackgrounds(frontResourceId, backResourceId);
    }

    @Override
    public void showFlowFree(String imgUrl, String detailMessage, int showSeconds) {
        // A missing image URL or message hides any notice already shown instead of drawing a
        // partial one.
        if (StringUtils.isEmpty(imgUrl) || StringUtils.isEmpty(detailMessage)) {
            hideFlowFree();
            return;
        }
        // Before inflation the stub sits in the hierarchy and its parent is searched. Once
        // inflated, the stub is detached and has no parent, so the search falls back to this view.
        View flowFreeRoot = flowFreeStub.getParent() != null ? (View) flowFreeStub.getParent() : this;
        // On the first call this inflates the stub; on later calls it shows the view that was
        // already inflated.
        flowFreeStub.setVisibility(View.VISIBLE);
        // The lookups run only once, and the inflated views are reused on later calls.
        if (flowFreeIcon == null) {
            flowFreeIcon = (ImageView) flowFreeRoot.findViewById(R.id.order_flow_free_iv);
        }
        if (flowFreeText == null) {
            flowFreeText = (TextView) flowFreeRoot.findViewById(R.id.order_flow_free_tv);
        }

        // The default menu icon is drawn while the image loads and is kept if loading fails.
        Glide.with(getContext()).load(imgUrl)
                .error(R.drawable.icon_person_center_default_menu)
                .placeholder(R.drawable.icon_person_center_default_menu).into(flowFreeIcon);
        flowFreeText.setText(detailMessage);
        hideTask = new FlowFreeHideTask(this);
        // The delay is given in milliseconds, so showSeconds 5 hides the notice after 5000 ms. A
        // task posted by an earlier call is not removed here and runs at its own time.
        UiThreadHandler.postDelayed(showSeconds * 1000, hideTask);
    }

    /**
     * Holds the view weakly, so a pending hide does not keep the view alive; if the view has been
     * collected, the task does nothing.
     */
    private static class FlowFreeHideTask implements Runnable {

        private WeakReference<BottomBarView> viewRef;

        public FlowFreeHideTask(BottomBarView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            BottomBarView view = viewRef.get();
            if (view == null) {
                return;
            }
            if (view.flowFreeStub != null) {
                view.flowFreeStub.setVisibility(GONE);
            }
            UiThreadHandler.removeCallbacks(this);
        }
    }

    @Override
    public void setCancelBtnVisibility(int visiableValue) {
        // The divider follows the cancel button, so both appear or disappear together.
        divider2.setVisibility(visiableValue);
        cancelOrderButton.setVisibility(visiableValue);
    }

    /**
     * Hiding is skipped while the stub is still uninflated, since nothing of it is on screen yet.
     */
    private void hideFlowFree() {
        // the stub has no parent only once it has been inflated
        if (flowFreeStub.getParent() == null) {
            flowFreeStub.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Sends each tap to the presenter according to the view id, so setPresenter must be called
        // before any of these buttons can be tapped.
        switch (v.getId()) {
            case R.id.btn_call_phone: {
                presenter.callPassenger();
                break;
            }
            case R.id.btn_call_customer: {
                presenter.openDetail();
                break;
            }
            case R.id.btn_cancel_order: {
                presenter.onCancelOrder();
                break;
            }
        }
    }

    @Override
    public View getView() {
        // Returns this view even when the layout was inflated into a parent passed to the
        // constructor.
        return this;
    }
}
