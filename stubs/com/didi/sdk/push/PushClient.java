/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): the push client. The maker's long
 * connection is not rebuilt: when the setting "driver.server.host" points at the local stand-in server,
 * the client keeps a long-polling link to its push routes (/push/connect, /push/poll, /push/send), opened
 * again when the server lost its session and ended when the server refuses or kicks it off, tells
 * the connection listeners (its own and those registered as PushConnectionListener providers) each
 * result, and hands the messages received to the message listeners of their type. Without the setting
 * no server is called and the listeners are told that none answered. mockPublishMessage delivers a
 * message as if the server had sent it.
 */
package com.didi.sdk.push;

import com.didichuxing.foundation.factory.ServiceLoader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushClient {
    /** The setting that points the client at the local stand-in server (LocalServer.HOST_PROPERTY). */
    public static final String HOST_PROPERTY = "driver.server.host";
    /** Told to the listeners when a link that was up breaks; the program retries on it. */
    public static final int LINK_BROKEN = -9;
    private static final long RETRY_MS = 2000;
    private static final PushClient CLIENT = new PushClient();

    private final List<PushConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final Map<PushKey, List<PushReceiveListener>> messageListeners = new ConcurrentHashMap<>();
    private final List<PushRequest> sent = new CopyOnWriteArrayList<>();
    private volatile PushOption option;
    private volatile boolean started;
    private volatile Link link;

    private PushClient() {
    }

    public static PushClient getClient() {
        return CLIENT;
    }

    public PushOption getOption() {
        return option;
    }

    public void setOption(PushOption value) {
        option = value;
    }

    public synchronized void startPush() {
        PushOption current = option;
        for (ISetting setting : providers(ISetting.class)) {
            if (!setting.isPushEnabled()) {
                return;
            }
        }
        started = true;
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            notifyConnection(new PushConnResult(PushConnResult.NO_SERVER,
                    current == null ? null : current.getIp(), current == null ? 0 : current.getPort()));
            return;
        }
        Link old = link;
        if (old != null && old.isAlive() && old.host.equals(host) && old.option == current) {
            return;
        }
        if (old != null) {
            old.close();
        }
        link = new Link(host, current);
        link.start();
    }

    public synchronized void stopPush() {
        started = false;
        Link old = link;
        link = null;
        if (old != null) {
            old.close();
        }
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isConnected() {
        Link current = link;
        return current != null && current.session != null;
    }

    /**
     * Sends the request over the link when it is up; the server's sequence number is written to
     * the request's seqIdOut, least significant byte first. Every request is also kept.
     */
    public void sendRequest(PushRequest request) {
        sent.add(request);
        Link current = link;
        String session = current == null ? null : current.session;
        if (session == null) {
            return;
        }
        try {
            Map<String, String> form = new LinkedHashMap<>();
            form.put("session", session);
            form.put("msgType", String.valueOf(request.getMsgType()));
            form.put("data", Base64.getEncoder().encodeToString(
                    request.getData() == null ? new byte[0] : request.getData()));
            JSONObject answer = call(current.host + "/push/send", form);
            long seq = answer.optLong("seqId");
            byte[] out = request.getSeqIdOut();
            for (int i = 0; out != null && i < out.length && i < 8; i++) {
                out[i] = (byte) (seq >>> (8 * i));
            }
        } catch (Exception e) {
            current.broken();
        }
    }

    public List<PushRequest> getSentRequests() {
        return new java.util.ArrayList<>(sent);
    }

    public void registerConnectionListener(PushConnectionListener listener) {
        if (listener != null) {
            connectionListeners.add(listener);
        }
    }

    public void unregisterConnectionListener(PushConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void registerMessageListener(PushKey key, PushReceiveListener listener) {
        messageListeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterMessageListener(PushKey key, PushReceiveListener listener) {
        List<PushReceiveListener> listeners = messageListeners.get(key);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** Delivers a message as if the server had sent it. */
    public void mockPublishMessage(int msgType, byte[] msgData, byte[] seqIdIn) {
        List<PushReceiveListener> listeners = messageListeners.get(PushKey.Creator.createPushMsgKey(msgType));
        if (listeners == null) {
            return;
        }
        ByteArrayPushResponse response = new ByteArrayPushResponse(msgType, msgData, seqIdIn);
        for (PushReceiveListener listener : listeners) {
            listener.onReceive(response);
        }
    }

    private void notifyConnection(PushConnResult result) {
        for (PushConnectionListener listener : providers(PushConnectionListener.class)) {
            listener.onConnection(result);
        }
        for (PushConnectionListener listener : connectionListeners) {
            listener.onConnection(result);
        }
    }

    /** The providers registered for the service; none when the registry can't make them. */
    private static <S> Iterable<S> providers(Class<S> service) {
        try {
            return ServiceLoader.load(service);
        } catch (java.util.ServiceConfigurationError e) {
            return java.util.Collections.emptyList();
        }
    }

    /** One link to the stand-in server: connect, then poll until closed; reconnects after a break. */
    private final class Link extends Thread {
        final String host;
        final PushOption option;
        volatile String session;
        private volatile boolean closed;

        Link(String host, PushOption option) {
            super("PushLink");
            setDaemon(true);
            this.host = host;
            this.option = option;
        }

        @Override
        public void run() {
            while (!closed) {
                try {
                    if (session == null && !connect()) {
                        return;
                    }
                    JSONObject answer = call(host + "/push/poll?session="
                            + URLEncoder.encode(session, "UTF-8"), null);
                    if (closed) {
                        return;
                    }
                    int code = answer.optInt("retCode");
                    if (code != PushConnResult.CONNECTED) {
                        session = null;
                        notifyConnection(result(code));
                        // a session the server lost is opened again; a kick-off ends the link, as a refusal does
                        if (code != LINK_BROKEN) {
                            return;
                        }
                        continue;
                    }
                    JSONArray messages = answer.optJSONArray("messages");
                    for (int i = 0; messages != null && i < messages.length(); i++) {
                        JSONObject message = messages.getJSONObject(i);
                        mockPublishMessage(message.getInt("msgType"),
                                Base64.getDecoder().decode(message.optString("data")),
                                Base64.getDecoder().decode(message.optString("seqId")));
                    }
                } catch (Exception e) {
                    if (closed) {
                        return;
                    }
                    broken();
                    try {
                        Thread.sleep(RETRY_MS);
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                }
            }
        }

        /** False when the server refused the link for good (the listeners are told its code). */
        private boolean connect() throws Exception {
            Map<String, String> form = new LinkedHashMap<>();
            form.put("appId", option == null ? null : option.getAppId());
            form.put("phone", option == null ? null : option.getPhone());
            form.put("token", option == null ? null : option.getToken());
            form.put("role", String.valueOf(option == null ? 0 : option.getRole()));
            JSONObject answer = call(host + "/push/connect", form);
            int code = answer.optInt("retCode", LINK_BROKEN);
            if (code == PushConnResult.CONNECTED) {
                session = answer.getString("session");
            }
            if (!closed) {
                notifyConnection(result(code));
            }
            return code == PushConnResult.CONNECTED;
        }

        void broken() {
            if (session != null) {
                session = null;
                notifyConnection(result(LINK_BROKEN));
            }
        }

        private PushConnResult result(int code) {
            return new PushConnResult(code, host, 0);
        }

        void close() {
            closed = true;
            String current = session;
            session = null;
            interrupt();
            if (current != null) {
                new Thread(() -> {
                    try {
                        Map<String, String> form = new LinkedHashMap<>();
                        form.put("session", current);
                        call(host + "/push/disconnect", form);
                    } catch (Exception ignored) {
                        // the server drops idle sessions by itself
                    }
                }, "PushLinkClose").start();
            }
        }
    }

    /** A GET (form null) or a form POST that answers JSON. */
    static JSONObject call(String url, Map<String, String> form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(30000);
        if (form != null) {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : form.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("push server answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
                return new JSONObject(buffer.toString("UTF-8"));
            }
        } finally {
            connection.disconnect();
        }
    }
}
