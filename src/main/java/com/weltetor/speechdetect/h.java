package com.weltetor.speechdetect;

/**
 * Hears the detector {@link d}: events (20000 started, 20001 words found) and errors.
 */
public interface h {

    /**
     * With two abstract methods, h cannot be written as a lambda.
     */
    void a(int resultCode, Object data);

    void a(int errorCode, int level, Object data);
}
