package com.didi.sdk.foundation.hybrid.view;

import android.app.Activity;

import com.didi.onehybrid.BaseHybridModule;

/**
 * What hosts a hybrid page: its activity, its web view (null before the page is set up), and the
 * native modules the page calls.
 */
public interface HybridContainer {
    Activity getActivity();

    /**
     * Callers must check for null before the page is set up.
     */
    HybridView getWebView();

    <T extends BaseHybridModule> T getModule(Class<T> moduleClass);
}
