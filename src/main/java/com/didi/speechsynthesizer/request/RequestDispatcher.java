/*
 * Turns the text to speak into a series of encrypted POST requests and feeds them to a single
 * worker. start() creates a HandlerThread whose looper hosts a ResponseHandler, which is then
 * given to the shared RequestTask and the RequestQueue. Each message 1 makes that handler build
 * the next request with buildEntity and run it on the static single-thread executor. The
 * package-private fields (text, queue, callback, pending indices, task list) are the state the
 * handler reads and updates. reset() clears pending indices and tasks left from the previous text.
 */
package com.didi.speechsynthesizer.request;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.RequestQueue;
import com.didi.speechsynthesizer.data.ResultCallback;
import com.didi.speechsynthesizer.device.CuidProvider;
import com.didi.speechsynthesizer.publicutility.CipherUtil;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 网络请求调度
 *
 */
public class RequestDispatcher {

    /**
     * Created lazily on the first start(); later calls reuse it.
     */
    private DispatcherThread dispatcherThread;
    /**
     * Set only once the dispatcher thread's looper is ready, so it is null until then.
     */
    private Handler handler;
    private PlayerConfig config;
    String text;
    RequestQueue dataQueue;

    ResultCallback resultCallback;
    /**
     * Indices sent but not yet answered. The TreeSet keeps them sorted and unique, and it is
     * passed to RequestQueue.nextIndex to choose the next index.
     */
    Set<Integer> pendingIndices;
    /**
     * Every task dispatched for the current text, kept so cancelAll() can flag each one.
     */
    ArrayList<RequestTask> requestTasks;

    Context context;

    /**
     * Shared by all dispatchers in the process, so requests run strictly one after another.
     */
    static final ExecutorService dispatchExecutor = Executors.newSingleThreadExecutor();

    public RequestDispatcher(Context context, PlayerConfig config,
                             RequestQueue dataQueue, ResultCallback callback) {
        this.context = context;
        this.config = config;
        this.dataQueue = dataQueue;
        this.resultCallback = callback;
        // Creates the empty collections on first use.
        reset();
    }

    public void reset() {
        text = "";
        if (pendingIndices == null) {
            pendingIndices = new TreeSet<>();
        } else {
            pendingIndices.clear();
        }

        if (requestTasks == null) {
            requestTasks = new ArrayList<>();
        } else {
            // Tasks are flagged before the list is cleared, so a request still running that then
            // fails with an I/O error reports nothing.
            cancelAll();
            requestTasks.clear();
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void start() {
        if (dispatcherThread == null) {
            dispatcherThread = new DispatcherThread("RequestDispatcherThread");
            dispatcherThread.start();
        } else {
            // The thread already exists here, so message 1 triggers the next request directly; on
            // the first call onLooperPrepared sends it instead.
            handler.sendEmptyMessage(1);
        }
    }

    public void cancelAll() {
        for (RequestTask task : requestTasks) {
            task.cancel();
        }
    }

    class DispatcherThread extends HandlerThread {
        final RequestDispatcher requestDispatcher = RequestDispatcher.this;
        /**
         * One RequestTask per thread, reused for every request; each dispatch replaces its index
         * and entity before running it again.
         */
        final RequestTask requestTask;

        public DispatcherThread(String name) {
            super(name);
            requestTask = new RequestTask(context, config.extras);
            SpeechLogger.logD("RequestDispatcherThread---create");
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler must exist before the task and queue receive it, and the first message 1
            // is sent only after both are wired.
            handler = new ResponseHandler(this, getLooper());
            requestTask.setHandler(handler);
            dataQueue.setHandler(handler);
            handler.sendEmptyMessage(1);
        }
    }

    /*package*/ final HttpEntity buildEntity(int index, String sn) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("idx", String.valueOf(index)));
        String encoding;
        // The "cod" request parameter picks the form charset: "0" gives gb18030, "1" gives big5,
        // and a missing value or anything else gives utf-8.
        String cod = config.getRequestParams().get("cod");
        if (cod == null) {
            cod = "utf-8";
        }
        if (cod.equals("0")) {
            encoding = "gb18030";
        } else if (cod.equals("1")) {
            encoding = "big5";
        } else {
            // default is utf-8
            encoding = "utf-8";
        }
        // Index 1 opens a session and carries the text, the fixed client fields and every
        // configured request parameter; any other index carries only the sn stored in the queue
        // from earlier replies.
        if (index == 1) {
            try {
                params.add(new BasicNameValuePair("tex", text));
            } catch (Exception e) {
                resultCallback.onError(dataQueue, 2013, text);
                e.printStackTrace();
                return null;
            }
            params.add(new BasicNameValuePair("ctp", "10"));
            params.add(new BasicNameValuePair("cuid", CuidProvider.getCuid(context)));
            params.add(new BasicNameValuePair("ver", "2.0.13.5"));
            params.add(new BasicNameValuePair("pdt", "30002"));

            // Configured parameters are appended after the fixed fields, so a key such as "cod"
            // also travels in the body.
            params.addAll(toNameValueList(config.getRequestParams()));
        } else {
            params.add(new BasicNameValuePair("sn", sn));
        }

        // Dumps every parameter when the log level is DEBUG or finer.
        if (SpeechLogger.getLogLevel() <= Log.DEBUG) {
            StringBuffer sb = new StringBuffer();
            for (NameValuePair param : params) {
                sb.append(param.getName()).append("=").append(param.getValue()).append(",\n");
            }
            SpeechLogger.logE("request params: " + sb);
        }

        try {
            // The form is URL-encoded in the chosen charset, and those bytes are DES-encrypted in
            // ECB mode with PKCS5 padding; the ciphertext is the whole body.
            byte[] encrypt = CipherUtil.encrypt("DES", "DES/ECB/PKCS5Padding", CipherUtil.getDESKey(), null,
                    EntityUtils.toByteArray(new UrlEncodedFormEntity(params, encoding)));
            return new ByteArrayEntity(encrypt);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any encoding or encryption failure yields null, which makes the handler skip the request
        // without calling onError.
        return null;
    }

    /**
     * Pairs follow the map's own key iteration order.
     */
    private List<NameValuePair> toNameValueList(Map<String, String> map) {
        List<NameValuePair> result = new ArrayList<>();
        for (String key : map.keySet()) {
            result.add(new BasicNameValuePair(key, map.get(key)));
        }
        return result;
    }
}
