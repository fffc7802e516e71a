/*
 * Defers a fragment's first data load until its view exists and it is visible to the user, then
 * reports each later visible check as a revisit. onCreateView and setUserVisibleHint both call
 * checkLoad, so whichever of the two comes last triggers the single onLazyLoad.
 */
package com.peltelin.driver.gsui.msg.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 抽象MVP实现的基类
 */
public abstract class BaseMvpFragment extends Fragment {

    /**
     * Starts false, so a visibility hint that comes before onCreateView cannot trigger a load without
     * any view.
     */
    protected boolean viewCreated = false;
    /**
     * Starts true, so a fragment that never receives a visibility hint loads as soon as its view
     * is created.
     */
    protected boolean userVisible = true;
    /**
     * Set before onLazyLoad runs and never reset, even when the view is destroyed.
     */
    protected boolean loaded = false;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container);
        viewCreated = true;
        checkLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        checkLoad();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void onLazyLoad();

    public abstract void onRevisit();

    /**
     * 可见时首次加载，之后再次可见时回调 onRevisit
     */
    private void checkLoad() {
        if (!userVisible) return;
        if (loaded) {
            // Once loaded, every visible check revisits, even with no view, for example on a hint
            // between onDestroyView and the next onCreateView.
            onRevisit();
        } else if (viewCreated) {
            loaded = true;
            onLazyLoad();
        }

    }
}
