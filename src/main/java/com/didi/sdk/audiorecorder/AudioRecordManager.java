package com.didi.sdk.audiorecorder;

import android.content.Context;
import android.net.Uri;

import com.didi.sdk.audiorecorder.helper.RecordResultHelper;
import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.didi.sdk.audiorecorder.helper.recorder.modules.DefaultPcmRecorder;
import com.didi.sdk.audiorecorder.helper.recorder.modules.ModuleConfig;
import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorder;
import com.didi.sdk.audiorecorder.helper.recorder.modules.RecorderModule;
import com.didi.sdk.audiorecorder.model.RecordResult;
import com.didi.sdk.audiorecorder.recorder.RecorderWrapper;
import com.didi.sdk.audiorecorder.recorder.WordsForwarder;
import com.didi.sdk.audiorecorder.utils.LogUtil;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The recorder as the app drives it: start, pause, resume and stop a recording for the current
 * business, cut it into files (sliceAudioFile), and tell the listeners. The recording context
 * (where files go) is the RecordContext registered in the service registry. While recording, the
 * microphone's PCM goes through the word detection (RecorderWrapper) into the file, and the words
 * it finds are uploaded for the trip (WordsForwarder). Each finished file is uploaded to the
 * context's address, with the driver's ticket of when it was made, and deleted once the server
 * took it; a file whose upload failed stays and goes again with resumeUploadTasks, up to the
 * context's retry count.
 */
public final class AudioRecordManager {
    /**
     * The state goes from IDLE to RECORDING on start, back and forth between RECORDING and PAUSED,
     * and returns to IDLE on stop from either.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_PAUSED = 2;

    /** Error number when no recording context is registered or the file can't be made. */
    public static final int ERROR_NO_OUTPUT = 1;

    /**
     * Every public method locks this instance. The upload thread takes the same lock to clear its
     * maps.
     */
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    private String businessId;
    private RecorderCallbacks.StateListener stateListener;
    private RecordResultHelper.ResultListener resultListener;
    private RecorderCallbacks.ErrorListener errorListener;
    private RecorderCallbacks.DataListener dataListener;
    private JSONObject speechDetectParams;

    private int state = STATE_IDLE;
    private File currentFile;
    private long recordedMillis;
    private long resumedAt;
    /** Uploads tried so far, per file not yet taken by the server. */
    private final Map<String, Integer> uploadTries = new HashMap<>();
    /**
     * One thread, so uploads run one at a time, in the order asked.
     */
    private final ExecutorService uploader = Executors.newSingleThreadExecutor();
    /** The driver's ticket when each file was made: a sign-out clears it before the file ends. */
    private final Map<String, String> tickets = new HashMap<>();
    private final PcmRecorder microphone = new DefaultPcmRecorder();
    private final RecorderModule fileWriter = new PcmFileWriter();
    /**
     * Built once, on the first start, and reused. Later starts only point the writer at a new
     * file.
     */
    private RecorderWrapper detection;

    private AudioRecordManager() {
    }

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public synchronized void setStateListener(RecorderCallbacks.StateListener listener) {
        this.stateListener = listener;
    }

    public synchronized void setResultListener(RecordResultHelper.ResultListener listener) {
        this.resultListener = listener;
    }

    public synchronized void setErrorListener(RecorderCallbacks.ErrorListener listener) {
        this.errorListener = listener;
    }

