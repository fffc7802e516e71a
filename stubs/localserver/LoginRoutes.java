/*
 * Stand-in for the login (passport) service: answers the calls of the login SDK's
 * base/login/LoginNetService under /passport/login/v5/. It keeps in memory the accounts it was
 * given (addAccount), the codes it sent, the captchas it asked for and the tickets it issued.
 * A code is sent to no phone: the test or start command reads it with lastCode(cell).
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class LoginRoutes implements LocalServer.Routes {
    public static final String PREFIX = "/passport/login/v5/";
    /** Login types of a role: 1 code, 2 password. */
    public static final int LOGIN_CODE = 1;
    public static final int LOGIN_PASSWORD = 2;
    /** Wrong passwords in a row after which a captcha is asked for. */
    public static final int PASSWORD_TRIES = 3;

    static final class Account {
        final String cell;
        final long uid;
        String password;
        int loginType;
        int role = 1;
        /** More roles of the same phone: role id to login type. */
        final Map<Integer, Integer> otherRoles = new LinkedHashMap<>();
        int wrongPasswords;
        String idNumber;
        boolean captchaRequired;

        Account(String cell, long uid, String password, int loginType) {
            this.cell = cell;
            this.uid = uid;
            this.password = password;
            this.loginType = loginType;
        }
    }

    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();
    private static final Map<String, String> TICKETS = new ConcurrentHashMap<>();
    private static final Map<String, String> ACCESS_TOKENS = new ConcurrentHashMap<>();
    private static final Map<String, String> FACE_SESSIONS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long nextUid = 100001;

    /** Gives the service an account: its phone, password (null for none) and login type. */
    public static synchronized void addAccount(String cell, String password, int loginType) {
        ACCOUNTS.put(cell, new Account(cell, nextUid++, password, loginType));
    }

    /** Gives the account of the phone another role (a second identity) with its login type. */
    public static void addRole(String cell, int roleId, int loginType) {
        ACCOUNTS.get(cell).otherRoles.put(roleId, loginType);
    }

    /** The host's face check passed for the session: it found the user of the phone. */
    public static void passFace(String session, String cell) {
        FACE_SESSIONS.put(session, cell);
    }

    /** The ID number the service knows for the account of the phone. */
    public static void setIdNumber(String cell, String idNumber) {
        ACCOUNTS.get(cell).idNumber = idNumber;
    }

    /** The last code the service sent to the phone, or null. */
    public static String lastCode(String cell) {
        return CODES.get(cell);
    }

    /** The text of the captcha the service last showed for the phone, or null. */
    public static String lastCaptcha(String cell) {
        return CAPTCHAS.get(cell);
    }

    /** The phone a ticket belongs to, or null for a ticket the service does not know (any more). */
    public static String cellOfTicket(String ticket) {
        return ticket == null ? null : TICKETS.get(ticket);
    }

    /** The uid of the account of the phone. */
    public static long uid(String cell) {
        return ACCOUNTS.get(cell).uid;
    }

    public static boolean hasAccount(String cell) {
        return ACCOUNTS.containsKey(cell);
    }

    public static synchronized void reset() {
        ACCOUNTS.clear();
        CODES.clear();
        CAPTCHAS.clear();
        TICKETS.clear();
        ACCESS_TOKENS.clear();
    }

    @Override
    public void register(LocalServer server) {
        server.route(PREFIX, request -> {
            String call = request.path.substring(PREFIX.length());
            JsonObject p = params(request);
            return LocalServer.Response.json(answer(call, p));
        });
    }

    private static JsonObject params(LocalServer.Request request) {
        String text = request.text().trim();
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject p = new JsonObject();
        for (Map.Entry<String, String> e : request.query.entrySet()) {
            p.addProperty(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : request.form.entrySet()) {
            p.addProperty(e.getKey(), e.getValue());
        }
        return p;
    }

    private static String str(JsonObject p, String name) {
        JsonElement e = p.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, Object> reply(int errno, String error) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("errno", errno);
        r.put("error", error);
        return r;
    }

    private static Map<String, Object> ok() {
        return reply(0, "");
    }

    /** Answers one call of the service, as a request to PREFIX + call would be answered. */
    public static synchronized Object answer(String call, JsonObject p) throws Exception {
        String cell = str(p, "cell");
        switch (call) {
            case "gateKeeper":
                return gateKeeper(cell);
            case "sendCodeMt":
                return sendCode(cell, p);
            case "verifyCode":
                return verifyCode(cell, str(p, "code"));
            case "signInByCode":
                return signInByCode(cell, str(p, "code"));
            case "signInByPassword":
                return signInByPassword(cell, str(p, "password"), str(p, "encryption"));
            case "getCaptcha":
                return getCaptcha(cell);
            case "verifyCaptcha":
                return verifyCaptcha(cell, str(p, "captcha_code"));
            case "setPassword":
                return setPassword(p);
            case "resetPassword":
                return resetPassword(str(p, "token"), str(p, "password"), str(p, "confirm_password"));
            case "forgetPassword":
                return forgetPassword(cell, p);
            case "getRut":
            case "refreshTicket":
                return newTicketFor(str(p, "ticket"), "refreshTicket".equals(call));
            case "validate":
            case "wander":
            case "uploadLocation":
            case "checkPassword":
                return TICKETS.containsKey(String.valueOf(str(p, "ticket"))) ? ok() : reply(101, "ticket invalid");
            case "verifyPassword":
                return verifyPassword(str(p, "ticket"), str(p, "password"));
            case "signOff":
                TICKETS.remove(String.valueOf(str(p, "ticket")));
                return ok();
            case "getPostLoginAction": {
                Map<String, Object> r = ok();
                r.put("actions", new ArrayList<>());
                return r;
            }
            case "getAllBizStatus":
            case "getNavIdList":
            case "getLoginRecommend":
            case "recordLoginStat":
            case "getCountryList":
                return ok();
            case "deleteAccount":
                return deleteAccount(str(p, "token"), str(p, "code"));
            case "setCell":
                return setCell(p);
            case "signInByFace":
                return signInByFace(str(p, "access_token"));
            case "checkUserIdentity": {
                Account account = cell == null ? null : ACCOUNTS.get(cell);
                if (account == null) {
                    return reply(41006, "账号不存在");
                }
                return account.idNumber == null || account.idNumber.equals(str(p, "id_number"))
                        ? ok() : reply(41010, "身份信息不匹配");
            }
            case "confirmQRCodeLogin":
                // the signed-in user's ticket confirms the sign-in of the other device
                return TICKETS.containsKey(String.valueOf(str(p, "token"))) ? ok() : reply(101, "ticket invalid");
            default:
                return reply(404, "unknown call " + call);
        }
    }

    private static boolean validCell(String cell) {
        return cell != null && cell.matches("1\\d{10}");
    }

    private static Object gateKeeper(String cell) {
        if (!validCell(cell)) {
            return reply(40001, "请输入正确的手机号");
        }
        Account account = ACCOUNTS.get(cell);
        Map<String, Object> r = ok();
        Map<String, Object> role = new HashMap<>();
        role.put("id", account != null ? account.role : 1);
        role.put("login_type", account != null ? account.loginType : LOGIN_CODE);
        role.put("text", "role " + role.get("id"));
        List<Object> roles = new ArrayList<>();
        roles.add(role);
        if (account != null) {
            for (Map.Entry<Integer, Integer> other : account.otherRoles.entrySet()) {
                Map<String, Object> more = new HashMap<>();
                more.put("id", other.getKey());
                more.put("login_type", other.getValue());
                more.put("text", "role " + other.getKey());
                roles.add(more);
            }
        }
        r.put("roles", roles);
        r.put("usertype", account != null ? 1 : 0);
        return r;
    }

    private static Object sendCode(String cell, JsonObject p) {
        if (!validCell(cell)) {
            return reply(40001, "请输入正确的手机号");
        }
        Account account = ACCOUNTS.get(cell);
        if (account != null && account.captchaRequired) {
            return reply(41002, "请先输入图形验证码");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(cell, code);
        Map<String, Object> r = ok();
        String type = str(p, "code_type");
        r.put("code_type", type == null ? 0 : Integer.parseInt(type));
        r.put("voiceSupport", false);
        return r;
    }

    private static boolean takeCode(String cell, String code) {
        return code != null && code.equals(CODES.get(cell)) && CODES.remove(cell) != null;
    }

    private static Object verifyCode(String cell, String code) {
        if (!takeCode(cell, code)) {
            return reply(41003, "验证码错误");
        }
        String token = "at-" + Long.toHexString(RANDOM.nextLong());
        ACCESS_TOKENS.put(token, cell);
        Map<String, Object> r = ok();
        r.put("access_token", token);
        return r;
    }

    private static Map<String, Object> signedIn(Account account) {
        String ticket = "tk-" + Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        TICKETS.put(ticket, account.cell);
        Map<String, Object> r = ok();
        r.put("uid", account.uid);
        r.put("ticket", ticket);
        r.put("cell", account.cell);
        r.put("countryId", 86);
        r.put("role", account.role);
        return r;
    }

    private static Object signInByCode(String cell, String code) {
        if (!takeCode(cell, code)) {
            return reply(41003, "验证码错误");
        }
        if (!ACCOUNTS.containsKey(cell)) {
            addAccount(cell, null, LOGIN_CODE);
        }
        return signedIn(ACCOUNTS.get(cell));
    }

    private static String digest(String password) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : d) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static boolean passwordMatches(Account account, String password, String encryption) throws Exception {
        if (account.password == null || password == null) {
            return false;
        }
        return "1".equals(encryption) ? digest(account.password).equals(password) : account.password.equals(password);
    }

    private static Object signInByPassword(String cell, String password, String encryption) throws Exception {
        Account account = ACCOUNTS.get(cell);
        if (account == null || account.password == null) {
            return reply(40004, "账号或密码错误");
        }
        if (account.captchaRequired) {
            return reply(41002, "请先输入图形验证码");
        }
        if (!passwordMatches(account, password, encryption)) {
            account.wrongPasswords++;
            if (account.wrongPasswords >= PASSWORD_TRIES) {
                account.captchaRequired = true;
                return reply(41002, "请先输入图形验证码");
            }
            return reply(40004, "账号或密码错误");
        }
        account.wrongPasswords = 0;
        return signedIn(account);
    }

    /** Without a passed face session, a new one to pass first (41030). */
    private static Object signInByFace(String session) {
        String cell = session == null ? null : FACE_SESSIONS.remove(session);
        if (cell != null && ACCOUNTS.containsKey(cell)) {
            return signedIn(ACCOUNTS.get(cell));
        }
        String fresh = "fs-" + Long.toHexString(RANDOM.nextLong());
        Map<String, Object> r = reply(41030, "请先进行人脸验证");
        r.put("sessionId", fresh);
        r.put("accessToken", fresh);
        return r;
    }

    private static Object getCaptcha(String cell) throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append((char) ('a' + RANDOM.nextInt(26)));
        }
        CAPTCHAS.put(String.valueOf(cell), text.toString());
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 20));
        g.drawString(text.toString(), 12, 22);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Map<String, Object> r = ok();
        r.put("captcha", Base64.getEncoder().encodeToString(png.toByteArray()));
        return r;
    }

    private static Object verifyCaptcha(String cell, String code) {
        String expected = CAPTCHAS.remove(String.valueOf(cell));
        if (expected == null || !expected.equalsIgnoreCase(String.valueOf(code))) {
            return reply(41004, "图形验证码错误");
        }
        Account account = ACCOUNTS.get(cell);
        if (account != null) {
            account.captchaRequired = false;
            account.wrongPasswords = 0;
        }
        return ok();
    }

    /** Sets the password of the phone a ticket or a code's access token proves. */
    private static Object setPassword(JsonObject p) {
        String cell = TICKETS.get(String.valueOf(str(p, "ticket")));
        if (cell == null) {
            cell = ACCESS_TOKENS.get(String.valueOf(str(p, "access_token")));
        }
        if (cell == null) {
            cell = ACCESS_TOKENS.get(String.valueOf(str(p, "token")));
        }
        Account account = cell == null ? null : ACCOUNTS.get(cell);
        String password = str(p, "password");
        if (account == null) {
            return reply(101, "ticket invalid");
        }
        if (password == null || password.length() < 6) {
            return reply(40005, "密码格式不正确");
        }
        account.password = password;
        account.loginType = LOGIN_PASSWORD;
        return ok();
    }

    /** A signed-in user's change: the old password proves the user, the new one replaces it. */
    private static Object resetPassword(String ticket, String oldPassword, String newPassword) {
        String cell = ticket == null ? null : TICKETS.get(ticket);
        Account account = cell == null ? null : ACCOUNTS.get(cell);
        if (account == null) {
            return reply(101, "ticket invalid");
        }
        if (oldPassword == null || !oldPassword.equals(account.password)) {
            return reply(40005, "原密码错误");
        }
        if (newPassword == null || newPassword.length() < 6) {
            return reply(40006, "新密码格式不正确");
        }
        account.password = newPassword;
        return ok();
    }

    private static Object forgetPassword(String cell, JsonObject p) {
        String token = str(p, "session_id") != null ? str(p, "session_id") : str(p, "token");
        String proven = token == null ? null : ACCESS_TOKENS.get(token);
        Account account = ACCOUNTS.get(cell);
        if (account == null || !cell.equals(proven)) {
            return reply(41003, "验证失败");
        }
        account.password = str(p, "password");
        return signedIn(account);
    }

    private static Object newTicketFor(String ticket, boolean replace) {
        String cell = ticket == null ? null : TICKETS.get(ticket);
        if (cell == null) {
            return reply(101, "ticket invalid");
        }
        if (replace) {
            TICKETS.remove(ticket);
        }
        Map<String, Object> r = signedIn(ACCOUNTS.get(cell));
        Map<String, Object> out = ok();
        out.put("ticket", r.get("ticket"));
        return out;
    }

    private static Object verifyPassword(String ticket, String password) {
        String cell = ticket == null ? null : TICKETS.get(ticket);
        Account account = cell == null ? null : ACCOUNTS.get(cell);
        if (account == null) {
            return reply(101, "ticket invalid");
        }
        return password != null && password.equals(account.password) ? ok() : reply(40004, "密码错误");
    }

    private static Object deleteAccount(String ticket, String code) {
        String cell = ticket == null ? null : TICKETS.get(ticket);
        if (cell == null) {
            return reply(101, "ticket invalid");
        }
        if (code == null) {
            Map<String, Object> r = reply(41000, "");
            r.put("subTitle", "注销后账号无法恢复");
            return r;
        }
        if (!takeCode(cell, code)) {
            return reply(41003, "验证码错误");
        }
        ACCOUNTS.remove(cell);
        TICKETS.values().removeIf(cell::equals);
        return ok();
    }

    /**
     * A signed-in user's new phone: asked first without a code (41000, the code page follows),
     * then with the code sent to the new phone.
     */
    private static Object setCell(JsonObject p) {
        String ticket = str(p, "ticket") != null ? str(p, "ticket") : str(p, "token");
        String cell = ticket == null ? null : TICKETS.get(ticket);
        if (cell == null) {
            return reply(101, "ticket invalid");
        }
        String newCell = str(p, "new_cell") != null ? str(p, "new_cell") : str(p, "cell");
        if (!validCell(newCell)) {
            return reply(40001, "请输入正确的手机号");
        }
        if (ACCOUNTS.containsKey(newCell)) {
            return reply(41005, "该手机号已被使用");
        }
        String code = str(p, "code");
        if (code == null || code.isEmpty()) {
            return reply(41000, "");
        }
        if (!takeCode(newCell, code)) {
            // 41003 asks this flow for a real-name check, so a wrong code answers 41008
            return reply(41008, "验证码错误");
        }
        Account old = ACCOUNTS.remove(cell);
        Account moved = new Account(newCell, old.uid, old.password, old.loginType);
        moved.idNumber = old.idNumber;
        ACCOUNTS.put(newCell, moved);
        TICKETS.replaceAll((t, c) -> c.equals(cell) ? newCell : c);
        return ok();
    }
}
