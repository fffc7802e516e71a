/*
 * Stand-in for the speech services: the TTS service (a DES-encrypted form in; JSON errors, or
 * multipart pieces of audio out, one piece a request) and the ASR service (session, audio posts,
 * polled results). The TTS audio is a tone a character, so its length follows the text.
 */
package localserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class SpeechRoutes implements LocalServer.Routes {

    /** The key this service shares with the TTS client. */
    private static final byte[] DES_KEY = "ttsLocal".getBytes(StandardCharsets.US_ASCII);
    private static final int CHARS_PER_PIECE = 8;
    private static final int SAMPLE_RATE = 16000;
    private static final String BOUNDARY = "--TTSLOCAL++BOUNDARY";

    /** TTS sessions by sn: the audio pieces of the text. */
    final Map<String, List<byte[]>> ttsSessions = new ConcurrentHashMap<>();
    /** Texts synthesized, in order. */
    public static final List<String> ttsTexts = new ArrayList<>();

    /** ASR sessions by sid. */
    final Map<String, AsrSession> asrSessions = new ConcurrentHashMap<>();

    static final class AsrSession {
        final Map<Integer, Integer> packets = new ConcurrentHashMap<>();
        volatile int lastIdx;
    }

    @Override
    public void register(LocalServer server) {
        server.route("/tts", this::tts);
        server.route("/asr", this::asr);
        server.route("/speech/res/", this::resource);
        server.route("/speech/respack/", request -> {
            String name = request.path.substring("/speech/respack/".length());
            if (!name.matches("\\d+\\.zip")) {
                return LocalServer.Response.status(404);
            }
            return LocalServer.Response.bytes("application/zip", resPack(Integer.parseInt(name.substring(0, name.length() - 4))));
        });
    }

    /** The detection resource pack of a version: res_pack/ with its model and word list. */
    public static byte[] resPack(int version) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(entry("res_pack/dnn_vad.bin"));
            zip.write(("vad model v" + version).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(entry("res_pack/words.txt"));
            zip.write(("words v" + version).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A speech resource file: bytes that depend on its name, 4 KB. */
    private LocalServer.Response resource(LocalServer.Request request) {
        String name = request.path.substring("/speech/res/".length());
        if (name.isEmpty()) {
            return LocalServer.Response.status(404);
        }
        byte[] bytes = new byte[4096];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (name.charAt(i % name.length()) + i);
        }
        return LocalServer.Response.bytes("application/octet-stream", bytes);
    }

    /**
     * POST idx=0: a new session; POST idx=n with sid: audio packet n (negative for the last);
     * GET with sid: the result so far, status 1 nothing yet, 2 partial, 3 final. The text tells
     * how much audio arrived.
     */
    private LocalServer.Response asr(LocalServer.Request request) {
        String sid = request.param("sid");
        if ("POST".equals(request.method) && sid == null) {
            if (request.param("pid") == null || !"0".equals(request.param("idx"))) {
                return asrReply(null, 3001, 0, 0, "missing pid or idx");
            }
            sid = UUID.randomUUID().toString();
            asrSessions.put(sid, new AsrSession());
            return asrReply(sid, 0, 0, 0, null);
        }
        AsrSession session = sid == null ? null : asrSessions.get(sid);
        if (session == null) {
            return asrReply(sid, 3002, 0, 0, "unknown sid");
        }
        if ("POST".equals(request.method)) {
            int idx = Integer.parseInt(request.param("idx"));
            session.packets.put(Math.abs(idx), multipartBody(request.body).length);
            if (idx < 0) {
                session.lastIdx = -idx;
            }
            return asrReply(sid, 0, idx, 0, null);
        }
        int bytes = 0;
        for (int n : session.packets.values()) {
            bytes += n;
        }
        boolean complete = session.lastIdx > 0 && session.packets.size() >= session.lastIdx;
        int status = session.packets.isEmpty() ? 1 : complete ? 3 : 2;
        if (complete) {
            asrSessions.remove(sid);
        }
        String text = "audio " + (bytes / 32) + " ms";
        return LocalServer.Response.json("{\"asr_param\":{\"sid\":\"" + sid + "\",\"err_no\":0,\"status\":"
                + status + ",\"result\":\"" + text + "\"}}");
    }

    private static LocalServer.Response asrReply(String sid, int errNo, int idx, int status, String error) {
        return LocalServer.Response.json("{\"asr_param\":{\"sid\":\"" + (sid == null ? "" : sid) + "\",\"err_no\":" + errNo
                + ",\"idx\":" + idx + ",\"status\":" + status + (error == null ? "" : ",\"error\":\"" + error + "\"") + "}}");
    }

    /** The content of the single part of a multipart/form-data body. */
    static byte[] multipartBody(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.lastIndexOf("\r\n--");
        if (start < 0 || end < start + 4) {
            return new byte[0];
        }
        return java.util.Arrays.copyOfRange(body, start + 4, end);
    }

    private LocalServer.Response tts(LocalServer.Request request) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY)));
        byte[] plain;
        try {
            plain = cipher.doFinal(request.body);
        } catch (Exception e) {
            return error(500, "bad request body");
        }
        Map<String, String> form = LocalServer.parseQuery(new String(plain, StandardCharsets.ISO_8859_1));
        String cod = form.getOrDefault("cod", "utf-8");
        if ("0".equals(cod) || "1".equals(cod)) {
            return error(501, "unsupported encoding");
        }
        int idx = Integer.parseInt(form.getOrDefault("idx", "0"));
        String sn;
        List<byte[]> pieces;
        if (idx == 1) {
            String text = form.getOrDefault("tex", "");
            if (text.trim().isEmpty()) {
                return error(502, "empty text");
            }
            synchronized (ttsTexts) {
                ttsTexts.add(text);
            }
            boolean mp3 = "3".equals(form.getOrDefault("aue", "3"));
            int speed = Integer.parseInt(form.getOrDefault("spd", "100"));
            pieces = new ArrayList<>();
            for (int i = 0; i < text.length(); i += CHARS_PER_PIECE) {
                byte[] pcm = tone(text.substring(i, Math.min(text.length(), i + CHARS_PER_PIECE)), speed);
                pieces.add(mp3 ? wav(pcm) : pcm);
            }
            sn = UUID.randomUUID().toString();
            ttsSessions.put(sn, pieces);
        } else {
            sn = form.get("sn");
            pieces = sn == null ? null : ttsSessions.get(sn);
            if (pieces == null) {
                return error(503, "unknown sn");
            }
        }
        if (idx < 1 || idx > pieces.size()) {
            return error(504, "bad idx " + idx);
        }
        boolean last = idx == pieces.size();
        if (last) {
            ttsSessions.remove(sn);
        }
        String meta = "{\"err_no\":0,\"err_msg\":\"\",\"sn\":\"" + sn + "\",\"idx\":" + (last ? -idx : idx)
                + ",\"percent\":" + Math.min(100, idx * 100 / pieces.size()) + "}";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] marker = ("--" + BOUNDARY).getBytes(StandardCharsets.UTF_8);
        out.write(marker);
        out.write(meta.getBytes(StandardCharsets.UTF_8));
        out.write(marker);
        out.write(pieces.get(idx - 1));
        out.write(marker);
        out.write("--".getBytes(StandardCharsets.UTF_8));
        return LocalServer.Response.bytes("multipart/mixed; boundary=" + BOUNDARY, out.toByteArray());
    }

    private static LocalServer.Response error(int errNo, String message) {
        String json = "{\"err_no\":" + errNo + ",\"err_msg\":\"" + message + "\"}";
        return new LocalServer.Response(200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** 16-bit mono PCM: 150 ms a character at speed 100, pitched by the character. */
    static byte[] tone(String text, int speed) {
        int perChar = SAMPLE_RATE * 150 / 1000 * 100 / Math.max(20, speed);
        ByteBuffer buffer = ByteBuffer.allocate(text.length() * perChar * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int c = 0; c < text.length(); c++) {
            double freq = 300 + (text.charAt(c) % 40) * 10;
            for (int i = 0; i < perChar; i++) {
                buffer.putShort((short) (Math.sin(2 * Math.PI * freq * i / SAMPLE_RATE) * 8000));
            }
        }
        return buffer.array();
    }

    static byte[] wav(byte[] pcm) {
        ByteBuffer b = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length).put(pcm);
        return b.array();
    }

    /** An archive entry with a fixed time, so the same content always gives the same bytes. */
    static java.util.zip.ZipEntry entry(String name) {
        java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(name);
        entry.setTime(1700000000000L);
        return entry;
    }
}
