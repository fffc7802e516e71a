/*
 * Runs voice-activity detection on a background thread: it reads fixed 1024-byte frames from an
 * InputStream, feeds them to the native DnnJni engine, maps the engine's state codes to a
 * SpeechStatus and hands any output audio to the DataListener. start initializes the engine with a
 * model path and queues DetectLoop on a single-thread executor; stop closes the stream and sets
 * stopped, which ends the loop, and the loop then releases the engine. loopLock makes start wait
 * until a previous loop has finished and released the engine. Both listeners must be set before
 * start, because init failure and the loop call them directly.
 */
package com.weltetor.speechdetect.detection;

import com.weltetor.didispeech.jni.DnnJni;
import com.weltetor.speechdetect.framework.common.AudioUtils;
import com.weltetor.speechdetect.framework.common.SpeechLog;
import com.weltetor.speechdetect.vad.VadInputStream.SpeechStatus;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class VadDetector {

    protected final String TAG = "DetectVadImpl--->";
    protected final int FRAME_SIZE = 1024;
    protected final byte[] frameBuffer = new byte[FRAME_SIZE];
    protected VadCallbacks.DataListener dataListener;
    protected VadCallbacks.ErrorListener errorListener;
    /**
     * Starts true so the first start call proceeds; volatile so the loop thread sees a stop() made
     * on another thread.
     */
    protected volatile boolean stopped = true;
    protected SpeechStatus speechStatus = SpeechStatus.DEFAULT;
    private InputStream inputStream;
    private DnnJni dnnJni = new DnnJni();
    /**
     * Integer.MIN_VALUE marks that no engine state has been seen since the last reset.
     */
    int lastState = Integer.MIN_VALUE;
    private Executor executor = Executors.newSingleThreadExecutor();
    private final ReentrantLock loopLock = new ReentrantLock();

    /**
     * Receives the engine's output for one frame; it is reused on every pass.
     */
    final byte[] outBuffer = new byte[1024 * 16];

    class DetectLoop implements Runnable {

        @Override
        public void run() {
            // Held for the whole loop, so a later start blocks here until this loop has released
            // the engine.
            loopLock.lock();
            try {
                while (!VadDetector.this.stopped && VadDetector.this.inputStream != null) {
                    int length = AudioUtils.readFully(VadDetector.this.inputStream,VadDetector.this.frameBuffer, 0, VadDetector.this.frameBuffer.length);
                    // A short read is taken as the end of input and marks this frame END.
                    if (length < VadDetector.this.frameBuffer.length) {
                        speechStatus = SpeechStatus.END;
                    }
                    int err = dnnJni.sendData(VadDetector.this.frameBuffer,length);
                    if (err != 0) {
                        SpeechLog.error("the send data is error==" + err);
                        // A send error is reported with code 11, but the loop keeps going.
                        errorListener.onError(11, "data send");
                    }

                    int ret = VadDetector.this.dnnJni.getStatus();

                    // Maps the previous and current engine states to a status. For example, states
                    // 0, 1, 1, 3 give READY, BEGIN, DEFAULT, END: the first 0 with no previous
                    // state gives READY, 0 then 1 gives BEGIN, 1 then 1 matches no branch, and 1
                    // then 3 gives END.
                    if (lastState == Integer.MIN_VALUE && 0 == ret) {
                        speechStatus = SpeechStatus.READY;
                    } else if ((lastState == 0 || lastState == Integer.MIN_VALUE) && 1 == ret) {
                        speechStatus = SpeechStatus.BEGIN;
                    } else if (lastState != 0 && (3 == ret || ret == 5 || 6 == ret)) {
                        speechStatus = SpeechStatus.END;
                    } else if ((lastState == Integer.MIN_VALUE || lastState == 0) && (ret == 4 || ret == 3)) {
                        speechStatus = SpeechStatus.END;
                    }

                    lastState = ret;
                    int outLen =  VadDetector.this.dnnJni.getData(outBuffer, VadDetector.this.outBuffer.length);
                    // Output goes out when the engine produced data, or when the frame is END even
                    // with no data.
                    if (0 < outLen || (speechStatus == SpeechStatus.END)) {
                        // at the end of speech an empty result is still delivered as a short frame
                        if (outLen == 0 && speechStatus == SpeechStatus.END) {
                            outLen = 0xa;
                        }

                        // Copies the first outLen bytes into a fresh array, because outBuffer is
                        // overwritten on the next frame.
                        byte[] data = new byte[outLen];
                        System.arraycopy(outBuffer, 0, data, 0, data.length);
                        VadDetector.this.dataListener.onData(data, outLen, speechStatus);
                    } else if (0 > outLen) {
                        stopped = true;
                        errorListener.onError(22, "data get ");
                    } else {
                        if (speechStatus == SpeechStatus.MFE_TIMEOUT_ERR) {
                            VadDetector.this.dataListener.onData(null, 0, speechStatus);
                            stopped = true;
                        }
                    }
                    // Cleared after each frame, so READY, BEGIN and END reach the listener only on
                    // the frame where the transition happens.
                    speechStatus = SpeechStatus.DEFAULT;
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            } catch (NullPointerException np) {
                np.printStackTrace();
            } finally {
                SpeechLog.verbose(TAG + "the  vad detect == is stop");
                try {
                    // The engine is released whenever the loop exits, including after an
                    // exception. The nested finally unlocks loopLock even if release throws.
                    dnnJni.release();
                } finally {
                    loopLock.unlock();
                }
            }
        }
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public void start(String model_path) {

        // Checked once without locking, then again under the class monitor, so concurrent callers
        // initialize the engine only once.
        if (stopped) {
            loopLock.lock();
            try {
                synchronized (VadDetector.class) {
                    if (stopped) {
                        int errorCode = dnnJni.init(model_path);
                        if (errorCode != 0) {
                            SpeechLog.error( "the vad  init==isError==");
                            // Returning here leaves stopped true, so a later start call can try
                            // again.
                            errorListener.onError( 0, "vad init");
                            return;
                        }
                        // Clears engine and status state from any earlier session before the new
                        // loop reads its first frame.
                        reset();
                        stopped = false;
                        executor.execute(new DetectLoop());
                    }
                }
            } finally {
                loopLock.unlock();
            }
        }
    }

    public void stop() {
        synchronized (VadDetector.class) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The loop checks this flag before each frame, so it ends after the frame it is
            // processing.
            stopped = true;
        }
    }

    /**
     * Called by start and, after each END, by VadEventHandler, so the next utterance starts again
     * from the no-previous-state case.
     */
    public void reset() {
        dnnJni.reset();
        lastState = Integer.MIN_VALUE;
        speechStatus = SpeechStatus.DEFAULT;
    }

    public void setDataListener(VadCallbacks.DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setErrorListener(VadCallbacks.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

}
