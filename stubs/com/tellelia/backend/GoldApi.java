// Stand-in for the app's own backend: coins (daily sign-in streak, tasks, coin history, rewards, and the
// exchange of coins into cash balance).
package com.tellelia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.tellelia.backend.BackendServer.env;
import static com.tellelia.backend.BackendServer.fail;
import static com.tellelia.backend.BackendServer.o;
import static com.tellelia.backend.BackendServer.ok;
import static com.tellelia.backend.BackendServer.page;

final class GoldApi {

    private static final String[] DAY_KEYS = {"oneDayGoldNum", "twoDayGoldNum", "threeDayGoldNum", "fourDayGoldNum",
            "fiveDayGoldNum", "sixDayGoldNum", "sevenDayGoldNum"};

    private GoldApi() {
    }

    /** Consecutive sign-in days ending today (when signed today) or yesterday. */
    static int streak(Store st, Store.User u) {
        LocalDate d = u.signDays.contains(st.today()) ? st.today() : st.today().minusDays(1);
        int n = 0;
        while (u.signDays.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** The day of the 7-day cycle the grid shows (0 = none yet in this cycle). */
    static int cycleDay(Store st, Store.User u) {
        int s = streak(st, u);
        int pos = s == 0 ? 0 : (s - 1) % 7 + 1;
        return pos == 7 && !u.signDays.contains(st.today()) ? 0 : pos;
    }

    static int reward(Store st, int day) {
        return st.seed.getAsJsonObject("signSetup").get(DAY_KEYS[(day - 1) % 7]).getAsInt();
    }

    static String desc(Store st, Store.User u) {
        int pos = cycleDay(st, u);
        boolean signed = u.signDays.contains(st.today());
        return "已连续签到" + pos + "天" + (signed ? "明日签到+" : "今日签到+") + reward(st, pos % 7 + 1) + "金币";
    }

    static JsonObject rewardAnswer(Store st, Store.User u, String key, boolean perDay, int gold, String remark) {
        if (!st.takeReward(u, key, perDay)) {
            throw fail(400, perDay ? "今日奖励已领取，明天再来吧" : "奖励已领取");
        }
        st.addGold(u, gold, remark);
        return ok("领取成功", o("goldNum", "+" + gold, "moneyNum", "", "rewardType", 1, "displayTime", 3000));
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.get("task-center/mobile/userSign/signStatus", c -> {
            Store.User u = c.user();
            return ok(o("signDays", cycleDay(st, u), "isSign", u.signDays.contains(st.today()) ? 1 : 0,
                    "desc", desc(st, u), "sySignSetup", st.seed.getAsJsonObject("signSetup")));
        });

        s.get("task-center/mobile/userSign/addUserSign", c -> {
            Store.User u = c.user();
            if (u.signDays.contains(st.today())) {
                throw fail(400, "今天已经签到过了，明天再来吧");
            }
            u.signDays.add(st.today());
            int day = cycleDay(st, u);
            int n = reward(st, day);
            st.addGold(u, n, "每日签到（第" + day + "天）");
            return ok("签到成功", o("goldNum", "+" + n + "金币", "desc", desc(st, u)));
        });

        s.get("task-center/mobile/userSign/getMoney", c -> ok(String.valueOf(c.user().gold)));

        s.get("task-center/mobile/task/allTaskType", c -> {
            Store.User u = c.userOrNull();
            JsonArray a = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                int id = t.get("tableId").getAsInt();
                boolean done = u != null && (id == 8 && u.signDays.contains(st.today()) || id == 4 && u.freeClaimed);
                t.addProperty("taskStatus", done ? 5 : 0);
                t.addProperty("stateMge", t.get(done ? "taskButtonAfterName" : "taskButtonBeforeName").getAsString());
                t.addProperty("taskPicture", c.url(t.get("taskPicture").getAsString()));
                t.addProperty("taskIcon", c.url(t.get("taskIcon").getAsString()));
                t.addProperty("jumpLink", c.url(t.get("jumpLink").getAsString()));
                t.addProperty("sortShow", t.get("sort").getAsInt());
                a.add(t);
            }
            return ok(a);
        });

        s.get("appuser-center/mobile/money/findByUserIdGoldLog", c -> {
            Store.User u = c.user();
            List<JsonObject> l = new ArrayList<>(u.goldLog);
            Collections.reverse(l);
            return ok(page(l, c.i("pageNum", 1), c.i("pageSize", 20)));
        });

        s.get("task-center/mobile/redPacket/upRedPacket", c ->
                rewardAnswer(st, c.user(), "search", true, (int) st.setting("searchRewardGold"), "搜索领券奖励"));
        s.get("app/task/share/toWxMoney", c ->
                rewardAnswer(st, c.user(), "shareWx", true, (int) st.setting("shareRewardGold"), "分享朋友圈奖励"));
        s.get("app/task/feedback/join", c ->
                rewardAnswer(st, c.user(), "joinGroup", false, (int) st.setting("joinGroupRewardGold"), "加群奖励"));

        s.get("appuser-center/mobile/user/calculateSum", c -> {
            Store.User u = c.user();
            return ok(o("balanceAmount", String.format("%.2f", u.balance), "goldBalance", u.gold));
        });

        // Exchanges all whole cents' worth of coins into cash balance.
        s.get("appuser-center/mobile/user/cashBalance", c -> {
            Store.User u = c.user();
            double perYuan = st.setting("goldPerYuan");
            int perCent = (int) Math.max(1, perYuan / 100);
            int cents = u.gold / perCent;
            if (cents == 0) {
                return env(400, "金币不足，至少需要" + perCent + "金币", null);
            }
            double yuan = cents / 100.0;
            st.addGold(u, -cents * perCent, "金币兑换余额");
            st.addMoney(u, yuan, "金币兑换");
            return ok("兑换成功，" + String.format("%.2f", yuan) + "元已存入余额", String.format("%.2f", u.balance));
        });
    }
}
