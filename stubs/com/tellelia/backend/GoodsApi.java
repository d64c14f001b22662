// Stand-in for the app's own backend: the goods catalogue (home feeds, banners and modules, categories,
// search, hot keywords, clipboard search, detail, favourites, sharing, rebate links and free goods).
package com.tellelia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.tellelia.backend.BackendServer.env;
import static com.tellelia.backend.BackendServer.fail;
import static com.tellelia.backend.BackendServer.o;
import static com.tellelia.backend.BackendServer.ok;
import static com.tellelia.backend.BackendServer.page;

final class GoodsApi {

    private GoodsApi() {
    }

    /** 1 Taobao (and Tmall), 2 JD, 3 PDD: the search "type" codes. */
    static int platformType(JsonObject g) {
        String p = g.get("platform").getAsString();
        return p.equals("jd") ? 2 : p.equals("pdd") ? 3 : 1;
    }

    /** The order source letter: B Tmall, C Taobao, J JD, P PDD. */
    static String source(JsonObject g) {
        String p = g.get("platform").getAsString();
        return p.equals("tmall") ? "B" : p.equals("jd") ? "J" : p.equals("pdd") ? "P" : "C";
    }

    static double coupon(JsonObject g) {
        return g.get("couponMoney").getAsDouble();
    }

    static double finalPrice(JsonObject g) {
        return Store.round(g.get("itemPrice").getAsDouble() - coupon(g));
    }

