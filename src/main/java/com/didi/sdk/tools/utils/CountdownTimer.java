/*
 * Counts down to a finish time on the elapsed-realtime clock. start posts message 1 to a
 * CountdownHandler, which holds the timer's lock, as start and cancel do, and calls onTick,
 * onTimeRemaining or onFinish, then reposts itself. cancel sets cancelled and removes pending
 * messages. The handler takes the Looper of the thread that builds the timer, so construct it on a
 * Looper thread; callbacks run there.
 */
package com.didi.sdk.tools.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.SystemClock;

/**
 * 倒数计时器
 */
public abstract class CountdownTimer {
  private static final int MSG_TICK = 1;

  private final long millisInFuture;
  final long countDownInterval;
  boolean cancelled = false;
  long finishTimeMillis; // 完成时间
  boolean running = false;

  public CountdownTimer(final long millisInFuture, final long countDownInterval) {
    this.millisInFuture = millisInFuture;
    this.countDownInterval = countDownInterval;
  }

  /**
   * 取消计时
   */
  public final synchronized void cancel() {
    // Receives the state from before cancel clears it.
    onRunStateChanged(running);
    cancelled = true;
    running = false;
    handler.removeMessages(MSG_TICK);
  }

  /**
   * 启动计时
   *
   * @return 返回自身
   */
  public final synchronized CountdownTimer start() {
    cancelled = false;
    // A duration of zero or less calls onFinish at once on the caller's thread and posts nothing.
    if (millisInFuture <= 0) {
      running = false;
      onFinish();
      return this;
    }

    running = true;
    // elapsedRealtime is monotonic, so wall-clock changes do not shift the finish time.
    finishTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
    handler.sendMessage(handler.obtainMessage(MSG_TICK));
    return this;
  }

  public boolean isRunning() {
    return running;
  }

  /**
   * 倒数结束后的回调
   */
  protected abstract void onFinish();

  /**
   * 倒数过程中的回调
   *
   * @param millisUntilFinished 距离完成的毫秒数
   */
  protected abstract void onTick(long millisUntilFinished);

  /**
   * 倒数过程中的回调（余数时间小于指定的倒数间隔）
   *
   * @param millisUntilFinished 距离完成的毫秒数
   */
  public void onTimeRemaining(long millisUntilFinished) {
  }

  /**
   * 取消计时时的回调
   *
   * @param running 取消前计时是否正在运行
   */
  protected void onRunStateChanged(boolean running) {
  }

  @SuppressLint("HandlerLeak")
  private final Handler handler = new CountdownHandler(this);
}
