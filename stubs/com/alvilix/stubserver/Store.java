// Stand-in for the app's courier back end: the in-memory data that the HTTP side (ApiServer) and
// the push side (PushServer) share. Nothing is kept on disk; a restart begins empty.
package com.alvilix.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    /** A courier account and everything the back end keeps for it. */
    public static class Account {
        public final JSONObject user = new JSONObject(true);
        public String openId;
        public int remaining;
        public double balance;
        public boolean vip;
        public int freeUsedToday;
        public String freeDay = "";
        public int waterMark;
        public boolean prestoreOpen;
        public boolean shareBalance;
        public String getuiClient;
        public JSONObject location;
        /** The last real-name check started (courier_auth_init), with its certify id. */
        public JSONObject certification;
        public final List<JSONObject> sends = new ArrayList<>();
        public final List<JSONObject> flashes = new ArrayList<>();
        public final List<JSONObject> addresses = new ArrayList<>();
        public final List<JSONObject> prestoreGroups = new ArrayList<>();
        public final List<JSONObject> members = new ArrayList<>();
        public final List<JSONObject> chats = new ArrayList<>();
        public final List<JSONObject> walletLog = new ArrayList<>();
        public final List<JSONObject> orders = new ArrayList<>();
        public final List<JSONObject> callRecords = new ArrayList<>();
        public final List<JSONObject> invitedCouriers = new ArrayList<>();
        public final List<JSONObject> events = new ArrayList<>();
        public final Map<Long, JSONObject> marks = new LinkedHashMap<>();
        public int historyUploads;
        /** Push messages in order; a message's sequence number is its index + 1. */
        public final List<Integer> logOps = new ArrayList<>();
        public final List<String> logBodies = new ArrayList<>();

        public long id() {
            return user.getLongValue("id");
        }

        public String phone() {
            return user.getString("phone");
        }
    }

    /** An SMS code sent to a phone, with the number of wrong tries against it. */
    public static class SentCode {
        public final String code;
        public final long sentAt;
        public int wrongTries;

        SentCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    public static final long CODE_TTL_MS = 10 * 60 * 1000;
    public static final int MAX_WRONG_TRIES = 5;
    public static final int DAILY_FREE_SENDS = 3;

    public final SecureRandom random = new SecureRandom();
    public final AtomicLong ids = new AtomicLong(10000);
    /** Changes on every start, so a client syncs its push messages again from the beginning. */
    public final long gid = System.currentTimeMillis() / 1000;
    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    /** Files put to the OSS stand-in (pickup photos), by their path. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, SentCode> codes = new LinkedHashMap<>();
    /** The WeChat codes of logins not bound yet and their open ids (the app binds by the code). */
    public final Map<String, String> weixinCodes = new LinkedHashMap<>();
    public final Map<String, SentCode> memberCodes = new LinkedHashMap<>();
    public final List<JSONObject> feedback = new ArrayList<>();
    public final List<JSONObject> companies = new ArrayList<>();
    public final List<JSONObject> companyTypes = new ArrayList<>();
    public final Map<String, Long> webLoginCodes = new LinkedHashMap<>();
    /** The account that logged in last: the device's session when a call carries no token. */
    public Account lastLogin;
    public String pushAddress;
    /**
     * The activity (advert) the operator runs now: view_url, redirect_url, redirect_title, width,
     * height, browser; null when none runs.
     */
    public JSONObject activity;
    public PushServer push;

    public Store() {
        String[][] catalog = {{"1", "快递"}, {"2", "快运"}};
        for (String[] t : catalog) {
            JSONObject type = new JSONObject(true);
            type.put("id", Long.parseLong(t[0]));
            type.put("type", t[1]);
            companyTypes.add(type);
        }
        String[] names = {"甲快递", "乙快递", "丙快递", "丁快运"};
        for (int i = 0; i < names.length; i++) {
            JSONObject company = new JSONObject(true);
            company.put("id", (long) (i + 1));
            company.put("name", names[i]);
            int type = names[i].endsWith("快运") ? 2 : 1;
            company.put("company_type", type);
            company.put("company_type_name", companyTypes.get(type - 1).getString("type"));
            companies.add(company);
        }
    }

    public synchronized String newCode(Map<String, SentCode> into, String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        into.put(phone, new SentCode(code, System.currentTimeMillis()));
        System.out.println("[stub-server] SMS to " + phone + ": " + code);
        return code;
    }

    /** The last login code sent to phone, as the phone's owner would read it; null if none. */
    public synchronized String codeSentTo(String phone) {
        SentCode sent = codes.get(phone);
        return sent == null ? null : sent.code;
    }

    public synchronized Account byPhone(String phone) {
        for (Account account : accounts.values()) {
            if (account.phone().equals(phone)) {
                return account;
            }
        }
        return null;
    }

    public synchronized Account byField(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (value.equals(account.user.getString(field))) {
                return account;
            }
        }
        return null;
    }

    public String secret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String now() {
        return format(System.currentTimeMillis());
    }

    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    public static long parse(String text) {
        try {
            String pattern = text.length() <= 10 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Logs a push message for the account (operation 1000-1006) and hands it to its connected
     * clients; a client that connects later gets it as a synced copy (operation + 1000).
     */
    public void push(Account account, int operation, JSONObject body) {
        String text = body.toJSONString();
        int sn;
        synchronized (this) {
            account.logOps.add(operation);
            account.logBodies.add(text);
            sn = account.logOps.size();
        }
        if (push != null) {
            push.deliver(account.id(), operation, text, sn);
        }
    }

    public synchronized JSONArray list(List<JSONObject> items) {
        return new JSONArray(new ArrayList<Object>(items));
    }
}
