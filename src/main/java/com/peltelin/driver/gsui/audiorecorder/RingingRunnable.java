package com.peltelin.driver.gsui.audiorecorder;

/**
 * 响铃后延迟执行：正在录音时暂停录音
 */
final class RingingRunnable implements Runnable {
    @Override
    public void run() {
        CallStateReceiver.onRinging();
    }
}