    static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** A catalogue entry in the shape of NewCommoDetailModel.DataBeanX.DataBean. */
    static JsonObject bean(Store st, JsonObject g) {
        String id = g.get("itemId").getAsString();
        String pic = st.srv.abs("img/goods/" + id + ".png");
        List<String> small = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            small.add(i == 0 ? pic : st.srv.abs("img/goods/" + id + "-" + i + ".png"));
        }
        long start = st.today().atStartOfDay(st.clock.getZone()).toInstant().toEpochMilli();
        String src = source(g);
        JsonObject b = o("itemId", id, "itemTitle", g.get("itemTitle"), "itemShortTitle", g.get("itemShortTitle"),
                "itemPrice", g.get("itemPrice"), "couponMoney", plain(coupon(g)), "theirPriceMoney", finalPrice(g),
                "fanliMoney", g.get("fanliMoney"), "shareMoney", g.get("fanliMoney"),
                "spareMoney", Store.round(coupon(g) + g.get("fanliMoney").getAsDouble()), "itemSale", g.get("itemSale"),
                "shopName", g.get("shopName"), "itemType", src, "goodsType", String.valueOf(platformType(g)),
                "itempictUrl", pic, "itemSmallImages", String.join(",", small),
                "lableUrl", src.equals("B") ? st.srv.abs("img/label/tmall.png") : "",
                "labelTypeTitle", g.get("labels"), "labelTypePicture", new JsonArray(), "labelTypeContent", new JsonArray(),
                "couponStartTime", start, "couponEndTime", start + 7 * 86_400_000L, "activityId", "", "itemTop", 0,
                "videoid", g.has("videoid") ? g.get("videoid") : "", "saleType", "", "hbMoney", "0");
        if (src.equals("J")) {
            b.addProperty("materialUrl", "https://item.jd.com/" + id + ".html");
            b.addProperty("couponUrl", coupon(g) > 0 ? "https://coupon.jd.com/" + id : "");
        } else {
            b.addProperty("materialUrl", "");
            b.addProperty("couponUrl", coupon(g) > 0 ? st.srv.abs("h5/coupon?itemId=" + id) : "");
        }
        return b;
    }

    static JsonObject item(Store st, String itemId) {
        JsonObject g = st.goods.get(itemId);
        if (g == null) {
            throw fail(400, "商品不存在或已下架");
        }
        return g;
    }

    static String categoryName(Store st, int cid) {
        for (JsonElement e : st.seed.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("cid").getAsInt() == cid) {
                return e.getAsJsonObject().get("cname").getAsString();
            }
        }
        return "";
    }

    /** How well a catalogue entry matches the keyword (0 = not at all); every word of it must match. */
    static int score(Store st, JsonObject g, String keyword) {
        String kw = keyword.trim().toLowerCase();
        if (kw.isEmpty()) {
            return 1;
        }
        int total = 0;
        for (String w : kw.split("\\s+")) {
            int sc = 0;
            for (JsonElement k : g.getAsJsonArray("keywords")) {
                String ks = k.getAsString().toLowerCase();
                if (ks.equals(w)) {
                    sc += 5;
                } else if (ks.contains(w) || w.contains(ks)) {
                    sc += 2;
                }
            }
            if (g.get("itemTitle").getAsString().toLowerCase().contains(w)) {
                sc += 3;
            }
            if (g.get("itemShortTitle").getAsString().toLowerCase().contains(w)) {
                sc += 2;
            }
            if (g.get("shopName").getAsString().toLowerCase().contains(w) || categoryName(st, g.get("cid").getAsInt()).equals(w)) {
                sc += 1;
            }
            if (sc == 0) {
                return 0;
            }
            total += sc;
        }
        return total;
    }

    /** Sort codes of the app: Taobao "", total_sales_asc/des, price_asc/des; PDD "0", "6", "3", "4"; home "recommend". */
    static Comparator<JsonObject> order(String sort) {
        Comparator<JsonObject> sales = Comparator.comparingDouble(g -> g.get("itemSale").getAsDouble());
        Comparator<JsonObject> price = Comparator.comparingDouble(GoodsApi::finalPrice);
        switch (sort == null ? "" : sort) {
            case "total_sales_des":
            case "6":
            case "recommend":
                return sales.reversed();
            case "total_sales_asc":
                return sales;
            case "price_asc":
            case "3":
                return price;
            case "price_des":
            case "4":
                return price.reversed();
            default:
                return null;
        }
    }

    /** Keyword search on one platform (0 = all), best matches first unless a sort is asked for. */
    static List<JsonObject> search(Store st, String keyword, int type, String sort, boolean couponOnly) {
        List<JsonObject> hits = new ArrayList<>();
        Map<JsonObject, Integer> scores = new java.util.IdentityHashMap<>();
        for (JsonObject g : st.goods.values()) {
            int sc = score(st, g, keyword);
            if (sc > 0 && (type == 0 || platformType(g) == type) && (!couponOnly || coupon(g) > 0)) {
                hits.add(g);
                scores.put(g, sc);
            }
        }
        Comparator<JsonObject> ord = order(sort);
        if (ord == null) {
            ord = Comparator.comparingInt(g -> -scores.get(g));
            ord = ord.thenComparing(Comparator.comparingDouble((JsonObject g) -> g.get("itemSale").getAsDouble()).reversed());
        }
        hits.sort(ord);
        return hits;
    }

    static JsonArray beans(Store st, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject g : list) {
            a.add(bean(st, g));
        }
        return a;
    }

    /** A goods list answer (NewCommoDetailModel): 201 when the page is empty. */
    static JsonObject goodsPage(Store st, List<JsonObject> all, int pageNum, int pageSize) {
        List<JsonObject> p = page(all, pageNum, pageSize);
        JsonObject data = o("data", beans(st, p), "systemDate", Store.TIME.format(st.now()));
        return p.isEmpty() ? env(201, pageNum <= 1 ? "暂无相关商品" : "没有更多了", data) : ok(data);
    }

    /** The seed's hot keywords, most searched first. */
    static List<String> hot(Store st) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("hotKeywords")) {
            l.add(e.getAsString());
        }
        l.sort(Comparator.comparingInt(k -> -st.searchCounts.getOrDefault(k, 0)));
        return l;
    }

    static JsonObject hdk(List<String> words) {
        JsonArray start = new JsonArray();
        JsonArray end = new JsonArray();
        for (int i = 0; i < words.size() && i < 12; i++) {
            (i < 6 ? start : end).add(o("keyword", words.get(i), "type", i < 3 ? 1 : 0));
        }
        return o("wordsStartList", start, "wordsEndList", end);
    }

    /** A rebate link for the user: the stand-in's own landing page for the item (the platform can't be had here). */
    static String link(BackendServer.Call c, Store.User u, String itemId, int jumpType, String kind) {
        return c.url("h5/buy?itemId=" + itemId + "&uid=" + u.id() + "&jumpType=" + jumpType + "&kind=" + kind);
    }

    static void needAuth(Store.User u) {
        if (u.num("taobaoAuthorizationStatus") == 1) {
            throw fail(400, "请先完成淘宝授权");
        }
    }

    static JsonObject freeEntry(Store st, String goodsId) {
        for (JsonElement e : st.seed.getAsJsonArray("freeGoods")) {
            if (e.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return e.getAsJsonObject();
            }
        }
        throw fail(400, "该商品不在免单活动中");
    }

    static String freeLink(BackendServer.Call c, Store st, Store.User u, String itemId, int jumpType) {
        needAuth(u);
        JsonObject f = freeEntry(st, itemId);
        if (f.get("ifLootAll").getAsInt() == 1) {
            throw fail(400, "此商品已售完，看看其他商品吧！");
        }
        if (u.freeClaimed) {
            throw fail(400, "您已参与过新人免单活动");
        }
        u.freeClaimed = true;
        f.addProperty("totalOrders", f.get("totalOrders").getAsInt() + 1);
        return link(c, u, itemId, jumpType, "free");
    }

    /** The seed's pictures of one pictureType (1 banner, 2 ad popup, 3 floating icon, 4 fallback ad), with absolute URLs. */
    static JsonArray banners(BackendServer.Call c, Store st, int type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonElement i : b.get("pictureType").getAsInt() == type ? b.getAsJsonArray("list") : new JsonArray()) {
                JsonObject io = i.getAsJsonObject().deepCopy();
                io.addProperty("pictureUrl", c.url(io.get("pictureUrl").getAsString()));
                io.addProperty("pictureLink", c.url(io.get("pictureLink").getAsString()));
                io.add("height", b.get("height"));
                list.add(io);
            }
        }
        return list;
    }

    private static final Pattern TKL = Pattern.compile("[￥$€₤]([A-Za-z0-9]{6,12})[￥$€₤]");
    private static final Pattern DIGITS = Pattern.compile("\\d{9,}");

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- home ----
        s.get("app-apply/mobile/classify/getClassifyList", c -> {
            JsonArray a = new JsonArray();
            a.add(o("cid", 0, "cname", "精选"));
            st.seed.getAsJsonArray("categories").forEach(a::add);
            return ok(a);
        });

        s.get("app-apply/mobile/classify/getSuperCategory", c -> {
            JsonArray tree = st.seed.getAsJsonArray("superCategory").deepCopy();
            for (JsonElement m : tree) {
                for (JsonElement n : m.getAsJsonObject().getAsJsonArray("data")) {
                    for (JsonElement i : n.getAsJsonObject().getAsJsonArray("info")) {
                        JsonObject io = i.getAsJsonObject();
                        io.addProperty("imgurl", c.url(io.get("imgurl").getAsString()));
                    }
                }
            }
            return ok(tree);
        });

        // Home tabs: Taobao/Tmall goods of a category (cid 0 = all), "0" = best coupons first.
        s.get("app-apply/mobile/goods/getClassifyGoodsList", c -> {
            int cid = c.i("cid", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : st.goods.values()) {
                if (platformType(g) == 1 && (cid == 0 || g.get("cid").getAsInt() == cid)) {
                    all.add(g);
                }
            }
            Comparator<JsonObject> ord = order(c.s("sort"));
            if (ord == null) {
                ord = Comparator.comparingDouble((JsonObject g) -> coupon(g) / g.get("itemPrice").getAsDouble()).reversed();
            }
            all.sort(ord);
            return goodsPage(st, all, c.i("pageNum", 1), c.i("pageSize", 20));
        });

        s.get("app-apply/mobile/module/banner", c -> {
            JsonArray list = banners(c, st, c.i("pictureType", 1));
            JsonObject data = o("height", list.size() == 0 ? 0 : list.get(0).getAsJsonObject().get("height"), "bannerList", list);
            return list.size() == 0 ? env(201, "暂无内容", data) : ok(data);
        });

        s.get("mobile/home/module/floating", c -> {
            JsonArray list = banners(c, st, 3);
            if (list.size() == 0) {
                return env(201, "暂无内容", null);
            }
            JsonObject f = list.get(0).getAsJsonObject();
            f.add("mainPictureUrl", f.get("pictureUrl"));
            return ok(o("floating", f));
        });

        s.get("mobile/img/advertisingPopup", c -> {
            JsonArray list = banners(c, st, 2);
            return list.size() == 0 ? env(201, "暂无内容", null) : ok(list.get(0));
        });

        s.get("app-apply/mobile/module/reveal", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("modules")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("moduleIcon", c.url(m.get("moduleIcon").getAsString()));
                m.addProperty("moduleLink", c.url(m.get("moduleLink").getAsString()));
                a.add(m);
            }
            return ok(a);
        });

        s.get("app-apply/mobile/module/url", c -> {
            Store.User u = c.user();
            int code = c.i("moduleCode", 0);
            for (JsonElement e : st.seed.getAsJsonArray("modules")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("moduleCode").getAsInt() == code && !m.get("moduleLink").getAsString().isEmpty()) {
                    String l = c.url(m.get("moduleLink").getAsString());
                    // the buy links (JD, PDD) carry the user; the pages the app extends with Util.parameter() get none
                    return ok(l.contains("?") ? l + "&uid=" + u.id() : l);
                }
            }
            throw fail(400, "该活动暂未开放");
        });

        s.get("app-apply/mobile/banner/activityUrl", c -> {
            JsonElement l = st.seed.getAsJsonObject("activities").get(c.s("activityId"));
            if (l == null) {
                throw fail(400, "活动已结束");
            }
            return ok(c.url(l.getAsString()));
        });

        s.get("mobile/home/module/KingBkImage", c -> {
            JsonObject k = st.seed.getAsJsonObject("kingBkImage");
            return ok(o("kingBgImageBig", c.url(k.get("kingBgImageBig").getAsString()),
                    "kingBgImageSmall", c.url(k.get("kingBgImageSmall").getAsString())));
        });

        s.get("app/trumpet/trumpetList", c -> {
            JsonObject t = st.seed.getAsJsonObject("trumpet").deepCopy();
            t.addProperty("trumpetUrl", c.url(t.get("trumpetUrl").getAsString()));
            t.addProperty("trumpetUrlGif", c.url(t.get("trumpetUrlGif").getAsString()));
            return ok(t);
        });

        s.get("mobile/home/poster/onOff", c -> ok(st.seed.getAsJsonObject("switches").get("poster")));
        s.get("app-apply/mobile/module/switch", c -> ok(st.seed.getAsJsonObject("switches").get("modules")));

        // ---- search ----
        s.get("app-apply/mobile/goods/searchSuperTitle", c -> {
            c.userOrNull();
            String kw = c.s("keyword");
            if (!kw.isEmpty() && c.i("pageNum", 1) <= 1) {
                st.searchCounts.merge(kw, 1, Integer::sum);
            }
            List<JsonObject> hits = search(st, kw, c.i("type", 1), c.s("sort"), "true".equals(c.s("hasCoupon")));
            return goodsPage(st, hits, c.i("pageNum", 1), c.i("pageSize", 20));
        });

        s.get("app/user/similar/list", c ->
                goodsPage(st, search(st, c.s("keyword"), 0, "", false), c.i("pageNum", 1), c.i("pageSize", 20)));

        s.get("app-apply/mobile/classify/getSearchHotKey", c -> {
            c.userOrNull();
            JsonArray a = new JsonArray();
            List<String> h = hot(st);
            for (int i = 0; i < h.size() && i < 10; i++) {
                a.add(o("keyword", h.get(i), "type", i < 3 ? 1 : 0));
            }
            return ok(a);
        });

        s.get("app-apply/mobile/classify/getHDKHotKey", c -> ok(hdk(hot(st))));

        // "大家还搜了": keywords of the goods the keyword finds, then the hot ones.
        s.get("mobile/home/getSearchKey", c -> {
            c.userOrNull();
            String kw = c.s("keyword");
            Set<String> words = new LinkedHashSet<>();
            for (JsonObject g : search(st, kw, 0, "", false)) {
                for (JsonElement k : g.getAsJsonArray("keywords")) {
                    if (!k.getAsString().equalsIgnoreCase(kw)) {
                        words.add(k.getAsString());
                    }
                }
            }
            words.addAll(hot(st));
            words.remove(kw);
            return ok(hdk(new ArrayList<>(words)));
        });

        s.get("app-apply/mobile/classify/getGoodsSuggest", c -> {
            String kw = c.s("keyword").toLowerCase();
            Set<String> out = new LinkedHashSet<>();
            if (!kw.isEmpty()) {
                for (JsonObject g : st.goods.values()) {
                    for (JsonElement k : g.getAsJsonArray("keywords")) {
                        if (k.getAsString().toLowerCase().contains(kw)) {
                            out.add(k.getAsString());
                        }
                    }
                }
                for (JsonObject g : st.goods.values()) {
                    if (g.get("itemShortTitle").getAsString().toLowerCase().contains(kw)) {
                        out.add(g.get("itemShortTitle").getAsString());
                    }
                }
            }
            List<String> l = new ArrayList<>(out);
            return ok(l.subList(0, Math.min(10, l.size())));
        });

        // The search screen takes keywordList[0] as its hint, so the list starts with the home bar's keyword.
        s.get("app-apply/mobile/classify/getSearchGuessKeyword", c -> {
            List<String> h = hot(st);
            return ok(o("homeKeyword", h.isEmpty() ? "" : h.get(0), "keywordList", h.subList(0, Math.min(4, h.size()))));
        });

        // Clipboard text: a 淘口令 made by sharePosterTkl or an item id finds the item ("a", or "b" with
        // alternatives when it has no coupon); other text is searched as keywords ("c"); nothing found = 201.
        s.get("app-apply/mobile/goods/getPopupSearch", c -> {
            c.userOrNull();
            String text = c.s("str");
            int pageNum = c.i("pageNum", 1);
            int pageSize = c.i("pageSize", 20);
            JsonObject found = null;
            Matcher m = TKL.matcher(text);
            if (m.find() && st.tkl.containsKey(m.group(1))) {
                found = st.goods.get(st.tkl.get(m.group(1)));
            }
            Matcher d = DIGITS.matcher(text);
            while (found == null && d.find()) {
                found = st.goods.get(d.group());
            }
            if (found != null) {
                if (coupon(found) > 0) {
                    JsonArray one = new JsonArray();
                    one.add(bean(st, found));
                    return ok(o("popType", "a", "popupType", "2", "itemTitle", found.get("itemTitle"), "searchSource", "0", "data", one));
                }
                List<JsonObject> alt = new ArrayList<>();
                for (JsonObject g : st.goods.values()) {
                    if (g != found && coupon(g) > 0 && platformType(g) == platformType(found)
                            && g.get("cid").getAsInt() == found.get("cid").getAsInt()) {
                        alt.add(g);
                    }
                }
                return ok(o("popType", "b", "popupType", "2", "itemTitle", found.get("itemTitle"), "searchSource", "0",
                        "data", beans(st, page(alt, pageNum, pageSize))));
            }
            String kw = text.replaceAll("https?://\\S+", " ").replaceAll("[\\p{Punct}￥【】，。！？：；“”]", " ").trim();
            List<JsonObject> hits = kw.isEmpty() ? new ArrayList<>() : search(st, kw, 1, "", false);
            if (hits.isEmpty()) {
                return env(201, "未找到相关商品", null);
            }
            return ok(o("popType", "c", "popupType", "2", "itemTitle", kw, "searchSource", "0",
                    "data", beans(st, page(hits, pageNum, pageSize))));
        });

        // ---- detail, favourites, sharing ----
        s.get("app-apply/mobile/goods/getGoodsDetail", c -> {
            JsonArray one = new JsonArray();
            one.add(bean(st, item(st, c.s("itemId"))));
            return ok(o("data", one, "systemDate", Store.TIME.format(st.now())));
        });

        s.get("app-apply/mobile/collection/goodsCollection", c -> {
            Store.User u = c.userOrNull();
            return ok(o("collect", u != null && u.collects.contains(c.s("itemId")) ? 1 : 0));
        });

        // type is the state the app shows: 1 (collected) removes, anything else adds.
        s.get("app-apply/mobile/collection/toDo", c -> {
            Store.User u = c.user();
            String id = c.s("itemId");
            if (c.i("type", 0) == 1) {
                if (!u.collects.remove(id)) {
                    throw fail(400, "该商品未收藏");
                }
                return env(200, "已取消收藏", o("collect", 0));
            }
            item(st, id);
            u.collects.remove(id);
            u.collects.add(id);
            return env(200, "收藏成功", o("collect", 1));
        });

        s.get("app-apply/mobile/collection/list", c -> {
            Store.User u = c.user();
            List<String> ids = new ArrayList<>(u.collects);
            java.util.Collections.reverse(ids);
            JsonArray list = new JsonArray();
            for (String id : page(ids, c.i("pageNum", 1), c.i("pageSize", 20))) {
                JsonObject g = st.goods.get(id);
                if (g != null) {
                    list.add(o("goodsId", id, "goodsPicture", c.url("img/goods/" + id + ".png"), "goodsName", g.get("itemTitle"),
                            "goodsShopType", source(g).equals("B") ? 2 : 1, "goodsTkPrice", finalPrice(g),
                            "goodsCoupon", coupon(g), "goodsSubsidies", g.get("fanliMoney"), "jumpType", 1));
                }
            }
            return ok(o("collectList", list));
        });

        s.get("app-apply/mobile/goods/shareGoods", c -> {
            Store.User u = c.user();
            item(st, c.s("itemId"));
            return ok(c.url("h5/share?itemId=" + c.s("itemId") + "&invitedCode=" + u.str("meInviteCode")));
        });

        // The 淘口令 made here is remembered, so pasting the share text later finds the item again.
        s.get("app-apply/mobile/tkl/sharePosterTkl", c -> {
            Store.User u = c.user();
            JsonObject g = item(st, c.s("itemId"));
            String code = null;
            for (Map.Entry<String, String> e : st.tkl.entrySet()) {
                if (e.getValue().equals(g.get("itemId").getAsString())) {
                    code = e.getKey();
                }
            }
            if (code == null) {
                String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < 11; i++) {
                    b.append(chars.charAt(Store.RANDOM.nextInt(chars.length())));
                }
                code = b.toString();
                st.tkl.put(code, g.get("itemId").getAsString());
            }
            String title = c.s("itemTitle").isEmpty() ? g.get("itemTitle").getAsString() : c.s("itemTitle");
            String share = title + "\n【原价】" + plain(g.get("itemPrice").getAsDouble()) + "元\n【券后价】" + plain(finalPrice(g))
                    + "元\n【邀请码】" + u.str("meInviteCode") + "\n复制这条信息￥" + code + "￥打开手机淘宝即可领券购买";
            return ok(o("tklTitle", "￥" + code + "￥", "tklShare", share));
        });

        s.get("mobile/home/getItempicCopy", c -> {
            JsonObject g = item(st, c.s("itemId"));
            return ok(o("itemId", g.get("itemId"), "copyText", g.get("itemShortTitle").getAsString() + " 券后" + plain(finalPrice(g)) + "元"));
        });

        // ---- rebate links ----
        s.get("app-apply/mobile/goods/getPrivilegeItemId", c -> {
            Store.User u = c.user();
            JsonObject g = item(st, c.s("itemId"));
            if (platformType(g) != 1) {
                throw fail(400, "该商品不是淘宝商品");
            }
            needAuth(u);
            return ok("获取成功", link(c, u, g.get("itemId").getAsString(), c.i("jumpType", 0), "tb"));
        });

        s.get("app/tlj/ExchangeRecord/exchange", c -> {
            Store.User u = c.user();
            JsonObject g = item(st, c.s("itemId"));
            needAuth(u);
            return ok("兑换成功", link(c, u, g.get("itemId").getAsString(), c.i("jumpType", 0), "tlj"));
        });

        s.get("app-apply/mobile/url/getPddGoodsPromUrl", c -> {
            Store.User u = c.user();
            JsonObject g = item(st, c.s("goodsId"));
            if (platformType(g) != 3) {
                throw fail(400, "该商品不是拼多多商品");
            }
            return ok("获取成功", link(c, u, g.get("itemId").getAsString(), 0, "pdd"));
        });

        s.get("app-apply/mobile/url/getJdGoodsPromUrl", c -> {
            Store.User u = c.user();
            for (JsonObject g : st.goods.values()) {
                if (platformType(g) == 2 && c.s("materialUrl").equals(bean(st, g).get("materialUrl").getAsString())) {
                    return ok("获取成功", link(c, u, g.get("itemId").getAsString(), 0, "jd"));
                }
            }
            throw fail(400, "未找到该京东商品");
        });

        // ---- free goods (new-user 0-yuan orders) ----
        s.get("mobile/goodsFree/findAllGoodsFree", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("freeGoods")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject g = st.goods.get(f.get("goodsId").getAsString());
                all.add(o("goodsId", f.get("goodsId"), "activityId", f.get("activityId"), "goodsPlatform", f.get("goodsPlatform"),
                        "goodsName", g.get("itemTitle"), "printUrl", c.url("img/goods/" + f.get("goodsId").getAsString() + ".png"),
                        "couponMoney", plain(coupon(g)), "itemPrice", g.get("itemPrice"), "fixedAmount", f.get("fixedAmount"),
                        "totalOrders", f.get("totalOrders"), "ifLootAll", f.get("ifLootAll")));
            }
            return ok(o("list", page(all, c.i("currentPage", 1), c.i("pageSize", 20))));
        });

        // 515 = the user may still take a free order.
        s.get("mobile/goodsFree/checkHaveBuy", c -> {
            Store.User u = c.user();
            if (!c.s("userId").isEmpty() && !c.s("userId").equals(u.id())) {
                throw fail(400, "用户信息不符");
            }
            return u.freeClaimed ? env(400, "您已参与过新人免单活动", null) : env(515, "可参与新人免单", null);
        });

        s.get("mobile/home/getPrivilegeGoodsFreeItemId", c -> {
            Store.User u = c.user();
            return ok("获取成功", freeLink(c, st, u, c.s("itemId"), c.i("jumpType", 9)));
        });

        s.get("app-apply/mobile/goods/getPrivilegeByFreeItemId", c -> {
            Store.User u = c.user();
            return ok("获取成功", freeLink(c, st, u, c.s("itemId"), c.i("jumpType", 19)));
        });
    }
}
