package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.nav.sdk.common.callback.NavView;

/**
 * The dynamic route offer of the full navigation view: up to three choices; a click on any of
 * them stops the running countdown before it goes to its listener.
 */
public class NavDynamicView extends LinearLayout {

    /**
     * Package-private so NavFullView can set the choice texts directly.
     */
    final TextView firstTextView;
    final TextView secondTextView;
    final TextView thirdTextView;
    private CountDownTimer countdown;

    public NavDynamicView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        firstTextView = new TextView(context);
        secondTextView = new TextView(context);
        thirdTextView = new TextView(context);
        addView(firstTextView);
        addView(secondTextView);
        addView(thirdTextView);
    }

    public void setClickListeners(View.OnClickListener first, View.OnClickListener second,
                                  View.OnClickListener third) {
        firstTextView.setOnClickListener(new DynamicViewClickListener(this, first));
        secondTextView.setOnClickListener(new DynamicViewSecondClickListener(this, second));
        thirdTextView.setOnClickListener(new DynamicViewThirdClickListener(this, third));
    }

    /** Runs a countdown on one of the choices; a new one replaces the old one. */
    public void startCountdown(CountDownTimer timer) {
        // Cancelling first keeps two timers from ticking onto the same choice. A null timer only
        // stops the one running.
        stopCountdown();
        countdown = timer;
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Counts seconds down on the first (mode 0) or second (mode 1) choice, showing "text(n)";
     * at the end the navigation hears onFirst/SecondCountdownFinished.
     */
    public void startCountdown(int mode, long millis, NavView.NavViewDelegate delegate, String firstText,
                               String secondText) {
        // The 1000 ms interval gives one tick per second of millis; millis 10000 gives ten ticks.
        startCountdown(new DynamicCountdownTimer(this, millis, 1000, mode, delegate, firstText, secondText));
    }

    public void stopCountdown() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A timer left running after detach would keep calling into a view no longer shown;
        // cancelling here ends it with the view.
        stopCountdown();
        super.onDetachedFromWindow();
    }
}
