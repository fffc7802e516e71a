/*
 * Runs on the dispatcher thread and handles the three message types that drive a synthesis
 * session. Message 1 builds and sends the next request, message 2 stores a server reply in the
 * RequestQueue, and message 3 reports a failed request. Each case reads and changes the owning
 * RequestDispatcher's shared state: pending indices, task list, text and queue.
 */
package com.didi.speechsynthesizer.request;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import org.apache.http.HttpEntity;

/**
 * 负责线程间相互通信
 *
 */
class ResponseHandler extends Handler {
    final RequestDispatcher.DispatcherThread dispatcher;

    ResponseHandler(RequestDispatcher.DispatcherThread dispatcherThread, Looper looper) {
        super(looper);
        dispatcher = dispatcherThread;
    }

    @Override
    @SuppressLint("NewApi")
    public void handleMessage(Message msg) {
        RequestDispatcher d;
        switch (msg.what) {
            case 1: {
                d = dispatcher.requestDispatcher;
                // The queue picks the next index, given the indices still pending.
                Integer index = d.dataQueue.nextIndex(d.pendingIndices);
                HttpEntity entity = d.buildEntity(index, d.dataQueue.getSn());
                // A null entity ends this dispatch with no further message.
                if (entity == null) {
                    break;
                }

                dispatcher.requestTask.setIndex(index);
                dispatcher.requestTask.setEntity(entity);

                // The offline check runs after the task is prepared; error 3004 is reported and
                // nothing is queued.
                if (!ServerCommonUtility.isNetworkConnected(d.context)) {
                    d.resultCallback.onError(d.dataQueue, 3004, d.text);
                    break;
                }

                // The executor has one thread, so the reused task runs only after any earlier run
                // has finished.
                RequestDispatcher.dispatchExecutor.execute(dispatcher.requestTask);

                d.requestTasks.add(dispatcher.requestTask);
                d.pendingIndices.add(index);
                break;
            }

            case 2: {
                d = dispatcher.requestDispatcher;
                AudioChunk response = (AudioChunk) msg.obj;
                // The session sn is stored even from an error reply.
                d.dataQueue.setSn(response.sn);

                if (response.errNo != 0) {
                    // Server error codes are shifted by SERVER_ERROR_START to keep them apart from
                    // local codes.
                    d.resultCallback.onError(d.dataQueue, SpeechConstants.SERVER_ERROR_START + response.errNo, d.text);
                    SpeechLogger.logI("get response, err_no: " + response.errNo
                            + ", error_msg: " + response.errMsg);
                    break;
                }

                // A negative index marks the final chunk; for -3, index 3 leaves the pending set
                // and percent becomes the full text length.
                d.pendingIndices.remove(Math.abs(response.index));
                if (response.index < 0) {
                    response.percent = d.text.length();
                }
                d.dataQueue.addResponse(response);
                SpeechLogger.logI("get response, sn: " + response.sn
                        + ", idx: " + response.index + ", err_no: " + response.errNo);
                break;
            }

            case 3: {
                d = dispatcher.requestDispatcher;
                // msg.obj is the boxed index from RequestTask, so Set.remove drops that value.
                d.pendingIndices.remove(msg.obj);

                d.resultCallback.onError(d.dataQueue, msg.arg1, d.text);
                break;
            }

            default:
                break;
        }
    }
}
