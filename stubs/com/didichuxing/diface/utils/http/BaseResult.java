/*
 * Stand-in for the face SDK's BaseResult: the risk gateway's outer answer; apiCode 200 is success.
 */
package com.didichuxing.diface.utils.http;

public class BaseResult {
    public int apiCode;
    public String apiMsg;
}
