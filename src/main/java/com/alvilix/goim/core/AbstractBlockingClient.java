/*
 * A TCP client that frames every packet with a 16-byte header: 4-byte packet length, 2-byte header
 * length, 2-byte version, 4-byte operation and 4-byte sequence. run() connects, installs the
 * streams and moves state from STOPPED to RUNNING, sends an auth packet (operation 7), then blocks
 * in readAuthLoop. That loop dispatches each incoming packet by operation to the abstract
 * callbacks; an auth reply (operation 8) starts a HeartbeatTask thread that sends operation 2 at a
 * fixed interval. Any failure closes the socket and calls onDisconnected, and unless stop() had
 * set STOPPING, restart() notifies observers. lastSendTime and lastReceiveTime are shared by the
 * reader and heartbeat threads, with -404 meaning "not set".
 */
package com.alvilix.goim.core;

import static com.alvilix.goim.core.AbstractBlockingClient.State.RUNNING;
import static com.alvilix.goim.core.AbstractBlockingClient.State.STOPPED;
import static com.alvilix.goim.core.AbstractBlockingClient.State.STOPPING;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GeoLocation;
import unnamed.GoimConfig;
import unnamed.GoimLog;
import unnamed.GoimUtils;

/**
 * Abstract TCP client using a blocking socket. Packets are read on the thread running
 * this client, heartbeats are sent from a separate thread.
 */
public abstract class AbstractBlockingClient extends Observable implements Runnable {

    /**
     * Milliseconds slept between heartbeats; HeartbeatTask reads it on each loop, so a change
     * takes effect at the next sleep.
     */
    public int heartbeatInterval = GoimConfig.HEARTBEAT_INTERVAL;
    /**
     * Passed to setSoTimeout in run(); a read that blocks longer throws an IOException, which
     * run() handles like any other failure.
     */
    public int soTimeout = GoimConfig.SO_TIMEOUT;
    /**
     * Used only by readMessages as the size of each read buffer.
     */
    public final int packetSize;
    public final InetAddress address;
    public final int port;
    public final String userId;
    public final String key;
    public final String token;
    public final String platform;
    public final String roomId;
    /**
     * Operation list sent in the auth JSON under "accepts".
     */
    public final JSONArray accepts;
    /**
     * Replaced on every auth reply by startHeartbeat, and cancelled by stop() and by run()'s
     * failure path.
     */
    public HeartbeatTask heartbeatTask;
    /**
     * Last location that was actually sent; compared by isSameLocationOf to skip repeats.
     */
    public GeoLocation lastLocation;

    public final AtomicReference<BufferedReader> reader;
    /**
     * Null until run() connects; sendMsg returns false while it is still null.
     */
    public final AtomicReference<DataOutputStream> outputStream;
    public final AtomicReference<DataInputStream> inputStream;
    /**
     * Only run() moves STOPPED to RUNNING, only stop() moves RUNNING to STOPPING, and run()'s
     * failure path sets STOPPED.
     */
    public final AtomicReference<State> state = new AtomicReference<>(STOPPED);// 连接状态

    /**
     * -404 marks "no time yet": checkHeartbeatTimeout requires lastSendTime > 0, so the check
     * stays off until a heartbeat is sent.
     */
    public long lastSendTime = -404;
    public long lastReceiveTime = -404;
    /**
     * Starting at -404 means the first uploadLocation always passes its 5-minute gap check.
     */
    public long lastLocationTime = -404;

    public static final long DEFAULT_TIMEOUT_MS = 5 * 1000;
    /**
     * Static and non-final; read by the four-argument and seven-argument constructors.
     */
    public static short DEFAULT_PACKET_SIZE = 1024;

    public AbstractBlockingClient(final InetAddress address, final int port,
                                  final String userId, final String key) {
        this(address, port, userId, key, DEFAULT_PACKET_SIZE);
    }

