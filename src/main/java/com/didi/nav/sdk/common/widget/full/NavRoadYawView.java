package com.didi.nav.sdk.common.widget.full;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks the driver whether the car moved to the other road (main / side road). The driver
 * confirms with the question, or cancels; without an answer the prompt cancels itself when its
 * countdown runs out. The listener hears the answer once.
 */
public class NavRoadYawView extends LinearLayout {

    public interface OnYawClickListener {
        /** choice: the driver confirmed; hidden: the prompt ran out without an answer. */
        void onYawClick(float confidence, boolean choice, boolean hidden);
    }

    /**
     * Non-null only while a countdown is pending: show sets it and stopCountdown clears it.
     */
    Handler handler;
    int countdown;
    final TextView questionTextView;
    final TextView cancelTextView;
    /**
     * One fixed instance, so removeCallbacks finds the task that show posted.
     */
    final Runnable countdownTask = new RoadYawCountdownTask(this);
    private OnYawClickListener listener;
    private float confidence;

    public NavRoadYawView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        questionTextView = new TextView(context);
        cancelTextView = new TextView(context);
        addView(questionTextView);
        addView(cancelTextView);
        questionTextView.setOnClickListener(new RoadYawClickListener(this));
        cancelTextView.setOnClickListener(new RoadYawCancelListener(this));
        setVisibility(View.GONE);
    }

    /** Shows the question and counts seconds down to the automatic cancel. */
    public void show(String question, float confidence, int seconds, OnYawClickListener listener) {
        // Ends an earlier prompt's countdown so two tasks never tick at once. The earlier listener
        // is replaced without being called.
        stopCountdown();
        this.listener = listener;
        this.confidence = confidence;
        questionTextView.setText(question);
        countdown = seconds;
        setVisibility(View.VISIBLE);
        // Posted on the main looper, so the countdown task runs on the UI thread whichever thread
        // calls show.
        handler = new RoadYawHandler(this, Looper.getMainLooper());
        handler.post(countdownTask);
    }

    /** The driver confirmed the road change. */
    void handleYawClick() {
        finish(true, false);
    }

    /** The prompt ends unconfirmed: by the cancel button (autoCancel false) or by the countdown. */
    void notifyFinished(boolean autoCancel) {
        finish(false, autoCancel);
    }

    String getResString(int resId) {
        return getResources().getString(resId);
    }

    private void finish(boolean choice, boolean hidden) {
        stopCountdown();
        setVisibility(View.GONE);
        // The listener is cleared before the call. A later finish, such as the cancel button after
        // the countdown ran out, then reaches nobody. A listener that calls show from inside the
        // callback keeps its new listener.
        OnYawClickListener l = listener;
        listener = null;
        if (l != null) {
            l.onYawClick(confidence, choice, hidden);
        }
    }

    private void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
            handler = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // No countdown task runs on a detached view. The listener is not told, and the prompt gets
        // no answer.
        stopCountdown();
        super.onDetachedFromWindow();
    }
}
