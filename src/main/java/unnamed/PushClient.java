/*
 * Blocking push-protocol client on top of AbstractBlockingClient. Outgoing requests (crm short 37,
 * mark 39, mark search 41, sync request 32) are built as JSON and go through the synchronized
 * sendMsg; the first three run on the 10-thread pool, and an IOException while sending calls
 * checkConnection. Incoming messages reach onMessage, go onto the bounded messageQueue that
 * DataSaveTask is given, and are echoed to messageListener, while dispatchByCode maps operation
 * codes to PushListener callbacks. ReconnectObserver, once added as an Observer, builds and starts
 * a replacement client five seconds after it is notified.
 */
package unnamed;

import com.alvilix.goim.core.AbstractBlockingClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushClient extends AbstractBlockingClient {
    /**
     * Holds at most 1000 messages; once it is full, put() in enqueue blocks its caller until the
     * save task takes one. Nothing here clears it between save tasks.
     */
    public BlockingQueue<PushMessage2> messageQueue = new ArrayBlockingQueue<PushMessage2>(1000);
    public IndexedTextListener messageListener;
    public PushListener listener;
    public DataSaveTask dataSaveTask;
    /**
     * Ten threads run the sends queued by sendCrmShort, sendMark and sendMarkSearch. stop() and
     * ReconnectObserver shut it down; after that execute() throws RejectedExecutionException,
     * which those methods catch and print while still returning true.
     */
    public ExecutorService threadPool = Executors.newFixedThreadPool(10);
    /**
     * Server建立连接认证用
     */
    public List<Integer> acceptList;

    /**
     * Kept so ReconnectObserver can rebuild the client. With the InetAddress constructor it is the
     * numeric host address, or null when server is null; the rebuilt client then resolves null,
     * which InetAddress.getByName treats as the loopback address.
     */
    public String serverHost;

    /**
     * This constructor leaves acceptList null and takes serverHost from server; only the other
     * constructor records acceptList.
     */
    public PushClient(InetAddress server, int port, String mid,String clientId) {
        super(server,port,mid,clientId);
        this.serverHost = null != server ? server.getHostAddress() : null;
        GoimLog.logNoFile("PushClient create>> server:"+server+" token:"+token+" port:"+port+" mid:"+mid+" clientId:"+clientId);
    }

    /**
     * 记录服务器地址，方便重启时使用
     * @param serverHost
     * @param port
     * @param mid
     * @param clientId
     * @throws UnknownHostException
     */
    public PushClient(String serverHost, int port, String mid, String clientId,  String platform, String  roomId,
					  List<Integer> accepts) throws UnknownHostException {
        // The name is resolved before any field is set, so an unknown host throws
        // UnknownHostException and no client is created.
        super(InetAddress.getByName(serverHost),port,mid,clientId,platform,roomId,accepts);
        this.acceptList = accepts;
        this.serverHost = serverHost;
        GoimLog.logNoFile("PushClient create>> server:"+address+" token:"+token+" port:"+port+" mid:"+mid+" clientId:"+clientId+" platform:"+platform+" roomId:"+roomId+" accptsList:"+this.accepts);
    }

    /**
     * getMid and getMidValue both return userId; getClientId returns key.
     */
    public static String getMid(PushClient sa){return sa.userId;}
    public static String getToken(PushClient sa){return sa.token;}

    /**
     * 添加对应的内部类，方便服务器连断后自动重连
     */
    public class ReconnectObserver implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            GoimLog.logPrimary("PushClient 死机 >>>");
            try {
                GoimLog.logPrimary("等待重启:" + "mid[" + getMid(PushClient.this) + "] token[" + getToken(PushClient.this) + "]");
                // The pause runs on whichever thread calls notifyObservers. An interrupt only ends
                // it early, because the finally block reconnects either way.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                try {
                    GoimLog.logPrimary("PushClient 重启：" + PushClient.this);
                    // Connection fields, listener and messageListener carry over, and accepts is
                    // passed as null. The new client gets no acceptList from this one.
                    PushClient client = new PushClient(getServerHost(PushClient.this), getPort(PushClient.this), getMidValue(PushClient.this), getClientId(PushClient.this),
							getPlatform(PushClient.this), getRoomId(PushClient.this),null);
                    client.setListener(listener);
                    client.setMessageListener(messageListener);
                    // Adding this same observer to the new client keeps the chain going, so each
                    // later failure triggers another rebuild.
                    client.addObserver(this);
                    new Thread(client).start();
                    // Only the old client's pool is shut down; tasks it had already accepted still
                    // run, but it takes no new ones.
                    PushClient.this.threadPool.shutdown();
                } catch (Exception e) {
                    // If the rebuild fails here, for example because the host no longer resolves,
                    // the error is only printed and no replacement client starts.
                    e.printStackTrace();
                }
            }
        }
    }

    /**************************************************
     * 为其内部类服务的一些静态方法
     ***************************************************/
	public static String getServerHost(PushClient sa) {
        return sa.serverHost;
    }

    public static int getPort(PushClient sa) {
        return sa.port;
    }

    public static String getMidValue(PushClient sa) {
        return sa.userId;
    }

    public static String getClientId(PushClient sa) {
        return sa.key;
    }

    public static String getPlatform(PushClient sa) {
        return sa.platform;
    }

    public static String getRoomId(PushClient sa) {
        return sa.roomId;
    }

    @Override
    public synchronized Boolean sendMsg(int operation, String msg) throws IOException {
	    /*
	     * 加同步保证串行发送
	     */
        boolean success = super.sendMsg(operation, msg);
        // onSent fires only on success and while the lock is still held, so messageListener sees
        // sends in the order they went out.
        if (success && null != messageListener) {
            messageListener.onSent(operation, msg);
        }
        return success;
    }

    @Override
    public boolean stop() {
        // The parent stops first. Observers are then removed so no later notification reaches
        // ReconnectObserver, the pool is shut down, and listener.onClose runs last. The save task
        // is not stopped here.
        boolean result = super.stop();
        deleteObservers();
        threadPool.shutdown();
        if(null != listener){
            listener.onClose();
        }

        return result;
    }

    /**
     * 内部专属方法用于暂停存储线程
     */
    public void stopDataSaveTask() {
        // A null task is skipped. Unlike startDataSaveTask, this leaves the field pointing at the
        // stopped task.
        if(null != dataSaveTask){
            dataSaveTask.quit();
            dataSaveTask.interrupt();
            GoimLog.logPrimary("dataSaveTask interrupt!!");
        }
    }


    /********************************************************
     *  对外交互接口，相关消息的发送操作
     *********************************************************/

    /**
     * crm的短信发送接口
     * @return Client端发送消息成功提示
     * @param shortValue
     */
    public synchronized Boolean sendCrmShort(final String shortValue){
        // Returns true once the task is handed to the pool, before anything is sent, and false
        // only for null or empty input. For example, "abc" with no location sends {"short":"abc"}
        // under operation 37; with a location, lat and lng are added.
        if(null != shortValue && !shortValue.isEmpty()){
            // The location is read now on the caller's thread, not when the pool task runs.
            final GeoLocation ww = getLocation();
            final JSONObject json = new JSONObject();
            try {
                if(null != ww){
                    json.put("lat", ww.getLat());
                    json.put("lng", ww.getLng());
                }
                json.put("short", shortValue);
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            PushClient.this.sendMsg(37, json.toString());
                        }catch (IOException e){
                            e.printStackTrace();
                            GoimLog.logInfo("checkConnection from crmShortWrite------");
                            checkConnection();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }else{
            GoimLog.logPrimary("Client crmShortWrite Failed cause phone is empty");
            return false;
        }
    }

    /**
     * 在第一条记录中加入位置信息，然后放在threadPool中发送，不影响其他消息的处理
     * @return  Boolean
     */
    public synchronized Boolean sendMarkSearch(final String json){
        // The JSON array is parsed before it is queued; text that is not an array makes the
        // method return false.
        if(null != json && !json.isEmpty()){
            try {
                final JSONArray markArray = new JSONArray(json);
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // Here the location is read on the pool thread at send time, and only
                            // the first element gets lat and lng; an empty array is sent unchanged
                            // as [].
                            if(markArray.length() > 0){
                                GeoLocation ww = getLocation();
                                // If the first element is not an object, getJSONObject throws
                                // JSONException, which is caught below, and the array is not sent
                                // at all.
                                JSONObject markObj = markArray.getJSONObject(0);
                                if(null != ww && null != markObj){
                                    markObj.put("lat", ww.getLat());
                                    markObj.put("lng", ww.getLng());
                                }
                            }
                            GoimLog.logInfo("来了 checkConnection ------ "+markArray.toString());
                            PushClient.this.sendMsg(41, markArray.toString());
                        }catch (IOException e){
                            e.printStackTrace();
                            GoimLog.logInfo("checkConnection from markSearchWrite------");
                            checkConnection();
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }else {
            GoimLog.logPrimary("Client markSearchWrite Failed cause jsonStr is empty");
            return false;
        }
    }

    /**
     * 将标记信息组装成数组，放在threadPool中发送，不影响其他消息的处理
     * @return  Boolean
     */
    public synchronized Boolean sendMark(final String cid, String name, String label){
        if(null != cid && !cid.isEmpty()){
            try {
                // Builds a one-element array. For example, cid "42", name "a" and label "b" give
                // one object holding cid 42 as a number, name "a" and label "b". A null name or
                // label is left out, since JSONObject.put with a null value removes the key.
                final JSONArray markArray = new JSONArray();
                final JSONObject json = new JSONObject();
                // cid must parse as a long. A NumberFormatException is caught below and the method
                // returns false.
                json.put("cid", Long.valueOf(cid));
                json.put("name", name);
                json.put("label", label);
                markArray.put(json);
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            PushClient.this.sendMsg(39, markArray.toString());
                        }catch (IOException e){
                            e.printStackTrace();
                            GoimLog.logInfo("checkConnection from markWrite------");
                            checkConnection();
                        }
                    }
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }else {
            GoimLog.logPrimary("Client markWrite Failed cause phone is empty");
            return false;
        }
    }

    /**************************************************
     * 交互消息接收处理
     ***************************************************/

    /**
     * 停掉旧的存储线程，再启动新的
     */
    public void startDataSaveTask() {
        try{
            // Any existing task is quit, interrupted and dropped before the new one is made. An
            // error while stopping is only printed, so the new task still starts on the same
            // messageQueue.
            if(dataSaveTask != null){
                GoimLog.logInfo(">>>> old heartbeatTask interrupt:"+dataSaveTask);
                dataSaveTask.quit();
                dataSaveTask.interrupt();
                dataSaveTask = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        dataSaveTask = new DataSaveTask(messageQueue, listener);
        GoimLog.logInfo(">>>> Client DataSaveTask["+dataSaveTask+"] start!");
        dataSaveTask.start();
    }

    public void sendSyncMsgReq(int sequenceId){
        try {
            JSONObject jsonObject = new JSONObject();
            // Sends operation 32 with sn_begin set to sequenceId and a fixed size of 1000; for
            // example, 5 gives sn_begin 5 and size 1000. It runs on the caller's thread, not the
            // pool, and only an IOException leads to checkConnection.
            jsonObject.put("sn_begin", sequenceId);
            jsonObject.put("size", 1000);
            sendMsg(32, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            if(e instanceof IOException){
                GoimLog.logInfo("checkConnection from sendSyncMsgReq------");
                checkConnection();
            }
        }
    }

    public final void enqueue(int operation, String msg) {
        // Operation 33 is only logged and never queued. Every other code, including 0 for a
        // missing type, goes into messageQueue as a PushMessage2.
        if (33 == operation) {
            GoimLog.logInfo("PushClient OpSyncMsgReply");
        } else {
            try {
                messageQueue.put(new PushMessage2(operation, msg));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按操作码把消息分发给监听器，2xxx 操作码以 true 通知
     */
    public final void dispatchByCode(long operation, String msg) {
        // Uses this client's current listener.
        dispatchByCode(listener, operation, msg);
    }

    /**
     * 1000-1006 are the live server messages and 2000-2006 their synced copies; 34 carries the
     * sync position; 38, 40 and 42 answer the crm short (37), mark (39) and mark search (41)
     * requests.
     */
    public static void dispatchByCode(PushListener listener, long operation, String msg) {
        // listener must not be null for any handled code except 33. Codes matched by no branch,
        // including 0, are ignored.
        if (33L == operation) {
            GoimLog.logInfo("PushClient OpSyncMsgReply");
        } else if (34L == operation) {
            GoimLog.logInfo("PushClient OpSyncMsgEven");
            listener.onSyncRecordMsg(msg);
        } else if (1002L == operation || 2002L == operation) {
            // The flag marks the synced copy: 2002 gives onTakenMsg(msg, true) and 1002 gives
            // onTakenMsg(msg, false).
            listener.onTakenMsg(msg,2002L==operation);
        } else if (1000L == operation || 2000L == operation) {
            listener.onNotifyMsg(msg,2000L==operation);
        } else if (1001L == operation || 2001L == operation) {
            listener.onStateMsg(msg,2001L==operation);
        } else if (1003L == operation || 2003L == operation) {
            listener.onCommMsg(msg,2003L==operation);
        } else if (1004L == operation || 2004L == operation) {
            listener.onPrestoreMsg(msg,2004L==operation);
        } else if (1005L == operation || 2005L == operation) {
            // Chat is the one pair whose callback gets no flag, so 1005 and 2005 look the same to
            // the listener.
            listener.onChatMsg(msg);
        } else if (1006L == operation || 2006L == operation) {
            listener.onDeliveryPlaceMsg(msg,2006L==operation);
        } else if (38L == operation) {
            listener.saveCrmShort(msg);
        } else if (40L == operation) {
            listener.saveMark(msg);
        } else if (42L == operation) {
            listener.saveMarkSearch(msg);
        }
    }

    /**
     * @param response
     */
    @Override
    public void onAuthReply(String response) {
        GoimLog.logNoFile("PushClient authSuccess ...");
        // This and the other connection callbacks forward to the listener only when one is set;
        // without one they just log.
        if(null != listener){
            listener.onAuthSuccess(response);
        }
    }

    @Override
    public void onAuthTimeout() {
        GoimLog.logNoFile("PushClient authTimeOut ...");
        if(null != listener){
            listener.onAuthTimeOut();
        }
    }

    @Override
    public void onDisconnected() {
        GoimLog.logNoFile("PushClient disconnected.......");
        if(null != listener){
            listener.onDisconnected();
        }
        // The save task is stopped after the listener is told. Messages still in messageQueue stay
        // there for the next task started by startDataSaveTask.
        stopDataSaveTask();
    }

    @Override
    public void onHeartbeatReply(){
        GoimLog.logNoFile("PushClient heartBeatReceived ...");
    }

    @Override
    public void onIdle(){
        GoimLog.logNoFile("PushClient heartBeatTimeOut ...");
    }

    @Override
    public void onMessage(Long msgType, final String msg) {
        // Without a listener the message is dropped entirely: it is neither queued nor passed to
        // messageListener.
        if (null == listener) {
            GoimLog.logInfo("handleMsg listener  is null jump!");
            return;
        }
        try {
            GoimLog.logInfo(">>>handleMsg[code:" + msgType + "]");
            // Queued for the save task; a null msgType is queued as 0, which matches no branch,
            // and is passed to messageListener as -1.
            enqueue(null != msgType?msgType.intValue():0, msg);
            if (messageListener != null) {
                messageListener.onReceived(null != msgType?msgType.intValue():-1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSocketConnected(boolean alreadyConnected) {
        GoimLog.logNoFile("PushClient alreadyConnected is " + alreadyConnected);
        if(null != listener){
            listener.onConnected(alreadyConnected);
        }
    }

    @Override
    public void onBatchMessage(
            Long packetLen,
            Long headerLen,
            Long version,
            Long operation,
            Long sequenceId,
            String body)
    {
        // Only logged; the body is neither queued nor dispatched.
        GoimLog.logPrimary("PushClient messageReceived[A]："
                +"-----------------------------"+new Date().getTime()+"\n"
                +"headLength:"+headerLen+"\n"
                +"version:"+version+"\n"
                +"operation:"+operation+"\n"
                +"sequenceId:"+sequenceId+"\n"
                +"message:"+body+"\n"
                +"-----------------------------"
        );
    }

    @Override
    public void onNotify(String msg) {
        // Only logged with the user id; nothing is queued or dispatched.
        GoimLog.logInfo("PushClient messageReceived[B]："+new Date().getTime()+","+userId+",message:"+msg);
    }


    /*********************************************************
     * 实现对外快捷使用接口
     *********************************************************/

    public static void main(String[] args) throws UnknownHostException {
        // Sample start-up with the four-argument constructor, so acceptList is null. The
        // ReconnectObserver is added before the thread starts, so the first failure already
        // triggers a reconnect.
        PushClient client = new PushClient(InetAddress.getByName("10.160.61.129"),8080,"14000000000","123456");
        client.addObserver(client.new ReconnectObserver());

        new Thread(client).start();
    }

    @Override
    public GeoLocation getLocation() {
        // Returns null when there is no listener; the send methods then omit lat and lng.
        if(null != listener){
            return listener.getLocation();
        }
        return null;
    }

    public PushListener getListener() {
        return listener;
    }

    public void setListener(PushListener listener) {
        // ReconnectObserver calls this and setMessageListener before starting the new client's
        // thread, so that thread sees both listeners from its first message.
        this.listener = listener;
    }

    public void setMessageListener(IndexedTextListener messageListener) {
        this.messageListener = messageListener;
    }
}
