/*
 * Two-way link between a task and its controller, plus event delivery.
 */
package com.didi.speechmic;

import org.json.JSONObject;

public interface TaskController {

    void attach(TaskController listener);

    void detach();

    void receiveEvent(String event, JSONObject params, byte[] rawBody, int offset, int size) throws Exception;
}
