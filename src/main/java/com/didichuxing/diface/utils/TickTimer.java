/*
 * Countdown timer that runs a TickTask on a java.util.Timer thread and moves each tick and the
 * final finish to the Handler's thread, where handleMessage forwards them to the listener.
 * TickTask reads and decrements remainingSeconds and calls stop() itself when the count runs out.
 * start() begins or restarts from the full total; stop() cancels the timer without posting a
 * finish itself.
 */
package com.didichuxing.diface.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class TickTimer implements Handler.Callback {

    public interface TickListener {
        void onTick(int remainingSeconds);

        void onFinish();
    }

    public static final int MSG_TICK = 1;
    public static final int MSG_FINISH = 2;

    // 总倒计时秒数
    private final int totalSeconds;
    // 初始延迟时间
    private final int initialDelayMs;
    final int periodMs;

    /**
     * Written by start() on the caller's thread and then read and decremented by TickTask on the
     * timer thread.
     */
    int remainingSeconds;

    /**
     * Built without a Looper argument, so it binds to the Looper of the constructing thread, which
     * must have one; every listener call runs on that thread.
     */
    final Handler handler;
    private final TickListener listener;
    private Timer timer;

    /**
     * @param totalSeconds       总倒计时时长
     * @param initialDelayMillis 初始延迟时间
     * @param periodMillis       每次倒计时间隔
     * @param timeUnit           以上时长的单位
     */
    public TickTimer(int totalSeconds, int initialDelayMillis, int periodMillis,
                     TimeUnit timeUnit, TickListener listener) {
        // All three durations use the same unit: TimeUnit.SECONDS with 60, 0 and 1 gives 60 s in
        // total, no delay and a 1000 ms period.
        this.totalSeconds = (int) timeUnit.toSeconds(totalSeconds);
        this.listener = listener;
        this.initialDelayMs = (int) timeUnit.toMillis(initialDelayMillis);
        this.periodMs = (int) timeUnit.toMillis(periodMillis);
        this.handler = new Handler(this);
    }

    /**
     * 启动倒计时
     */
    public void start() {
        // Cancels any running Timer first so that two tasks never decrement the same counter.
        if (timer != null) {
            stop();
        }
        timer = new Timer();
        remainingSeconds = totalSeconds;
        timer.schedule(new TickTask(this), initialDelayMs, periodMs);
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_FINISH:
                if (null != listener) {
                    listener.onFinish();
                }
                break;
            case MSG_TICK:
                if (null != listener) {
                    listener.onTick(msg.arg1);
                }
                break;
            default:

                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    /**
     * No-op listener for callers that need a non-null TickListener but ignore the events.
     */
    public static class EmptyTickListener implements TickListener {


        @Override
        public void onTick(int remainingSeconds) {

        }

        @Override
        public void onFinish() {

        }
    }
}
