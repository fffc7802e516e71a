package com.didi.speechsynthesizer.data;

/**
 * One piece of synthesized audio: a reply of the TTS service (err_no, sn, idx, percent and the
 * audio bytes) or a block written by the offline engine.
 */
public class AudioChunk {
    public int errNo;
    public String errMsg;
    public String sn;
    /** Request index; negative for the last piece. */
    public int index;
    public int percent;
    public byte[] audio;

    /** Bytes to play. */
    public byte[] data;
    /**
     * RequestQueue copies index here with its sign, so a negative seq marks the last piece.
     */
    public int seq;
    public int segment;
    public int sampleCount;
}
