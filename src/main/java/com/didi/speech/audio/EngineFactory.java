/*
 * Maps an engine name to a speech engine: only "asr2v" yields one, any other name gives null, and
 * bosPath is accepted but not used.
 */
package com.didi.speech.audio;

import android.content.Context;

import com.didi.speechmic.SpeechEngine;

public class EngineFactory {
	public static final SpeechEngine createEngine(Context context, String name){
		return createEngine(context, name, null);
		
	}
	
	public static final SpeechEngine createEngine(Context context, String name, String bosPath) {
        if ("asr2v".equals(name))
            return new com.didi.speech.net.Asr2vEngine(context);
		return null;
	}

}
