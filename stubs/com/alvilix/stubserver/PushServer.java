// Stand-in for the app's goim push server: speaks the frame format that
// com.alvilix.goim.core.AbstractBlockingClient and unnamed.PushClient write and read (16-byte
// big-endian header: package length 4, header length 2, version 2, operation 4, sequence 4; then
// the body). It checks the auth token, answers heartbeats, serves the sync of stored push messages,
// takes location uploads, CRM and mark requests, and hands each account's new push messages
// (logged by ApiServer in the Store) to that account's connected clients.
package com.alvilix.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushServer {

    public static final int OP_HEARTBEAT = 2;
    public static final int OP_HEARTBEAT_REPLY = 3;
    public static final int OP_AUTH = 7;
    public static final int OP_AUTH_REPLY = 8;
    public static final int OP_SYNC = 32;
    public static final int OP_SYNC_REPLY = 34;
    public static final int OP_LOCATION = 35;
    public static final int OP_CRM_SHORT = 37;
    public static final int OP_MARK = 39;
    public static final int OP_MARK_SEARCH = 41;

    /** One connected client; live messages go to it once it has authenticated. */
    public class Connection implements Runnable {
        public final Socket socket;
        public final DataOutputStream out;
        public Store.Account account;
        /** Messages up to this sequence number are served by sync; later ones arrive live. */
        public int snAtAuth;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        /** Writes the frame in one piece: the client reads the 16-byte header with a single read. */
        public synchronized void send(int operation, String body) throws IOException {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ByteBuffer frame = ByteBuffer.allocate(16 + bytes.length);
            frame.putInt(16 + bytes.length).putShort((short) 16).putShort((short) 1).putInt(operation).putInt(1).put(bytes);
            out.write(frame.array());
            out.flush();
        }

        @Override
        public void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                while (true) {
                    int length = in.readInt();
                    int headerLength = in.readUnsignedShort();
                    in.readUnsignedShort();
                    int operation = in.readInt();
                    in.readInt();
                    in.skipBytes(headerLength - 16);
                    byte[] body = new byte[length - headerLength];
                    in.readFully(body);
                    if (!handle(this, operation, new String(body, StandardCharsets.UTF_8))) {
                        return;
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                connections.remove(this);
            }
        }
    }

    public final Store store;
    public final List<Connection> connections = new CopyOnWriteArrayList<>();
    public ServerSocket serverSocket;

    public PushServer(Store store) {
        this.store = store;
        store.push = this;
    }

    public int start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!serverSocket.isClosed()) {
                    try {
                        Connection connection = new Connection(serverSocket.accept());
                        connections.add(connection);
                        new Thread(connection, "push-client").start();
                    } catch (IOException e) {
                        // closed
                    }
                }
            }
        }, "push-accept");
        accept.setDaemon(true);
        accept.start();
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Connection connection : connections) {
            connection.socket.close();
        }
    }

    /** Handles one frame; false ends the connection. */
    public boolean handle(Connection c, int operation, String body) throws IOException {
        if (operation == OP_AUTH) {
            return auth(c, body);
        }
        if (c.account == null) {
            return false;
        }
        switch (operation) {
            case OP_HEARTBEAT:
                c.send(OP_HEARTBEAT_REPLY, "");
                break;
            case OP_SYNC:
                sync(c, JSON.parseObject(body));
                break;
            case OP_LOCATION:
                synchronized (store) {
                    c.account.location = JSON.parseObject(body);
                }
                break;
            case OP_CRM_SHORT:
                c.send(OP_CRM_SHORT + 1, answer(crmShort(c.account, JSON.parseObject(body).getString("short"))));
                break;
            case OP_MARK:
                c.send(OP_MARK + 1, mark(c.account, JSON.parseArray(body)).toJSONString());
                break;
            case OP_MARK_SEARCH:
                c.send(OP_MARK_SEARCH + 1, answer(markSearch(c.account, JSON.parseArray(body))));
                break;
            default:
                break;
        }
        return true;
    }

    /** The token is the MD5 of the user id followed by the account's client id. */
    public boolean auth(Connection c, String body) throws IOException {
        JSONObject auth = JSON.parseObject(body);
        JSONObject reply = new JSONObject(true);
        synchronized (store) {
            Store.Account account = store.accounts.get(auth.getLongValue("mid"));
            String key = account == null ? null : account.user.getString("client_id");
            if (key == null || !md5(account.id() + key).equals(auth.getString("token"))) {
                return false;
            }
            c.account = account;
            c.snAtAuth = account.logOps.size();
            reply.put("mid", account.id());
            reply.put("gid", store.gid);
            reply.put("sn_cur", c.snAtAuth);
            reply.put("dict", new JSONObject());
        }
        c.send(OP_AUTH_REPLY, reply.toJSONString());
        return true;
    }

    /** Sends the stored messages after sn_begin (at most size) as synced copies, then the position. */
    public void sync(Connection c, JSONObject req) throws IOException {
        int begin = Math.max(0, req.getIntValue("sn_begin"));
        int size = req.getIntValue("size") <= 0 ? 1000 : req.getIntValue("size");
        List<Integer> ops = new ArrayList<>();
        List<String> bodies = new ArrayList<>();
        synchronized (store) {
            for (int i = begin; i < c.snAtAuth && ops.size() < size; i++) {
                ops.add(c.account.logOps.get(i));
                bodies.add(c.account.logBodies.get(i));
            }
        }
        for (int i = 0; i < ops.size(); i++) {
            c.send(ops.get(i) + 1000, bodies.get(i));
        }
        JSONObject reply = new JSONObject(true);
        reply.put("sn_next", begin + ops.size());
        reply.put("size", ops.size());
        c.send(OP_SYNC_REPLY, reply.toJSONString());
    }

    /** Called by the Store for each new message of an account: live to its authenticated clients. */
    public void deliver(long accountId, int operation, String body, int sn) {
        for (Connection c : connections) {
            if (c.account != null && c.account.id() == accountId && sn > c.snAtAuth) {
                try {
                    c.send(operation, body);
                } catch (IOException e) {
                    connections.remove(c);
                }
            }
        }
    }

    /** The client takes an array of objects or an empty body (AbstractBlockingClient drops "[]"). */
    public static String answer(JSONArray entries) {
        return entries.isEmpty() ? "" : entries.toJSONString();
    }

    public JSONObject searchEntry(Store.Account account, String phone) {
        JSONObject entry = new JSONObject(true);
        JSONObject mark = account.marks.get(ApiServer.parseLong(phone));
        entry.put("phone", phone);
        entry.put("fix", phone); // the whole number: marks are kept under it (PhoneMarkCache.refreshBlackList)
        entry.put("name", mark == null ? null : mark.getString("name"));
        entry.put("label", mark == null ? "" : mark.getString("label"));
        entry.put("type", mark == null ? 0 : 1);
        entry.put("time", mark == null ? 0 : mark.getLongValue("time"));
        return entry;
    }

    /** The numbers this courier has sent to that contain the typed digits. */
    public JSONArray crmShort(Store.Account account, String digits) {
        JSONArray found = new JSONArray();
        List<String> seen = new ArrayList<>();
        synchronized (store) {
            for (JSONObject send : account.sends) {
                String to = send.getString("to");
                JSONObject mark = to == null ? null : account.marks.get(ApiServer.parseLong(to));
                boolean removed = mark != null && "REMOVE".equals(mark.getString("label"));
                if (digits != null && !digits.isEmpty() && to != null && to.contains(digits) && !seen.contains(to) && !removed) {
                    seen.add(to);
                    found.add(searchEntry(account, to));
                }
            }
        }
        return found;
    }

    /**
     * Stores the marks ({cid, name, label}); an empty label removes a number's mark, "REMOVE" takes
     * the number out of completion. Answers {info}, the notice the record search shows
     * (SearchV4Activity.observeInfoEvents); completion reads only the CRM answers.
     */
    public JSONObject mark(Store.Account account, JSONArray marks) {
        synchronized (store) {
            for (int i = 0; i < marks.size(); i++) {
                JSONObject mark = marks.getJSONObject(i);
                long cid = mark.getLongValue("cid");
                String label = mark.getString("label");
                if (label == null || label.isEmpty()) {
                    account.marks.remove(cid);
                } else {
                    mark.put("time", System.currentTimeMillis());
                    account.marks.put(cid, mark);
                }
            }
        }
        return new JSONObject().fluentPut("info", "标记成功");
    }

    public JSONArray markSearch(Store.Account account, JSONArray cids) {
        JSONArray found = new JSONArray();
        synchronized (store) {
            for (int i = 0; i < cids.size(); i++) {
                long cid = cids.getJSONObject(i).getLongValue("cid");
                if (account.marks.containsKey(cid)) {
                    found.add(searchEntry(account, String.valueOf(cid)));
                }
            }
        }
        return found;
    }

    public static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
