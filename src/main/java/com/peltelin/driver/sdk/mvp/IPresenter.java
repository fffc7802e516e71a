package com.peltelin.driver.sdk.mvp;

import android.content.Context;
import android.os.Bundle;

/**
 * The presenter half of a component. Its page (a {@link PresenterGroup}) calls the lifecycle
 * methods in order; subclasses override those they need.
 *
 * @param <V> the view the presenter drives
 */
public abstract class IPresenter<V> {

    protected Context mContext;

    /**
     * Both context fields hold the same value, set once in the constructor.
     */
    protected Context context;

    /**
     * The bound view; subclasses read it under either name.
     */
    public V mView;

    public V view;

    protected PresenterGroup parent;

    public IPresenter(Context context) {
        this.mContext = context;
        this.context = context;
    }

    public void setView(V view) {
        // Keep both view fields in step; getMvpView reads mView.
        this.mView = view;
        this.view = view;
    }

    public V getMvpView() {
        return mView;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Set by PresenterGroup.add; null until the presenter is added.
     */
    void setParent(PresenterGroup parent) {
        this.parent = parent;
    }

    public PresenterGroup getParent() {
        return parent;
    }

    /**
     * Package-private: only the page group drives these dispatch steps, and subclasses override
     * the on* hooks.
     */
    void dispatchCreate(Bundle arguments) {
        onCreate(arguments);
        onPresenterStart(arguments);
    }

    void dispatchStart() {
        onStart();
    }

    void dispatchResume() {
        onResume();
    }

    void dispatchPause() {
        onPause();
    }

    void dispatchStop() {
        onStop();
    }

    void dispatchDestroy() {
        // Teardown mirrors create, wrapping onDestroy the way onPresenterStart follows onCreate.
        onPresenterStop();
        onDestroy();
    }

    protected void onCreate(Bundle arguments) {
    }

    /**
     * Called right after {@link #onCreate(Bundle)} for presenters that set themselves up there.
     */
    protected void onPresenterStart(Bundle arguments) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Called right before {@link #onDestroy()}.
     */
    protected void onPresenterStop() {
    }

    public void onDestroy() {
    }

    /**
     * Back key; true when the presenter handled it.
     */
    protected boolean onBackPressed() {
        // False lets the group offer the key to the next presenter.
        return false;
    }
}