    public AbstractBlockingClient(final InetAddress address, final int port,
                                  final String userId, final String key, final int packetSize) {
        outputStream = new AtomicReference<>();
        inputStream = new AtomicReference<>();
        reader = new AtomicReference<>();

        this.address = address;
        this.port = port;
        this.userId = userId;
        this.key = key;
        // Derived from userId and key, and sent as "token" in the auth packet.
        this.token = GoimUtils.createToken(userId, key);
        // This constructor fixes platform, room and accepts; the seven-argument one takes them as
        // parameters.
        this.platform = "android";
        this.roomId = "room1";
        this.accepts = new JSONArray(GoimConfig.DEFAULT_ACCEPTS);
        this.packetSize = packetSize;
    }

    public AbstractBlockingClient(final InetAddress address, final int port,
                                  final String userId, final String key, final String platform, final String roomId, final List<Integer> accepts) {
        outputStream = new AtomicReference<>();
        inputStream = new AtomicReference<>();
        reader = new AtomicReference<>();

        this.address = address;
        this.port = port;
        this.userId = userId;
        this.key = key;
        this.token = GoimUtils.createToken(userId, key);
        // packetSize only matters to readMessages, so this constructor uses the default.
        this.packetSize = DEFAULT_PACKET_SIZE;
        this.platform = platform;
        this.roomId = roomId;
        // A null list falls back to the configured default accepts.
        if (accepts == null) {
            this.accepts = new JSONArray(GoimConfig.DEFAULT_ACCEPTS);
        } else {
            this.accepts = new JSONArray(accepts);
        }
    }

    /**
     * socket 建立后的回调
     *
     * @param connected
     */
    public abstract void onSocketConnected(boolean connected);

    /**
     * socket成功断开的回调:(手动断开和非手动断开)
     */
    public abstract void onDisconnected();

    /**
     * 所有消息都走这个接口
     *
     * @param operation
     * @param msg
     */
    public abstract void onMessage(Long operation, String msg);

    /**
     * 心跳回调
     */
    public abstract void onHeartbeatReply();

    /**
     * 导致服务器主动断开的回调
     */
    public abstract void onIdle();

    /**
     * 后台小助手主动发过来的消息
     *
     * @param msg
     */
    public abstract void onNotify(String msg);

    /**
     * 批量消息
     *
     * @param packageLen
     * @param rawHeaderLen
     * @param ver
     * @param operation
     * @param seq
     * @param msg
     */
    public abstract void onBatchMessage(Long packageLen, Long rawHeaderLen, Long ver, Long operation, Long seq, String msg);

    /**
     * 鉴权回调
     *
     * @param msg
     */
    public abstract void onAuthReply(String msg);

    /**
     * 鉴权超时
     */
    public abstract void onAuthTimeout();

    /**
     * 位置
     *
     * @return
     */
    public abstract GeoLocation getLocation();

