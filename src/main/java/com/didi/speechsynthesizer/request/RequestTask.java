/*
 * Sends one POST to the TTS gateway per run and turns the reply into an AudioChunk or an error
 * code. Before each run, the dispatcher sets a handler, an index and an entity, then runs the task
 * on the executor. run() calls doRequest() and posts message 2 with the chunk on success, or
 * message 3 with the code in arg1 and the index in obj on failure. A reply is either plain JSON or
 * a multipart body whose first part is JSON metadata and second part the audio bytes. cancel()
 * matters only when the request then fails with an I/O error: the task returns -1 and posts
 * nothing.
 */
package com.didi.speechsynthesizer.request;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestTask extends Thread {
    private HttpPost httpPost;
    private AudioChunk response;
    private Handler responseHandler;
    private ResponseListener listener;

    private Context context;

    /**
     * Reset to false at the start of every doRequest, so a cancel affects only the request in
     * progress.
     */
    private boolean cancelled = false;
    /**
     * Echoed back in failure messages so the handler can drop it from the pending set.
     */
    private Integer index;
    private Bundle params;
    /**
     * Holds the last JSON text given to parseJson, for error logs; it stays "no response" until a
     * reply is parsed.
     */
    private String rawResponse = "no response";

    public RequestTask(Context context, Bundle params) {
        this.context = context;
        this.params = params;
    }

    public String getBoundary(Header contentHeader) {
        // Fallback when the Content-Type header names no boundary; if several elements carry one,
        // the last wins.
        String boundary = "--BD**TTS++LIB";
        HeaderElement[] values = contentHeader.getElements();
        if (values != null) {
            for (HeaderElement value : values) {
                NameValuePair param = value.getParameterByName("boundary");
                if (param != null) {
                    boundary = param.getValue();
                }
            }
        }
        SpeechLogger.logD("   boundary = " + boundary);
        return boundary;
    }

    public void setHandler(Handler handler) {
        responseHandler = handler;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setEntity(HttpEntity entity) {
        // A new HttpPost is built for each entity, so the task can be rerun with a fresh body.
        httpPost = new HttpPost(ServerCommonUtility.replaceHost("http://tts-gateway.example/tts"));
        SpeechLogger.logD("http://tts-gateway.example/tts");
        httpPost.setEntity(entity);
    }

    public interface ResponseListener {
        void onResult(int errorId);
    }

    @Override
    public void run() {
        // Thread.run() does nothing without a Runnable target; the work is done by doRequest().
        super.run();
        int res = doRequest();

        // -1 means the request was cancelled and then failed; nothing is posted and the listener
        // is not called.
        if (res == -1) {
            return;
        }

        if (res == 0) {
            SpeechLogger.logD("request success!");
            sendMessage(2, response);
        } else {
            SpeechLogger.logE("request failed!");
            sendMessageWithArg(3, res, index);
        }
        if (listener != null) {
            listener.onResult(res);
        }
    }

    private void sendMessage(int msgId, Object object) {
        // Without a handler, results are dropped silently.
        if (responseHandler != null) {
            responseHandler.sendMessage(responseHandler.obtainMessage(msgId, object));
        }
    }

    private void sendMessageWithArg(int msgId, int arg, Object object) {
        if (responseHandler != null) {
            responseHandler.sendMessage(responseHandler.obtainMessage(msgId, arg, 0, object));
        }
    }

    private int doRequest() {
        cancelled = false;

        // A fresh client for each request, released in the finally block.
        ProxyHttpClient client = new ProxyHttpClient(context, new RetryHelper());

        int connectionTimeout = SpeechConstants.DEFAULT_CONNECTION_TIMEOUT;
        int socketTimeout = SpeechConstants.DEFAULT_SO_TIMEOUT;

        // 1. send request
        try {
            HttpResponse httpResponse = client.execute(httpPost);
            StatusLine status = httpResponse.getStatusLine();
            // Codes 3997, 3998 and 3999 mark a missing status line, entity and Content-Type
            // respectively.
            if (status == null) {
                SpeechLogger.logE("getStatusLine null");
                return 3997;
            }

            int statusCode = status.getStatusCode();
            if (statusCode != HttpStatus.SC_OK) {
                // Any non-200 HTTP status is returned as is, so a 503 reaches the callback as 503.
                return statusCode;
            }

            // 4. check Content-Type
            HttpEntity entity = httpResponse.getEntity();
            if (entity == null) {
                SpeechLogger.logE("getEntity null");
                return 3998;
            }

            Header contentTypeHeader = entity.getContentType();
            if (contentTypeHeader == null) {
                SpeechLogger.logE("getContentType null");
                return 3999;
            }

            // Exact string match: a header such as "application/json; charset=utf-8" takes the
            // multipart path.
            if (contentTypeHeader.getValue().equals("application/json")) {
                response = parseJson(EntityUtils.toString(entity, "utf-8"));
                SpeechLogger.logD("get response with errorcode: " + rawResponse);
            } else {
                byte[] responseData = EntityUtils.toByteArray(entity);
                response = parseMultipart(responseData, getBoundary(contentTypeHeader));
                SpeechLogger.logD("get response with audio: " + rawResponse);
            }

            if (response == null) {
                SpeechLogger.logE("get bad response: " + rawResponse);
                return 3500;
            }

            // A successful answer must carry audio, so a JSON-only reply with err_no 0 is
            // rejected. A reply with a nonzero err_no returns 0 here and is reported later by the
            // handler.
            if (response.errNo == 0 && response.audio == null) {
                SpeechLogger.logE("get bad response, please check server response");
                return 3500;
            }
            return 0;
        } catch (ConnectTimeoutException e) {
            if (cancelled) return -1;
            SpeechLogger.logE("ConnectTimeoutException");
            return 3002;
        } catch (SocketTimeoutException e) {
            if (cancelled) return -1;
            SpeechLogger.logE("SocketTimeoutException");
            return 3003;
        } catch (IOException e) {
            if (cancelled) return -1;
            SpeechLogger.logE("IOException type: " + e.getClass());
            // Other I/O errors map to 3001 or 3004, depending on RetryHelper.shouldRetry(context).
            if (RetryHelper.shouldRetry(context)) {
                return 3001;
            } else {
                return 3004;
            }
        } catch (JSONException e) {
            SpeechLogger.logE("get bad response, expect json, get: " + rawResponse);
            return 3500;
        } catch (Exception e)  {  // 抛出异常就网络不请求了
        } finally {
            // Runs on every path, including the early returns, so the client's connection manager
            // is always shut down.
            client.release();
        }

        // Reached only when the generic catch swallowed an unexpected exception, which is then
        // reported as 3001.
        return 3001;
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * content-type: multipart/mixed; boundary=BD++got6n0sod8
     *
     * --boundary Content-Type: application/json ...META... --boundary
     * Content-Type: audio/mp3 <CONTENT> --boundary--
     */
    private AudioChunk parseMultipart(byte[] multipart, String boundary)
            throws JSONException, UnsupportedEncodingException {
        // Stays null when a marker is missing, which doRequest turns into 3500.
        AudioChunk response = null;

        // find the first boundary marker
        String boundaryStr = "--" + boundary;
        // Markers are matched as raw bytes; boundary "X" gives the 3-byte marker "--X".
        byte[] separatorMarker = boundaryStr.getBytes("utf-8");
        int firstSeparatorMarker = ServerCommonUtility.indexOf(multipart, separatorMarker, 0);
        if (firstSeparatorMarker < 0) {
            SpeechLogger.logE("firstSeparatorMarker ＝ " + firstSeparatorMarker);
            SpeechLogger.logE("responseData ＝ " + new String(multipart));
            SpeechLogger.logE("boundary ＝ " + new String(boundary));
            return response;
        }

        // find the second boundary marker
        int secondSeparatorMarker = ServerCommonUtility.indexOf(multipart, separatorMarker, (firstSeparatorMarker + separatorMarker.length));
        if (secondSeparatorMarker < 0) {
            SpeechLogger.logE("secondSeparatorMarker ＝ " + secondSeparatorMarker);
            SpeechLogger.logE("responseData ＝ " + new String(multipart));
            SpeechLogger.logE("boundary ＝ " + new String(boundary));
            return response;
        }

        // Bytes from the end of the first marker up to the second marker are decoded as UTF-8 and
        // parsed as JSON; a parse failure throws JSONException.
        byte[] headerWithBody = ServerCommonUtility.copyBytesOfRange(multipart, (firstSeparatorMarker + separatorMarker.length), secondSeparatorMarker);
        String headerWithBodyStr = new String(headerWithBody, "utf-8");
        response = parseJson(headerWithBodyStr);

        // find the third boundary marker
        int thirdSeparatorMarker = ServerCommonUtility.indexOf(multipart, separatorMarker, (secondSeparatorMarker + separatorMarker.length));
        // Without a third marker the chunk has no audio, which doRequest rejects when err_no is 0.
        if (thirdSeparatorMarker >= 0) {
            // Every byte between the second and third markers becomes the audio payload.
            byte[] mp3 = ServerCommonUtility.copyBytesOfRange(multipart, (secondSeparatorMarker + separatorMarker.length), thirdSeparatorMarker);

            response.audio = mp3;
        }

        return response;
    }

    private AudioChunk parseJson(String json) throws JSONException {
        this.rawResponse = json;
        AudioChunk chunk = new AudioChunk();
        JSONObject obj = new JSONObject(json);
        // err_no is read as a string and then converted, so a non-numeric value throws
        // NumberFormatException, which doRequest's generic catch maps to 3001.
        if (Integer.valueOf(obj.getString("err_no")) != 0) {
            // Error replies fill only errNo and errMsg; sn stays unset.
            chunk.errNo = obj.getInt("err_no");
            chunk.errMsg = obj.getString("err_msg");
        } else {
            chunk.errNo = obj.getInt("err_no");
            chunk.sn = obj.getString("sn");
            chunk.index = obj.getInt("idx");
            // A missing "percent" counts as 0 and only logs a warning, while a missing sn or idx
            // throws JSONException, which maps to 3500.
            chunk.percent = obj.optInt("percent", 0);
            if (chunk.percent <= 0) {
                SpeechLogger.logW("server progress may be wrong: 0");
            }
        }

        return chunk;
    }
}
