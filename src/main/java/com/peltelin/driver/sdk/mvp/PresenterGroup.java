package com.peltelin.driver.sdk.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter of a whole page (a fragment). It holds the presenters of the page's components
 * and passes the page lifecycle on to each of them, in the order they were added.
 *
 * @param <F> the fragment that hosts the page
 */
public class PresenterGroup<F extends Fragment> {

    protected final Context mContext;

    protected Bundle arguments;

    /**
     * The page view (the host fragment) once attached.
     */
    protected Object boundView;

    private F fragment;

    /**
     * Kept in add order, with no null and no duplicate, both checked in add.
     */
    private final List<IPresenter> children = new ArrayList<>();

    /**
     * Set on the first create and never reset, so presenters added later, even after destroy, are
     * created at once.
     */
    private boolean created;

    public PresenterGroup(Context context, Bundle arguments) {
        this.mContext = context;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    void attach(Fragment fragment) {
        this.fragment = (F) fragment;
        this.boundView = fragment;
        // Arguments given to the constructor win; the fragment's are used only when none were
        // given.
        if (arguments == null) {
            arguments = fragment.getArguments();
        }
    }

    public F getFragment() {
        return fragment;
    }

    public Context getPageContext() {
        // Prefers the activity while attached; before that, or after detach, the constructor
        // context.
        if (fragment != null && fragment.getActivity() != null) {
            return fragment.getActivity();
        }
        return mContext;
    }

    /**
     * Adds a component presenter; one added after the page was created is created at once.
     */
    public void add(IPresenter presenter) {
        if (presenter == null || children.contains(presenter)) {
            return;
        }
        children.add(presenter);
        presenter.setParent(this);
        if (created) {
            // A late presenter gets only create, not start or resume, even if the page is already
            // resumed.
            presenter.dispatchCreate(arguments);
        }
    }

    public void remove(IPresenter presenter) {
        // Removing neither destroys the presenter nor clears its parent.
        children.remove(presenter);
    }

    protected List<IPresenter> getChildren() {
        return children;
    }

    void dispatchCreate(Bundle savedInstanceState) {
        // Set before the loop, so presenters added during create are created by add itself.
        created = true;
        // savedInstanceState is ignored; the page and every child get the page arguments.
        onCreatePage(arguments);
        // A copy is iterated, so a presenter may add or remove others during a dispatch without a
        // ConcurrentModificationException; ones added are not reached in that pass.
        for (IPresenter child : new ArrayList<>(children)) {
            child.dispatchCreate(arguments);
        }
    }

    void dispatchStart() {
        onStartPage();
        for (IPresenter child : new ArrayList<>(children)) {
            child.dispatchStart();
        }
    }

    void dispatchResume() {
        onResumePage();
        for (IPresenter child : new ArrayList<>(children)) {
            child.dispatchResume();
        }
    }

    void dispatchPause() {
        // Children pause and stop before the page hook, the reverse of create, start and resume.
        for (IPresenter child : new ArrayList<>(children)) {
            child.dispatchPause();
        }
        onPausePage();
    }

    void dispatchStop() {
        for (IPresenter child : new ArrayList<>(children)) {
            child.dispatchStop();
        }
        onStopPage();
    }

    void dispatchDestroy() {
        for (IPresenter child : new ArrayList<>(children)) {
            child.dispatchDestroy();
        }
        // Cleared after destroy, so the group then holds no presenters; their parent links stay
        // set.
        children.clear();
        onDestroyPage();
    }

    boolean dispatchBackPressed() {
        for (IPresenter child : new ArrayList<>(children)) {
            // The first presenter in add order that handles back wins; later ones are not asked.
            if (child.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the page to close; the page decides how in {@link #onFinish(Bundle)}.
     */
    public void finish(Bundle result) {
        // The default onFinish does nothing, so finish has no effect unless the page overrides it.
        onFinish(result);
    }

    protected void onCreatePage(Bundle data) {
    }

    protected void onStartPage() {
    }

    protected void onResumePage() {
    }

    protected void onPausePage() {
    }

    protected void onStopPage() {
    }

    protected void onDestroyPage() {
    }

    protected void onFinish(Bundle result) {
    }
}
