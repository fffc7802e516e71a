/*
 * Runs a speech recognition session over HTTP. Events arriving through dispatch start a session,
 * upload numbered audio packets, and cancel or fail the session. Each upload is a multipart POST
 * run by UploadTask on a shared pool, and its reply goes to handleResponse. That method marks the
 * session started or, for packet index 1, begins polling through HttpGetTask on a single-thread
 * pool. handleAsrResponse reads status replies and queues the next poll until the segment is
 * reported finished. The volatile running flag gates every new upload and poll, and results and
 * errors reach the listener through EventManager.
 */
package com.didi.speech.net;

import android.os.SystemClock;
import android.text.TextUtils;

import com.didi.speech.asr.AsrLogger;
import com.didi.speech.asr.AsrMessages;
import com.didi.speech.vad.ApolloConfig;
import com.didi.speechmic.EventListener;
import com.didi.speechmic.EventManager;
import com.didi.speechmic.SpeechEngine;
import com.didi.speechmic.SpeechEvent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public class AsrSessionHandler implements SpeechEngine {
    /**
     * Holds at most 30 pending uploads. It is static, so every handler instance shares it, and
     * cancelling one session clears uploads queued by any of them.
     */
    private static final LinkedBlockingQueue<Runnable> uploadQueue =
            new LinkedBlockingQueue<>(30);

    /**
     * Holds at most 10 pending polls and is shared by all instances, like uploadQueue.
     */
    private static final LinkedBlockingQueue<Runnable> eventQueue =
            new LinkedBlockingQueue<>(10);

    /**
     * Three core threads grow to five only once the 30-slot queue is full. Past that,
     * CallerRunsPolicy runs the upload on the submitting thread, so postRequest blocks until that
     * HTTP exchange ends.
     */
    private static final ExecutorService uploadExecutor =
            new ThreadPoolExecutor(3, 5, 0, TimeUnit.MILLISECONDS,
                    uploadQueue, new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * One worker runs polls in submission order. When ten are already waiting, DiscardOldestPolicy
     * silently drops the oldest waiting poll to admit the new one.
     */
    private static final ExecutorService eventExecutor =
            new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                    eventQueue, new ThreadPoolExecutor.DiscardOldestPolicy());

    /**
     * Taken from the net.start params. UploadTask reads it when the task runs, trims it and
     * appends the query string.
     */
    String url;

    private SpeechEngine listener;

    public void setListener(SpeechEngine listener) {
        this.listener = listener;
    }

    /**
     * Separator used both in the Content-type header and in the body framing that UploadTask
     * writes.
     */
    final String boundary = "DD**ASR**LIB";
    //声明为全局变量，用来算延迟时间的
    private long lastResponseTime = 0;
    /**
     * Checked before each new upload or poll is queued. Tasks already queued or running still
     * complete, but any follow-up they request is dropped once this is false.
     */
    private volatile boolean running = false;
    private String sessionId = "";
    /**
     * Counts audio packets in a session. It is reset to 0 on net.start, so the first audio packet
     * gets index 1.
     */
    private AtomicInteger sendIndex = new AtomicInteger(0);
    boolean isLast = false;
    long firstAudioTime = 0;

    public void onSpeechStart(SpeechEvent event) {

    }

    public void onSpeechEnd(SpeechEvent event) {

    }

    /**
     * Reused for every partial and final result. Each post overwrites origin_result on this same
     * object.
     */
    private JSONObject resultJson = new JSONObject();

    @Override
    public void dispatch(String event, String params, byte[] data, int offset, int length) {
        onEvent(event, params, data, offset, length);
    }

    @Override
    public void addListener(EventListener listener) {
    }

    @Override
    public void removeListener(EventListener listener) {
    }

    public void onEvent(final String event, final String paramsJson,
                        final byte[] data, final int offset, final int count) {
        try {
            // A null params string becomes an empty object. Malformed JSON or any exception from
            // handleEvent lands in the catch below and is reported to the listener as net.error
            // with the exception message.
            JSONObject params = paramsJson == null ? new JSONObject() : new JSONObject(paramsJson);
            handleEvent(event, params, data, offset, count);
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, String> extra = new HashMap<>();
            extra.put("error", e.getMessage());
            EventManager.postEvent(listener, "net.error", new JSONObject(extra), null, 0, 0);
        }

    }

    public void handleEvent(String event, JSONObject params,
                            byte[] data, int offset, int count) throws Exception {
        switch (event) {
            // Resets per-session state before the create-session upload. running must be set
            // first, because postRequest drops the request otherwise.
            case "net.start":
                sessionId = "";
                running = true;
                sendIndex.set(0);
                url = params.getString("url");
                String startQuery = buildStartQuery(params);
                String body = buildBody(params);
                postRequest(startQuery, body, "create-session", "text/json", params, data);
                break;
            case "dec.data":
                sendAudio(data, params);
                break;
            // Stops the session and drops uploads and polls that are queued but not yet started.
            case "dec.cancel":
                running = false;
                if (uploadQueue != null) {
                    uploadQueue.clear();
                }
                if (eventQueue != null) {
                    eventQueue.clear();
                }
                break;
            case "net.error":
                AsrLogger.logD("mic is error");
                running = false;
                if (eventQueue != null) {
                    eventQueue.clear();
                }
                break;
            // handleError posts this event to the handler itself. The running check forwards only
            // the first failure of a session to the listener and ignores later ones.
            case "dec.self-error":
                if (running) {
                    EventManager.postEvent(listener, "net.error", params, data, offset, count);
                    running = false;
                }
                break;
        }
    }

    private void sendAudio(byte[] data, JSONObject params) throws Exception {
        if (!running) {
            return;
        }
        if (sendIndex.get() == 1) {
            firstAudioTime = SystemClock.elapsedRealtime();
        }
        // The last key is required; if it is missing, the exception is reported by onEvent as
        // net.error.
        isLast = params.getBoolean("last");
        // addAndGet returns the new count, so packets are numbered from 1. For example, a third
        // packet is sent as idx 3, while a final fourth packet is sent as idx -4.
        int index = sendIndex.addAndGet(1);
        //idx为负数表示最后一个包
        params.put("idx", index * (isLast ? -1 : 1));
        // sid must already be in params. handleResponse adds it to the params it posts with
        // net.start-called.
        String sendQuery = buildSendQuery(params);
        // The empty text body makes UploadTask write the raw audio bytes as the multipart part.
        postRequest(sendQuery, "", "asr_audio", "audio/pcm", params, data);
    }

    /**
     * Called by UploadTask on any failed exchange. Timeouts map to the TIMEOUT message; every
     * other exception, including IOException, maps to NETWORK_ERROR. The failure goes back to this
     * handler as dec.self-error rather than straight to the listener.
     */
    void handleError(Exception e) {
        clearQueues();
        Map<String, String> extra = new HashMap<>();
        if (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException) {
            extra.put("error",
                    AsrMessages.describe(2, AsrMessages.MessageKey.TIMEOUT));
        } else if (e instanceof UnknownHostException || e instanceof IOException) {
            extra.put("error",
                    AsrMessages.describe(2, AsrMessages.MessageKey.NETWORK_ERROR));
        } else {
            extra.put("error",
                    AsrMessages.describe(2, AsrMessages.MessageKey.NETWORK_ERROR));
        }
        JSONObject jsonObject = new JSONObject(extra);
        EventManager.postEvent(this, "dec.self-error", jsonObject, null, 0, 0);
    }

    /**
     * Clears EventManager and both shared task queues. Tasks already running are not interrupted.
     */
    private void clearQueues() {
        EventManager.clear();
        if (uploadQueue != null) {
            uploadQueue.clear();
        }
        if (eventQueue != null) {
            eventQueue.clear();
        }
    }

    /**
     * Reads the server's error text from asr_param and joins it with the code. For example, code 7
     * with text busy gives describe(4, "7, busy"). A missing error key throws to the caller's
     * catch, which reports that exception's message as net.error instead.
     */
    private void handleServerError(
            int errorCode, JSONObject asrParam, JSONObject params) throws JSONException {
        clearQueues();
        //解析error
        String error = asrParam.getString("error");
        Exception exception = new Exception(AsrMessages.describe(
                4, errorCode + ", " + error));
        params.put("error", exception.getMessage());
        EventManager.postEvent(listener, "net.error", params);
    }


    /**
     * A request is queued only while running is true. Uploads run concurrently on up to five
     * threads, so their replies may arrive out of packet order.
     */
    public void postRequest(String getQuery, String postQuery,
                            String fileName, String contentType,
                            JSONObject params, byte[] data) {
        if (!running) {
            return;
        }

        uploadExecutor.submit(new UploadTask(this,
                getQuery, fileName, contentType, postQuery, data, params));
    }

    /**
     * Synchronized so that concurrent reply handlers check the timeout and queue polls one at a
     * time.
     */
    public synchronized void submitAudio(String sid /*getQuery*/, final JSONObject params) {
        if (!running) {//不要注释掉这个
            return;
        }
        // lastResponseTime is refreshed only by successful upload replies in handleResponse, not
        // by poll replies. With the default of 10 seconds, a poll requested 12000 ms after the
        // last upload reply gives 12000 > 10000, so net.error is reported instead of polling.
        AsrLogger.logD("islast==" + isLast + "--midx==" + sendIndex);
        //先判断距上次响应是否超时
        if (System.currentTimeMillis() - lastResponseTime
                > ApolloConfig.getValue("Android_asr_param_set_share_toggle",
                "sessionDynamicTimeout", 10) * 1000) {
            //需要进行 错误监听
            sendNetError(params);
            AsrLogger.logD("is delayTime--midx==" + sendIndex);
        } else {
            //进行识别请求
            eventExecutor.submit(new HttpGetTask(this, sid, params));
        }
    }

    /**
     * Posts a timeout net.error straight to the listener. It does not clear running or the queues.
     */
    private void sendNetError(JSONObject params) {
        try {
            params.put("error", AsrMessages.describe(2, AsrMessages.MessageKey.TIMEOUT));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventManager.postEvent(listener, "net.error", params);
    }

    /**
     * 发送第一包的请求，需要只需要带几个参数，例如 pid appname rate idx
     */
    private String buildStartQuery(JSONObject params) {
        // 8000 Hz maps to rate 8; any other value, including a missing sample (-1), maps to 16.
        int sampleRate = params.optInt("sample", -1);
        int rate = (sampleRate == 8000) ? 8 : 16;
        StringBuffer sb = new StringBuffer();
        // If a key is missing, the JSONException is swallowed and the query built so far is
        // returned, for example one ending after "appname=...&".
        try {
            sb.append("pid").append("=").append(params.getString("pid")).append("&");
            sb.append("appname").append("=").append(params.getString("app")).append("&");
            sb.append("idx").append("=").append(params.getString("idx")).append("&");
            sb.append("rate").append("=").append(rate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 上传音频需要带几个参数,例如 pid appname idx sid
     */
    private String buildSendQuery(JSONObject params) {
        StringBuffer sb = new StringBuffer();
        try {
            sb.append("pid").append("=").append(params.getString("pid")).append("&");
            sb.append("appname").append("=").append(params.getString("app")).append("&");
            sb.append("idx").append("=").append(params.getString("idx")).append("&");
            sb.append("sid").append("=").append(params.getString("sid"));
            AsrLogger.logD("send data==idx==" + sendIndex + "--islast==" + isLast + "--sid==" + params.getString("sid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 调用结果 需要带几个参数，例如 pid appname sid
     */
    private String buildGetQuery(JSONObject params) {
        // Polls carry no idx. The sid is read from params, which handleResponse and
        // handleAsrResponse set before calling this.
        StringBuffer sb = new StringBuffer();
        try {
            sb.append("pid").append("=").append(params.getString("pid")).append("&");
            sb.append("appname").append("=").append(params.getString("app")).append("&");
            sb.append("sid").append("=").append(params.getString("sid"));
            AsrLogger.logD("get data==idx==" + sendIndex + "--islast==" + isLast + "--sid==" + params.getString("sid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 创建session 需要带几个参数,例如 devid  pfm  ver  app_param
     */
    private String buildBody(JSONObject params) {

        JSONObject asrParam = new JSONObject();
        try {

            asrParam.put("devid", params.getString("devid"));
            asrParam.put("pfm", params.getString("pfm"));
            asrParam.put("ver", params.getString("ver"));
            // getString returns "null" both for a JSON null and for that literal text, so either
            // case sends the string "{}".
            if ("null".equals(params.getString("app_param"))) {
                asrParam.put("app_param", "{}");
            } else {
                asrParam.put("app_param", params.getString("app_param"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsrLogger.logD("body.toString()==" + asrParam.toString());
        return asrParam.toString();
    }


    /**
     * Processes replies to uploads, and always returns true. An idx of 0, which is also the optInt
     * default when idx is absent, marks the created session. Only idx 1 or -1 starts polling, so
     * replies to later packets trigger nothing further.
     */
    final boolean handleResponse(String response, final JSONObject params) {
        AsrLogger.logD("response==" + response + "---idx==" + sendIndex);
        int errorCode;
        try {
            JSONObject json;
            try {
                json = new JSONObject(response);
            } catch (JSONException e) {
                throw new Exception(AsrMessages.describe(4,
                        AsrMessages.MessageKey.PARSE_ERROR + response), e);
            }
            JSONObject asrParam = json.getJSONObject("asr_param");
            String sid = asrParam.getString("sid");
            errorCode = asrParam.getInt("err_no");
            int idx = asrParam.optInt("idx");
            // sid is copied into params so the query builders and the listener can read it.
            params.put("sid", sid);
            if (errorCode == 0) {
                //表示上一个包发送成功
                lastResponseTime = System.currentTimeMillis();
                //0 ：第一个包
                //1 ：之后的包
                switch (Math.abs(idx)) {
                    case 0:
                        running = true;
                        // Only the first sid of a session is kept; net.start resets it to empty.
                        if (TextUtils.isEmpty(sessionId)) {
                            sessionId = sid;
                        }
                        EventManager.postEvent(listener, "net.start-called", params);
                        break;
                    case 1:
                        //拼装 submit请求 进行轮询发送
                        String getQuery = buildGetQuery(params);
                        submitAudio(getQuery, params);
                        break;
                }
            } else {//错误信息处理
                handleServerError(errorCode, asrParam, params);
            }
        } catch (Exception e) {
            // Parse failures and a missing asr_param, sid or err_no also land here.
            EventManager.clear();
            e.printStackTrace();
            try {
                params.put("error", e.getMessage());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            EventManager.postEvent(listener, "net.error", params);
        }
        return true;
    }

    /**
     * Handles poll results. Status 1 and 2 each queue the next poll, so polling keeps itself going
     * until status 3 or an error. Exceptions here are reported to the listener as net.error.
     */
    final boolean handleAsrResponse(String response, JSONObject params) {
        AsrLogger.logD("getResponse==" + response);
        int errorCode;
        try {
            JSONObject json;
            try {
                json = new JSONObject(response);
            } catch (JSONException e) {
                throw new Exception(AsrMessages.describe(4,
                        AsrMessages.MessageKey.PARSE_ERROR + response), e);
            }
            JSONObject asrParam = json.getJSONObject("asr_param");
            errorCode = asrParam.getInt("err_no");
            // A status other than 1, 2 or 3, including a missing one (read as 0), neither polls
            // again nor posts a result.
            int status_code = asrParam.optInt("status");
            // Polls reuse the session's first sid, not any sid in this reply.
            params.put("sid", sessionId);
            if (errorCode == 0) {
                //status_code: 1表示 asr没有结果   2代表asr有中间结果  3代表这一段结束
                switch (status_code) {
                    case 1:
                        // Blocks the calling thread for 40 ms before the next poll is queued,
                        // spacing out polls that return no result.
                        SystemClock.sleep(40);
                        //拼装 submit请求 进行轮询发送
                        String getQuery1 = buildGetQuery(params);
                        submitAudio(getQuery1, params);
                        break;
                    case 2:
                        String getQuery = buildGetQuery(params);
                        submitAudio(getQuery, params);
                        // The next poll is queued before the partial result is posted.
                        // origin_result holds the whole reply, parsed again.
                        resultJson.put("origin_result", new JSONObject(response));
                        EventManager.postEvent(listener, "asr2v.partial", resultJson);
                        break;
                    case 3:
                        // No new poll is queued, which ends the loop, and any waiting tasks are
                        // dropped.
                        clearQueues();
                        resultJson.put("origin_result", new JSONObject(response));
                        EventManager.postEvent(listener, "asr2v.finish", resultJson);
                        break;
                }
            } else {//错误信息处理
                handleServerError(errorCode, asrParam, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                params.put("error", e.getMessage());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            EventManager.postEvent(listener, "net.error", params);
        }
        return true;
    }


    /**
     * Copies until read returns -1 and returns the bytes, or returns null if reading fails. A null
     * here makes UploadTask fail when building its String, which is reported through handleError.
     * Both streams are closed in all cases, including the caller's.
     */
    byte[] readStream(InputStream inStream) {
        BufferedInputStream bin = new BufferedInputStream(inStream);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(os);
        byte[] buf = new byte[8192];
        try {
            int len;
            while ((len = bin.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
            return os.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                bin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
