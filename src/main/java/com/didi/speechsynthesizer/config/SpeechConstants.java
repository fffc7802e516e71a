package com.didi.speechsynthesizer.config;

/**
 * 语音合成常量
 */
public class SpeechConstants {

    /** Connect and read timeouts of a TTS request, in milliseconds. */
    public static final int DEFAULT_CONNECTION_TIMEOUT = 10000;
    /**
     * Both timeouts are 10 000 ms, ten seconds. A server err_no of 12 is reported as 5012.
     */
    public static final int DEFAULT_SO_TIMEOUT = 10000;

    /** A server err_no is reported as SERVER_ERROR_START + err_no. */
    public static final int SERVER_ERROR_START = 5000;

    /** The engine is speaking already. */
    public static final int ERROR_ENGINE_BUSY = 2003;
    /** Playback ended before any audio played. */
    public static final int ERROR_PLAYER = 4001;

    /** Acoustic and text model files of the offline engine, in the app's assets. */
    public static final String TTS_SPEECH_MODLE = "tts/speech_model.dat";
    /**
     * Paths are relative to the assets root; Utils.AssetsFileToString copies them to the same
     * relative path under the app's files.
     */
    public static final String TTS_TEXT_MODLE = "tts/text_model.dat";

    /** The TTS service. */
    public static final String TTS_URL = "http://tts-gateway.example/tts";
}
