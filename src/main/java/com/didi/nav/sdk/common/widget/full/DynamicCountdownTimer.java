/*
 * Drives a labelled countdown on one of NavDynamicView's two text views, picked by mode. Each tick
 * appends the whole seconds left, in parentheses, to a fixed label. On finish, the timer tells the
 * delegate which countdown ended. A mode other than 0 or 1 renders nothing and reports nothing.
 */
package com.didi.nav.sdk.common.widget.full;

import android.os.CountDownTimer;
import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

class DynamicCountdownTimer extends CountDownTimer {
    final NavDynamicView dynamicView;
    /**
     * 0 selects firstTextView and onFirstCountdownFinished; 1 selects secondTextView and
     * onSecondCountdownFinished.
     */
    final int mode;
    final NavViewDelegate callback;
    final String firstText;
    final String secondText;

    DynamicCountdownTimer(NavDynamicView view, long millisInFuture, long countDownInterval, int retType, NavViewDelegate callbackDelegate, String first, String second) {
        super(millisInFuture, countDownInterval);
        dynamicView = view;
        mode = retType;
        callback = callbackDelegate;
        firstText = first;
        secondText = second;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates. For example, 2999 ms left shows 2, and 1500 ms left shows 1
        // and also posts the delayed 0.
        long seconds = millisUntilFinished / 1000;
        if (seconds == 1) {
            // show the final "(0)" one second later, as no tick arrives for it
            dynamicView.postDelayed(new CountdownTickRunnable(this), 1000);
        }
        renderCountdown(seconds);
    }

    @Override
    public void onFinish() {
        // For modes 0 and 1 the delegate must be non-null, because it is called without a check.
        switch (mode) {
            case 0:
                callback.onFirstCountdownFinished();
                return;
            case 1:
                callback.onSecondCountdownFinished();
                return;
            default:
                return;
        }
    }

    /**
     * Formats the text as label + "(" + seconds + ")"; with label "Go" and 3 seconds this gives
     * "Go(3)".
     */
    final void renderCountdown(long seconds) {
        switch (mode) {
            case 0:
                dynamicView.firstTextView.setText(firstText + "(" + seconds + ")");
                return;
            case 1:
                dynamicView.secondTextView.setText(secondText + "(" + seconds + ")");
                return;
            default:
                return;
        }
    }
}
