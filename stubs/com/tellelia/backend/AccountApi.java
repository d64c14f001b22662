// Stand-in for the app's own backend: login and account endpoints (SMS code, phone and WeChat login,
// OAuth token, invite-code activation, phone binding, Taobao authorization, switches and version).
package com.tellelia.backend;

import com.google.gson.JsonObject;

import java.util.Base64;

import static com.tellelia.backend.BackendServer.fail;
import static com.tellelia.backend.BackendServer.o;
import static com.tellelia.backend.BackendServer.ok;

final class AccountApi {

    private AccountApi() {
    }

    static boolean isPhone(String s) {
        return s.matches("1[3-9]\\d{9}");
    }

    static JsonObject userInfo(Store.User u, String msg) {
        JsonObject d = u.info.deepCopy();
        return BackendServer.env(200, msg, d);
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.get("api-uaa/mobile/validata/smsCode", c -> {
            String phone = c.s("mobile");
            if (!isPhone(phone)) {
                throw fail(400, "请输入正确的手机号");
            }
            st.sendSms(phone);
            return ok("验证码已发送", phone.substring(0, 3) + "****" + phone.substring(7));
        });

        s.get("app-user/mobile/login/codeLogin", c -> {
            String phone = c.s("phoneNumber");
            if (!isPhone(phone)) {
                throw fail(400, "请输入正确的手机号");
            }
            String bad = st.useSms(phone, c.s("code"));
            if (bad != null) {
                throw fail(400, bad);
            }
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                u = st.newUser(st.newUserId());
                u.info.addProperty("phoneNumber", phone);
                u.info.addProperty("userAlipayPhone", phone);
                u.info.addProperty("wechatUnionid", "phone_" + phone);
                u.info.addProperty("wechatNickName", "用户" + phone.substring(7));
                u.info.addProperty("wechatImgUrl", c.url("img/avatar/default.png"));
                welcome(st, u);
            } else if (u.str("wechatUnionid").isEmpty()) {
                u.info.addProperty("wechatUnionid", "phone_" + phone);
            }
            return userInfo(u, "登录成功");
        });

        // WeChat login: the app sends what WeChat's userinfo gave; the user is found or made by unionId.
        s.get("app-user/mobile/login/getUserInfo", c -> {
            String union = c.s("unionId");
            if (union.isEmpty()) {
                throw fail(400, "缺少微信授权信息");
            }
            Store.User u = st.userBy("wechatUnionid", union);
            if (u == null) {
                u = st.newUser(st.newUserId());
                u.info.addProperty("wechatUnionid", union);
                String invite = c.s("inviteCode");
                if (!invite.isEmpty() && st.isInviteCode(invite)) {
                    u.info.addProperty("superInviteCode", invite);
                }
                welcome(st, u);
            }
            if (!c.s("wechatNickName").isEmpty()) {
                u.info.addProperty("wechatNickName", c.s("wechatNickName"));
            }
            if (!c.s("WechatUserPic").isEmpty()) {
                u.info.addProperty("wechatImgUrl", c.s("WechatUserPic"));
            }
            u.info.addProperty("sex", c.i("sex", u.num("sex")));
            u.info.addProperty("platform", c.s("platform"));
            u.info.addProperty("platformType", c.s("platformUnionId"));
            u.info.addProperty("wechatAuthorizationStatus", 2);
            return userInfo(u, "登录成功");
        });

        // OAuth token for a known unionId; the client authenticates as app:app (Basic).
        s.get("api-uaa/oauth/mobile/token", c -> {
            boolean client = false;
            for (String a : c.headers.getOrDefault("Authorization", java.util.Collections.emptyList())) {
                if (a.trim().regionMatches(true, 0, "Basic ", 0, 6)) {
                    String pair = new String(Base64.getDecoder().decode(a.trim().substring(6).trim()), "UTF-8");
                    client |= pair.equals("app:app");
                }
            }
            if (!client) {
                throw fail(401, "客户端认证失败");
            }
            Store.User u = st.userBy("wechatUnionid", c.s("unionId"));
            if (u == null) {
                throw fail(400, "用户不存在");
            }
            String token = st.issueToken(u);
            return ok("成功", o("access_token", token, "token_type", "bearer",
                    "expires_in", (long) (st.setting("tokenValidDays") * 86400)));
        });

        s.get("app-user/mobile/refresh/userInfo", c -> userInfo(c.user(), "成功"));

        s.get("app-user/mobile/user/activation", c -> {
            Store.User u = c.user();
            String code = c.s("inviteCode");
            if (u.num("cardId") != 0) {
                throw fail(400, "您已激活过邀请码");
            }
            if (code.isEmpty() || !st.isInviteCode(code)) {
                throw fail(400, "邀请码不存在，请核对后重新输入");
            }
            if (code.equalsIgnoreCase(u.str("meInviteCode"))) {
                throw fail(400, "不能填写自己的邀请码");
            }
            u.info.addProperty("superInviteCode", code.toUpperCase());
            u.info.addProperty("cardId", 1);
            Store.User inviter = st.userBy("meInviteCode", code);
            if (inviter != null) {
                int n = (int) st.setting("inviteRewardGold");
                st.addGold(inviter, n, "邀请好友奖励");
                st.message(inviter, 2, 2, "邀请成功", "好友 " + u.str("wechatNickName") + " 已激活您的邀请码，奖励 " + n + " 金币。");
            }
            return ok("激活成功", code.toUpperCase());
        });

