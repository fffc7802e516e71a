package com.didi.sdk.audiorecorder.service.multiprocess.client;

import com.didi.sdk.audiorecorder.utils.LogUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads the PCM that the speech server streams from its address and hands it to the receiver in
 * chunks of at most the given size, on its own thread, until disconnected.
 */
public class TtsClient {
    private static final String TAG = "TtsClient -> ";

    /** Receives streamed PCM: the first {@code size} bytes of {@code pcm} are valid. */
    public interface PcmReceiver {
        void onPcmReceived(byte[] pcm, int size);
    }

    /**
     * Volatile because setServerUrl may run on any thread while connect reads the address.
     */
    private volatile String serverUrl;
    private final int chunkSize;
    private volatile PcmReceiver receiver;
    private Thread reader;

    public TtsClient(String serverUrl, int chunkSize) {
        this.serverUrl = serverUrl;
        this.chunkSize = chunkSize;
    }

    public void setPcmReceiver(PcmReceiver receiver) {
        this.receiver = receiver;
    }

    /** Takes effect at the next connect. */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public synchronized void connect() {
        if (reader != null) {
            return;
        }
        // The address is read once here, so a later setServerUrl does not change a reader that is
        // already running.
        final String address = serverUrl;
        reader = new Thread(() -> read(address), "TtsClient");
        reader.start();
    }

    public synchronized void disconnect() {
        if (reader != null) {
            reader.interrupt();
            // This is cleared at once, so a following connect may start a new reader before the
            // old thread has ended.
            reader = null;
        }
    }

    private void read(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[chunkSize];
                int count;
                // The loop ends on an interrupt, at end of stream (-1) or on a zero-byte read; the
                // interrupt is checked only between reads.
                while (!Thread.currentThread().isInterrupted() && (count = in.read(chunk)) > 0) {
                    PcmReceiver target = receiver;
                    if (target != null) {
                        // Each receiver gets its own copy because chunk is reused by the next
                        // read; only the first count bytes are data.
                        target.onPcmReceived(chunk.clone(), count);
                    }
                }
            }
        } catch (Exception e) {
            // A failure is only logged. reader stays set, so connect does nothing until disconnect
            // clears it.
            LogUtil.logError(TAG + "read failed: " + address, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
