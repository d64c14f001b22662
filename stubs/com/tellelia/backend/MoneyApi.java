// Stand-in for the app's own backend: balance, earnings ledger, withdrawal to Alipay and its records,
// binding the Alipay account, rebate orders and retrieving (binding) a missing order.
package com.tellelia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import static com.tellelia.backend.BackendServer.env;
import static com.tellelia.backend.BackendServer.fail;
import static com.tellelia.backend.BackendServer.o;
import static com.tellelia.backend.BackendServer.ok;
import static com.tellelia.backend.BackendServer.page;

final class MoneyApi {

    private MoneyApi() {
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>(l);
        r.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
        return r;
    }

    static boolean pending(String status) {
        return status.equals("12") || status.equals("21") || status.equals("22");
    }

    static JsonObject orderBean(Store st, JsonObject o) {
        JsonObject g = st.goods.get(o.get("goodsId").getAsString());
        return o("orderId", o.get("orderId"), "goodsId", o.get("goodsId"), "orderSource", o.get("orderSource"),
                "orderStatus", o.get("orderStatus"), "orderTime", o.get("createTime"), "commission", o.get("commission"),
                "goodsName", g == null ? "" : g.get("itemTitle").getAsString(),
                "goodsUrl", st.srv.abs("img/goods/" + o.get("goodsId").getAsString() + ".png"), "itemTop", 0,
                "describe", o.has("describe") ? o.get("describe").getAsString() : "");
    }

    static void checkAlipay(Store st, Store.User u, String realName, String account) {
        if (realName.isEmpty()) {
            throw fail(400, "请输入真实姓名");
        }
        if (account.isEmpty()) {
            throw fail(400, "请输入支付宝账号");
        }
        Store.User other = st.userBy("userAlipayAccount", account);
        if (other != null && other != u) {
            throw new BackendServer.Halt(env(202, "该支付宝账号已被其他用户绑定，如有疑问请联系客服", null));
        }
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.get("appuser-center/mobile/money/allMobileMge", c -> {
            Store.User u = c.user();
            double total = 0;
            for (JsonObject m : u.moneyLog) {
                if (m.get("logStatus").getAsInt() == 0) {
                    total += m.get("amount").getAsDouble();
                }
            }
            double coming = 0;
            for (JsonObject o : u.orders) {
                if (pending(o.get("orderStatus").getAsString())) {
                    coming += o.get("commission").getAsDouble();
                }
            }
            return ok(o("balanceAmount", Store.round(u.balance), "totalAmount", String.format("%.2f", total),
                    "accountAmount", String.format("%.2f", coming)));
        });

        s.get("appuser-center/mobile/money/findByUserIdDetail", c -> {
            Store.User u = c.user();
            List<JsonObject> l = new ArrayList<>(u.moneyLog);
            Collections.reverse(l);
            return ok(page(l, c.i("pageNum", 1), c.i("pageSize", 20)));
        });

        s.get("appuser-center/mobile/withdraw/addWithdrawRecode", c -> {
            Store.User u = c.user();
            if (!c.s("userId").isEmpty() && !c.s("userId").equals(u.id())) {
                throw fail(400, "用户信息不符");
            }
            double amount;
            try {
                amount = Store.round(Double.parseDouble(c.s("amount")));
            } catch (NumberFormatException e) {
                throw fail(400, "提现金额错误");
            }
            if (amount < st.setting("minWithdraw")) {
                throw fail(400, "单笔最低提现金额为" + st.setting("minWithdraw") + "元");
            }
            if (amount > u.balance) {
                throw fail(400, "可提现余额不足");
            }
            if (u.str("userAlipayAccount").isEmpty()) {
                throw fail(400, "请先绑定支付宝");
            }
            st.addMoney(u, -amount, "提现");
            JsonObject w = o("amount", amount, "applicantStatus", 1);
            st.stamp(w, st.now());
            u.withdrawals.add(w);
            st.message(u, 2, 202, "提现申请已提交", "您申请提现 " + String.format("%.2f", amount) + " 元至支付宝 "
                    + u.str("userAlipayAccount") + "，预计1个工作日内到账。");
            return ok("提现申请成功", String.format("%.2f", u.balance));
        });

        // A withdrawal in progress (1) is paid out (2) one day after it was made.
        s.get("appuser-center/mobile/withdraw/allWithdrawRecord", c -> {
            Store.User u = c.user();
            for (JsonObject w : u.withdrawals) {
                if (w.get("applicantStatus").getAsInt() == 1 && st.clock.millis() - w.get("at").getAsLong() >= 86_400_000L) {
                    w.addProperty("applicantStatus", 2);
                    st.stamp(w, st.now());
                    st.message(u, 2, 202, "提现到账", "您提现的 " + String.format("%.2f", w.get("amount").getAsDouble()) + " 元已到账。");
                }
            }
            return ok(page(newestFirst(u.withdrawals), c.i("pageNum", 1), c.i("pageSize", 20)));
        });

        s.get("app-user/mobile/user/addAliAccount", c -> {
            Store.User u = c.user();
            String phone = c.s("phone");
            checkAlipay(st, u, c.s("realName"), c.s("aliPayAccount"));
            if (!AccountApi.isPhone(phone)) {
                throw fail(400, "请输入正确的手机号");
            }
            String bad = st.useSms(phone, c.s("code"));
            if (bad != null) {
                throw fail(400, bad);
            }
            u.info.addProperty("userRealName", c.s("realName"));
            u.info.addProperty("userAlipayAccount", c.s("aliPayAccount"));
            u.info.addProperty("userAlipayPhone", phone);
            if (u.str("phoneNumber").isEmpty()) {
                u.info.addProperty("phoneNumber", phone);
            }
            st.message(u, 2, 203, "支付宝绑定成功", "您已绑定支付宝账号 " + c.s("aliPayAccount") + "。");
            return ok("绑定成功", c.s("aliPayAccount"));
        });

        s.get("app-user/mobile/user/upAliAccount", c -> {
            Store.User u = c.user();
            checkAlipay(st, u, c.s("realName"), c.s("aliPayAccount"));
            u.info.addProperty("userRealName", c.s("realName"));
            u.info.addProperty("userAlipayAccount", c.s("aliPayAccount"));
            st.message(u, 2, 203, "支付宝账号已修改", "您的提现账号已修改为 " + c.s("aliPayAccount") + "。");
            return ok("修改成功", c.s("aliPayAccount"));
        });

        // ---- orders ----
        // orderStatus: "0000" all, "12" in progress (12, 21, 22), "3" settled, "13" invalid;
        // orderType: 0 all, 1 Taobao/Tmall/Ele.me, 2 JD, 3 PDD.
        s.get("api-orders/mobile/orders/findList", c -> {
            Store.User u = c.user();
            String status = c.s("orderStatus");
            int type = c.i("orderType", 0);
            List<String> sources = type == 1 ? Arrays.asList("C", "B", "E") : type == 2 ? Arrays.asList("J")
                    : type == 3 ? Arrays.asList("P") : null;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : newestFirst(u.orders)) {
                String os = o.get("orderStatus").getAsString();
                boolean sOk = status.isEmpty() || status.equals("0000") || (status.equals("12") ? pending(os) : os.equals(status));
                if (sOk && (sources == null || sources.contains(o.get("orderSource").getAsString()))) {
                    l.add(orderBean(st, o));
                }
            }
            List<JsonObject> p = page(l, c.i("pageNum", 1), c.i("pageSize", 20));
            return p.isEmpty() ? env(201, "暂无订单", new JsonArray()) : ok(p);
        });

