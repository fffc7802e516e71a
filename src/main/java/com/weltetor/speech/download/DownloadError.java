package com.weltetor.speech.download;

/**
 * Why a download failed; the code travels over the binder and into the event log.
 */
public enum DownloadError {
    /**
     * Codes must stay unique, because fromCode returns the first enum constant that matches.
     */
    UNKNOWN(-1, "unknown error"),
    NETWORK_ERROR(1, "network error"),
    SERVER_ERROR(2, "server error"),
    IO_ERROR(3, "file write error"),
    SIZE_ERROR(4, "file size mismatch"),
    MD5_ERROR(5, "md5 mismatch"),
    COMPRESS_ERROR(6, "unzip error");

    private final int code;
    private final String errorInfo;

    DownloadError(int code, String errorInfo) {
        this.code = code;
        this.errorInfo = errorInfo;
    }

    public int getCode() {
        return code;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * Any code not in this list maps to UNKNOWN, never null.
     */
    public static DownloadError fromCode(int code) {
        for (DownloadError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return UNKNOWN;
    }
}
