/*
 * Base for custom layouts: each constructor inflates the subclass's layout into this
 * RelativeLayout, keeps its first child as contentView, then calls onViewCreated. show and hide
 * switch visibility between VISIBLE and GONE, and release detaches the children and drops
 * contentView.
 */
package com.peltelin.driver.gsui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 自定义布局组件基类，封装 inflate 逻辑并提供资源释放钩子
 */
@SuppressWarnings("all")
public abstract class BaseLayout extends RelativeLayout {
    protected View contentView;

    /**
     * 获取布局资源ID，由子类提供。
     */
    protected abstract int getLayoutId();

    /**
     * inflate完成后的视图初始化回调。
     */
    protected void onViewCreated() {

    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseLayout(Context context) {
        super(context);
        initView();
    }

    /**
     * Runs inside the constructor chain, so subclass field initializers have not run yet when
     * getLayoutId and onViewCreated are called.
     */
    private void initView() {
        setContentView(getLayoutId());
        onViewCreated();
    }

    private void setContentView(int layoutId) {
        inflate(getContext(), layoutId, this);
        // Inflating with this as root attaches the layout, so child 0 is the inflated root view.
        contentView = getChildAt(0);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void setBackgroundResource(int backgroundRes) {
        // The background goes to the inflated content, not this container; contentView is null
        // after release.
        contentView.setBackgroundResource(backgroundRes);
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    /**
     * 释放视图资源
     */
    public void release() {
        removeAllViews();
        if (null != contentView) {
            try {
                // Resource 0 clears the background drawable; any failure is logged rather than
                // thrown.
                contentView.setBackgroundResource(0);
            }catch (Exception e) {
                AppLogger.getInstance().error("BaseLayout onDestroy exception");
            }
        }
        contentView = null;
    }
}
