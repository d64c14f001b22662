// Stand-in for the app's own backend: messages (lists, unread counts, marking read), feedback (submit,
// list, the upload token for its photos) and customer service.
package com.tellelia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.tellelia.backend.BackendServer.env;
import static com.tellelia.backend.BackendServer.fail;
import static com.tellelia.backend.BackendServer.o;
import static com.tellelia.backend.BackendServer.ok;
import static com.tellelia.backend.BackendServer.page;

final class MessageApi {

    private MessageApi() {
    }

    /** msgType "" or 0 = all, 1 = activity, 2 = income. */
    static List<JsonObject> messages(Store.User u, String msgType) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : u.messages) {
            if (msgType.isEmpty() || msgType.equals("0") || m.get("msgType").getAsString().equals(msgType)) {
                l.add(m);
            }
        }
        l.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
        return l;
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.get("app-apply/mobile/message/list", c -> {
            Store.User u = c.user();
            JsonArray a = new JsonArray();
            for (JsonObject m : page(messages(u, c.s("msgType")), c.i("pageNum", 1), c.i("pageSize", 20))) {
                a.add(o("tableId", m.get("tableId"), "newsType", m.get("newsType"), "hasRead", m.get("hasRead"),
                        "newsTitle", m.get("newsTitle"), "newsContent", m.get("newsContent"), "jumpLink", m.get("jumpLink"),
                        "dateRemark", m.get("createTime").getAsString().substring(5, 16)));
            }
            return ok(a);
        });

        s.get("app-apply/mobile/message/getNoReadMessage", c -> {
            Store.User u = c.user();
            int n = 0;
            for (JsonObject m : messages(u, c.s("msgType"))) {
                n += m.get("hasRead").getAsInt() == 0 ? 1 : 0;
            }
            // nothing unread: the app hides its badges and says "暂无未读消息" on a status other than 200
            return n == 0 ? env(201, "暂无未读消息", null) : ok(o("noReadNumber", String.valueOf(n)));
        });

        s.get("app-apply/mobile/message/AllMessageToRead", c -> {
            Store.User u = c.user();
            int n = 0;
            for (JsonObject m : messages(u, c.s("msgType"))) {
                if (m.get("hasRead").getAsInt() == 0) {
                    m.addProperty("hasRead", 1);
                    n++;
                }
            }
            return ok("已读" + n + "条消息", true);
        });

        s.get("app-apply/mobile/message/MessageToRead", c -> {
            Store.User u = c.user();
            Set<String> ids = new HashSet<>();
            for (String id : c.s("ids").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
            int n = 0;
            for (JsonObject m : u.messages) {
                if (ids.contains(m.get("tableId").getAsString()) && m.get("hasRead").getAsInt() == 0) {
                    m.addProperty("hasRead", 1);
                    n++;
                }
            }
            return ok("已读" + n + "条消息", true);
        });

        // ---- feedback ----
        s.get("app-apply/mobile/opinion/add", c -> {
            Store.User u = c.user();
            String text = c.s("opinionContent");
            if (text.isEmpty()) {
                throw fail(400, "请输入您的意见");
            }
            if (text.length() > 300) {
                throw fail(400, "意见内容不能超过300字");
            }
            JsonObject op = o("opinionContent", text, "opinionImg", c.s("opinionImg"), "manageStatus", 1, "manageWay", "");
            st.stamp(op, st.now());
            u.opinions.add(op);
            return ok("提交成功，感谢您的反馈", String.valueOf(u.opinions.size()));
        });

        s.get("app-apply/mobile/opinion/findList", c -> {
            Store.User u = c.user();
            List<JsonObject> l = new ArrayList<>(u.opinions);
            Collections.reverse(l);
            JsonArray a = new JsonArray();
            for (JsonObject op : page(l, c.i("pageNum", 1), c.i("pageSize", 20))) {
                a.add(o("opinionContent", op.get("opinionContent"), "opinionImg", op.get("opinionImg"),
                        "manageStatus", op.get("manageStatus"), "manageWay", op.get("manageWay"),
                        "createTime", op.get("at"), "updateTime", op.get("at")));
            }
            return a.size() == 0 ? env(201, "暂无反馈记录", a) : ok(a);
        });

        s.get("feedback/getFeedBackNum", c -> {
            Store.User u = c.user();
            return ok(String.valueOf(u.opinions.size()));
        });

        // An upload token in the form the Qiniu SDK parses (accessKey:sign:base64url(putPolicy)).
        s.get("app-apply/mobile/qny/token", c -> {
            c.user();
            long deadline = st.clock.millis() / 1000 + 3600;
            String policy = "{\"scope\":\"" + st.settings.get("qiniuBucket").getAsString() + "\",\"deadline\":" + deadline + "}";
            Base64.Encoder b64 = Base64.getUrlEncoder();
            // The middle part is random hex in URL-safe Base64. Qiniu's own upload tokens carry
            // there the HMAC-SHA1 of the encoded put policy under the account's secret key, so
            // Qiniu's servers would reject this token even though the SDK can still split and read
            // it.
            String sign = b64.encodeToString(Long.toHexString(Store.RANDOM.nextLong()).getBytes(StandardCharsets.UTF_8));
            String token = st.settings.get("qiniuAccessKey").getAsString() + ":" + sign + ":"
                    + b64.encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            st.uploadTokens.add(token);
            return ok(token);
        });

        // ---- customer service ----
        s.get("app-apply/mobile/customer/getCustomer", c -> {
            JsonObject k = st.seed.getAsJsonObject("customer");
            return ok(o("wxAccount", k.get("wxAccount"), "wximgUrl", c.url(k.get("wximgUrl").getAsString())));
        });

        s.get("manage-web/web/customer/getCompanyCustomer", c ->
                ok(o("link", c.url(st.seed.getAsJsonObject("customer").get("companyLink").getAsString()))));

        // Recent withdrawals of all users (refused ones left out), masked, newest first; the seed's lines when there are none.
        s.get("app/withdrawal/marquee/findAll", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.User u : st.users) {
                String who = u.str("phoneNumber").length() == 11
                        ? u.str("phoneNumber").substring(0, 4) + "****" + u.str("phoneNumber").substring(8) : u.str("wechatNickName");
                for (JsonObject w : u.withdrawals) {
                    if (w.get("applicantStatus").getAsInt() == 3) {
                        continue;
                    }
                    rows.add(o("remark", "用户" + who + " 提现 " + String.format("%.2f", w.get("amount").getAsDouble()) + " 元",
                            "userUrl", u.str("wechatImgUrl"), "at", w.get("at")));
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
            if (rows.isEmpty()) {
                st.seed.getAsJsonArray("marquee").forEach(e -> rows.add(o("remark", e.getAsString(), "userUrl", "")));
            }
            return ok(rows.subList(0, Math.min(10, rows.size())));
        });
    }
}