    /**
     * 接收消息
     */
    @Deprecated
    public final void readMessages() throws IOException {

        // Deprecated loop that assumes each read returns exactly one packet starting at byte 0 of
        // the buffer. It reads packetSize bytes at a time and takes the header fields in place.
        int readPoint = 0;
        while (state.get() == RUNNING) {
            final byte[] buffer = new byte[packetSize];
            int len = inputStream.get().read(buffer);

            if (len != -1) {
                readPoint = 0;
                byte[] bufr = GoimUtils.extractBody(buffer, packetSize - 16);

                // Offsets 0, 4 and 8 are packet length, header length and operation; version at 6
                // and sequence at 12 are not read.
                long packgeLength = (long) GoimUtils.bytesToLong(buffer, 0, 4);
                long headerLength = (long) GoimUtils.bytesToLong(buffer, 4, 2);
                long operation = (long) GoimUtils.bytesToLong(buffer, 8, 4);

                GoimLog.logPrimary(">>>> Client read-operation = "+operation+" packgeLength:"+ packgeLength + " headerLength:" + headerLength);
                if (1 == operation) {
                    // ignored
                } else if (3 == operation) {
                    // heartbeat
                    onHeartbeatReply();
                } else if (6 == operation) {
                    // ignored
                } else if (8 == operation) {
                    // auth
                    String packageBody = "";
                    if (bufr.length > 0) {
                        packageBody = new String(bufr).trim();
                    }
                    onAuthReply(packageBody);
                    // 收到鉴权回复后开始心跳
                    startHeartbeat();
                } else if (5 == operation) {
                    // 小助手
                    onNotify(new String(bufr).trim());
                } else {
                    // body
                    try {
                        String content = "";
                        if (bufr != null) {
                            content = new String(bufr);
                        }
                        onMessage(operation, content.trim());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                // Unlike readAuthLoop, end of stream does not throw here; the loop keeps going
                // while state is RUNNING, and readPoint limits the log line to once per run of -1
                // reads.
                if (readPoint == 0) {
                    GoimLog.logPrimary(">>>> Client readPoint == -1 ");
                }
                readPoint = -1;
            }
        }
    }

    /**
     * Reads one 16-byte header, then exactly the body it announces, so packets are kept aligned
     * even when TCP splits them. It exits only by throwing, or when state leaves RUNNING after
     * stop().
     */
    public final void readAuthLoop() throws IOException, AuthTimeOutException, HeartBeatTimeOutException {
        int readPoint = 0;
        // Start time for the auth timeout; set to -666 once the auth reply arrives, which turns
        // the check off.
        long authTime = System.currentTimeMillis();
        //开始检测:
        while (state.get() == RUNNING) {
            final byte[] buffer = new byte[16];
            int len = inputStream.get().read(buffer);
            if (len != -1) {
                readPoint = 0;
                // A short read fills the rest of the header with readFully, which throws
                // EOFException if the stream ends mid-header.
                if (len < 16) {
                    inputStream.get().readFully(buffer, len, 16 - len);
                }
                long packgeLength = (long) GoimUtils.bytesToLong(buffer, 0, 4);
                long headerLength = (long) GoimUtils.bytesToLong(buffer, 4, 2);
                long operation = (long) GoimUtils.bytesToLong(buffer, 8, 4);

                // Operations above 3000 are logged and skipped, with their body read and
                // discarded.
                if (3000 < operation) {
                    GoimLog.logPrimary(">>>> Client read-operation = "+operation+" ERROR!!!!");
                    // The body is skipped only when its length is positive and fits in an int;
                    // otherwise nothing more is consumed before the next header.
                    if (packgeLength > headerLength && packgeLength - headerLength <= Integer.MAX_VALUE) {
                        readBody(inputStream.get(), (int) (packgeLength - headerLength));
                    }
                    continue;
                }
                // Example: packet length 16 and header length 16 give 0, so no body is read; 10
                // and 16 give -6, and the IOException ends the loop so that run() restarts.
                long bodyLength = packgeLength - headerLength;
                if (bodyLength < 0 || bodyLength > Integer.MAX_VALUE) {
                    throw new IOException("Invalid packet length: " + packgeLength + " header length: " + headerLength);
                }
                int bufrSize = (int) bodyLength;
                byte[] bufr = new byte[0];
                // Stays -1 when there is no body, or when readBody returns nothing because the
                // stream ended first.
                int bufrLen = -1;
                if (bufrSize > 0) {
                    // readBody can return fewer bytes than bufrSize if the stream ends early.
                    bufr = readBody(inputStream.get(), bufrSize);
                    if (bufr.length > 0) {
                        bufrLen = bufr.length;
                    }
                }
                if (GoimLog.isEnabled()) {
                    GoimLog.logPrimary(">>>> Client read-operation = " + operation + " packgeLength:" + packgeLength + " headerLength:" + headerLength);
                    String msg2 = new String(bufr);
                    if (bufrLen == -1 || TextUtils.isEmpty(msg2.trim())) {
                        GoimLog.writeFilePrimaryIf(" >> " + "msg is empty", false);
                    } else {
                        GoimLog.writeFilePrimaryIf(" >> " + msg2.trim(), false);
                    }
                }
                if (1 == operation) {
                    // ignored
                } else if (3 == operation) {
                    // heartbeat
                    onHeartbeatReply();
                    // Set after the callback; this makes lastReceiveTime >= lastSendTime, so the
                    // next sendHeartbeat advances lastSendTime.
                    lastReceiveTime = System.currentTimeMillis();
                } else if (6 == operation) {
                    // ignored
                } else if (8 == operation) {
                    // auth
                    String packageBody = "";
                    // Tests bufrSize, not bufrLen, so an announced body cut short by end of stream
                    // still decodes whatever arrived.
                    if (bufrSize > 0) {
                        packageBody = new String(bufr).trim();
                    }
                    onAuthReply(packageBody);
                    // 收到鉴权回复后开始心跳
                    startHeartbeat();
                    // A negative value keeps the auth-timeout check below from firing for the rest
                    // of this loop.
                    authTime = -666;
                } else if (5 == operation) {
                    // 小助手
                    onNotify(new String(bufr).trim());
                } else {
                    // body
                    String content = "";
                    if (bufrLen != -1) {
                        content = new String(bufr).trim();
                    }
                    // {}
                    if (content.isEmpty() || content.startsWith("{") && content.endsWith("}") || content.startsWith("[{") && content.endsWith("}]")) {
                        onMessage(operation, content);
                    } else {
                        GoimLog.logPrimary(">>>> Client read msg content error jump!");
                    }
                }
            } else {
                // Reached when read returns -1 at end of stream, after which the connection is
                // treated as closed. readPoint keeps the log line to one per run of such reads. The auth
                // timeout is checked only in this branch.
                if (readPoint == 0) {
                    GoimLog.logPrimary(">>>> Client readPoint == -1 ");
                }
                // 鉴权超时检测，超时则抛出异常
                if (authTime > 0 && (System.currentTimeMillis() - authTime > GoimConfig.AUTH_TIMEOUT)) {
                    onAuthTimeout();
                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    GoimLog.logPrimary("last auth-send time:" + formatter.format(new Date(authTime)));
                    throw new AuthTimeOutException();
                }
                readPoint = -1;
                throw new IOException("Connection closed by server");
            }
        }
    }

    /**
     * Reads up to size bytes in chunks of at most 8192 and stops early at end of stream. Example:
     * size 20000 with full reads takes chunks of 8192, 8192 and 3616.
     */
    private static byte[] readBody(DataInputStream in, int size) throws IOException {
        int chunkSize = Math.min(size, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = size;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n == -1) {
                break;
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Called on every auth reply. It cancels and interrupts any previous task, which also resets lastSendTime
     * and lastReceiveTime to -404, and then starts a new one.
     */
    public final void startHeartbeat() {
        // Errors while cancelling the old task are only printed, so a new task is still started.
        try {
            if (heartbeatTask != null) {
                GoimLog.logInfo(">>>> old heartbeatTask interrupt:" + heartbeatTask);
                heartbeatTask.cancel();
                heartbeatTask.interrupt();
                heartbeatTask = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        heartbeatTask = new HeartbeatTask();
        GoimLog.logInfo(">>>> Client heartBeat["+heartbeatTask+"] start!");
        heartbeatTask.start();
    }

    /**
     * 固有重启方法
     */
    public void restart() {
        // setChanged is required, or Observable.notifyObservers does nothing.
        super.setChanged();
        GoimLog.logInfo("Client restart ....");
        notifyObservers();
    }

    /**
     * 对外的发消息接口
     *
     * @param operation
     * @param msg
     * @return
     * @throws IOException
     */
    public synchronized Boolean sendMsg(int operation, String msg) throws IOException {
        // getBytes uses the platform default charset, and the length counts bytes, not chars: a
        // 20-byte body gives packageLength 36. A null msg throws here.
        byte[] body = msg.getBytes();
        int packageLength = 16 + body.length;
        final byte[] buffer = new byte[16];
        int offset = 0;
        //packageLength
        GoimUtils.writeNumber(buffer, packageLength, offset, 4);
        offset += 4;
        //headerLength,16
        GoimUtils.writeNumber(buffer, 16, offset, 2);
        offset += 2;
        //version
        GoimUtils.writeNumber(buffer, 1, offset, 2);
        offset += 2;
        //operation
        GoimUtils.writeNumber(buffer, operation, offset, 4);
        offset += 4;
        //seq
        GoimUtils.writeNumber(buffer, 1, offset, 4);
        GoimLog.logInfo("socket来了---Client sendMsg [code:"+operation+"]: " + msg);
        if (outputStream.get() != null) {
            // Header and body go out in a single write. sendMsg, sendAuth and sendHeartbeat all
            // synchronize on this client, so packets from the heartbeat thread, the location
            // thread and callers never interleave.
            outputStream.get().write(GoimUtils.concat(buffer, body));
            GoimLog.logInfo("socket来了---Client sendMsg [code:"+operation+"] FINISHED");
            return true;
        } else {
            GoimLog.logInfo("socket来了---Client sendMsg [code:"+operation+"] Failed: DataOutputStream can't use");
            return false;
        }
    }

    public boolean stop() {
        GoimLog.logInfo("Client stoping ....");
        // Defend against stop already called
        if (state.compareAndSet(RUNNING, STOPPING)) {
            try {
                if (heartbeatTask != null) {
                    heartbeatTask.cancel();
                    heartbeatTask.interrupt();
                }

                // Non-null here because run() sets the streams before state becomes RUNNING.
                // Closing the socket's stream makes the blocked read in readAuthLoop throw, and
                // run() then sees STOPPING and does not restart.
                inputStream.get().close();
            } catch (IOException ex) {
                // On failure the state stays STOPPING, so run() still skips restart when its read
                // fails.
                return false;
            }
            GoimLog.logInfo("Client stop success");
            return true;
        }

        return false;
    }

    /**
     * 对外的鉴权接口。只能在 onSocketConnected 正确状态后被调用
     *
     * @return
     * @throws IOException
     */
    public synchronized Boolean sendAuth() throws IOException {
        JSONObject jsonObject = new JSONObject();
        try {
            // Long.valueOf throws NumberFormatException for a non-numeric userId; the
            // JSONException catch does not cover it, so it leaves sendAuth and reaches run()'s
            // catch.
            jsonObject.put("mid", Long.valueOf(userId));
            jsonObject.put("token", token);
            jsonObject.put("room_id", roomId);
            jsonObject.put("platform", platform);
            jsonObject.put("accepts", accepts);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String msg = jsonObject.toString();
        final byte[] authBuffer = new byte[16];
        int offset = 0;
        //packageLength
        int packageLength = 16 + msg.getBytes().length;
        GoimUtils.writeNumber(authBuffer, packageLength, offset, 4);
        offset += 4;
        //headerLength
        GoimUtils.writeNumber(authBuffer, 16, offset, 2);
        offset += 2;
        //version
        GoimUtils.writeNumber(authBuffer, 1, offset, 2);
        offset += 2;
        //operation->auth 鉴权
        GoimUtils.writeNumber(authBuffer, 7, offset, 4);
        offset += 4;
        //seq
        GoimUtils.writeNumber(authBuffer, 1, offset, 4);
        GoimLog.logInfo("Client authWrite :" + authBuffer + " " + msg);
        // Unlike sendMsg there is no null check; run() calls this only after setting the streams.
        outputStream.get().write(GoimUtils.concat(authBuffer, msg.getBytes()));
        GoimLog.logInfo("Client authWrite FINISHED");
        return true;
    }

    /**
     * Sends a 16-byte header-only packet with operation 2. lastSendTime moves only once the
     * previous heartbeat has a reply, so the check measures how long a reply has been missing.
     */
    public final synchronized Boolean sendHeartbeat() throws IOException, HeartBeatTimeOutException {

        final byte[] heartBuffer = new byte[16];
        int offset = 0;
        //packageLength
        int packageLength = 16 + 0;
        GoimUtils.writeNumber(heartBuffer, packageLength, offset, 4);
        offset += 4;
        //headerLength 16
        GoimUtils.writeNumber(heartBuffer, 16, offset, 2);
        offset += 2;
        //version
        GoimUtils.writeNumber(heartBuffer, 1, offset, 2);
        offset += 2;
        //operation->heart
        GoimUtils.writeNumber(heartBuffer, 2, offset, 4);
        offset += 4;
        //seq
        GoimUtils.writeNumber(heartBuffer, 1, offset, 4);
        GoimLog.logNoFile("Client heartBeatWrite :" + heartBuffer + " [" + toString()+"]");
        outputStream.get().write(GoimUtils.concat(heartBuffer, "".getBytes()));
        GoimLog.logNoFile("Client heartBeatWrite FINISHED");
        // The timeout check runs after writing, so a heartbeat is still sent before the exception.
        checkHeartbeatTimeout();
        // Trace: first call, both -404, so lastSendTime = now. With no reply, lastReceiveTime
        // stays older, lastSendTime is frozen, and once HEARTBEAT_INTERVAL + HEARTBEAT_TIMEOUT has
        // passed since it, checkHeartbeatTimeout throws.
        if (lastReceiveTime >= lastSendTime) {
            lastSendTime = System.currentTimeMillis();
        }
        return true;
    }

    public final synchronized Boolean uploadLocation() {
        // The lock covers only the creation of the thread; the send inside takes the lock again
        // through sendMsg. The method returns true whether or not anything is sent.
        Thread locThread = new Thread() {
            @Override
            public void run() {
                //每5分钟同步一次
                if (System.currentTimeMillis() - lastLocationTime >= 300000L) {

                    GeoLocation geoLocation = getLocation();
                    if (geoLocation == null || isSameLocationOf(geoLocation)) {
                        GoimLog.logPrimary("Client locationWrite Failed cause gps is null or repeat");
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("lat", geoLocation.getLatitude());
                            jsonObject.put("lng", geoLocation.getLongitude());
                            // Location is sent as operation 35 with a {"lat","lng"} body.
                            sendMsg(35, jsonObject.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // Updated only after a successful send; on an exception the method returns
                        // first, so the next call tries again.
                        lastLocationTime = System.currentTimeMillis();
                        lastLocation = geoLocation;
                        GoimLog.logNoFile("Client locationWrite FINISHED");
                    }
                }
            }
        };
        locThread.start();
        return true;
    }

    public final boolean isSameLocationOf(GeoLocation geoLocation) {
        if (lastLocation == null || geoLocation == null) {
            return false;
        }
        // Coordinates are compared after multiplying by 1000 and truncating toward zero. Example:
        // 31.23456 and 31.23499 both give 31234 and count as the same; 31.2349 and 31.2351 give
        // 31234 and 31235 and count as different.
        if (((int) (lastLocation.getLatitude() * 1000) == (int) (geoLocation.getLatitude() * 1000))
                && ((int) (lastLocation.getLongitude() * 1000) == (int) (geoLocation.getLongitude() * 1000))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 外部状态获取
     *
     * @return
     */
    public boolean isRunning() {
        // Logs on every call, including the calls from checkConnection.
        GoimLog.logPrimary(">>>> isRunning state: " + state.get() + "[" + toString()+"]");
        return state.get() == RUNNING;
    }

    public boolean isStopped() {
        return state.get() == STOPPED;
    }

    public int getPort() {
        return this.port;
    }

    public InetAddress getAddress() {
        return this.address;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public void run() {
        Socket socket = null;
        try {
            // The constructor blocks until connected or throws.
            socket = new Socket(this.address, this.port);
            socket.setSoTimeout(soTimeout);
            GoimLog.logPrimary(">>>> socket connecting finished ");
            // Called before the streams are set, so a sendMsg from inside this callback returns
            // false.
            onSocketConnected(socket.isConnected());

            //连接就绪
            outputStream.set(new DataOutputStream(socket.getOutputStream()));
            inputStream.set(new DataInputStream(socket.getInputStream()));
            reader.set(new BufferedReader(new InputStreamReader(socket.getInputStream())));

            // 这里修正下运行状态，防止先手动关闭了连接然后重连
            if (!state.compareAndSet(STOPPED, RUNNING)) {
                GoimLog.logPrimary(">>>> socket state compareAndSet failed： " + state.get());
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                return;
            } else {
                GoimLog.logPrimary(">>>> socket state compareAndSet success： " + state.get());
            }

            //发送auth
            sendAuth();

            //消息读取的死循环
            lastSendTime = -404;
            lastReceiveTime = -404;
            this.readAuthLoop();
        } catch (Exception ex) {
            // Captured before state is set to STOPPED, so it records whether stop() caused the
            // failure.
            boolean isDriven = state.get() == STOPPING;
            GoimLog.logPrimary( "Client failure: "+ ex.getMessage()+" with man-hand:"+isDriven);
            ex.printStackTrace();

            try {
                // If the Socket constructor threw, socket is null and this throws; the empty catch
                // swallows it, so state and onDisconnected are skipped, though the restart below
                // still runs.
                socket.close();
                if (heartbeatTask != null) {
                    heartbeatTask.cancel();
                    heartbeatTask.interrupt();
                    GoimLog.logPrimary("heartbeatTask interrupt!!");
                }
                state.set(STOPPED);
                onDisconnected();
            } catch (Exception exTwo) {
            }

            /**
             * 不是人为的状态需要重启 （非人为停止）
             */
            if (!isDriven) {
                GoimLog.logPrimary("Client restart on running thread :" + ex.getMessage());
                restart();
            }
        }
    }

    /**
     * Background thread that sends a heartbeat after each sleep until cancelled; sends go through
     * the synchronized sendHeartbeat.
     */
    public class HeartbeatTask extends Thread {
        public boolean running = true;

        /**
         * Stops the loop at its next check; callers pair it with interrupt() to cut the sleep
         * short.
         */
        public void cancel() {
            this.running = false;
        }

        @Override
        public void interrupt() {
            // Also resets both timestamps, so replacing or stopping a task clears the
            // heartbeat-timeout state.
            super.interrupt();
            //再次初始化时间
            lastReceiveTime = -404;
            lastSendTime = -404;
        }

        @Override
        public void run() {
            while (running) {

                //sleep
                try {
                    // An interrupt is only printed; the running check below then decides whether
                    // to send.
                    Thread.sleep(heartbeatInterval);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                try {
                    // Checked again after the sleep so that a task cancelled while sleeping sends
                    // nothing and then leaves the loop.
                    if (running) {
                        sendHeartbeat();
                    } else {
                        GoimLog.logInfo("HeartbeatTask stop success ------");
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    lastReceiveTime = -404;
                    lastSendTime = -404;
                    GoimLog.logInfo("checkConnection from HeartbeatTask------");
                    // After a write failure the task keeps running; checkConnection restarts only
                    // if state is no longer RUNNING.
                    checkConnection();
                } catch (HeartBeatTimeOutException ex) {
                    ex.printStackTrace();
                    lastReceiveTime = -404;
                    lastSendTime = -404;
                    GoimLog.logInfo("restart from HeartbeatTask > " + ex.getMessage());
                    // The task keeps looping after restart(); it is replaced when the next auth
                    // reply calls startHeartbeat.
                    restart();
                }
            }
        }
    }

    /**
     * heartbeat超时检测函数
     */
    public void checkHeartbeatTimeout() throws HeartBeatTimeOutException {
        // Throws once a heartbeat still without a reply was sent at least HEARTBEAT_INTERVAL +
        // HEARTBEAT_TIMEOUT ago. A lastSendTime of -404 skips the check.
        if (lastSendTime > 0 && lastReceiveTime < lastSendTime && (System.currentTimeMillis() - lastSendTime >= GoimConfig.HEARTBEAT_INTERVAL + GoimConfig.HEARTBEAT_TIMEOUT )) {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            GoimLog.logPrimary("heartbeat time out ->" + "last send time: " + formatter.format(new Date(lastSendTime)) + " last receive time:" + formatter.format(new Date(lastReceiveTime)));
            // Propagates out of sendHeartbeat to HeartbeatTask.run, which resets the times and
            // calls restart().
            throw new HeartBeatTimeOutException();
        }
    }

    /**
     * 对外的检测连接建立的接口
     */
    public void checkConnection() {
        try {
            // restart() runs only when the state is STOPPED or STOPPING; exceptions are only
            // logged.
            if (isRunning()) {
                GoimLog.logInfo("GoIm is running------");
            } else {
                restart();
            }
        } catch (Exception e) {
            GoimLog.logPrimary(e.getMessage());
        }
    }

    public static enum State {
        STOPPED, STOPPING, RUNNING;
    }
}
