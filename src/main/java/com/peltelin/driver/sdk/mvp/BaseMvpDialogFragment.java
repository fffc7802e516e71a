package com.peltelin.driver.sdk.mvp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment run by a {@link PresenterGroup}, like {@link BasePresenterFragment}: the group
 * is made in onCreate, the arguments are bound once the content view exists, and the group follows
 * the dialog's lifecycle.
 */
public abstract class BaseMvpDialogFragment extends DialogFragment {

    /**
     * Null when createPresenterGroup returns null; every dispatch below checks for that.
     */
    public PresenterGroup presenter;

    private boolean presenterCreated;

    protected abstract PresenterGroup createPresenterGroup();

    @Nullable
    protected abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                              @Nullable Bundle savedInstanceState);

    /**
     * Reads the arguments into the view; runs after the content view is made.
     */
    protected void onBindArguments() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenterGroup();
        // Reset for the new group so that it gets dispatchCreate once.
        presenterCreated = false;
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = createContentView(inflater, container, savedInstanceState);
        // onCreateView can run more than once for one instance; the flag keeps dispatchCreate to
        // once per group.
        if (presenter != null && !presenterCreated) {
            presenterCreated = true;
            presenter.dispatchCreate(savedInstanceState);
        }
        // Runs after the content view and the group's create step, and again on every
        // onCreateView.
        onBindArguments();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.dispatchStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResumeView and onStopView are hooks; an override that does not call super cuts the
        // group off from resume or stop.
        onResumeView();
    }

    protected void onResumeView() {
        if (presenter != null) {
            presenter.dispatchResume();
        }
    }

    @Override
    public void onPause() {
        // The group is paused, stopped and destroyed before the dialog, and started and resumed
        // after it.
        if (presenter != null) {
            presenter.dispatchPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        onStopView();
        super.onStop();
    }

    protected void onStopView() {
        if (presenter != null) {
            presenter.dispatchStop();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.dispatchDestroy();
        }
        super.onDestroy();
    }
}
