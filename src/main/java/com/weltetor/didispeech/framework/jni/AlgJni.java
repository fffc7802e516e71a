/*
 * Loads three native libraries when the class is first used and exposes four native routines
 * through synchronized static wrappers. Any Throwable, including a link error from a failed
 * library load, is printed and turned into -1. A native -1 therefore looks the same as a Java-side
 * failure.
 */
package com.weltetor.didispeech.framework.jni;

public class AlgJni {

    static {
        try {
            // The libraries are loaded in the order shown. A failure here is printed and not
            // rethrown, so the class still initializes and the failure shows up later as -1 from
            // the wrappers.
            System.loadLibrary("c++_shared");
            System.loadLibrary("alg");
            System.loadLibrary("DDLocalALG");
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public native static int algInit();

    public native static int algFree();

    public native static int alg(byte[] byaudio, byte[] byoutAudio, int audioLen, byte[] bysdata, int[] isdata, int mode);

    public native static int algReset();

    /**
     * Every wrapper is static synchronized on the class, so only one native call runs at a time
     * across threads, including init, free, process and reset.
     */
    public synchronized static int init() {
        try {
            return algInit();
        } catch (Throwable e) {
            e.printStackTrace();
            return -1;
        }
    }

    public synchronized static int free() {
        try {
            return algFree();
        } catch (Throwable e) {
            e.printStackTrace();
            return -1;
        }
    }

    public synchronized static int process(byte[] byaudio, byte[] byberef, int audioLen,
                                           byte[] bysdata, int[] isdata, int mode) {
        try {
            return alg(byaudio, byberef, audioLen, bysdata, isdata, mode);
        } catch (Throwable e) {
            e.printStackTrace();
            return -1;
        }

    }

    public synchronized static int reset() {
        try {
            return algReset();
        } catch (Throwable e) {
            e.printStackTrace();
            return -1;
        }

    }


}
