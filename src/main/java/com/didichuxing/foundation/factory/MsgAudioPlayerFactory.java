/*
 * Builds a new AudioServiceImpl on each create(); call() returns that same object typed as Object
 * so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.msg_audio_player.AudioServiceImpl;

import java.util.concurrent.Callable;

final class MsgAudioPlayerFactory implements Callable {

    public AudioServiceImpl create() throws Exception {
        return new AudioServiceImpl();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
