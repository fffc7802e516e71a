package com.didi.speechsynthesizer.publicutility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class ServerCommonUtility {

    /** The setting that points the program's hosts at another server. */
    private static final String HOST_PROPERTY = "driver.server.host";

    /** The url with its scheme, host and port replaced by the host setting, when it is set. */
    public static String replaceHost(String url) {
        // The property is read on every call, so a change takes effect at once.
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        String rest = url.substring(url.indexOf(uri.getRawAuthority()) + uri.getRawAuthority().length());
        return (host.endsWith("/") ? host.substring(0, host.length() - 1) : host) + rest;
    }

    /** Position of the pattern in data at or after start, or -1. */
    public static int indexOf(byte[] data, byte[] pattern, int start) {
        // An empty pattern matches at start itself.
        if (pattern.length == 0) {
            return start;
        }
        outer:
        for (int i = Math.max(start, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static byte[] copyBytesOfRange(byte[] data, int from, int to) {
        // to is exclusive; past the end of data the copy is padded with zeros.
        return Arrays.copyOfRange(data, from, to);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Null when there is no active network.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Wraps 16 kHz mono 16-bit little-endian PCM in a Core Audio Format header, so a media player
     * can play it from a file.
     */
    public static byte[] addCAFHeaderForPCMData(byte[] pcm) {
        // Sizes: file header 8, desc chunk header 12, desc body 32, data chunk header 12, edit
        // count 4. So 3200 bytes of PCM give 3268 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(8 + 12 + 32 + 12 + 4 + pcm.length).order(ByteOrder.BIG_ENDIAN);
        // File type, version 1, flags 0.
        buffer.put("caff".getBytes()).putShort((short) 1).putShort((short) 0);
        buffer.put("desc".getBytes()).putLong(32);
        // desc body: sample rate, format, flags, then bytes per packet 2, frames per packet 1,
        // channels 1, bits 16.
        buffer.putDouble(16000d).put("lpcm".getBytes()).putInt(2 /* little endian integers */)
                .putInt(2).putInt(1).putInt(1).putInt(16);
        // The data chunk size counts the 4-byte edit count that comes before the audio.
        buffer.put("data".getBytes()).putLong(pcm.length + 4L).putInt(0);
        buffer.put(pcm);
        return buffer.array();
    }
}
