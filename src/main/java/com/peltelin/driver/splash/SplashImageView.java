/*
 * Shows the splash ad image stretched to fill the view and ties its ad load to the window
 * lifetime. loadAd registers a SplashImageLoadListener with SplashManager, which later fills in
 * the bitmap, loadedEntity and click listener. Detaching sends close tracks, clears the manager's
 * listener and drops the stored state, so no later result is handled.
 */
package com.peltelin.driver.splash;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.didi.sdk.business.api.AppEnvironment;
import com.peltelin.driver.splash.api.AdTrackHelper;
import com.peltelin.driver.splash.model.SplashResponse;

/**
 * 启动画面的图片展示
 */
public final class SplashImageView extends AppCompatImageView implements
        View.OnClickListener {

    public interface AdLoadListener extends SplashManager.SplashListener {

        void onAdDismissed();

    }

    /**
     * These fields are package-private so that SplashImageLoadListener can read and set them.
     */
    AdLoadListener adListener;
    SplashResponse.Entity loadedEntity;
    /**
     * Starts as true, so a result that arrives before the first attach is still handled.
     */
    boolean attached = true;
    private Intent targetIntent;

    public SplashImageView(Context context) {
        super(context);
        setupView(context);
    }

    public SplashImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public SplashImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }


    private void setupView(Context context) {
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * 当广告关闭后，需要跳转到的 Activity
     *
     * @param targetIntent 广告关闭后，需要跳转到的 Activity
     */
    public void setTargetIntentAfterAdClosed(Intent targetIntent) {
        this.targetIntent = targetIntent;
    }


    /**
     * 加载广告资源
     *
     * @param listener 广告资源更新回调
     */
    public void loadAd(@Nullable AdLoadListener listener) {
        // When splash loading is not allowed, nothing is registered and the listener is not
        // stored, so no callback will come.
        if (!AppEnvironment.getInstance().canLoadSplash()) {
            return;
        }
        this.adListener = listener;
        SplashManager.getInstance().setListener(new SplashImageLoadListener(this));
        SplashManager.getInstance().refreshSplash();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Close tracks are sent only if an ad was loaded.
        if (loadedEntity != null) {
            AdTrackHelper.INSTANCE.sendTracks(loadedEntity.closeTracks);
        }
        SplashManager.getInstance().clearListener();
        attached = false;
        loadedEntity = null;
        adListener = null;
        super.onDetachedFromWindow();
    }

    /**
     * Left empty so outside code cannot set a click listener; only superSetOnClickListener reaches
     * the base setter.
     */
    @Override
    public final void setOnClickListener(@Nullable OnClickListener l) {
    }

    // 绕过被屏蔽的 setOnClickListener，直接设置点击监听
    void superSetOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }


    public SplashResponse.Entity getLoadedEntity() {
        return loadedEntity;
    }

    @Override
    public void onClick(View v) {
    }
}
