/*
 * Models one download request: the factory binds a URL and byte range, open sends it, and the
 * response code, length and stream are read after that.
 */
package com.didichuxing.download.core;

import java.io.IOException;
import java.io.InputStream;

public interface Connection {

    int getContentLength();

    int getResponseCode() throws IOException;//一个http请求的返回值

    boolean isSuccessful();// 是否请求成功了，

    InputStream getInputStream() throws IOException;// 请求成功了，从服务器得到的数据

    void open(boolean isHead) throws IOException;

    void close();//释放资源

    interface ConnectionFactory {

        Connection create(String url, long offset, long end);
    }
}
