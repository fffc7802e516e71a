/*
 * Floating safety guard button for the driver app. The constructor sets its text, icon and color,
 * then wires in the request parameters and the event handler. When the event handler reports a
 * call request, showCallDialog opens at most one confirmation dialog at a time, and
 * CallDialogListener resets the guard flag once the user answers.
 */
package com.peltelin.driver.gsui.orderflow.common.component.safetycard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.RawActivity;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.dalterio.sdk.safetyguard.api.SafetyGuardView;
import com.dalterio.sdk.safetyguard.business.SafetyGuardViewInterface;

/**
 * <p>司机端安全中心悬浮按钮View</p>
 */
public class DriverSafetyGuardView extends SafetyGuardView {
    /**
     * Context the view was built with; SafetyEventHandler and CallDialogListener start activities
     * with it.
     */
    Context context;
    ConfirmDialog dialog;

    /**
     * Set while a call dialog is open; only CallDialogListener clears it.
     */
    boolean dialogShowing = false;

    public DriverSafetyGuardView(Context context) {
        this(context, null);
    }

    public DriverSafetyGuardView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.timePickerStyle);
    }

    public DriverSafetyGuardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 初始化View
        SafetyGuardViewInterface.ViewModel vm = new SafetyGuardViewInterface.ViewModel(getResources().getString(R.string.safety_center_content),
                R.drawable.icon_safety_guard, R.color.safety_guard_icon_color);
        update(vm);
        setParametersCallback(new SafetyGuardParameters(this));
        setSceneEventListener(new SafetyEventHandler(this));
    }

    final void showCallDialog(@NonNull String phone) {
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        // The dialog belongs to the activity that RawActivity reports as current, not to this
        // view's context.
        dialog = new ConfirmDialog(RawActivity.getCurrentActivity());
        dialog.showWithDismissFlag(phone, null, null, false, false,
                new CallDialogListener(this, phone));
    }
}
