package com.peltelin.driver.gsui.audiorecorder;

/**
 * 通话接通后延迟执行：正在录音时暂停录音
 */
final  class OffhookRunnable implements Runnable {
    @Override
    public void run() {
        CallStateReceiver.onOffhook();
    }
}
