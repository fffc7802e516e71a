package com.didi.sdk.audiorecorder.helper.recorder.modules;

/**
 * How a recorder module treats the PCM it gets: its sample rate and where it writes.
 */
public class ModuleConfig {
    public final int sampleRate;
    /**
     * A null path means the module drops the PCM.
     */
    public final String outputPath;

    public ModuleConfig(int sampleRate, String outputPath) {
        this.sampleRate = sampleRate;
        this.outputPath = outputPath;
    }
}
