package com.didi.sdk.audiorecorder.helper.recorder;

import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Looper;

import com.didi.sdk.audiorecorder.RecordContext;
import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorder;
import com.didi.sdk.audiorecorder.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records the microphone's PCM into a file: state, elapsed time and the finished file are told on
 * the main thread through {@link RecorderHandler}; while recording, bluetooth SCO is used when the
 * phone has it and it is enabled, and headset changes re-check it.
 */
public class AudioRecorderImpl extends BaseAudioRecorder implements RecorderCallbacks.CallbackRegistry, RecorderApi.PcmListener {
    private static final String TAG = "AudioRecorderImpl -> ";

    final Context context;
    final RecorderHandler handler;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final PcmRecorder pcmRecorder;

    RecorderCallbacks.StateListener stateListener;
    RecorderCallbacks.ElapsedListener elapsedListener;
    RecorderCallbacks.FileListener fileListener;
    private RecorderCallbacks.TextListener pathListener;
    private RecorderApi.CompletionListener completionListener;

    /**
     * Read from the executor and the receivers' threads, hence volatile.
     */
    volatile boolean bluetoothScoAvailable;
    volatile boolean bluetoothScoEnabled;

    private volatile int elapsedMillis;
    private String outputPath;
    private File file;
    private FileOutputStream out;
    private boolean failed;
    private BroadcastReceiver[] receivers;

    public AudioRecorderImpl(Context context, RecordContext recordContext) {
        this.context = context.getApplicationContext();
        this.handler = new RecorderHandler(this, Looper.getMainLooper());
        this.pcmRecorder = new PcmRecorderFactory().createRecorder(recordContext);
        this.pcmRecorder.addListener(this);
        // Runs on the same single-thread executor as start and stop, so it finishes before any
        // recording task.
        executor.execute(new BluetoothScoChecker(this, this.context));
    }

    /** The file the next recording is written to. */
    public void setOutputPath(String path) {
        this.outputPath = path;
    }

    public void setBluetoothScoEnabled(boolean enabled) {
        this.bluetoothScoEnabled = enabled;
    }

