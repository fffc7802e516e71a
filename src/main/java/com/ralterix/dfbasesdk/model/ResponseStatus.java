/*
 * Holds a response code and message and classifies the code once at construction: 100000 gives
 * state 1, 100004 gives state 2, and every other code gives 3.
 */
package com.ralterix.dfbasesdk.model;

public class ResponseStatus {

    public final int code;

    public final String message;

    private int state;

    public ResponseStatus(int code, String message) {
        this.code = code;
        this.message = message;
        classify(code);
    }

    private void classify(int code) {
        if (code == 100000) {
            state = 1;
        } else if (code == 100004) {
            state = 2;
        } else {
            state = 3;
        }
    }

    public int getState() {
        return state;
    }
}