        s.get("app-user/mobile/user/addPhone", c -> {
            Store.User u = c.user();
            String phone = c.s("phone");
            if (!isPhone(phone)) {
                throw fail(400, "请输入正确的手机号");
            }
            Store.User other = st.userByPhone(phone);
            if (other != null && other != u) {
                throw fail(400, "该手机号已被其他账号绑定");
            }
            String bad = st.useSms(phone, c.s("code"));
            if (bad != null) {
                throw fail(400, bad);
            }
            u.info.addProperty("phoneNumber", phone);
            u.info.addProperty("userAlipayPhone", phone);
            return ok("绑定成功", phone);
        });

        s.get("app-user/mobile/login/phoneLoginSwitch", c -> ok(switches(st, "phoneLogin")));
        s.get("app-apply/mobile/switch/loginSwitch", c -> ok(switches(st, "login")));
        s.get("app-apply/mobile/switch/signInSwitch", c -> ok(switches(st, "signIn")));
        s.get("app/swich/taobaoAuth/onOff", c -> ok(switches(st, "taobaoAuth")));
        s.get("mobile/login/loginOnOff", c -> ok(String.valueOf(switches(st, "login").get("onOff").getAsBoolean())));

        // First login of the day is recorded; data says whether this is the user's first login ever.
        s.get("app-apply/mobile/module/loginRecord", c -> {
            Store.User u = c.userOrNull();
            if (u == null) {
                return ok("游客", "0");
            }
            boolean first = u.lastLogin == null;
            u.lastLogin = st.today();
            return ok(first ? "首次登录" : "成功", first ? "1" : "0");
        });

        s.get("app-apply/mobile/switch/version", c -> {
            JsonObject v = st.seed.getAsJsonObject("version");
            JsonObject ver = o("minVersion", v.get("minVersion"), "maxVersion", v.get("maxVersion"),
                    "downUrl", c.url(v.get("downUrl").getAsString()), "chineseDescription", v.get("chineseDescription"));
            return ok(o("onOff", v.get("onOff"), "version", ver));
        });

        // The package at downUrl: bytes of the latest version, sent with their length so a download shows progress.
        s.get(st.seed.getAsJsonObject("version").get("downUrl").getAsString(), c -> {
            byte[] apk = new byte[256 * 1024];
            new java.util.Random(st.seed.getAsJsonObject("version").get("maxVersion").getAsLong()).nextBytes(apk);
            return new BackendServer.Raw(200, "application/vnd.android.package-archive", apk);
        });

        s.get("app-apply/mobile/switch/versionsSwitch", c -> {
            JsonObject v = st.seed.getAsJsonObject("version");
            boolean renewal = c.i("code", 0) < v.get("maxVersion").getAsInt();
            return ok(o("renewal", renewal, "downUrl", renewal ? c.url(v.get("downUrl").getAsString()) : "",
                    "message", renewal ? "发现新版本" : v.get("message").getAsString()));
        });

        // Taobao authorization: the URL of the authorization page; its callback lands on taobao/auth below.
        s.get("appuser-center/mobile/taobao/getUrl", c -> {
            Store.User u = c.user();
            return ok(c.url("h5/taobao/authorize?state=" + u.id()));
        });

        s.get("appuser-center/mobile/taobao/auth", c -> {
            Store.User u = c.user();
            String state = c.s("state");
            String nick = c.s("taobao_user_nick");
            if (!state.equals(u.id()) || !state.equals(st.taobaoCodes.remove(c.s("code")))) {
                throw fail(400, "淘宝授权失败，请重试");
            }
            Store.User other = st.userBy("relationName", nick);
            if (other != null && other != u) {
                throw fail(400, "该淘宝账号已授权给其他用户");
            }
            u.info.addProperty("taobaoAuthorizationStatus", 2);
            u.info.addProperty("relationName", nick);
            u.info.addProperty("relationId", "2" + u.id());
            u.info.addProperty("specialId", "3" + u.id());
            u.info.addProperty("taobaoAuthorizationTime", Store.TIME.format(st.now()));
            return ok("淘宝授权成功", nick);
        });

        s.get("app-apply/mobile/goods/getInvitationPosterUrl", c -> {
            Store.User u = c.user();
            String code = u.str("meInviteCode");
            return BackendServer.env(200, "成功", o("url", c.url("h5/invite?invitedCode=" + code),
                    "title", "我的邀请码：" + code,
                    "description", u.str("wechatNickName") + " 邀请你一起领券省钱，下单还有返现",
                    "pictureUrl", c.url("img/invite/poster.png")));
        });
    }

    private static JsonObject switches(Store st, String name) {
        return st.seed.getAsJsonObject("switches").getAsJsonObject(name);
    }

    private static void welcome(Store st, Store.User u) {
        int n = (int) st.setting("newUserGold");
        st.addGold(u, n, "新人奖励");
        st.message(u, 1, 601, "欢迎加入", "新人专享 " + n + " 金币已到账，签到、分享还能领更多金币。");
    }
}
