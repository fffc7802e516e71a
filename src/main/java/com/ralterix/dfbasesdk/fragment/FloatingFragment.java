/*
 * Builds a panel fragment on a shared layout with a left, centre and right title bar over a
 * content container, into which the getContentLayoutId layout is inflated. A tap on the root
 * closes it, and taps on either title side close it through hooks that can be overridden; show
 * adds it with slide-up and slide-down animations. The initialized flag is true from the end of
 * the title setup in initViews until close runs onClose.
 */
package com.ralterix.dfbasesdk.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentManager;

import com.ralterix.dfbasesdk.R;
import com.ralterix.dfbasesdk.utils.FragmentUtils;

public abstract class FloatingFragment extends BaseFragment {

    protected TextView leftTitle;

    protected TextView rightTitle;

    protected ViewGroup container;

    protected TextView titleCenter;

    private boolean initialized;

    @Override
    protected boolean isRootClickable() {
        return true;
    }

    protected abstract int getTitle();

    @Override
    protected int getLayoutId() {
        return R.layout.df_base_floating_fragment_base_layout;
    }

    protected abstract int getContentLayoutId();

    @Override
    @DrawableRes
    protected int getBackgroundRes() {
        return R.color.df_ralterix_floating_fragment_bg_color;
    }

    public void show(FragmentManager fm) {
        FragmentUtils.showFragment(fm, this,
                R.anim.df_base_view_anim_slide_up, R.anim.df_base_view_anim_slide_down);
    }

    @Override
    protected void initViews(LayoutInflater inflater) {
        container = rootView.findViewById(R.id.main_content_container);
        leftTitle = container.findViewById(R.id.title_left_tv);
        leftTitle.setOnClickListener(new LeftClickListener(this));
        rightTitle = container.findViewById(R.id.title_right_tv);
        rightTitle.setOnClickListener(new RightClickListener(this));
        titleCenter = container.findViewById(R.id.title_center_title);
        titleCenter.setText(getTitle());
        // Set before the content layout is inflated, so isInitialized already returns true inside
        // onViewInflated.
        initialized = true;
        // attachToRoot is true, so the content views become children of the container rather than
        // being returned.
        inflater.inflate(getContentLayoutId(), container, true);
        onViewInflated();
    }

    protected void onViewInflated() {
    }

    protected void onLeftClick() {
        close();
    }

    protected void onRightClick() {
        close();
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    protected void onClose() {
        initialized = false;
    }
}
