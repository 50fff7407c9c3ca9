package unnamed;

/**
 * Receives the data-change broadcasts (BROADCAST_TYPE_KEY) that DatabaseReceiver dispatches to a
 * list or detail screen: the type picks the method, and the group and item ids come from
 * BROADCAST_ITEM_GROUP_ID_KEY and BROADCAST_ITEM_ID_KEY (-1 when absent).
 */
public interface DetailActionListener {
    /** TYPE_REFRESH: reload everything. */
    void onRefresh();

    /** TYPE_ADD: records were added. */
    void onAdd();

    /** TYPE_CLEAR: records were cleared. */
    void onClear();

    /** TYPE_DELETE: an item was stored anew in a group (the send pages send a new single-mode entry on it). */
    void onDelete(long groupId, long itemId);

    /** TYPE_UPDATE: an item of a group was updated. */
    void onUpdate(long groupId, long itemId);

    /** TYPE_MOVE: an item was moved to another group. */
    void onMove(long groupId, long itemId);

    /** TYPE_ITEM_GROUP: a whole group changed. */
    void onItemGroup(long groupId);
}
