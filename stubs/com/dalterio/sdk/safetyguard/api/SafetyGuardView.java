/*
 * Stand-in for the safety-guard SDK's SafetyGuardView: the floating shield view. It builds the
 * driver shield (DrvOpSafetyGuardView) inside itself, forwards its window events to it, and opens
 * the dashboard on a click.
 */
package com.dalterio.sdk.safetyguard.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalterio.sdk.safetyguard.business.SafetyGuardViewInterface;
import com.dalterio.sdk.safetyguard.business.SafetyGuardViewProxy;
import com.dalterio.sdk.safetyguard.ui.driver.DrvOpSafetyGuardView;

public class SafetyGuardView extends FrameLayout implements SafetyGuardViewInterface.View, View.OnClickListener {
    private final SafetyGuardViewProxy mProxy;
    private ISceneParameters mParametersCallback;
    private SafetyEventListener mSceneEventListener;
    private boolean mDragging;

    public SafetyGuardView(Context context) {
        this(context, null);
    }

    public SafetyGuardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafetyGuardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mProxy = new DrvOpSafetyGuardView(this);
        setOnClickListener(this);
    }

    public SafetyGuardViewProxy getProxy() {
        return mProxy;
    }

    public void setParametersCallback(ISceneParameters callback) {
        mParametersCallback = callback;
    }

    public void setSceneEventListener(SafetyEventListener listener) {
        mSceneEventListener = listener;
    }

    @Override
    public SafetyEventListener getSceneEventListener() {
        return mSceneEventListener;
    }

    @Override
    public ISceneParameters getParametersCallback() {
        return mParametersCallback;
    }

    @Override
    public void update(SafetyGuardViewInterface.ViewModel model) {
        if (model != null && model.checkValid()) {
            mProxy.update(model);
        }
    }

    /**
     * Which side the title opens to (1 left, 2 right); the stand-in shield has no title to turn.
     */
    public void changeTitleDirection(int direction) {
    }

    @Override
    public void expandText(boolean visible) {
        mProxy.expandTitle(visible);
    }

    @Override
    public boolean isDragging() {
        return mDragging;
    }

    void setDragging(boolean dragging) {
        if (mDragging == dragging) {
            return;
        }
        mDragging = dragging;
        if (dragging) {
            mProxy.dragStart();
        } else {
            mProxy.dragEnd();
        }
    }

    /** Opens the dashboard; a click during a drag is not one. */
    @Override
    public void onClick(View v) {
        if (!mDragging) {
            mProxy.openDashboard();
        }
    }

    public boolean openDashboard() {
        return mProxy.openDashboard();
    }

    public void closeDashboard() {
        mProxy.closeDashboard();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mProxy.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        mProxy.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mProxy.sizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (mProxy != null) {
            mProxy.setVisibility(visibility);
        }
    }
}
