/*
 * Implements AssistantWindowService by passing each call unchanged to the single
 * BackgroundFloatWindowHelper. The helper holds all the state, so any number of facade instances
 * act on the same float window.
 */
package com.peltelin.driver.assistantwindow;

import com.didi.sdk.business.api.AssistantWindowService;
import com.didichuxing.foundation.factory.annotation.ProviderName;

/**
 * 悬浮窗门面
 */
@ProviderName(value = AssistantWindowService.class)
public class AssistantWindowFacade implements AssistantWindowService {

    private BackgroundFloatWindowHelper helper;

    public AssistantWindowFacade() {
        // getInstance builds the helper on first use, so constructing a facade also creates the
        // float view and registers the helper's listeners.
        this.helper = BackgroundFloatWindowHelper.getInstance();
    }

    @Override
    public boolean isAvailable() {
        // True only when FloatWindowAdapter.create produced a view.
        return this.helper.hasFloatView();
    }

    @Override
    public boolean shouldShowFloat() {
        return this.helper.shouldShowFloat();
    }

    @Override
    public void showFloat(PermissionCallback listener) {
        this.helper.showFloatView(listener);
    }

    @Override
    public void hideFloat() {
        this.helper.hideFloatView();
    }

    /**
     * @return 是否已获得悬浮窗权限
     */
    @Override
    public boolean hasOverlayPermission() {
        return this.helper.hasOverlayPermission();
    }

    /**
     * 尝试后台展示悬浮窗
     */
    @Override
    public void checkAndShowFloat() {
        this.helper.tryShowFloat();
    }

    @Override
    public void addStateListener(PermissionCallback listener) {
        this.helper.addStateListener(listener);
    }

    @Override
    public boolean isFloatShowing() {
        return this.helper.isFloatShowing();
    }

    @Override
    public void registerForegroundCallbacks() {
        this.helper.registerForegroundCallbacks();
    }

    @Override
    public void requestOverlayPermission() {
        // The helper does not prompt for permission itself. It brings the app's activity to the
        // front when the window should show and the screen is unlocked.
        this.helper.ensureOverlayPermission();
    }
}
