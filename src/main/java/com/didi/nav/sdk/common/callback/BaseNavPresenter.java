/*
 * Base for nav card presenters: it holds a non-null Context given at construction and a nullable
 * view delegate. Each call to setViewListener replaces the delegate, so subclasses must null-check
 * listener before using it.
 */
package com.didi.nav.sdk.common.callback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseNavPresenter implements NavView.NavCardView {

    @NonNull
    protected final Context context;

    @Nullable
    protected NavView.NavViewDelegate listener;

    public BaseNavPresenter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void setViewListener(NavView.NavViewDelegate delegate) {
        listener = delegate;
    }
}
