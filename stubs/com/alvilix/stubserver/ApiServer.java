// Stand-in for the app's courier back end: the HTTP API that the app's Retrofit interfaces
// (SessionApi, PreferenceApi, AccountApi, ApiService, PhoneApi, DeliveryPlaceApi, CompanyApi) call.
// Every answer is the RespEntity envelope ({success, errorCode, description, timeStamp, result})
// computed from the request and what earlier calls stored in the Store.
package com.alvilix.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ApiServer implements HttpHandler {

    /** A refused call: the HTTP status and the envelope's errorCode and description. */
    public static class Fail extends RuntimeException {
        public final int status;
        public final int code;

        public Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /**
     * Newest app version the back end offers (check_update): the manifest's versionCode, so the
     * app built from this tree is told it is current.
     */
    public static final int LATEST_VERSION = 247;
    /** The release the update check offers (a newer one may be published while running). */
    public volatile int latestVersion = LATEST_VERSION;
    public volatile boolean forceUpgrade;
    public static final int PAGE_SIZE = 20;
    /** The service number the app shows for help. */
    public static final String HOTLINE = "4000000000";
    /** Price of one notification, in yuan, when a recharge buys sends. */
    public static final double PRICE_PER_SEND = 0.1;
    /** How long the carrier takes to report a number's outcome after a send. */
    public static long carrierDelayMs = 3000;

    public final Store store;
    public final ScheduledExecutorService carrier = Executors.newSingleThreadScheduledExecutor();
    /** Timed prestore sends still waiting to go out, by group id. */
    public final Map<Long, ScheduledFuture<?>> timedSends = new HashMap<>();
    public HttpServer server;
    public String base;

    public ApiServer(Store store) {
        this.store = store;
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.createContext("/v1/user/activity", this::activity);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        int bound = server.getAddress().getPort();
        base = "http://127.0.0.1:" + bound + "/";
        return bound;
    }

    public void stop() {
        server.stop(0);
        carrier.shutdownNow();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        if ("PUT".equals(ex.getRequestMethod()) || store.files.containsKey(path)) {
            file(ex, path);
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String raw = read(ex.getRequestBody());
        JSONObject env = new JSONObject(true);
        int status = 200;
        try {
            JSONObject body = raw.trim().startsWith("{") ? JSON.parseObject(raw) : new JSONObject();
            Object result;
            synchronized (store) {
                result = route(path, q, body, ex);
            }
            env.put("success", 1);
            env.put("errorCode", 0);
            env.put("description", "");
            env.put("result", result);
        } catch (Fail f) {
            status = f.status;
            env.put("success", 0);
            env.put("errorCode", f.code);
            env.put("description", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("success", 0);
            env.put("errorCode", 1000);
            env.put("description", "请求参数错误: " + e.getMessage());
        }
        env.put("timeStamp", System.currentTimeMillis());
        byte[] out = env.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public Object route(String path, Map<String, String> q, JSONObject b, HttpExchange ex) {
        switch (path) {
            // ---- log in, register, SMS codes (no session needed) ----
            case "v3/account/valid_code": return sendValidCode(q.get("phone"));
            case "v3/account/login": return login(b.getString("phone"), b.getString("validate_code"), null);
            case "v3/account/login_by_openid": return login(b.getString("phone"), b.getString("validate_code"), b.getString("openid"));
            case "v3/account/login_by_weixin_code": return loginByWeixinCode(b.getString("code"));
            case "v3/account/login_by_geyan": throw fail(1000, "一键登录不可用，请使用验证码登录");
            case "v3/account/login_by_token": return loginByToken(q.get("token"));
            case "v3/account/register": return register(b);
            case "v3/account/check_update": return version();
            case "v3/account/server_time": return String.valueOf(System.currentTimeMillis());
            case "v1/company_list": return companyList();
            // Asked before login too, whether the SMS code needs an image code first.
            case "v3/account/weixin_user_info": return weixinUserInfo(signedIn(ex));
            case "v3/account/weixin_token": return weixinToken(signedIn(ex));
            case "v3/account/login_code": return loginOptions();
            case "v3/account/bind_phone_valid_code": return sendValidCode(q.get("phone")).toJSONString();
            case "v3/wallet/pay_notify": return payNotify(q.get("flow_code"));
            case "v3/account/check_login_token": {
                // The splash's login check: a token the server no longer knows is a lapsed login (401).
                Store.Account me = signedIn(ex);
                if (me == null) throw new Fail(401, 401, "登录已失效，请重新登录");
                return routeSession(path, q, b, me);
            }
            default: return routeSession(path, q, b, session(ex));
        }
    }

    public Object routeSession(String path, Map<String, String> q, JSONObject b, Store.Account me) {
        switch (path) {
            case "v3/account/check_login_token":
                // An account the operator restricted may not go on (the app explains it and stops).
                if (me.user.getBooleanValue("is_disabled")) throw fail(5003, "账号已被限制使用");
                return loginCheck(me);
            case "v3/account/logout": me.user.put("app_secret", store.secret()); if (store.lastLogin == me) store.lastLogin = null; return "ok";
            case "v3/account/cancel_account": store.accounts.remove(me.id()); return "ok";
            case "v3/account/exit": return "ok";
            case "v3/account/bind_getui_client": me.getuiClient = b.getString("client_id"); return me.getuiClient;
            case "v3/account/bind_phone": return bindPhone(me, q.get("phone"), q.get("validate_code"));
            case "v3/account/update_user_info": return updateUserInfo(me, b);
            case "v3/account/auth_info": return authInfo(me);
            // No courier is certified here (the face check stand-in refuses), so there is nothing to cancel.
            case "v3/account/courier_auth_cancel": throw fail(1000, "尚未实名认证");
            case "v3/account/courier_auth_init": return certifyInit(me, b, q.get("meta_info"));
            case "v3/account/report_my_lbs_info": me.location = b; return Store.now();
            case "v3/account/upload_courier_call_records": return callRecords(me, b);
            case "v4/account/update_water_mark": return waterMark(me, b);
            case "v3/account/setting": return settings(me);
            case "v3/account/feedback": return feedback(me, b);
            case "v3/account/event_log": return eventLog(me, q.get("event"), q.get("detail"));
            // ---- sends, states and records ----
            case "v3/account/send_phone_call": return sendPhoneCall(me, b);
            case "v3/account/send_flash": return sendFlash(me, b);
            case "v3/account/phone_states": return phoneStates(me, q.get("hours") == null ? 72 : Integer.parseInt(q.get("hours")), -1);
            case "v3/account/phone_states_since": return phoneStates(me, -1, q.get("start_date") == null ? 0 : Store.parse(q.get("start_date")));
            case "v3/account/phone_status": return sendByUuid(me, q.get("uuid")).toJSONString();
            case "v3/account/call_state": return callState(me);
            case "v3/account/flash_state": return flashState(me);
            case "v3/account/search_records": return searchRecords(me, q);
            case "v3/account/search_long": return searchLong(me, q);
            case "v3/account/upload_history": return uploadHistory(me, b);
            case "v3/account/take_away": return takeAway(me, b);
            case "v3/account/taken_info": return takenInfo(me, q.get("uuid"));
            case "v3/account/oss_auth": return ossAuth(me);
            // ---- prestore groups ----
            case "v3/account/prestore_groups":
            case "v3/account/prestore_group_list": return prestoreGroups(me, 0);
            case "v3/account/prestore_group_info": return prestoreInfo(me, b.getLongValue("pre_group_id"));
            case "v3/account/create_prestore_group":
            case "v3/account/save_prestore_group": return savePrestoreGroup(me, b, true);
            case "v3/account/remove_prestore_group": return removePrestoreGroup(me, b.getLongValue("pre_group_id"));
            case "v3/account/cancel_prestore_at": return cancelPrestoreAt(me, b.getLongValue("pre_group_id"));
            case "v3/account/add_prestore_item": return addPrestoreItem(me, b);
            case "v3/account/remove_prestore_items": return removePrestoreItems(me, b);
            case "v3/account/send_prestore_at": return sendPrestoreAt(me, b);
            // ---- chat ----
            case "v3/account/send_chat": return sendChat(me, b);
            // ---- delivery places ----
            case "v3/account/my_delivery_place_list": return placeList(me);
            case "v3/account/add_my_delivery_place": return addPlace(me, b);
            case "v3/account/update_my_delivery_place": return updatePlace(me, b);
            case "v3/account/delete_my_delivery_place": return deletePlace(me, b);
            case "v3/account/delivery_place": return placeWeight(me, b);
            case "v4/account/urging_template": return urgingTemplate(me, b);
            case "v3/account/delivery_place_fixed_mode": return fixedMode(me, Long.parseLong(q.get("delivery_place_id")));
            case "v3/account/my_first_ref_place": return firstPlace(me);
            // ---- group members ----
            case "v3/account/group_member_list": return memberList(me);
            case "v3/account/create_group": return createGroup(me, q.get("group_name"));
            case "v3/account/delete_group": return deleteGroup(me, q.get("group_name"));
            case "v3/account/group_member_valid_code": return memberCode(q.get("phone"));
            case "v3/account/add_group_member_with_code": return addMember(me, b);
            case "v3/account/remove_group_member": return removeMember(me, b.getString("phone"));
            case "v3/account/group_share_balance": return shareBalance(me, Integer.parseInt(q.get("share")));
            case "v3/account/group_prestore_switch": me.prestoreOpen = "1".equals(q.get("open")); return me.prestoreOpen ? "1" : "0";
            case "v3/account/group_share_permission": return String.valueOf(me.shareBalance ? 1 : 0);
            case "v3/account/group_share_url": return base + "group/join?invite_code=" + me.user.getString("invite_code");
            // ---- wallet, VIP, red packets ----
            case "v3/wallet/recharge": return recharge(me, b);
            case "v3/wallet/my_remain": return myRemain(me);
            case "v3/wallet/recharge_result": return rechargeResult(me, q.get("flow_code"));
            case "v3/wallet/wallet_log": return walletLog(me, q.get("month"));
            case "v3/account/hongbao":
            case "v3/account/hongbao_detail": return redPacket(me);
            // ---- invites ----
            case "v3/account/invite_code": return inviteCode(me);
            case "v3/account/invite_courier": return inviteCourier(me, b);
            case "v3/account/invited_couriers": return invitedCouriers(me);
            case "v3/account/invited_users": return invitedUsers(me);
            case "v3/account/invite_qrcode": return one("url", base + "invite?code=" + me.user.getString("invite_code"));
            case "v3/account/invite_stats": return inviteStats(me);
            case "v3/account/invite_rules": return inviteRules();
            default: return pictures(me, path);
        }
    }

    // ------------------------------------------------------------------ activity service

    /**
     * The activity service (v1/user/activity): the advert the operator runs now, for a courier who
     * signs with the headers client-id, phone and token (MD5 of client id + phone). It has its own
     * envelope: {success: 1, responsedata} or {success: 0, error}.
     */
    public void activity(HttpExchange ex) throws IOException {
        String clientId = ex.getRequestHeaders().getFirst("client-id");
        String phone = ex.getRequestHeaders().getFirst("phone");
        String token = ex.getRequestHeaders().getFirst("token");
        JSONObject env = new JSONObject(true);
        synchronized (store) {
            Store.Account account = store.byField("client_id", clientId);
            if (account == null || !account.phone().equals(phone) || !PushServer.md5(clientId + phone).equals(token)) {
                env.put("success", 0);
                env.put("error", "签名错误");
            } else {
                env.put("success", 1);
                env.put("responsedata", store.activity);
            }
        }
        byte[] out = env.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ------------------------------------------------------------------ session

    public Store.Account session(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        String clientId = ex.getRequestHeaders().getFirst("client-id");
        Store.Account account = null;
        if (token != null) {
            account = store.byField("app_secret", token);
        } else if (clientId != null) {
            account = store.byField("client_id", clientId);
        } else {
            account = store.lastLogin;
        }
        if (account == null && token == null && clientId == null) {
            // no device session at all: not logged in (an unknown token is an expired one: 403)
            throw new Fail(401, 401, "请先登录");
        }
        if (account == null) {
            throw new Fail(403, 403, "授权已过期，请重新登录");
        }
        return account;
    }

    public Store.Account signedIn(HttpExchange ex) {
        try {
            return session(ex);
        } catch (Fail f) {
            return null;
        }
    }

    public static Fail fail(int code, String message) {
        return new Fail(200, code, message);
    }

    public void checkCode(Map<String, Store.SentCode> codes, String phone, String code) {
        Store.SentCode sent = phone == null ? null : codes.get(phone);
        if (sent == null || System.currentTimeMillis() - sent.sentAt > Store.CODE_TTL_MS) {
            throw fail(1000, "验证码已失效，请重新获取");
        }
        if (sent.wrongTries >= Store.MAX_WRONG_TRIES) {
            throw fail(5004, "验证码错误次数过多，请稍后再试");
        }
        if (!sent.code.equals(code)) {
            sent.wrongTries++;
            if (sent.wrongTries >= Store.MAX_WRONG_TRIES) {
                throw fail(5004, "验证码错误次数过多，请稍后再试");
            }
            throw fail(1000, "验证码错误，还可尝试" + (Store.MAX_WRONG_TRIES - sent.wrongTries) + "次");
        }
    }

    public static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw fail(1000, "手机号格式错误");
        }
    }

    public JSONObject sendValidCode(String phone) {
        checkPhone(phone);
        store.newCode(store.codes, phone);
        return codeState(phone);
    }

    public JSONObject codeState(String phone) {
        JSONObject state = new JSONObject(true);
        Store.Account account = store.byPhone(phone);
        // An account the operator restricted (user field is_disabled) is reported as such.
        state.put("is_disabled", account != null && account.user.getBooleanValue("is_disabled"));
        state.put("is_registered", account != null);
        return state;
    }

    public JSONObject login(String phone, String code, String openId) {
        checkPhone(phone);
        checkCode(store.codes, phone, code);
        Store.Account account = store.byPhone(phone);
        if (account == null) {
            throw fail(5002, "该手机号还未注册");
        }
        store.codes.remove(phone);
        // A phone already bound to another WeChat account keeps that binding; the reply says so.
        boolean boundElsewhere = false;
        if (openId != null) {
            String weixin = store.weixinCodes.getOrDefault(openId, openId);
            boundElsewhere = account.openId != null && !account.openId.equals(weixin);
            if (!boundElsewhere) {
                account.openId = weixin;
                account.user.put("is_bind", true);
            }
        }
        account.user.put("app_secret", store.secret());
        store.lastLogin = account;
        JSONObject reply = loginCheck(account);
        if (openId != null) {
            reply.put("is_bind", boundElsewhere);
        }
        return reply;
    }

    public JSONObject loginByWeixinCode(String code) {
        if (code == null || code.isEmpty()) {
            throw fail(1000, "微信授权失败");
        }
        String openId = "o" + Integer.toHexString(code.hashCode());
        for (Store.Account account : store.accounts.values()) {
            if (openId.equals(account.openId)) {
                account.user.put("app_secret", store.secret());
                store.lastLogin = account;
                return loginCheck(account);
            }
        }
        // Not bound yet: a user without phone, which the app asks to bind one.
        store.weixinCodes.put(code, openId);
        JSONObject unbound = new JSONObject(true);
        unbound.put("openid", openId);
        unbound.put("is_bind", false);
        return unbound;
    }

    public JSONObject loginByToken(String token) {
        Store.Account account = store.byField("app_secret", token);
        if (account == null) {
            throw new Fail(401, 401, "登录已失效，请重新登录");
        }
        store.lastLogin = account;
        return loginCheck(account);
    }

    public JSONObject register(JSONObject b) {
        String phone = b.getString("phone");
        checkPhone(phone);
        checkCode(store.codes, phone, b.getString("validate_code"));
        if (store.byPhone(phone) != null) {
            throw fail(1000, "该手机号已注册，请直接登录");
        }
        Store.Account account = new Store.Account();
        JSONObject u = account.user;
        u.put("id", store.ids.incrementAndGet());
        u.put("phone", phone);
        u.put("name", b.getString("name") == null ? phone : b.getString("name"));
        u.put("client_id", store.secret());
        u.put("app_secret", store.secret());
        u.put("inform_token", store.secret());
        u.put("invite_code", Long.toString(u.getLongValue("id") * 7919, 36).toUpperCase());
        u.put("branch_name", b.getString("branch_name"));
        u.put("is_bind", false);
        u.put("can_code_recover", true);
        setCompany(account, b.getString("company_id"));
        String parentCode = b.getString("invite_code");
        if (parentCode != null) {
            Store.Account parent = store.byField("invite_code", parentCode);
            if (parent != null) {
                u.put("parent_id", parent.id());
            }
        }
        if (b.getString("city") != null) {
            JSONObject location = new JSONObject(true);
            location.put("province", b.getString("province"));
            location.put("city", b.getString("city"));
            location.put("sub_locality", b.getString("county"));
            account.location = location;
        }
        store.accounts.put(account.id(), account);
        JSONObject result = new JSONObject(true);
        result.put("client_id", u.getString("client_id"));
        result.put("app_secret", u.getString("app_secret"));
        return result;
    }

    public void setCompany(Store.Account account, String companyId) {
        if (companyId == null || companyId.isEmpty()) {
            return;
        }
        for (JSONObject company : store.companies) {
            if (company.getString("id").equals(companyId)) {
                account.user.put("company", company);
                account.user.put("company_type", company.getIntValue("company_type"));
                return;
            }
        }
        throw fail(1000, "快递公司不存在");
    }

    public JSONObject loginCheck(Store.Account me) {
        JSONObject user = new JSONObject(true);
        user.putAll(me.user);
        Set<String> customers = new LinkedHashSet<>();
        for (JSONObject send : me.sends) {
            customers.add(send.getString("to"));
        }
        user.put("customer_count", String.valueOf(customers.size()));
        user.put("pkg_cnt", String.valueOf(me.sends.size()));
        user.put("free_send_limit", Store.DAILY_FREE_SENDS);
        user.put("is_free_template", freeLeft(me) > 0);
        user.put("has_buy_voice", me.vip ? "true" : "false");
        user.put("support_short_phone", "1");
        user.put("im_ip", store.pushAddress);
        user.put("im_domain", store.pushAddress);
        user.put("order_domain", base);
        user.put("auth_info", authInfo(me).get("auth_info"));
        user.putAll(version());
        return user;
    }

    public JSONObject version() {
        JSONObject v = new JSONObject(true);
        v.put("current_system_ver", latestVersion);
        v.put("is_force_upgrade", forceUpgrade);
        v.put("update_desc", "版本 " + latestVersion);
        return v;
    }

    /** The login screen's options: one-key login is not offered here (login_by_geyan refuses). */
    public String loginOptions() {
        JSONObject options = new JSONObject(true);
        options.put("onkey_login", "0");
        return options.toJSONString();
    }

    public String weixinToken(Store.Account me) {
        JSONObject token = new JSONObject(true);
        token.put("openid", me == null ? null : me.openId);
        token.put("is_bind", me != null && me.openId != null);
        token.put("hotline", HOTLINE);
        return token.toJSONString();
    }

    public JSONObject weixinUserInfo(Store.Account me) {
        JSONObject info = new JSONObject(true);
        if (me != null) {
            info.put("openid", me.openId);
            info.put("nickname", me.user.getString("nickname"));
            info.put("headimgurl", me.user.getString("headimgurl"));
        }
        info.put("need_verify", false);
        return info;
    }

    public String bindPhone(Store.Account me, String phone, String code) {
        checkPhone(phone);
        checkCode(store.codes, phone, code);
        Store.Account other = store.byPhone(phone);
        if (other != null && other != me) {
            throw fail(1000, "该手机号已被其他账号使用");
        }
        store.codes.remove(phone);
        me.user.put("phone", phone);
        me.user.put("is_bind", true);
        return phone;
    }

    public String updateUserInfo(Store.Account me, JSONObject b) {
        if (b.getString("name") != null) {
            me.user.put("name", b.getString("name"));
        }
        if (b.getString("express_branch_name") != null) {
            me.user.put("branch_name", b.getString("express_branch_name"));
        }
        if (b.getLongValue("express_company_id") > 0) {
            setCompany(me, b.getString("express_company_id"));
        }
        return me.user.getString("name");
    }

    public JSONObject authInfo(Store.Account me) {
        JSONObject info = new JSONObject(true);
        info.put("name", me.user.getString("name"));
        info.put("phone", me.phone());
        info.put("is_auth", false);
        JSONObject result = new JSONObject(true);
        result.put("auth_info", info);
        result.put("is_certified", false);
        result.put("can_use_voip", me.vip);
        return result;
    }

    /**
     * Starts a real-name check: the name and ID number are checked here and a certify id is
     * handed out for the face check, which the app runs in the face SDK.
     */
    public JSONObject certifyInit(Store.Account me, JSONObject b, String metaInfo) {
        String name = b.getString("name");
        if (name == null || name.trim().length() < 2) {
            throw fail(1000, "姓名格式错误");
        }
        if (!isIdNumber(b.getString("certification_id"))) {
            throw fail(1000, "身份证号码错误");
        }
        me.certification = new JSONObject(true);
        me.certification.putAll(b);
        me.certification.put("meta_info", metaInfo);
        me.certification.put("certify_id", store.secret());
        return one("certify_id", me.certification.getString("certify_id"));
    }

    /** An 18-character resident ID number whose last character is its MOD 11-2 check. */
    public static boolean isIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** A usage event the app reports (such as the invite page opened), kept with the account. */
    public String eventLog(Store.Account me, String event, String detail) {
        JSONObject e = new JSONObject(true);
        e.put("event", event);
        e.put("detail", detail);
        e.put("time", Store.now());
        me.events.add(e);
        return String.valueOf(me.events.size());
    }

    public String callRecords(Store.Account me, JSONObject b) {
        JSONArray records = b.getJSONArray("call_records");
        if (records != null) {
            for (int i = 0; i < records.size(); i++) {
                me.callRecords.add(records.getJSONObject(i));
            }
        }
        return String.valueOf(me.callRecords.size());
    }

    public JSONObject waterMark(Store.Account me, JSONObject b) {
        me.waterMark = b.getIntValue("water_mark");
        JSONObject result = one("isOk", true);
        result.put("water_mark", me.waterMark);
        return result;
    }

    public JSONObject settings(Store.Account me) {
        JSONObject s = new JSONObject(true);
        s.put("customer_hotline", HOTLINE);
        s.put("need_auth", false);
        s.put("free_send_limit", Store.DAILY_FREE_SENDS);
        s.put("daily_free_send_limit", freeLeft(me));
        s.put("support_short_phone", "1");
        s.put("order_domain", base);
        s.put("water_mark", me.waterMark);
        s.put("can_code_recover", true);
        s.put("can_use_voip", me.vip);
        s.put("is_free_template", freeLeft(me) > 0);
        s.put("sync_timeout_period", 0);
        return s;
    }

    public String feedback(Store.Account me, JSONObject b) {
        if (b.getString("content") == null || b.getString("content").trim().isEmpty()) {
            throw fail(1000, "反馈内容不能为空");
        }
        JSONObject item = new JSONObject(true);
        item.put("id", store.feedback.size() + 1);
        item.put("courier_id", me.id());
        item.put("content", b.getString("content"));
        item.put("device_info", b.getString("device_info"));
        item.put("time", Store.now());
        store.feedback.add(item);
        return item.getString("id");
    }

    // ------------------------------------------------------------------ sends

    public int freeLeft(Store.Account me) {
        String today = Store.now().substring(0, 10);
        if (!today.equals(me.freeDay)) {
            me.freeDay = today;
            me.freeUsedToday = 0;
        }
        return Store.DAILY_FREE_SENDS - me.freeUsedToday;
    }

    public JSONObject place(Store.Account me, long id) {
        for (JSONObject place : me.addresses) {
            if (place.getLongValue("delivery_place_id") == id) {
                return place;
            }
        }
        return null;
    }

    public JSONObject sendPhoneCall(Store.Account me, JSONObject b) {
        JSONArray phones = b.getJSONArray("phone_list");
        if (phones == null || phones.isEmpty()) {
            throw fail(1000, "没有要发送的号码");
        }
        long placeId = b.getLongValue("courier_delivery_place_id");
        JSONObject place = placeId > 0 ? place(me, placeId) : null;
        if (placeId > 0 && place == null) {
            throw fail(5006, "投递点已失效，请重新选择");
        }
        int n = phones.size();
        boolean free = b.getBooleanValue("free");
        if (free) {
            if (freeLeft(me) < n) {
                throw fail(5005, one("free_send_credit", freeLeft(me)).toJSONString());
            }
            me.freeUsedToday += n;
        } else {
            if (me.remaining < n) {
                throw fail(5005, "剩余条数不足，请充值");
            }
            me.remaining -= n;
            walletEntry(me, "consume", "发送通知", -n * PRICE_PER_SEND, n);
        }
        int type = b.getIntValue("send_type");
        long now = System.currentTimeMillis();
        JSONArray sent = new JSONArray();
        List<JSONObject> made = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            JSONObject p = phones.getJSONObject(i);
            JSONObject s = new JSONObject(true);
            s.put("id", store.ids.incrementAndGet());
            s.put("uuid", p.getString("uuid") == null ? Store.uuid() : p.getString("uuid"));
            s.put("from", me.phone());
            s.put("to", p.getString("phone"));
            s.put("phone", p.getString("phone"));
            s.put("message_type", type);
            s.put("company", place != null ? place.getString("company_name")
                    : me.user.getJSONObject("company") == null ? "" : me.user.getJSONObject("company").getString("name"));
            s.put("yundanhao", p.getString("flow_code"));
            s.put("flow_code", p.getString("flow_code"));
            s.put("state", 0);
            s.put("sms_state", -1);
            s.put("final_state", false);
            s.put("msg", "发送中");
            s.put("send_time", Store.format(now));
            s.put("delivery_date", Store.format(now));
            s.put("courier_delivery_place_id", placeId);
            s.put("place_name", place == null ? "" : place.getString("place_name"));
            s.put("is_resend", b.getIntValue("is_resend"));
            s.put("entry_type", p.getIntValue("entry_type"));
            s.put("free", free);
            s.put("is_take_away", p.getIntValue("is_take_away") == 1);
            s.put("take_type", 0);
            s.put("file_count", 0);
            s.put("updated", now);
            me.sends.add(s);
            made.add(s);
            JSONObject item = new JSONObject(true);
            item.put("index", p.getLongValue("index"));
            item.put("message_type", type);
            item.put("to", s.getString("to"));
            item.put("uuid", s.getString("uuid"));
            sent.add(item);
            JSONObject push = new JSONObject(true);
            push.put("f", parseLong(me.phone()));
            push.put("to", parseLong(s.getString("to")));
            push.put("t", now / 1000); // the app's push entities take seconds
            push.put("tp", type);
            push.put("id", s.getString("uuid"));
            push.put("pd", placeId);
            push.put("fc", s.getString("flow_code"));
            store.push(me, 1000, push);
        }
        scheduleOutcome(me, made);
        JSONObject result = new JSONObject(true);
        result.put("sent_list", sent);
        result.put("remaining_count", me.remaining);
        result.put("total_consume", free ? 0 : n * PRICE_PER_SEND);
        result.put("notify_buy", !free && me.remaining < 10);
        result.put("notify_content", !free && me.remaining < 10 ? "剩余条数" + me.remaining + "条，请及时充值" : "");
        return result;
    }

    /** The carrier's report: a mobile number is reached, anything else fails. */
    public void scheduleOutcome(final Store.Account me, final List<JSONObject> sends) {
        carrier.schedule(new Runnable() {
            @Override
            public void run() {
                for (JSONObject s : sends) {
                    JSONObject push;
                    synchronized (store) {
                        boolean reached = s.getString("to") != null && s.getString("to").matches("1[3-9]\\d{9}");
                        s.put("state", reached ? 1 : 4);
                        s.put("sms_state", reached ? 1 : 0);
                        s.put("sms_feedback", reached ? "DELIVRD" : "UNDELIV");
                        s.put("msg", reached ? "已接听" : "号码无效");
                        s.put("final_state", true);
                        s.put("updated", System.currentTimeMillis());
                        push = new JSONObject(true);
                        push.put("c", "state");
                        push.put("ds", s.getString("msg"));
                        push.put("fs", 1);
                        push.put("f", parseLong(me.phone()));
                        push.put("m", s.getString("msg"));
                        push.put("t", Store.parse(s.getString("send_time")) / 1000);
                        push.put("s", s.getIntValue("state"));
                        push.put("to", parseLong(s.getString("to")));
                        push.put("id", s.getString("uuid"));
                    }
                    store.push(me, 1001, push);
                }
            }
        }, carrierDelayMs, TimeUnit.MILLISECONDS);
    }

    public String sendFlash(Store.Account me, JSONObject b) {
        JSONArray list = b.getJSONArray("send_list");
        if (list == null) {
            list = new JSONArray();
            list.add(b);
        }
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            JSONObject f = list.getJSONObject(i);
            if (f.getString("to") == null) {
                continue;
            }
            JSONObject flash = new JSONObject(true);
            flash.put("from", me.phone());
            flash.put("to", f.getString("to"));
            flash.put("uuid", f.getString("uuid") == null ? Store.uuid() : f.getString("uuid"));
            flash.put("msg_type", f.getString("msg_type") == null ? b.getString("msg_type") : f.getString("msg_type"));
            flash.put("send_time", Store.now());
            boolean reached = f.getString("to").matches("1[3-9]\\d{9}");
            // The app reads flash state 2 as delivered (1 is a failure).
            flash.put("state", reached ? "2" : "-10");
            me.flashes.add(flash);
            JSONObject send = sendByUuidOrNull(me, flash.getString("uuid"));
            if (send != null) {
                send.put("flash_status", reached ? 2 : -10);
                send.put("flash_msg", reached ? "闪信已送达" : "闪信失败");
                send.put("updated", System.currentTimeMillis());
            }
            count++;
        }
        return String.valueOf(count);
    }

    public JSONObject sendByUuidOrNull(Store.Account me, String uuid) {
        for (JSONObject s : me.sends) {
            if (s.getString("uuid").equals(uuid)) {
                return s;
            }
        }
        return null;
    }

    public JSONObject sendByUuid(Store.Account me, String uuid) {
        JSONObject s = sendByUuidOrNull(me, uuid);
        if (s == null) {
            throw fail(1000, "记录不存在");
        }
        return s;
    }

    public JSONObject phoneStates(Store.Account me, int hours, long since) {
        long from = hours >= 0 ? System.currentTimeMillis() - hours * 3600_000L : since;
        JSONArray states = new JSONArray();
        for (JSONObject s : me.sends) {
            long at = hours >= 0 ? Store.parse(s.getString("send_time")) : s.getLongValue("updated");
            if (at >= from) {
                states.add(s);
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("total_page", 1);
        result.put("states", states);
        result.put("can_use_voip", me.vip);
        result.put("is_free_template", freeLeft(me) > 0);
        result.put("free_send_limit", Store.DAILY_FREE_SENDS);
        result.put("daily_free_send_limit", freeLeft(me));
        result.put("customer_hotline", HOTLINE);
        result.put("sync_timeout_period", 0);
        return result;
    }

    public JSONObject callState(Store.Account me) {
        JSONArray states = new JSONArray();
        for (JSONObject s : me.sends) {
            JSONObject state = new JSONObject(true);
            state.put("from", s.getString("from"));
            state.put("to", s.getString("to"));
            state.put("state", s.getString("state"));
            state.put("message", s.getString("msg"));
            state.put("ts", s.getLongValue("updated"));
            states.add(state);
        }
        JSONObject result = states.isEmpty() ? new JSONObject(true) : (JSONObject) states.getJSONObject(states.size() - 1).clone();
        result.put("states", states);
        return result;
    }

    public JSONObject flashState(Store.Account me) {
        JSONObject result = me.flashes.isEmpty() ? new JSONObject(true) : (JSONObject) me.flashes.get(me.flashes.size() - 1).clone();
        result.put("states", store.list(me.flashes));
        return result;
    }

    public static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean matches(JSONObject s, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        for (String field : new String[]{"to", "flow_code", "yundanhao", "place_name"}) {
            String value = s.getString(field);
            if (value != null && value.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The search screen's condition: by pickup code, by the phone's last digits, or either. */
    public static boolean matchesType(JSONObject s, String keyword, String type) {
        if (type == null || keyword == null || keyword.isEmpty()) {
            return matches(s, keyword);
        }
        boolean code = s.getString("flow_code") != null && s.getString("flow_code").contains(keyword);
        boolean tail = s.getString("to") != null && s.getString("to").endsWith(keyword);
        return "flowcode".equals(type) ? code : "to_suffix".equals(type) ? tail : code || tail;
    }

    public JSONObject searchRecords(Store.Account me, Map<String, String> q) {
        long begin = q.get("begin_date") == null ? Long.MIN_VALUE : Store.parse(q.get("begin_date"));
        long end = q.get("end_date") == null ? Long.MAX_VALUE : Store.parse(q.get("end_date")) + (q.get("end_date").length() <= 10 ? 86_400_000L : 0);
        Integer state = q.get("state") == null ? null : Integer.valueOf(q.get("state"));
        long lastId = q.get("last_id") == null ? 0 : Long.parseLong(q.get("last_id"));
        int page = q.get("page") == null ? 0 : Integer.parseInt(q.get("page"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject s : me.sends) {
            long at = Store.parse(s.getString("send_time"));
            if (matchesType(s, q.get("keyword"), q.get("search_type")) && at >= begin && at < end
                    && (state == null || s.getIntValue("state") == state)
                    && (lastId <= 0 || s.getLongValue("id") < lastId)) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparingLong((JSONObject s) -> s.getLongValue("id")).reversed());
        JSONObject result = new JSONObject(true);
        result.put("records", new JSONArray(new ArrayList<Object>(found.subList(Math.min(found.size(), page * PAGE_SIZE), Math.min(found.size(), (page + 1) * PAGE_SIZE)))));
        result.put("total_page", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return result;
    }

    public JSONObject searchLong(Store.Account me, Map<String, String> q) {
        String type = q.get("search_type");
        String keyword = q.get("keyword");
        String date = q.get("date");
        JSONArray records = new JSONArray();
        for (JSONObject s : me.sends) {
            String field = "flow_code".equals(type) || "yundanhao".equals(type) ? s.getString("flow_code") : s.getString("to");
            boolean hit = keyword == null || (field != null && field.contains(keyword));
            if (hit && (date == null || date.isEmpty() || s.getString("send_time").startsWith(date))) {
                records.add(s);
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("records", records);
        result.put("total_page", records.isEmpty() ? 0 : 1);
        return result;
    }

    public String uploadHistory(Store.Account me, JSONObject b) {
        JSONArray list = b.getJSONArray("express_info_list");
        me.historyUploads += list == null ? 0 : list.size();
        return String.valueOf(me.historyUploads);
    }

    public String takeAway(Store.Account me, JSONObject b) {
        JSONArray list = b.getJSONArray("uuid_status");
        JSONArray taken = new JSONArray();
        long now = System.currentTimeMillis();
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject t = list.getJSONObject(i);
            JSONObject s = sendByUuidOrNull(me, t.getString("uuid"));
            if (s == null) {
                continue;
            }
            s.put("is_take_away", t.getIntValue("status") > 0);
            s.put("take_type", t.getIntValue("status"));
            s.put("take_away_time", t.getString("record_time") == null ? Store.format(now) : t.getString("record_time"));
            s.put("oss_path", t.getString("oss_path"));
            s.put("file_count", t.getString("oss_path") == null ? 0 : 1);
            s.put("updated", now);
            JSONObject item = new JSONObject(true);
            item.put("uuid", s.getString("uuid"));
            item.put("status", t.getIntValue("status"));
            item.put("take_type", t.getIntValue("status"));
            item.put("file_count", s.getIntValue("file_count"));
            item.put("t", now / 1000);
            taken.add(item);
        }
        if (!taken.isEmpty()) {
            JSONObject push = new JSONObject(true);
            push.put("us", taken);
            push.put("t", now / 1000);
            store.push(me, 1002, push);
        }
        return String.valueOf(taken.size());
    }

    public JSONObject takenInfo(Store.Account me, String uuid) {
        JSONObject s = sendByUuid(me, uuid);
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"uuid", "to", "is_take_away", "take_type", "take_away_time", "oss_path", "file_count"}) {
            info.put(key, s.get(key));
        }
        return info;
    }

    /** The pickup photos of a send, asked for by its uuid as the whole path (PhoneApi.fetchImgList). */
    public JSONObject pictures(Store.Account me, String uuid) {
        JSONObject s = sendByUuidOrNull(me, uuid);
        if (s == null) {
            throw new Fail(404, 404, "no such call: " + uuid);
        }
        JSONArray pics = new JSONArray();
        if (s.getString("oss_path") != null) {
            JSONObject pic = new JSONObject(true);
            pic.put("fid", s.getString("uuid"));
            pic.put("oss_path", s.getString("oss_path"));
            pics.add(pic);
        }
        return one("pics", pics);
    }

    /** The OSS stand-in: a PUT stores the file under its path (answered with its ETag), a GET returns it. */
    public void file(HttpExchange ex, String path) throws IOException {
        byte[] data = new byte[0];
        if ("PUT".equals(ex.getRequestMethod())) {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(buffer)) != -1; ) {
                in.write(buffer, 0, n);
            }
            synchronized (store) {
                store.files.put(path, in.toByteArray());
            }
            try {
                byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(in.toByteArray());
                ex.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new java.math.BigInteger(1, md5)) + "\"");
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
        } else {
            data = store.files.get(path);
        }
        ex.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    public JSONObject ossAuth(Store.Account me) {
        JSONObject auth = new JSONObject(true);
        auth.put("access_key_id", "STS." + store.secret().substring(0, 16));
        auth.put("access_key_secret", store.secret());
        auth.put("security_token", store.secret());
        auth.put("oss_path", "courier/" + me.id() + "/");
        auth.put("end_point", base + "oss");
        auth.put("bucket", "courier-files");
        auth.put("session_name", "courier-" + me.id());
        auth.put("userId", String.valueOf(me.id()));
        auth.put("expiration", Store.format(System.currentTimeMillis() + 3600_000L));
        return auth;
    }

    // ------------------------------------------------------------------ prestore groups

    public JSONObject group(Store.Account me, long id) {
        for (JSONObject g : me.prestoreGroups) {
            if (g.getLongValue("pre_group_id") == id) {
                return g;
            }
        }
        throw fail(1000, "预约分组不存在");
    }

    public JSONObject prestoreGroups(Store.Account me, long groupId) {
        JSONObject result = new JSONObject(true);
        result.put("pre_group_id", groupId);
        result.put("isOk", true);
        result.put("pre_groups", store.list(me.prestoreGroups));
        return result;
    }

    public JSONObject prestoreInfo(Store.Account me, long id) {
        JSONObject g = (JSONObject) group(me, id).clone();
        g.put("isOk", true);
        g.put("count", g.getJSONArray("pre_logs").size());
        return g;
    }

    public JSONObject savePrestoreGroup(Store.Account me, JSONObject b, boolean create) {
        JSONObject g;
        if (create && b.getLongValue("pre_group_id") <= 0) {
            g = new JSONObject(true);
            g.put("pre_group_id", store.ids.incrementAndGet());
            g.put("created_at", Store.now());
            g.put("is_mine", true);
            g.put("pre_logs", new JSONArray());
            me.prestoreGroups.add(g);
        } else {
            g = group(me, b.getLongValue("pre_group_id"));
        }
        for (String key : new String[]{"name", "courier_delivery_place_id", "fixed_mode", "fix_at", "resend_type", "send_type"}) {
            if (b.containsKey(key)) {
                g.put(key, b.get(key));
            }
        }
        JSONArray items = b.getJSONArray("phone_list");
        for (int i = 0; items != null && i < items.size(); i++) {
            addItem(me, g, items.getJSONObject(i));
        }
        pushGroup(me, g, create ? "add_pre_group" : "update_pre_group");
        return prestoreGroups(me, g.getLongValue("pre_group_id"));
    }

    public void addItem(Store.Account me, JSONObject g, JSONObject item) {
        checkPhone(item.getString("phone"));
        // An entry the group already holds (same uuid) is kept once.
        for (Object held : g.getJSONArray("pre_logs")) {
            if (item.getString("uuid") != null && item.getString("uuid").equals(((JSONObject) held).getString("uuid"))) {
                return;
            }
        }
        JSONObject log = new JSONObject(true);
        log.put("phone", item.getString("phone"));
        log.put("sn", item.getString("sn"));
        log.put("entry_type", item.getIntValue("entry_type"));
        log.put("uuid", item.getString("uuid") == null ? Store.uuid() : item.getString("uuid"));
        g.getJSONArray("pre_logs").add(log);
        JSONObject push = new JSONObject(true);
        push.put("cmd", "add_pre_log");
        push.put("uuid", log.getString("uuid"));
        push.put("phone", log.getString("phone"));
        push.put("sn", log.getString("sn"));
        push.put("name", g.getString("name"));
        push.put("dp_id", g.getLongValue("courier_delivery_place_id"));
        push.put("group_id", g.getLongValue("pre_group_id"));
        store.push(me, 1004, push);
    }

    public void pushGroup(Store.Account me, JSONObject g, String cmd) {
        JSONObject push = new JSONObject(true);
        push.put("cmd", cmd);
        push.put("name", g.getString("name"));
        push.put("dp_id", g.getLongValue("courier_delivery_place_id"));
        push.put("group_id", g.getLongValue("pre_group_id"));
        store.push(me, 1004, push);
    }

    public JSONObject removePrestoreGroup(Store.Account me, long id) {
        JSONObject g = group(me, id);
        cancelTimedSend(g);
        me.prestoreGroups.remove(g);
        pushGroup(me, g, "del_pre_group");
        return prestoreGroups(me, id);
    }

    public String cancelPrestoreAt(Store.Account me, long id) {
        cancelTimedSend(group(me, id));
        return String.valueOf(id);
    }

    public void cancelTimedSend(JSONObject g) {
        ScheduledFuture<?> timed = timedSends.remove(g.getLongValue("pre_group_id"));
        if (timed != null) {
            timed.cancel(false);
        }
        g.put("fixed_mode", 0);
        g.remove("fix_at");
    }

    public JSONObject addPrestoreItem(Store.Account me, JSONObject b) {
        long id = b.getLongValue("pre_group_id");
        JSONObject g = id > 0 ? group(me, id) : me.prestoreGroups.isEmpty() ? null : me.prestoreGroups.get(me.prestoreGroups.size() - 1);
        if (g == null) {
            throw fail(1000, "请先创建预约分组");
        }
        addItem(me, g, b);
        return prestoreGroups(me, g.getLongValue("pre_group_id"));
    }

    public JSONObject removePrestoreItems(Store.Account me, JSONObject b) {
        JSONArray uuids = b.getJSONArray("uuids");
        for (JSONObject g : me.prestoreGroups) {
            JSONArray logs = g.getJSONArray("pre_logs");
            for (int i = logs.size() - 1; i >= 0; i--) {
                JSONObject log = logs.getJSONObject(i);
                if (uuids != null && uuids.contains(log.getString("uuid"))) {
                    logs.remove(i);
                    JSONObject push = new JSONObject(true);
                    push.put("cmd", "del_pre_log");
                    push.put("uuid", log.getString("uuid"));
                    push.put("phone", log.getString("phone"));
                    push.put("group_id", g.getLongValue("pre_group_id"));
                    store.push(me, 1004, push);
                }
            }
        }
        return prestoreGroups(me, b.getLongValue("pre_group_id"));
    }

    /**
     * Sends a group's numbers now, or at send_at when that is later: "yyyy-MM-dd HH:mm:ss", or
     * "HH:mm" for the next such time of day. A timed send replaces the group's earlier one.
     */
    public String sendPrestoreAt(final Store.Account me, JSONObject b) {
        final JSONObject g = group(me, b.getLongValue("pre_group_id"));
        String sendAt = b.getString("send_at");
        long at = sendAt == null ? 0 : Store.parse(sendAt.length() == 5 ? Store.now().substring(0, 11) + sendAt + ":00" : sendAt);
        if (sendAt != null && sendAt.length() == 5 && at <= System.currentTimeMillis()) {
            at += TimeUnit.DAYS.toMillis(1);
        }
        cancelTimedSend(g);
        final JSONObject req = new JSONObject(true);
        JSONArray phones = new JSONArray();
        JSONArray logs = g.getJSONArray("pre_logs");
        for (int i = 0; i < logs.size(); i++) {
            JSONObject p = new JSONObject(true);
            p.put("phone", logs.getJSONObject(i).getString("phone"));
            p.put("uuid", logs.getJSONObject(i).getString("uuid"));
            p.put("flow_code", logs.getJSONObject(i).getString("sn"));
            p.put("index", i + 1);
            phones.add(p);
        }
        req.put("phone_list", phones);
        req.put("pre_group_id", g.getLongValue("pre_group_id"));
        req.put("courier_delivery_place_id", g.getLongValue("courier_delivery_place_id"));
        req.put("send_type", g.getIntValue("send_type"));
        long delay = at - System.currentTimeMillis();
        if (delay <= 0) {
            sendPhoneCall(me, req);
            return Store.now();
        } else {
            g.put("fixed_mode", 1);
            g.put("fix_at", Store.format(at));
            timedSends.put(g.getLongValue("pre_group_id"), carrier.schedule(new Runnable() {
                @Override
                public void run() {
                    synchronized (store) {
                        cancelTimedSend(g);
                        try {
                            sendPhoneCall(me, req);
                        } catch (Fail f) {
                            g.put("send_error", f.getMessage());
                        }
                    }
                }
            }, delay, TimeUnit.MILLISECONDS));
        }
        return g.getString("fix_at");
    }

    // ------------------------------------------------------------------ chat

    public String sendChat(Store.Account me, JSONObject b) {
        String customer = b.getString("customer_phone");
        String content = b.getString("content");
        if (customer == null || content == null || content.isEmpty()) {
            throw fail(1000, "消息不能为空");
        }
        JSONObject chat = new JSONObject(true);
        chat.put("uuid", Store.uuid());
        chat.put("from", me.phone());
        chat.put("to", customer);
        chat.put("content", content);
        chat.put("time", Store.now());
        chat.put("cmd", "chat");
        chat.put("src", "courier");
        JSONObject last = null;
        for (JSONObject s : me.sends) {
            if (customer.equals(s.getString("to"))) {
                last = s;
            }
        }
        if (last != null) {
            chat.put("place", last.getString("place_name"));
            chat.put("log_uuid", last.getString("uuid"));
        }
        me.chats.add(chat);
        store.push(me, 1005, chat);
        return chat.getString("uuid");
    }

    // ------------------------------------------------------------------ delivery places

    public JSONObject placeList(Store.Account me) {
        JSONObject result = new JSONObject(true);
        JSONArray all = new JSONArray();
        JSONArray mine = new JSONArray();
        List<JSONObject> sorted = new ArrayList<>(me.addresses);
        sorted.sort(Comparator.comparingInt((JSONObject p) -> -p.getIntValue("weight")));
        for (JSONObject place : sorted) {
            all.add(place);
            if (place.getBooleanValue("is_mine")) {
                mine.add(place);
            }
        }
        result.put("is_group_leader", me.members.isEmpty() ? 0 : 1);
        result.put("list", all);
        result.put("my_list", mine);
        return result;
    }

    public String addPlace(Store.Account me, JSONObject b) {
        String name = b.getString("place_name");
        if (name == null || name.trim().isEmpty()) {
            throw fail(1000, "投递点名称不能为空");
        }
        for (JSONObject place : me.addresses) {
            if (name.equals(place.getString("place_name"))) {
                throw fail(1000, "投递点已存在");
            }
        }
        JSONObject place = new JSONObject(true);
        place.putAll(b);
        place.put("delivery_place_id", store.ids.incrementAndGet());
        place.put("is_mine", true);
        place.put("audit_pass", true);
        place.put("weight", me.addresses.size());
        place.put("subTime", System.currentTimeMillis());
        place.remove("validate_code");
        me.addresses.add(place);
        return one("place_id", place.getLongValue("delivery_place_id")).toJSONString();
    }

    public JSONObject ownPlace(Store.Account me, long id) {
        JSONObject place = place(me, id);
        if (place == null) {
            throw fail(8001, "投递点已变更，请刷新");
        }
        return place;
    }

    public String updatePlace(Store.Account me, JSONObject b) {
        JSONObject place = ownPlace(me, b.getLongValue("delivery_place_id"));
        for (String key : new String[]{"place_name", "alias_name", "phone", "company_name", "longitude", "latitude", "extraData", "companyId"}) {
            if (b.containsKey(key)) {
                place.put(key, b.get(key));
            }
        }
        return place.getString("delivery_place_id");
    }

    public String deletePlace(Store.Account me, JSONObject b) {
        JSONObject place = ownPlace(me, b.getLongValue("delivery_place_id"));
        me.addresses.remove(place);
        return place.getString("delivery_place_id");
    }

    public String placeWeight(Store.Account me, JSONObject b) {
        JSONObject place = ownPlace(me, b.getLongValue("delivery_place_id"));
        int top = 0;
        for (JSONObject p : me.addresses) {
            top = Math.max(top, p.getIntValue("weight"));
        }
        place.put("weight", b.getString("weight") == null ? top + 1 : b.getIntValue("weight"));
        return place.getString("weight");
    }

    public String urgingTemplate(Store.Account me, JSONObject b) {
        JSONObject place = ownPlace(me, b.getLongValue("delivery_place_id"));
        place.put("urging", true);
        return place.getString("delivery_place_id");
    }

    public JSONObject fixedMode(Store.Account me, long id) {
        JSONObject place = ownPlace(me, id);
        int fixed = 0;
        for (JSONObject g : me.prestoreGroups) {
            if (g.getLongValue("courier_delivery_place_id") == id && g.getIntValue("fixed_mode") == 1) {
                fixed = 1;
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("place_id", place.getLongValue("delivery_place_id"));
        result.put("b_fixed", fixed);
        return result;
    }

    public JSONObject firstPlace(Store.Account me) {
        JSONArray list = placeList(me).getJSONArray("list");
        return one("delivery_place", list.isEmpty() ? null : list.get(0));
    }

    // ------------------------------------------------------------------ group members

    public JSONObject memberList(Store.Account me) {
        JSONObject result = new JSONObject(true);
        result.put("account_share", me.shareBalance ? 1 : 0);
        result.put("share_status", me.prestoreOpen ? 1 : 0);
        result.put("creator", me.phone());
        result.put("group_name", me.user.getString("group_name"));
        result.put("members", store.list(me.members));
        return result;
    }

    public JSONObject memberCode(String phone) {
        checkPhone(phone);
        store.newCode(store.memberCodes, phone);
        return codeState(phone);
    }

    public JSONObject createGroup(Store.Account me, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw fail(1000, "请输入小组名称");
        }
        if (me.user.getString("group_name") != null) {
            throw fail(1000, "已有小组");
        }
        me.user.put("group_name", name);
        return memberList(me);
    }

    public String deleteGroup(Store.Account me, String name) {
        if (name == null || !name.equals(me.user.getString("group_name"))) {
            throw fail(1000, "小组不存在");
        }
        me.user.remove("group_name");
        me.members.clear();
        me.shareBalance = false;
        return name;
    }

    public JSONObject removeMember(Store.Account me, String phone) {
        for (JSONObject m : me.members) {
            if (m.getString("phone").equals(phone)) {
                me.members.remove(m);
                return memberList(me);
            }
        }
        throw fail(1000, "不是小组成员");
    }

    public JSONObject addMember(Store.Account me, JSONObject b) {
        String phone = b.getString("phone");
        checkPhone(phone);
        // The member's code comes from group_member_valid_code, or else from valid_code.
        Map<String, Store.SentCode> codes = store.memberCodes.containsKey(phone) ? store.memberCodes : store.codes;
        checkCode(codes, phone, b.getString("validate_code"));
        Store.Account member = store.byPhone(phone);
        if (member == null) {
            throw fail(5003, "该手机号还未注册");
        }
        for (JSONObject m : me.members) {
            if (phone.equals(m.getString("phone"))) {
                throw fail(1000, "已是小组成员");
            }
        }
        codes.remove(phone);
        if (b.getString("group_name") != null) {
            me.user.put("group_name", b.getString("group_name"));
        }
        JSONObject m = new JSONObject(true);
        m.put("id", member.id());
        m.put("name", member.user.getString("name"));
        m.put("phone", phone);
        me.members.add(m);
        return memberList(me);
    }

    public JSONObject shareBalance(Store.Account me, int share) {
        me.shareBalance = share == 1;
        return one("ok", true);
    }

    // ------------------------------------------------------------------ wallet

    public void walletEntry(Store.Account me, String type, String label, double amount, long count) {
        JSONObject entry = new JSONObject(true);
        entry.put("type", type);
        entry.put("type_label", label);
        entry.put("amount", amount);
        entry.put("count", count);
        entry.put("time", Store.now());
        me.walletLog.add(entry);
    }

    /** Opens an unpaid order; it is paid only when the pay side calls its notify_url. */
    public JSONObject recharge(Store.Account me, JSONObject b) {
        double amount = b.getDoubleValue("amount");
        if (amount <= 0) {
            throw fail(1000, "充值金额错误");
        }
        JSONObject order = new JSONObject(true);
        order.put("flow_code", "R" + store.ids.incrementAndGet());
        order.put("uuid", Store.uuid());
        order.put("amount", amount);
        order.put("source_type", b.getString("source_type"));
        order.put("purpose", b.getString("purpose"));
        order.put("package_type", b.getIntValue("package_type"));
        order.put("paid", false);
        order.put("time", Store.now());
        me.orders.add(order);
        JSONObject pay = new JSONObject(true);
        pay.put("appid", "stub");
        pay.put("partnerid", String.valueOf(me.id()));
        pay.put("prepayid", order.getString("uuid"));
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", store.secret().substring(0, 16));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("sign", store.secret());
        JSONObject result = new JSONObject(true);
        result.put("flow_code", order.getString("flow_code"));
        result.put("uuid", order.getString("uuid"));
        result.put("order_info", "flow_code=" + order.getString("flow_code") + "&amount=" + amount);
        result.put("tn", order.getString("uuid"));
        result.put("notify_url", base + "v3/wallet/pay_notify?flow_code=" + order.getString("flow_code"));
        result.put("result", pay);
        return result;
    }

    /** The payment provider's confirmation of an order: credits its sends and VIP. */
    public String payNotify(String flowCode) {
        for (Store.Account me : store.accounts.values()) {
            for (JSONObject order : me.orders) {
                if (order.getString("flow_code").equals(flowCode)) {
                    if (!order.getBooleanValue("paid")) {
                        order.put("paid", true);
                        double amount = order.getDoubleValue("amount");
                        int count = (int) Math.round(amount / PRICE_PER_SEND);
                        me.balance += amount;
                        me.remaining += count;
                        if (order.getIntValue("package_type") > 0) {
                            me.vip = true;
                        }
                        walletEntry(me, "recharge", "充值", amount, count);
                        JSONObject push = new JSONObject(true);
                        push.put("cmd", "recharge");
                        push.put("msg", "充值" + amount + "元成功，获得" + count + "条");
                        push.put("time", Store.now());
                        push.put("courier_id", me.id());
                        push.put("to_phone", me.phone());
                        store.push(me, 1003, push);
                    }
                    return "paid";
                }
            }
        }
        throw fail(1000, "订单不存在");
    }

    /** Whether an order (by flow code or uuid) is paid; a paid order's red packet is its uuid. */
    public String rechargeResult(Store.Account me, String flowCode) {
        for (JSONObject order : me.orders) {
            if (order.getString("flow_code").equals(flowCode) || order.getString("uuid").equals(flowCode)) {
                JSONObject r = new JSONObject(true);
                r.put("is_success", order.getBooleanValue("paid"));
                r.put("red_pkg", order.getBooleanValue("paid") ? order.getString("uuid") : null);
                return r.toJSONString();
            }
        }
        throw fail(1000, "订单不存在");
    }

    public JSONObject myRemain(Store.Account me) {
        JSONObject r = new JSONObject(true);
        r.put("remaining_count", me.remaining);
        r.put("balance_amount", me.balance);
        r.put("is_group_member", isMemberOfOther(me) ? 1 : 0);
        r.put("is_group_leader", me.members.isEmpty() ? 0 : 1);
        r.put("support_transfer", me.members.isEmpty() ? 0 : 1);
        int group = me.remaining;
        for (JSONObject m : me.members) {
            Store.Account a = store.accounts.get(m.getLongValue("id"));
            group += a == null ? 0 : a.remaining;
        }
        r.put("group_remaining_count", group);
        return r;
    }

    public boolean isMemberOfOther(Store.Account me) {
        for (Store.Account a : store.accounts.values()) {
            for (JSONObject m : a.members) {
                if (m.getLongValue("id") == me.id()) {
                    return true;
                }
            }
        }
        return false;
    }

    public JSONObject walletLog(Store.Account me, String month) {
        double buyAmount = 0;
        long buyCount = 0;
        JSONArray details = new JSONArray();
        for (JSONObject e : me.walletLog) {
            if (month == null || e.getString("time").startsWith(month)) {
                details.add(e);
                if ("recharge".equals(e.getString("type"))) {
                    buyAmount += e.getDoubleValue("amount");
                    buyCount += e.getLongValue("count");
                }
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("buy_amount", buyAmount);
        r.put("buy_count", buyCount);
        r.put("transfer_count", 0);
        r.put("total_income", 0);
        r.put("wallet_details", details);
        return r;
    }

    /** The red packet of the latest order: status 1 once that order is paid. */
    public String redPacket(Store.Account me) {
        JSONObject r = new JSONObject(true);
        JSONObject order = me.orders.isEmpty() ? null : me.orders.get(me.orders.size() - 1);
        r.put("phone", me.phone());
        r.put("uuid", order == null ? null : order.getString("uuid"));
        r.put("amount", order == null ? 0 : (int) order.getDoubleValue("amount"));
        r.put("status", order != null && order.getBooleanValue("paid") ? 1 : 0);
        r.put("is_success", order != null && order.getBooleanValue("paid"));
        return r.toJSONString();
    }

    // ------------------------------------------------------------------ invites

    public JSONObject inviteCode(Store.Account me) {
        JSONArray used = new JSONArray();
        for (Store.Account a : store.accounts.values()) {
            if (a.user.getLongValue("parent_id") == me.id()) {
                JSONObject u = new JSONObject(true);
                u.put("phone", a.phone());
                u.put("name", a.user.getString("name"));
                used.add(u);
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("invite_code", me.user.getString("invite_code"));
        r.put("invite_code_count", me.invitedCouriers.size());
        r.put("used_count", used.size());
        Store.Account parent = store.accounts.get(me.user.getLongValue("parent_id"));
        r.put("parent", parent == null ? null : one("phone", parent.phone()));
        r.put("used_log", used);
        return r;
    }

    public String inviteCourier(Store.Account me, JSONObject b) {
        checkPhone(b.getString("phone"));
        JSONObject c = new JSONObject(true);
        c.putAll(b);
        c.put("time", Store.now());
        me.invitedCouriers.add(c);
        return me.user.getString("invite_code");
    }

    public JSONObject invitedCouriers(Store.Account me) {
        JSONArray list = new JSONArray();
        for (JSONObject c : me.invitedCouriers) {
            JSONObject item = (JSONObject) c.clone();
            item.put("registered", store.byPhone(c.getString("phone")) != null);
            list.add(item);
        }
        return one("courier_list", list);
    }

    public JSONObject invitedUsers(Store.Account me) {
        Map<String, JSONObject> users = new HashMap<>();
        for (JSONObject chat : me.chats) {
            JSONObject u = new JSONObject(true);
            u.put("phone", chat.getString("to"));
            u.put("time", chat.getString("time"));
            users.put(chat.getString("to"), u);
        }
        return one("customer_list", new JSONArray(new ArrayList<Object>(users.values())));
    }

    public JSONObject inviteStats(Store.Account me) {
        JSONObject r = new JSONObject(true);
        r.put("invited_courier_count", me.invitedCouriers.size());
        r.put("registered_count", inviteCode(me).getIntValue("used_count"));
        r.put("invited_user_count", invitedUsers(me).getJSONArray("customer_list").size());
        return r;
    }

    public JSONObject inviteRules() {
        JSONObject r = new JSONObject(true);
        r.put("price_per_send", PRICE_PER_SEND);
        r.put("daily_free_sends", Store.DAILY_FREE_SENDS);
        return r;
    }

    public JSONObject companyList() {
        JSONObject r = new JSONObject(true);
        r.put("company_list", store.list(store.companies));
        r.put("company_type_list", store.list(store.companyTypes));
        return r;
    }

    // ------------------------------------------------------------------ helpers

    public static JSONObject one(String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        return o;
    }

    public static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    public static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