        s.get("api-orders/mobile/orders/remove", c -> {
            Store.User u = c.user();
            for (Iterator<JsonObject> it = u.orders.iterator(); it.hasNext(); ) {
                JsonObject o = it.next();
                if (o.get("orderId").getAsString().equals(c.s("orderId"))
                        && (c.s("itemId").isEmpty() || o.get("goodsId").getAsString().equals(c.s("itemId")))) {
                    String os = o.get("orderStatus").getAsString();
                    if (!os.equals("3") && !os.equals("13")) {
                        throw fail(400, "订单尚未结算，暂不能删除");
                    }
                    it.remove();
                    return ok("删除成功", null);
                }
            }
            throw fail(400, "订单不存在");
        });

        // Retrieve an order the platform reported without a user: it becomes the caller's.
        s.get("api-orders/mobile/orders/bingding/handle", c -> {
            Store.User u = c.user();
            String id = c.s("orderId");
            if (!id.matches("\\d{10,20}")) {
                throw fail(400, "请输入正确的淘宝订单号");
            }
            for (Store.User any : st.users) {
                for (JsonObject o : any.orders) {
                    if (o.get("orderId").getAsString().equals(id)) {
                        throw fail(400, any == u ? "该订单已在您的订单列表中" : "该订单已被其他用户绑定");
                    }
                }
            }
            JsonObject rec = o("orderId", id);
            st.stamp(rec, st.now());
            u.bindRequests.add(rec);
            JsonObject o = st.unclaimedOrders.remove(id);
            if (o == null) {
                rec.addProperty("status", 2);
                throw fail(400, "未查询到该订单，请确认订单号后重试");
            }
            rec.addProperty("status", 1);
            o.addProperty("credited", false);
            u.orders.add(o);
            st.message(u, 2, 301, "订单找回成功", "订单 " + id + " 已绑定到您的账号，预估收益 " + o.get("commission").getAsString() + " 元。");
            st.tick();
            return ok("订单找回成功", null);
        });

        s.get("api-orders/mobile/orders/bingding/list", c -> {
            Store.User u = c.user();
            JsonArray a = new JsonArray();
            for (JsonObject r : page(newestFirst(u.bindRequests), c.i("pageNum", 1), c.i("pageSize", 20))) {
                a.add(o("orderId", r.get("orderId"), "status", r.get("status"), "createTime", r.get("createTime")));
            }
            return ok(a);
        });
    }
}
