package com.peltelin.driver.sdk.mvp;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Builds a component: its view, its presenter, then binds the two. Subclasses give the create
 * methods; the init order is view, presenter, bind.
 */
public abstract class ComponentFactory {

    protected MvpView2 mvpView;

    protected IPresenter presenter;

    @SuppressWarnings("unchecked")
    public void init(Context context, ViewGroup container, String pageTag) {
        // The view comes first, so the presenter can be given it right after creation.
        mvpView = onCreateView(context, container, pageTag);
        presenter = onCreatePresenter(context, pageTag);
        if (presenter != null) {
            // setView is skipped when no presenter is made, but bindView still runs with a null
            // presenter. A null view is passed on as is.
            presenter.setView(mvpView);
        }
        bindView(mvpView, presenter);
    }

    /**
     * The onCreate* methods and bindView forward to create* and bindViewAndPresenter; subclasses
     * may override either level.
     */
    protected MvpView2 onCreateView(Context context, ViewGroup container, String pageTag) {
        return createView(context, container, pageTag);
    }

    protected IPresenter onCreatePresenter(Context context, String pageTag) {
        return createPresenter(context, pageTag);
    }

    protected MvpView2 createView(Context context, ViewGroup container, String pageTag) {
        return null;
    }

    protected IPresenter createPresenter(Context context, String pageTag) {
        return null;
    }

    protected void bindView(MvpView2 view, IPresenter presenter) {
        bindViewAndPresenter(view, presenter);
    }

    protected void bindViewAndPresenter(MvpView2 view, IPresenter presenter) {
    }

    public MvpView2 getMvpView() {
        return mvpView;
    }

    public IPresenter getPresenter() {
        return presenter;
    }
}