    public void setStateListener(RecorderCallbacks.StateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void setPathListener(RecorderCallbacks.TextListener listener) {
        this.pathListener = listener;
    }

    @Override
    public void setCompletionListener(RecorderApi.CompletionListener listener) {
        this.completionListener = listener;
    }

    @Override
    public void setFileListener(RecorderCallbacks.FileListener listener) {
        this.fileListener = listener;
    }

    @Override
    public void setElapsedListener(RecorderCallbacks.ElapsedListener listener) {
        this.elapsedListener = listener;
    }

    /** A recorder records; it does not detect words. */
    @Override
    public boolean isDetecting() {
        return false;
    }

    public int getElapsedMillis() {
        return elapsedMillis;
    }

    @Override
    protected boolean startInternal() {
        // Starting needs setOutputPath first. Without it, nothing is queued.
        if (outputPath == null) {
            LogUtil.log(TAG, "start fail. (no output path)");
            return false;
        }
        executor.execute(new RecordTask(this, outputPath, bluetoothScoEnabled));
        return true;
    }

    @Override
    protected void stopInternal() {
        // Queued behind any RecordTask on the same thread, so a stop never runs before the start
        // it follows.
        executor.execute(() -> {
            // The microphone stops before the receivers go and before the stop message, so the
            // main thread closes the file only after the stop.
            pcmRecorder.stop();
            updateBluetoothScoReceiver(this, false);
            handler.sendEmptyMessage(4);
        });
    }

    /** Runs on the recorder's thread: opens the file and starts the microphone. */
    static void startRecording(AudioRecorderImpl recorder, String path) {
        // Elapsed time and the failure flag are reset for each recording.
        recorder.elapsedMillis = 0;
        recorder.failed = false;
        recorder.file = new File(path);
        try {
            File parent = recorder.file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            recorder.out = new FileOutputStream(recorder.file);
        } catch (IOException e) {
            LogUtil.logError(TAG + "open file fail. " + path, e);
            recorder.failed = true;
        }
        // The path is reported even when the file couldn't be opened.
        if (recorder.pathListener != null) {
            recorder.pathListener.onText(path);
        }
        // The microphone is started only if the file opened. The start message is sent either way;
        // failed records the outcome.
        if (!recorder.failed && !recorder.pcmRecorder.start()) {
            LogUtil.log(TAG, "start fail. (microphone unavailable)");
            recorder.failed = true;
        }
        recorder.handler.sendEmptyMessage(1);
    }

    /** Registers the bluetooth and wired headset receivers while recording, else removes them. */
    static void updateBluetoothScoReceiver(AudioRecorderImpl recorder, boolean register) {
        synchronized (recorder) {
            // Registers all three only once, and only while recording. Unregistering clears the
            // array so a later recording can register again.
            if (register && recorder.receivers == null && recorder.isRecording()) {
                recorder.receivers = new BroadcastReceiver[]{new BluetoothScoStateReceiver(recorder),
                        new BluetoothHeadsetReceiver(recorder), new WiredHeadsetReceiver(recorder)};
                recorder.context.registerReceiver(recorder.receivers[0], new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
                recorder.context.registerReceiver(recorder.receivers[1], new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED));
                recorder.context.registerReceiver(recorder.receivers[2], new IntentFilter(Intent.ACTION_HEADSET_PLUG));
            } else if (!register && recorder.receivers != null) {
                for (BroadcastReceiver receiver : recorder.receivers) {
                    recorder.context.unregisterReceiver(receiver);
                }
                recorder.receivers = null;
            }
        }
    }

    static void handleTick(AudioRecorderImpl recorder, int elapsedMillis) {
        recorder.elapsedMillis = elapsedMillis;
    }

    @Override
    public void onPcmData(byte[] data, int size) {
        // Copied to a local so the null check and the write use the same stream while onStopped
        // clears the field.
        FileOutputStream stream = out;
        if (stream == null) {
            return;
        }
        try {
            stream.write(data, 0, size);
        } catch (IOException e) {
            LogUtil.logError(TAG + "write fail. ", e);
            failed = true;
        }
        notifyVolume(volumeOf(data, size));
    }

    /** The loudness of 16-bit PCM, 0 to 100. */
    private static int volumeOf(byte[] data, int size) {
        long sum = 0;
        int samples = size / 2;
        // A trailing odd byte is ignored. Samples are little-endian.
        for (int i = 0; i + 1 < size; i += 2) {
            int sample = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            sum += (long) sample * sample;
        }
        if (samples == 0) {
            return 0;
        }
        double rms = Math.sqrt((double) sum / samples);
        // The RMS is scaled to full scale 32767. Example: a constant sample of 16384 gives about
        // 50. Values are capped at 100.
        return (int) Math.min(100, rms * 100 / Short.MAX_VALUE);
    }

    /** On the main thread, when stopped: closes the file and tells where it is or that it failed. */
    void onStopped() {
        FileOutputStream stream = out;
        // Cleared before closing, so onPcmData stops writing to this stream.
        out = null;
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                failed = true;
            }
        }
        // With no recording ever started there is no file and nothing is reported.
        if (file == null) {
            return;
        }
        // A failed open, a failed write, a microphone that wouldn't start or a failed close all
        // report the file as failed. The completion listener is then not called.
        if (failed) {
            handler.obtainMessage(6, file).sendToTarget();
        } else {
            handler.obtainMessage(7, file).sendToTarget();
            if (completionListener != null) {
                completionListener.onComplete(file.getAbsolutePath());
            }
        }
    }

    void startBluetoothSco() {
        LogUtil.log(TAG, "startBluetoothSco");
        executor.execute(new BluetoothScoStarter(this));
    }

    void stopBluetoothSco() {
        LogUtil.log(TAG, "stopBluetoothSco");
        executor.execute(new BluetoothScoStopper(this));
    }

    /**
     * Both are queued in order on the executor, so the stop always runs before the new start.
     */
    void reconnectBluetoothSco() {
        stopBluetoothSco();
        startBluetoothSco();
    }
}
