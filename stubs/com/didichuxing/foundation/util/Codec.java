/*
 * Stand-in for the foundation utility library: turns a value into bytes and back.
 */
package com.didichuxing.foundation.util;

import java.io.IOException;

public interface Codec<T> {
    byte[] encode(T value) throws IOException;

    T decode(byte[] data) throws IOException;
}
