/*
 * Stand-in for the face SDK's DiFaceResult: how a face check ended (ResultCode: code, sub code,
 * message) and its session and token.
 */
package com.didichuxing.diface.core;

public class DiFaceResult {
    public enum ResultCode {
        SUCCESS(0, 0, "success"),
        FAILED_NOT_INIT(1, 1, "not initialized"),
        USER_TOKEN_INVALIDATE(1, 2, "token invalid"),
        FAILED_NETWORK(2, 1, "network error"),
        FAILED_GUIDE_REFUSED(3, 1, "check refused"),
        FAILED_APPEAL(3, 2, "appeal needed"),
        FAILED_NO_FACE(4, 1, "no face found"),
        FAILED_COMPARE(4, 2, "face does not match");

        public final int resultCode;
        public final int subCode;
        public final String resultMessage;

        ResultCode(int resultCode, int subCode, String resultMessage) {
            this.resultCode = resultCode;
            this.subCode = subCode;
            this.resultMessage = resultMessage;
        }
    }

    public final ResultCode resultCode;
    public final String sessionId;
    public final String token;
    /** The server's message for a refusal, else null. */
    public final String message;

    public DiFaceResult(ResultCode resultCode, String sessionId, String token, String message) {
        this.resultCode = resultCode;
        this.sessionId = sessionId;
        this.token = token;
        this.message = message;
    }
}
