/*
 * Passes InterceptCountDown events to the fragment: each tick goes to its onTick hook, and on
 * finish it dismisses with state loss allowed and reports button type 2, scheme 0 and no key to
 * clickCallback.
 */
package com.didi.sdk.business.view.dialog.intercept;

class CountDownBridge implements InterceptDialogFragment.InterceptCountDown.CountDownListener {
    final InterceptDialogFragment fragment;

    CountDownBridge(InterceptDialogFragment f) {
        fragment = f;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        fragment.dismissAllowingStateLoss();
        if (fragment.clickCallback != null) {
            fragment.clickCallback.onClick(2, 0, null);
        }
    }
}
