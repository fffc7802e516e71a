/*
 * Stand-in for the verification-scene SDK's ProcedureResult: the outcome page of a procedure: a
 * code, texts and the buttons that lead on (each names the procedure it starts).
 */
package com.didi.greatwall.frame.http.data;

public class ProcedureResult {
    public int code;
    public String title;
    public String content;
    public Buttons[] buttons;

    public static class Buttons {
        public String text;
        public String procedureId;
    }
}
