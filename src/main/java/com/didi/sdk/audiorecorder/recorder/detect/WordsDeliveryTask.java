/*
 * Executor task that passes one detected words object to the proxy's sink; the sink is read when
 * the task runs, not when it was queued.
 */
package com.didi.sdk.audiorecorder.recorder.detect;

class WordsDeliveryTask implements Runnable {

    final Object words;

    final DefaultDetectProxy listener;

    WordsDeliveryTask(DefaultDetectProxy listener, Object words) {
        this.listener = listener;
        this.words = words;
    }

    @Override
    public void run() {
        listener.sink.accept(words);
    }

}
