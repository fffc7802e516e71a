/*
 * Shared base for the passenger and driver presenters of the floating safety-guard view. It holds
 * the attached view, its context and the one dashboard dialog that is open. Subclasses choose the
 * dialog and supply its dismiss listener. showPickerDialog passes the view's scene callbacks into
 * the dialog and shows it through the activity's fragment manager. attached and detached swap the
 * view and context in and out, so a dialog can only be opened between an attach and the next
 * detach.
 */
package com.dalterio.sdk.safetyguard.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dalterio.sdk.safetyguard.api.ISceneParameters;
import com.dalterio.sdk.safetyguard.api.SafetyEventListener;
import com.dalterio.sdk.safetyguard.api.SafetyGuardView;
import com.dalterio.sdk.safetyguard.ui.base.BaseDialogFragment;

public abstract class BaseSafetyGuardViewPresenter implements SafetyGuardViewInterface.Presenter {
    /**
     * The dialog last shown. It is non-null while the dashboard is open and is cleared by
     * dismissWindow or by a subclass dismiss listener; it is what stops a second dialog from
     * opening.
     */
    protected BaseDialogFragment mDialog;
    protected SafetyGuardViewInterface.View mView;
    protected Context mContext;
    /**
     * Set by attached and detached; nothing in this class reads it.
     */
    protected boolean mDetached;

    public BaseSafetyGuardViewPresenter(SafetyGuardViewInterface.View view, Context context) {
        mView = view;
        mContext = context;
    }

    protected abstract SafetyGuardViewParameters.OnDismissListener getDismissListener();

    /**
     * A held dialog whose showsDialog flag is false counts as not showing, so showPickerDialog
     * will replace it.
     */
    protected boolean isPickerShowing() {
        return (mDialog != null && mDialog.getShowsDialog());
    }

    /**
     * Returns false without showing anything when there is no view or context, or when the context
     * is not a FragmentActivity (an application context, for example), because a fragment manager
     * is needed. It also returns false when a picker is already up.
     */
    protected boolean showPickerDialog(@NonNull BaseDialogFragment dialog) {
        if (mView == null
                || mContext == null
                || !(mContext instanceof FragmentActivity)) {
            return false;
        }
        // Both callbacks are read once here and captured by the parameters object below. The
        // dismiss listener, in contrast, is fetched from the subclass each time the dialog asks
        // for it.
        final ISceneParameters parametersCallback = mView.getParametersCallback();
        final SafetyEventListener sceneEventListener = mView.getSceneEventListener();
        FragmentActivity context = (FragmentActivity) mContext;
        if (isPickerShowing()) {
            return false;
        } else {
            mDialog = dialog;
            mDialog.setSafetyGuardViewParameters(new SafetyGuardViewParameters() {
                @Override
                public ISceneParameters getParametersCallback() {
                    return parametersCallback;
                }

                @Override
                public SafetyEventListener getSceneEventListener() {
                    return sceneEventListener;
                }

                @Override
                public OnDismissListener getOnDismissListener() {
                    return BaseSafetyGuardViewPresenter.this.getDismissListener();
                }
            });
            // Uses the activity's support fragment manager under the fixed tag
            // "SafetyGuardPicker".
            mDialog.show(context.getSupportFragmentManager(), "SafetyGuardPicker");
            return true;
        }
    }

    /**
     * Drag hooks do nothing here; subclasses may override them.
     */
    @Override
    public void dragStart() {

    }

    @Override
    public void dragEnd() {

    }

    @Override
    public void dismissWindow() {
        // Closes the dialog only if it is showing, but always drops the reference so the next
        // openDashboard can build a fresh one.
        if (isPickerShowing()) {
            mDialog.closeDashboard();
        }
        mDialog = null;
    }

    @Override
    public void attached(SafetyGuardView view) {
        mDetached = false;
        mView = view;
        mContext = view.getContext();
    }

    /**
     * After this, mView and mContext are null, so openDashboard and showPickerDialog return false
     * until attached is called again.
     */
    @Override
    public void detached() {
        mDetached = true;
        mView = null;
        mContext = null;
    }

}
