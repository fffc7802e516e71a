/*
 * Stand-in for the push long-connection server: a long-polling link per client. /push/connect opens a
 * session for a driver (phone + token; an empty token is refused with 110, which the program takes as an
 * invalid ticket), /push/poll hands over the messages queued for that driver (waiting up to a second),
 * /push/send keeps what the client sends and answers a sequence number, /push/disconnect ends the session.
 * Tests and the start command queue messages with publish (or POST /push/publish: phone, msgType, data in
 * base64; no phone: every driver with a session); a message for a driver with no session waits for the next one.
 * kickOff signs a driver off: the poll of each of its sessions answers 110 and its token is refused from then on.
 * The push monitor's delivery reports (/server/msgmonitor/update) are kept as they come.
 */
package localserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class PushRoutes implements LocalServer.Routes {
    public static final String PREFIX = "/push/";
    public static final int TICKET_INVALID = 110;
    public static final int NO_SESSION = -9;
    private static final long POLL_WAIT_MS = 1000;

    /** A message received from a client. */
    public static final class Sent {
        public final String phone;
        public final int msgType;
        public final byte[] data;
        public final long seqId;

        Sent(String phone, int msgType, byte[] data, long seqId) {
            this.phone = phone;
            this.msgType = msgType;
            this.data = data;
            this.seqId = seqId;
        }
    }

    private static final class Message {
        final int msgType;
        final byte[] data;
        final long seqId;

        Message(int msgType, byte[] data, long seqId) {
            this.msgType = msgType;
            this.data = data;
            this.seqId = seqId;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong SEQ = new AtomicLong();
    /** session -> phone */
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    /** session -> token */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** the sessions kicked off whose poll has not heard it yet, and the tokens refused */
    private static final java.util.Set<String> KICKED = ConcurrentHashMap.newKeySet();
    private static final java.util.Set<String> REVOKED = ConcurrentHashMap.newKeySet();
    /** phone -> messages waiting for that driver */
    private static final Map<String, LinkedBlockingQueue<Message>> QUEUES = new ConcurrentHashMap<>();
    private static final List<Sent> SENT = new ArrayList<>();
    /** The push monitor's path (PushStateReporter.MsgMonitorApi). */
    public static final String MONITOR_PATH = "/server/msgmonitor/update";
    private static final List<String> MONITOR = new ArrayList<>();

    /**
     * Queues a message for the driver of this phone (its push identity); with no phone, for every
     * driver that holds a session.
     */
    public static void publish(String phone, int msgType, byte[] data) {
        if (phone == null || phone.isEmpty()) {
            for (String each : new java.util.HashSet<>(SESSIONS.values())) {
                queue(each).add(new Message(msgType, data, SEQ.incrementAndGet()));
            }
            return;
        }
        queue(phone).add(new Message(msgType, data, SEQ.incrementAndGet()));
    }

    /** Signs the driver of this phone off: its sessions end with 110, its token is refused. */
    public static void kickOff(String phone) {
        for (Map.Entry<String, String> session : SESSIONS.entrySet()) {
            if (session.getValue().equals(phone)) {
                REVOKED.add(TOKENS.get(session.getKey()));
                KICKED.add(session.getKey());
                SESSIONS.remove(session.getKey());
            }
        }
    }

    /** Whether a client of this phone holds a session. */
    public static boolean isConnected(String phone) {
        return SESSIONS.containsValue(phone);
    }

    /** The messages the clients sent, oldest first. */
    public static synchronized List<Sent> sent() {
        return new ArrayList<>(SENT);
    }

    public static synchronized void reset() {
        SESSIONS.clear();
        TOKENS.clear();
        KICKED.clear();
        REVOKED.clear();
        QUEUES.clear();
        SENT.clear();
        MONITOR.clear();
    }

    private static LinkedBlockingQueue<Message> queue(String phone) {
        return QUEUES.computeIfAbsent(String.valueOf(phone), k -> new LinkedBlockingQueue<>());
    }

    /** The delivery reports (p_id, state, token) the clients sent to the push monitor. */
    public static synchronized List<String> monitorReports() {
        return new ArrayList<>(MONITOR);
    }

    @Override
    public void register(LocalServer server) {
        server.route(PREFIX, request -> LocalServer.Response.json(answer(request)));
        server.route(MONITOR_PATH, request -> {
            synchronized (PushRoutes.class) {
                MONITOR.add(request.text());
            }
            return LocalServer.Response.json("{\"errno\":0,\"errmsg\":\"ok\"}");
        });
    }

    private static Map<String, Object> answer(LocalServer.Request request) throws InterruptedException {
        String call = request.path.substring(PREFIX.length());
        Map<String, Object> reply = new LinkedHashMap<>();
        switch (call) {
            case "connect": {
                String phone = request.param("phone");
                String token = request.param("token");
                if (phone == null || phone.isEmpty() || token == null || token.isEmpty() || REVOKED.contains(token)) {
                    reply.put("retCode", TICKET_INVALID);
                    return reply;
                }
                String session = Long.toHexString(RANDOM.nextLong());
                SESSIONS.put(session, phone);
                TOKENS.put(session, token);
                reply.put("retCode", 0);
                reply.put("session", session);
                return reply;
            }
            case "poll": {
                String phone = SESSIONS.get(String.valueOf(request.param("session")));
                if (KICKED.remove(String.valueOf(request.param("session")))) {
                    reply.put("retCode", TICKET_INVALID);
                    return reply;
                }
                if (phone == null) {
                    reply.put("retCode", NO_SESSION);
                    return reply;
                }
                LinkedBlockingQueue<Message> queue = queue(phone);
                List<Map<String, Object>> messages = new ArrayList<>();
                Message first = queue.poll(POLL_WAIT_MS, TimeUnit.MILLISECONDS);
                for (Message m = first; m != null; m = queue.poll()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("msgType", m.msgType);
                    item.put("data", Base64.getEncoder().encodeToString(m.data));
                    item.put("seqId", Base64.getEncoder().encodeToString(seqBytes(m.seqId)));
                    messages.add(item);
                }
                reply.put("retCode", 0);
                reply.put("messages", messages);
                return reply;
            }
            case "send": {
                String phone = SESSIONS.get(String.valueOf(request.param("session")));
                if (phone == null) {
                    reply.put("retCode", NO_SESSION);
                    return reply;
                }
                long seq = SEQ.incrementAndGet();
                byte[] data = Base64.getDecoder().decode(String.valueOf(request.param("data")));
                synchronized (PushRoutes.class) {
                    SENT.add(new Sent(phone, Integer.parseInt(request.param("msgType")), data, seq));
                }
                reply.put("retCode", 0);
                reply.put("seqId", seq);
                return reply;
            }
            case "disconnect":
                SESSIONS.remove(String.valueOf(request.param("session")));
                reply.put("retCode", 0);
                return reply;
            case "publish":
                publish(request.param("phone"), Integer.parseInt(request.param("msgType")),
                        Base64.getDecoder().decode(String.valueOf(request.param("data"))));
                reply.put("retCode", 0);
                return reply;
            default:
                reply.put("retCode", -1);
                reply.put("error", "unknown push call " + call);
                return reply;
        }
    }

    private static byte[] seqBytes(long seq) {
        byte[] out = new byte[8];
        for (int i = 0; i < 8; i++) {
            out[i] = (byte) (seq >>> (8 * i));
        }
        return out;
    }
}
