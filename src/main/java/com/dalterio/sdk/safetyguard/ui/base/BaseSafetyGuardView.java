/*
 * Abstract base that forwards the safety guard view's lifecycle and user actions to a presenter
 * supplied by the subclass. Opening, closing, attach, detach and drag end go to the presenter. The
 * visibility, size, title-expand and drag-start hooks are empty here. update passes the model's
 * content to setTitleContent with a null second argument.
 */
package com.dalterio.sdk.safetyguard.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalterio.sdk.safetyguard.api.SafetyGuardView;
import com.dalterio.sdk.safetyguard.business.SafetyGuardViewInterface;
import com.dalterio.sdk.safetyguard.business.SafetyGuardViewProxy;

public abstract class BaseSafetyGuardView implements SafetyGuardViewProxy {

    protected Context                   mContext;
    /** 实例 */
    protected SafetyGuardView           mView;
    /** Presenter */
    protected SafetyGuardViewInterface.Presenter mPresenter;
    /** 是否可拖拽 */
    public boolean              mCanDrag = false;

    public BaseSafetyGuardView(@NonNull SafetyGuardView safetyGuardView) {
        mView = safetyGuardView;
        mContext = safetyGuardView.getContext();
        // getPresenter runs inside this constructor, before the subclass's field initializers, so
        // an override must not depend on subclass fields.
        mPresenter = getPresenter();
    }

    @NonNull
    public abstract SafetyGuardViewInterface.Presenter getPresenter();

    @Override
    public boolean openDashboard() {
        return mPresenter.openDashboard();
    }

    @Override
    public void closeDashboard() {
        mPresenter.dismissWindow();
    }

    @Override
    public void onAttachedToWindow() {
        // The presenter gets the view instance on attach; detach calls detached without it.
        mPresenter.attached(mView);
    }

    @Override
    public void changeTitleDirection(int direction) {}

    @Override
    public void setVisibility(int visibility) {

    }

    @Override
    public void onDetachedFromWindow() {
        mPresenter.detached();
    }

    @Override
    public void sizeChanged(int w, int h, int oldw, int oldh) {

    }

    @Override
    public boolean isTitleExpand() {
        // Always reports the title as expanded, and expandTitle does nothing.
        return true;
    }

    @Override
    public void expandTitle(boolean show) {

    }

    @Override
    public void dragStart() {

    }

    @Override
    public void dragEnd() {
        mPresenter.dragEnd();
    }

    @Override
    public void update(SafetyGuardViewInterface.ViewModel model) {
        // Only the model's content field reaches the view here.
        setTitleContent(model.content, null);
    }

}
