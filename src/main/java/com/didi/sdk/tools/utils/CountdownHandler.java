package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class CountdownHandler extends Handler {
  final CountdownTimer timer;

  CountdownHandler(final CountdownTimer owner) {
    super();
    timer = owner;
  }

  @Override
  public void handleMessage(final Message msg) {

    // Locks the same monitor as cancel and start, so a cancel cannot happen part way through a
    // tick.
    synchronized (timer) {
      if (timer.cancelled) {
        return;
      }

      final long millisLeft = timer.finishTimeMillis - SystemClock.elapsedRealtime();

      if (millisLeft <= 0) {
        timer.running = false;
        timer.onFinish();
      } else if (millisLeft < timer.countDownInterval) {
        // no tick, just delay until done
        timer.onTimeRemaining(millisLeft);
        // The message code 1 must match MSG_TICK so that cancel can remove it.
        sendMessageDelayed(obtainMessage(1), millisLeft);
      } else {
        // Sampled before onTick so the time the callback takes is subtracted from the next delay.
        long lastTickStart = SystemClock.elapsedRealtime();
        timer.onTick(millisLeft);

        // take into account user's onTick taking time to execute
        long delay = lastTickStart + timer.countDownInterval - SystemClock.elapsedRealtime();

        // special case: user's onTick took more than interval to
        // complete, skip to next interval
        while (delay < 0) {
          // Example: a 1000ms interval with an onTick that takes 2300ms gives -1300, which becomes
          // 700, so the missed ticks are skipped rather than run in a burst.
          delay += timer.countDownInterval;
        }

        sendMessageDelayed(obtainMessage(1), delay);
      }
    }
  }
}
