// Stand-in for the app's own backend: the in-memory data of BackendServer, loaded from seed.json.
package com.tellelia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    final BackendServer srv;
    Clock clock = Clock.systemDefaultZone();
    final JsonObject seed;
    final JsonObject settings;
    final List<User> users = new ArrayList<>();
    final Map<String, JsonObject> goods = new LinkedHashMap<>();
    final Map<String, JsonObject> unclaimedOrders = new LinkedHashMap<>();
    final Map<String, Integer> searchCounts = new HashMap<>();
    final Map<String, String> tkl = new HashMap<>();
    final java.util.Set<String> uploadTokens = new java.util.HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> taobaoCodes = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private long nextId = 1000;

    static final class Token {
        final String userId;
        final Instant issued;

        Token(String userId, Instant issued) {
            this.userId = userId;
            this.issued = issued;
        }
    }

    static final class Sms {
        final String code;
        final Instant sent;

        Sms(String code, Instant sent) {
            this.code = code;
            this.sent = sent;
        }
    }

    /** A user and everything the server keeps for them. */
    static final class User {
        JsonObject info = new JsonObject();
        double balance;
        int gold;
        final TreeSet<LocalDate> signDays = new TreeSet<>();
        final LinkedHashSet<String> collects = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> goldLog = new ArrayList<>();
        final List<JsonObject> moneyLog = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> bindRequests = new ArrayList<>();
        final List<JsonObject> opinions = new ArrayList<>();
        final Map<String, LocalDate> rewards = new HashMap<>();
        LocalDate lastLogin;
        boolean freeClaimed;

        String id() {
            return str("userId");
        }

        String str(String k) {
            JsonElement e = info.get(k);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int num(String k) {
            JsonElement e = info.get(k);
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        }
    }

    Store(BackendServer srv) throws IOException {
        this.srv = srv;
        seed = loadSeed();
        settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            goods.put(g.get("itemId").getAsString(), g);
        }
        for (JsonElement e : seed.getAsJsonArray("unclaimedOrders")) {
            JsonObject o = dated(e.getAsJsonObject().deepCopy());
            unclaimedOrders.put(o.get("orderId").getAsString(), o);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            loadUser(e.getAsJsonObject());
        }
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            Path p = Paths.get("stubs/com/tellelia/backend/seed.json");
            if (!Files.exists(p)) {
                throw new IOException("seed.json not found on the classpath nor at " + p.toAbsolutePath());
            }
            in = Files.newInputStream(p);
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private User loadUser(JsonObject s) {
        User u = newUser(s.get("userId").getAsString());
        for (String k : new String[]{"wechatUnionid", "wechatNickName", "wechatImgUrl", "sex", "phoneNumber", "userAlipayPhone",
                "userAlipayAccount", "userRealName", "meInviteCode", "superInviteCode", "cardId", "taobaoAuthorizationStatus",
                "relationName"}) {
            if (s.has(k)) {
                u.info.add(k, s.get(k));
            }
        }
        u.info.addProperty("wechatImgUrl", srv.abs(u.str("wechatImgUrl")));
        u.balance = s.get("balance").getAsDouble();
        u.gold = s.get("gold").getAsInt();
        for (JsonElement d : arr(s, "signDaysAgo")) {
            u.signDays.add(today().minusDays(d.getAsInt()));
        }
        for (JsonElement d : arr(s, "collects")) {
            u.collects.add(d.getAsString());
        }
        for (String k : new String[]{"messages", "goldLog", "moneyLog", "withdrawals", "orders", "opinions"}) {
            List<JsonObject> to = k.equals("messages") ? u.messages : k.equals("goldLog") ? u.goldLog : k.equals("moneyLog")
                    ? u.moneyLog : k.equals("withdrawals") ? u.withdrawals : k.equals("orders") ? u.orders : u.opinions;
            for (JsonElement m : arr(s, k)) {
                JsonObject r = dated(m.getAsJsonObject().deepCopy());
                if (k.equals("messages")) {
                    r.addProperty("tableId", nextId());
                    r.addProperty("jumpLink", srv.abs(r.get("jumpLink").getAsString()));
                } else if (k.equals("goldLog")) {
                    r.addProperty("taskImg", srv.abs("img/task/coin.png"));
                } else if (k.equals("orders")) {
                    r.addProperty("credited", "3".equals(r.get("orderStatus").getAsString()));
                }
                to.add(r);
            }
        }
        return u;
    }

    static JsonArray arr(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** Turns a seed record's daysAgo into createTime/updateTime (text) and at (epoch millis). */
    private JsonObject dated(JsonObject o) {
        int days = o.has("daysAgo") ? o.remove("daysAgo").getAsInt() : 0;
        LocalDateTime t = now().minusDays(days).withHour(10 + days % 10).withMinute(days * 7 % 60).withSecond(0);
        stamp(o, t);
        return o;
    }

    void stamp(JsonObject o, LocalDateTime t) {
        o.addProperty("createTime", TIME.format(t));
        o.addProperty("updateTime", TIME.format(t));
        o.addProperty("at", t.atZone(clock.getZone()).toInstant().toEpochMilli());
    }

    /** A fresh user with the fields UserInfo.DataBean reads. */
    User newUser(String userId) {
        User u = new User();
        u.info.addProperty("userId", userId);
        u.info.addProperty("meInviteCode", inviteCodeFor(userId));
        u.info.addProperty("defaultInviteCode", settingsCode());
        u.info.addProperty("cardId", 0);
        u.info.addProperty("taobaoAuthorizationStatus", 1);
        u.info.addProperty("wechatAuthorizationStatus", 1);
        u.info.addProperty("sex", 0);
        u.info.addProperty("createTime", TIME.format(now()));
        users.add(u);
        return u;
    }

    private String settingsCode() {
        JsonArray codes = seed.getAsJsonArray("companyInviteCodes");
        return codes.size() > 0 ? codes.get(0).getAsString() : "";
    }

    private static String inviteCodeFor(String userId) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            b.append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        return b + userId.substring(Math.max(0, userId.length() - 2));
    }

    String newUserId() {
        int max = 10000;
        for (User u : users) {
            max = Math.max(max, Integer.parseInt(u.id()));
        }
        return String.valueOf(max + 1);
    }

    long nextId() {
        return ++nextId;
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    double setting(String k) {
        return settings.get(k).getAsDouble();
    }

    // ---- look-ups ----

    User userById(String id) {
        for (User u : users) {
            if (u.id().equals(id)) {
                return u;
            }
        }
        return null;
    }

    User userBy(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (value.equalsIgnoreCase(u.str(field))) {
                return u;
            }
        }
        return null;
    }

    User userByPhone(String phone) {
        User u = userBy("phoneNumber", phone);
        return u != null ? u : userBy("userAlipayPhone", phone);
    }

    /** The code is a user's own invite code or a company code. */
    boolean isInviteCode(String code) {
        if (userBy("meInviteCode", code) != null) {
            return true;
        }
        for (JsonElement e : seed.getAsJsonArray("companyInviteCodes")) {
            if (e.getAsString().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    // ---- tokens and SMS codes ----

    String issueToken(User u) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, new Token(u.id(), clock.instant()));
        return token;
    }

    User userForToken(String token) {
        Token t = tokens.get(token);
        if (t == null || tokenExpired(token)) {
            return null;
        }
        return userById(t.userId);
    }

    boolean tokenExpired(String token) {
        Token t = tokens.get(token);
        return t != null && t.issued.plusSeconds((long) (setting("tokenValidDays") * 86400)).isBefore(clock.instant());
    }

    /**
     * The code is only written to the server log and returned to the caller; no text message
     * reaches the phone.
     */
    String sendSms(String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        sms.put(phone, new Sms(code, clock.instant()));
        BackendServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    String sentSms(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** Checks and uses up the latest code sent to the phone; null when good, else the reason. */
    String useSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null) {
            return "请先获取验证码";
        }
        if (s.sent.plusSeconds((long) (setting("smsValidMinutes") * 60)).isBefore(clock.instant())) {
            sms.remove(phone);
            return "验证码已过期，请重新获取";
        }
        if (!s.code.equals(code)) {
            return "验证码错误";
        }
        sms.remove(phone);
        return null;
    }

    // ---- records that move coins, money and messages ----

    void addGold(User u, int n, String remark) {
        u.gold += n;
        JsonObject r = BackendServer.o("remark", remark, "goldNum", Math.abs(n), "logStatus", n >= 0 ? 0 : 1,
                "taskImg", srv.abs("img/task/coin.png"));
        stamp(r, now());
        u.goldLog.add(r);
    }

    void addMoney(User u, double amount, String remark) {
        u.balance = round(u.balance + amount);
        JsonObject r = BackendServer.o("remark", remark, "amount", round(Math.abs(amount)), "logStatus", amount >= 0 ? 0 : 1,
                "afterBalance", u.balance);
        stamp(r, now());
        u.moneyLog.add(r);
    }

    void message(User u, int msgType, int newsType, String title, String content) {
        JsonObject m = BackendServer.o("tableId", nextId(), "msgType", msgType, "newsType", newsType, "newsTitle", title,
                "newsContent", content, "hasRead", 0, "jumpLink", "");
        stamp(m, now());
        u.messages.add(m);
    }

    /** A reward that can be had once per day (perDay) or once ever; false when already had. */
    boolean takeReward(User u, String key, boolean perDay) {
        LocalDate had = u.rewards.get(key);
        if (had != null && (!perDay || had.equals(today()))) {
            return false;
        }
        u.rewards.put(key, today());
        return true;
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /**
     * Moves orders on by their age, as the platforms report them: a paid order (12) is received after
     * receiveAfterDays (21), and settles after settleAfterDays (3), when its commission is credited.
     */
    void tick() {
        long nowMs = clock.millis();
        for (User u : users) {
            for (JsonObject o : u.orders) {
                long days = (nowMs - o.get("at").getAsLong()) / 86_400_000L;
                String st = o.get("orderStatus").getAsString();
                if ((st.equals("12") || st.equals("22")) && days >= setting("receiveAfterDays")) {
                    o.addProperty("orderStatus", st = "21");
                }
                if (st.equals("21") && days >= setting("settleAfterDays")) {
                    o.addProperty("orderStatus", st = "3");
                }
                if (st.equals("3") && !o.get("credited").getAsBoolean()) {
                    o.addProperty("credited", true);
                    double c = o.get("commission").getAsDouble();
                    addMoney(u, c, "订单返利");
                    message(u, 2, 302, "收益到账", "订单 " + o.get("orderId").getAsString() + " 的收益 " + c + " 元已到账。");
                }
            }
        }
    }
}
