/*
 * Contract for getting raw bytes for a URL, either with the URL alone or with a byte payload;
 * implementations may throw any exception.
 */
package com.didi.hawiinav.camera;

public interface DataFetcher {
    byte[] fetchData(String url) throws Exception;

    byte[] postData(String url, byte[] paramData) throws Exception;
}
