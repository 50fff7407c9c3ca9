package unnamed;

/**
 * What a PushClient reports: connection events, the server messages by kind (isSync is true for
 * the copies sent again during an offline sync), the replies to crm short, mark and mark search
 * requests, and the location to add to outgoing requests.
 */
public interface PushListener {
    void onConnected(boolean isReconnect);

    void onAuthSuccess(String info);

    void onAuthTimeOut();

    void onDisconnected();

    void onClose();

    void onReqError(Throwable throwable, String error);

    void onSyncRecordMsg(String s);

    void onNotifyMsg(String s, boolean isSync);

    void onStateMsg(String s, boolean isSync);

    void onTakenMsg(String s, boolean isSync);

    void onCommMsg(String s, boolean isSync);

    void onPrestoreMsg(String s, boolean isSync);

    void onChatMsg(String s);

    void onDeliveryPlaceMsg(String s, boolean isSync);

    void saveCrmShort(String s);

    void saveMark(String s);

    void saveMarkSearch(String s);

    GeoLocation getLocation();
}
