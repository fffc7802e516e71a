/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;
import android.content.Intent;

/** A login through another app or the operator; login() asks it for a token. */
public abstract class ThirdPartyLoginBase implements ThirdPartyLoginItem {
    protected final String channel;
    protected int iconRes;

    public ThirdPartyLoginBase(String channel) {
        this.channel = channel;
    }

    public abstract void login(Activity activity, ThirdPartyLoginCallback loginCallback);

    public void startAuth(Activity activity, ThirdPartyLoginCallback loginCallback) {
        login(activity, loginCallback);
    }

    public String getDisplayName() {
        return channel;
    }

    public String getName() {
        return getDisplayName();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public String getChannel() {
        return channel;
    }

    public int getIconRes() {
        return iconRes;
    }

    @Override
    public boolean isOneKey() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return isSupported();
    }

    public boolean isSupported() {
        return false;
    }

    public boolean isEnabled() {
        return isSupported();
    }

    public boolean isHidden() {
        return !isSupported();
    }
}