    /** May be null to stop listening. */
    public synchronized void setDataListener(RecorderCallbacks.DataListener listener) {
        this.dataListener = listener;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized void startRecord() {
        // Only from idle. If no file can be made, the state stays idle.
        if (state != STATE_IDLE) {
            return;
        }
        currentFile = newFile();
        if (currentFile == null) {
            if (errorListener != null) {
                errorListener.onError(state);
            }
            return;
        }
        state = STATE_RECORDING;
        recordedMillis = 0;
        resumedAt = System.currentTimeMillis();
        LogUtil.log("AudioRecordManager -> startRecord ", String.valueOf(currentFile));
        if (detection == null) {
            // newFile succeeded, so a recording context is registered by this point.
            RecordContext recordContext = ServiceLoader.load(RecordContext.class).first();
            detection = new RecorderWrapper(recordContext.getAppContext());
            detection.setTextListener(new WordsForwarder(recordContext));
            // Wires the PCM from the microphone through the detection into the file writer.
            detection.attach(microphone, fileWriter, output(currentFile));
        } else {
            fileWriter.setConfig(output(currentFile));
        }
        listen(true);
        if (stateListener != null) {
            stateListener.onStart();
        }
    }

    public synchronized void pauseRecord() {
        if (state != STATE_RECORDING) {
            return;
        }
        // Banks the time since the last resume, so paused time isn't counted. For example, 5 s
        // recorded, a pause, a resume 10 s later, then 3 s more gives 8 s.
        recordedMillis += System.currentTimeMillis() - resumedAt;
        state = STATE_PAUSED;
        listen(false);
        if (stateListener != null) {
            stateListener.onPause();
        }
    }

    public synchronized void resumeRecord() {
        if (state != STATE_PAUSED) {
            return;
        }
        state = STATE_RECORDING;
        resumedAt = System.currentTimeMillis();
        listen(true);
        if (stateListener != null) {
            stateListener.onResume();
        }
    }

    public synchronized void stopRecord() {
        if (state == STATE_IDLE) {
            return;
        }
        // The microphone closes first, so no PCM reaches the file after its length is measured.
        listen(false);
        RecordResult result = finishFile();
        // output(null) makes the writer close the file and drop any later PCM.
        fileWriter.setConfig(output(null));
        currentFile = null;
        state = STATE_IDLE;
        if (stateListener != null) {
            stateListener.onStop();
        }
        // The state listener hears of the stop before the result is delivered.
        deliver(result);
    }

    /** Ends the current file and goes on recording into a new one. */
    public synchronized void sliceAudioFile() {
        // Works while paused too; the microphone is left as it is.
        if (state == STATE_IDLE) {
            return;
        }
        RecordResult result = finishFile();
        // If no new file can be made, PCM is dropped until the next slice or stop. That piece then
        // comes back as a failure with ERROR_NO_OUTPUT.
        currentFile = newFile();
        fileWriter.setConfig(output(currentFile));
        recordedMillis = 0;
        resumedAt = System.currentTimeMillis();
        deliver(result);
    }

    /** Uploads again the finished files still on disk. */
    public synchronized void resumeUploadTasks() {
        LogUtil.log("AudioRecordManager -> resumeUploadTasks");
        // Uses the current business's folder. The file still being written is skipped, and each
        // other file goes only within its try count.
        File dir = currentFile != null ? currentFile.getParentFile() : outputDir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.equals(currentFile)) {
                upload(file);
            }
        }
    }

    public synchronized void updateSpeechDetectParams(JSONObject params) {
        this.speechDetectParams = params;
    }

    public synchronized JSONObject getSpeechDetectParams() {
        return speechDetectParams;
    }

    private RecordResult finishFile() {
        // Banked time in ms, plus the running stretch if recording now. The int cast holds up to
        // about 24.8 days.
        long duration = recordedMillis + (state == STATE_RECORDING ? System.currentTimeMillis() - resumedAt : 0);
        return new RecordResult(currentFile == null ? null : currentFile.getAbsolutePath(), (int) duration);
    }

    private void deliver(RecordResult result) {
        // Without a result listener the file isn't uploaded here either; it waits for
        // resumeUploadTasks.
        if (resultListener == null) {
            return;
        }
        if (result.path == null) {
            resultListener.onFailure(result, ERROR_NO_OUTPUT, null);
        } else {
            resultListener.onSuccess(result);
            upload(new File(result.path));
        }
    }

    /** Sends the file on the upload thread, with the order and the driver it was recorded for. */
    private void upload(final File file) {
        final RecordContext recordContext = ServiceLoader.load(RecordContext.class).first();
        String url = recordContext == null ? null : recordContext.getAudioUploadUrl();
        Integer tries = uploadTries.get(file.getPath());
        // A file is skipped once its tries exceed the context's retry count. With a count of 2 it
        // is sent 3 times: tries go 1, 2, 3, and then 3 > 2.
        if (url == null || url.isEmpty() || (tries != null && tries > recordContext.getMaxUploadRetry())) {
            return;
        }
        // Counted before the request runs, so a failed send still uses up a try.
        uploadTries.put(file.getPath(), tries == null ? 1 : tries + 1);
        // The ticket kept when the file was made wins, so a file made before a sign-out still goes
        // with its driver's ticket. A file found on disk with no entry takes the current ticket.
        String ticket = tickets.containsKey(file.getPath()) ? tickets.get(file.getPath()) : recordContext.getTicket();
        final String address = Uri.parse(url).buildUpon()
                .appendQueryParameter("oid", recordContext.getOid())
                .appendQueryParameter("business_id", recordContext.getBusinessId())
                .appendQueryParameter("ticket", ticket)
                .appendQueryParameter("name", file.getName()).build().toString();
        uploader.execute(() -> {
            try {
                HttpRpcRequest request = new HttpRpcRequest.Builder().setUrl(address)
                        .setMethod(HttpMethod.POST, HttpBody.create(MimeType.OCTET_STREAM, Files.readAllBytes(file.toPath())))
                        .build();
                // The file is deleted only after the server accepted it. The counters are dropped
                // only if the delete succeeds too, so a file that stays is sent again within its
                // tries.
                if (new HttpRpcClient().newRpc(request).execute().isSuccessful() && file.delete()) {
                    synchronized (AudioRecordManager.this) {
                        uploadTries.remove(file.getPath());
                        tickets.remove(file.getPath());
                    }
                }
            } catch (IOException e) {
                LogUtil.logError("AudioRecordManager -> upload " + file, e);
            }
        });
    }

    /** Opens or closes the microphone and its word detection. */
    private void listen(boolean on) {
        if (!on) {
            microphone.stop();
            detection.stop();
            return;
        }
        // A microphone that won't open is only logged. The state is already recording, and the
        // file gets no PCM.
        if (!microphone.start()) {
            LogUtil.log("AudioRecordManager -> microphone unavailable");
        }
        detection.start();
    }

    /** Where the PCM out of the detection is written: the file, or nowhere. */
    private static ModuleConfig output(File file) {
        return new ModuleConfig(DefaultPcmRecorder.SAMPLE_RATE, file == null ? null : file.getAbsolutePath());
    }

    private File outputDir() {
        RecordContext recordContext = ServiceLoader.load(RecordContext.class).first();
        Context context = recordContext == null ? null : recordContext.getAppContext();
        // One folder per business; without a business id it is "default".
        return context == null ? null : new File(context.getFilesDir(), "audio_record/" + (businessId == null ? "default" : businessId));
    }

    private File newFile() {
        File dir = outputDir();
        if (dir == null) {
            return null;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // Named by the time in ms. A second file in the same millisecond reuses the existing one,
        // which the writer appends to.
        File file = new File(dir, System.currentTimeMillis() + ".pcm");
        try {
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            LogUtil.logError("AudioRecordManager -> newFile", e);
            return null;
        }
        tickets.put(file.getPath(), ServiceLoader.load(RecordContext.class).first().getTicket());
        return file;
    }

    /** Writes the PCM it is given into the file its config names (appending), or drops it. */
    private static final class PcmFileWriter implements RecorderModule {
        private FileOutputStream out;

        @Override
        public synchronized void setConfig(ModuleConfig config) {
            try {
                if (out != null) {
                    out.close();
                }
                out = config.outputPath == null ? null : new FileOutputStream(config.outputPath, true);
            } catch (IOException e) {
                LogUtil.logError("AudioRecordManager -> file " + config.outputPath, e);
                out = null;
            }
        }

        @Override
        public synchronized void onPcmData(byte[] data, int size) {
            if (out == null) {
                return;
            }
            try {
                out.write(data, 0, size);
            } catch (IOException e) {
                LogUtil.logError("AudioRecordManager -> write", e);
            }
        }
    }
}
