package com.peltelin.driver.sdk.mvp;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment run by a {@link PresenterGroup}: the group is made in onCreate and follows the
 * fragment's lifecycle. Subclasses give the group and the content view, and hook the *Impl steps.
 */
public abstract class BasePresenterFragment extends Fragment {

    /**
     * Null when no group is given; every dispatch below checks for that.
     */
    protected PresenterGroup presenterGroup;

    /**
     * The same group as {@link #presenterGroup}.
     */
    protected PresenterGroup presenter;

    private boolean presenterGroupCreated;

    /**
     * This defaults to createPresenter, which returns null, and a null group leaves the lifecycle
     * undispatched.
     */
    protected PresenterGroup createPresenterGroup() {
        return createPresenter();
    }

    protected PresenterGroup createPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenterGroup = createPresenterGroup();
        presenter = presenterGroup;
        // Reset so the new group gets dispatchCreate once.
        presenterGroupCreated = false;
        if (presenterGroup != null) {
            presenterGroup.attach(this);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // The content view is made before the group's create step, so that step runs with the view
        // already in place.
        View view = onCreateViewImpl(inflater, container, savedInstanceState);
        // onCreateView can run again after onDestroyView; the flag keeps dispatchCreate to once
        // per group.
        if (presenterGroup != null && !presenterGroupCreated) {
            presenterGroupCreated = true;
            presenterGroup.dispatchCreate(savedInstanceState);
        }
        return view;
    }

    @Nullable
    protected View onCreateViewImpl(LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        return onCreateContentView(inflater, container, savedInstanceState);
    }

    @Nullable
    protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The lifecycle methods are final; subclasses hook the *Impl methods, and an override without
     * super stops the group getting that event.
     */
    @Override
    public final void onStart() {
        super.onStart();
        onStartImpl();
    }

    protected void onStartImpl() {
        if (presenterGroup != null) {
            presenterGroup.dispatchStart();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        onResumeImpl();
    }

    protected void onResumeImpl() {
        if (presenterGroup != null) {
            presenterGroup.dispatchResume();
        }
    }

    @Override
    public final void onPause() {
        // Pause, stop and destroy reach the group before the fragment's own, the reverse of start
        // and resume.
        onPauseImpl();
        super.onPause();
    }

    protected void onPauseImpl() {
        if (presenterGroup != null) {
            presenterGroup.dispatchPause();
        }
    }

    @Override
    public final void onStop() {
        onStopImpl();
        super.onStop();
    }

    protected void onStopImpl() {
        if (presenterGroup != null) {
            presenterGroup.dispatchStop();
        }
    }

    @Override
    public final void onDestroyView() {
        // Runs before super.onDestroyView, while the content view still exists.
        onDestroyContentView();
        super.onDestroyView();
    }

    protected void onDestroyContentView() {
    }

    @Override
    public final void onDestroy() {
        onDestroyImpl();
        super.onDestroy();
    }

    protected void onDestroyImpl() {
        if (presenterGroup != null) {
            presenterGroup.dispatchDestroy();
        }
    }

    /**
     * Key events the host activity passes on; true when handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is passed to the group; any other key, or no group, returns false so the host
        // handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && presenterGroup != null) {
            return presenterGroup.dispatchBackPressed();
        }
        return false;
    }
}
