// Stand-in for the hosts around the app's backend: its H5 pages (HTML_URL1), the rebate-link landing page,
// pictures, and the outside services the app names by absolute URL: WeChat's OAuth API, Taobao's mtop detail
// API, the Taobao authorization page and callback, and Qiniu's zone query and form upload.
package com.tellelia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.tellelia.backend.BackendServer.o;

final class OutsideApi {

    private OutsideApi() {
    }

    static BackendServer.Raw json(int code, Object body) {
        BackendServer.Raw r = new BackendServer.Raw(code, "application/json;charset=UTF-8",
                BackendServer.GSON.toJson(body instanceof JsonElement ? body : BackendServer.GSON.toJsonTree(body)).getBytes(StandardCharsets.UTF_8));
        r.headers.put("X-Reqid", Long.toHexString(Store.RANDOM.nextLong()));
        return r;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static BackendServer.Raw page(String title, String body) {
        return BackendServer.Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>");
    }

    private static final Map<String, String> TITLES = new LinkedHashMap<>();

    static {
        TITLES.put("protocol/syxy", "用户协议");
        TITLES.put("privacyPolicy", "隐私政策");
        TITLES.put("helpCenter", "帮助中心");
        TITLES.put("moneyTips", "省钱攻略");
        TITLES.put("dahuashengjia", "订单收益说明");
        TITLES.put("inviteInvitation", "邀请规则");
        TITLES.put("newPersonFreeOfCharge", "新人免单");
        TITLES.put("sjhz", "商家合作");
        TITLES.put("double12", "活动规则");
        TITLES.put("activity/", "活动专区");
        TITLES.put("invite", "邀请好友");
        TITLES.put("newH5", "省钱活动");
    }

    /** A picture made from its path: a colour of its own with a lighter panel. */
    static byte[] png(String path) {
        boolean wide = path.contains("banner") || path.contains("trumpet") || path.contains("king/bg");
        int w = wide ? 750 : 400;
        int h = path.contains("trumpet") ? 90 : wide ? 280 : 400;
        int hash = path.hashCode();
        Color base = Color.getHSBColor((hash & 0xffff) / 65535f, 0.45f, 0.92f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(base);
        g.fillRect(0, 0, w, h);
        g.setColor(base.brighter());
        g.fillRoundRect(w / 8, h / 8, w * 3 / 4, h * 3 / 4, h / 5, h / 5);
        g.setColor(base.darker());
        g.fillOval(w / 2 - h / 6, h / 2 - h / 6, h / 3, h / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The value of a multipart/form-data field, as ISO-8859-1 text (so file bytes survive 1:1). */
    static Map<String, String> multipart(BackendServer.Call c) {
        Map<String, String> out = new HashMap<>();
        String ct = c.headers.getFirst("Content-Type");
        if (ct == null || !ct.contains("boundary=")) {
            return out;
        }
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").trim();
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (sep < 0 || name < 0 || name > sep) {
                continue;
            }
            String n = part.substring(name + 6, part.indexOf('"', name + 6));
            String v = part.substring(sep + 4);
            out.put(n, v.endsWith("\r\n") ? v.substring(0, v.length() - 2) : v);
        }
        return out;
    }

    static void register(BackendServer s) {
        Store st = s.store;
        Map<String, byte[]> pictures = new HashMap<>();
        Map<String, JsonObject> wxCodes = new HashMap<>();
        Map<String, JsonObject> wxTokens = new HashMap<>();

        s.prefix("img/", c -> {
            byte[] b = pictures.computeIfAbsent(c.path, OutsideApi::png);
            return new BackendServer.Raw(200, "image/png", b);
        });

        // ---- the rebate-link landing page: shows the item; "下单" reports an order as the platform would ----
        s.get("h5/buy", c -> {
            Store.User u = st.userById(c.s("uid"));
            if (u == null) {
                return page("链接已失效", "<p>请回到应用重新获取购买链接。</p>");
            }
            if (c.method.equals("POST")) {
                JsonObject g = GoodsApi.item(st, c.s("itemId"));
                String id = st.today().toString().replace("-", "") + String.format("%08d", Store.RANDOM.nextInt(100_000_000));
                JsonObject order = o("orderId", id, "goodsId", g.get("itemId"), "orderSource", GoodsApi.source(g),
                        "orderStatus", "12", "commission", g.get("fanliMoney"), "credited", false);
                st.stamp(order, st.now());
                u.orders.add(order);
                st.message(u, 2, 301, "新订单", "您购买的「" + g.get("itemShortTitle").getAsString() + "」已下单，预估收益 "
                        + g.get("fanliMoney").getAsString() + " 元，确认收货后入账。");
                return page("下单成功", "<p>订单号：" + id + "</p><p>预估收益 " + g.get("fanliMoney").getAsString() + " 元</p>");
            }
            StringBuilder b = new StringBuilder();
            for (JsonObject g : st.goods.values()) {
                String platform = c.s("platform");
                boolean one = g.get("itemId").getAsString().equals(c.s("itemId"));
                if (one || !platform.isEmpty() && g.get("platform").getAsString().equals(platform)) {
                    b.append("<form method=\"post\" action=\"buy\"><p>").append(esc(g.get("itemTitle").getAsString()))
                            .append("<br>券后 ¥").append(GoodsApi.plain(GoodsApi.finalPrice(g))).append("　返 ¥")
                            .append(g.get("fanliMoney").getAsString()).append("</p><input type=\"hidden\" name=\"itemId\" value=\"")
                            .append(g.get("itemId").getAsString()).append("\"><input type=\"hidden\" name=\"uid\" value=\"")
                            .append(u.id()).append("\"><button type=\"submit\">领券下单</button></form>");
                }
            }
            return page("领券购买", b.length() == 0 ? "<p>商品不存在或已下架</p>" : b.toString());
        });

        // ---- Taobao authorization: the "应用授权" page whose login-form the app submits, then the callback ----
        s.get("h5/taobao/authorize", c -> {
            if (c.method.equals("POST")) {
                // Any nick is accepted without a password or real login, unlike Taobao's
                // authorization page; the random code is mapped to the state in the store's
                // taobaoCodes.
                String code = Long.toHexString(Store.RANDOM.nextLong());
                String nick = c.s("nick").isEmpty() ? "tb_" + c.s("state") : c.s("nick");
                st.taobaoCodes.put(code, c.s("state"));
                return BackendServer.Raw.redirect("https://console.app-host.example/callback/taobaomobile#code=" + code
                        + "&state=" + c.s("state") + "&taobao_user_nick=" + java.net.URLEncoder.encode(nick, "UTF-8"));
            }
            return page("应用授权", "<form class=\"login-form\" method=\"post\" action=\"authorize\"><input type=\"hidden\" "
                    + "name=\"state\" value=\"" + esc(c.s("state")) + "\"><input name=\"nick\" placeholder=\"淘宝账号\">"
                    + "<button type=\"submit\">授权并登录</button></form>");
        });
        s.get("callback/taobaomobile", c -> page("应用授权中", "<p>正在完成授权…</p>"));

        s.prefix("h5/", c -> {
            String rest = c.path.substring(3);
            String title = "省钱活动";
            for (Map.Entry<String, String> e : TITLES.entrySet()) {
                if (rest.startsWith(e.getKey()) || rest.contains("/" + e.getKey())) {
                    title = e.getValue();
                    break;
                }
            }
            String token = c.s("tCode");
            Store.User u = token.isEmpty() ? null : st.userForToken(token.substring(token.lastIndexOf(' ') + 1));
            String who = u == null ? "" : "<p>当前用户：" + esc(u.str("wechatNickName")) + "（邀请码 " + u.str("meInviteCode") + "）</p>";
            String item = c.s("itemId").isEmpty() || !st.goods.containsKey(c.s("itemId")) ? ""
                    : "<p>" + esc(st.goods.get(c.s("itemId")).get("itemTitle").getAsString()) + "</p>";
            return page(title, who + item + "<p>页面：" + esc(rest) + "</p>");
        });

        // ---- WeChat OAuth (api.weixin.qq.com) ----
        s.get("sns/oauth2/access_token", c -> {
            String code = c.s("code");
            // Only the appid, code and grant_type are checked here; the secret parameter is
            // ignored, whereas WeChat's access_token call also requires the app secret and rejects
            // a wrong one.
            if (c.s("appid").isEmpty() || code.isEmpty() || !"authorization_code".equals(c.s("grant_type"))) {
                return json(200, o("errcode", 40029, "errmsg", "invalid code"));
            }
            if (wxCodes.containsKey(code)) {
                return json(200, o("errcode", 40163, "errmsg", "code been used"));
            }
            JsonObject acc = null;
            for (JsonElement e : st.seed.getAsJsonArray("wechatAccounts")) {
                if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                    acc = e.getAsJsonObject().deepCopy();
                }
            }
            // A code not found in the seed still succeeds here, with an account made up from the
            // code's hash, whereas WeChat rejects codes it did not issue and lets a code expire a
            // few minutes after it is issued; codes here never expire, only turn invalid once
            // used.
            if (acc == null) {
                String h = Integer.toHexString(code.hashCode());
                acc = o("openid", "oWx" + h, "unionid", "uWx" + h, "nickname", "微信用户" + h.substring(0, Math.min(4, h.length())),
                        "headimgurl", "img/avatar/" + h + ".png", "sex", 0);
            }
            acc.addProperty("headimgurl", c.url(acc.get("headimgurl").getAsString()));
            wxCodes.put(code, acc);
            String token = Long.toHexString(Store.RANDOM.nextLong()) + Long.toHexString(Store.RANDOM.nextLong());
            // Tokens are never removed, so sns/userinfo accepts them indefinitely even though
            // expires_in reports 7200 seconds.
            wxTokens.put(token, acc);
            return json(200, o("access_token", token, "expires_in", 7200, "refresh_token", Long.toHexString(Store.RANDOM.nextLong()),
                    "openid", acc.get("openid"), "scope", "snsapi_userinfo", "unionid", acc.get("unionid")));
        });

        s.get("sns/userinfo", c -> {
            JsonObject acc = wxTokens.get(c.s("access_token"));
            if (acc == null || !acc.get("openid").getAsString().equals(c.s("openid"))) {
                return json(200, o("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest"));
            }
            return json(200, o("openid", acc.get("openid"), "nickname", acc.get("nickname"), "sex", acc.get("sex"),
                    "province", "", "city", "", "country", "CN", "headimgurl", acc.get("headimgurl"),
                    "privilege", new JsonArray(), "unionid", acc.get("unionid")));
        });

        // ---- Taobao mtop detail API (h5api.m.taobao.com / acs.m.taobao.com) ----
        BackendServer.Route desc = c -> {
            // Neither route checks a sign, timestamp, appKey or token parameter, unlike the mtop
            // gateway, which verifies a request signature; only the id or itemNumId inside the
            // data JSON is read.
            JsonObject q = JsonParser.parseString(c.s("data").isEmpty() ? "{}" : c.s("data")).getAsJsonObject();
            JsonObject g = q.has("id") ? st.goods.get(q.get("id").getAsString()) : null;
            if (g == null) {
                return json(200, o("api", "mtop.taobao.detail.getdesc", "v", "6.0", "ret",
                        new String[]{"FAIL_SYS_ITEM_NOT_FOUND::商品不存在"}, "data", new JsonObject()));
            }
            JsonArray pages = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                pages.add("<img size=750x1000>" + c.url("img/desc/" + g.get("itemId").getAsString() + "-" + i + ".png").substring(5) + "</img>");
            }
            return json(200, o("api", "mtop.taobao.detail.getdesc", "v", "6.0", "ret", new String[]{"SUCCESS::调用成功"},
                    "data", o("wdescContent", o("pages", pages))));
        };
        s.get("h5/mtop.taobao.detail.getdesc/6.0/", desc);
        s.get("h5/mtop.taobao.detail.getdesc/6.0", desc);
        BackendServer.Route detail = c -> {
            JsonObject q = JsonParser.parseString(c.s("data").isEmpty() ? "{}" : c.s("data")).getAsJsonObject();
            JsonObject g = q.has("itemNumId") ? st.goods.get(q.get("itemNumId").getAsString()) : null;
            if (g == null) {
                return json(200, o("api", "mtop.taobao.detail.getdetail", "v", "6.0", "ret",
                        new String[]{"FAIL_SYS_ITEM_NOT_FOUND::商品不存在"}, "data", new JsonObject()));
            }
            String shop = g.get("shopName").getAsString();
            double base = 4.6 + Math.min(0.3, g.get("itemSale").getAsDouble() / 1_000_000.0);
            JsonArray ev = new JsonArray();
            String[] titles = {"宝贝描述", "卖家服务", "物流服务"};
            for (int i = 0; i < 3; i++) {
                ev.add(o("title", titles[i], "score", String.format("%.1f", Math.min(5.0, base + (shop.length() + i) % 3 * 0.1))));
            }
            return json(200, o("api", "mtop.taobao.detail.getdetail", "v", "6.0", "ret", new String[]{"SUCCESS::调用成功"},
                    "data", o("seller", o("shopName", shop, "shopIcon", c.url("img/shop/" + Integer.toHexString(shop.hashCode()) + ".png").substring(5),
                            "evaluates", ev), "item", o("itemId", g.get("itemId"), "title", g.get("itemTitle")))));
        };
        s.get("h5/mtop.taobao.detail.getdetail/6.0/", detail);
        s.get("h5/mtop.taobao.detail.getdetail/6.0", detail);

        // ---- Qiniu: zone query (uc.qbox.me) ----
        s.get("v2/query", c -> {
            // Only the ak parameter is checked; the bucket parameter that Qiniu's zone query also
            // takes is ignored, and the same hosts are returned for every bucket.
            if (!c.s("ak").equals(st.settings.get("qiniuAccessKey").getAsString())) {
                return json(401, o("error", "invalid access key"));
            }
            JsonObject hosts = o("main", new String[]{"upload.qiniup.com"}, "backup", new String[]{"upload-jjh.qiniup.com"});
            JsonObject src = o("main", new String[]{"up.qiniup.com"}, "backup", new String[]{"up-jjh.qiniup.com"});
            return json(200, o("ttl", 86400, "up", o("acc", hosts, "old_acc", hosts, "src", src, "old_src", src),
                    "io", o("src", o("main", new String[]{st.settings.get("imageHost").getAsString()}))));
        });

        // ---- anything else: Qiniu's form upload (POST / on an upload host), uploaded pictures (the image host) ----
        s.prefix("", c -> {
            String imageHost = st.settings.get("imageHost").getAsString();
            if (c.method.equals("POST") && c.path.isEmpty() && (c.host.endsWith("qiniup.com") || c.host.endsWith("qbox.me"))) {
                Map<String, String> f = multipart(c);
                if (!st.uploadTokens.contains(f.getOrDefault("token", ""))) {
                    return json(401, o("error", "bad token"));
                }
                String file = f.get("file");
                if (file == null || file.isEmpty()) {
                    return json(400, o("error", "file is empty"));
                }
                // Without a key field a random hex key is used, whereas Qiniu by default names the
                // file after its content hash.
                String key = f.getOrDefault("key", Long.toHexString(Store.RANDOM.nextLong()));
                byte[] bytes = file.getBytes(StandardCharsets.ISO_8859_1);
                st.uploads.put(key, bytes);
                BackendServer.log("upload " + key + " (" + bytes.length + " bytes)");
                // The hash is the hex of Java's Arrays.hashCode of the bytes, not Qiniu's content
                // etag, so it will not match a hash computed the way Qiniu does.
                return json(200, o("hash", Integer.toHexString(java.util.Arrays.hashCode(bytes)), "key", key));
            }
            if (c.host.equals(imageHost) && st.uploads.containsKey(c.path)) {
                byte[] b = st.uploads.get(c.path);
                boolean png = b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
                return new BackendServer.Raw(200, png ? "image/png" : "image/jpeg", b);
            }
            return new BackendServer.Raw(404, "application/json;charset=UTF-8",
                    BackendServer.GSON.toJson(BackendServer.env(404, "接口不存在: " + c.path, null)).getBytes(StandardCharsets.UTF_8));
        });
    }
}
