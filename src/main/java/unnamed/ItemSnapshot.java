/*
 * Holds an immutable-reference snapshot of a list of items along with a version number and a
 * multi-select flag. The constructor copies the list, so later changes to the caller's list do not
 * reach the snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemSnapshot {
    public final List<SnapshotItem> items;
    public final int version;
    public final boolean multiSelect;

    public ItemSnapshot(List<SnapshotItem> items, int version, boolean multiSelect) {
        this.items = new ArrayList<>(items);
        this.version = version;
        this.multiSelect = multiSelect;
    }

    public List<SnapshotItem> getItems() {
        return items;
    }

    /**
     * Gets the version of these items.
     */
    public int getVersion() {
        return version;
    }

    /**
     * @return true if this snapshot includes these exact items, false otherwise.
     */
    public boolean matchesItems(List<SnapshotItem> items) {
        // Relies on List.equals, so the match is element by element and order-sensitive.
        return this.items.equals(items);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemSnapshot)) return false;

        final ItemSnapshot that = (ItemSnapshot) other;
        // Version takes no part in equality or in hashCode; two snapshots that differ only in
        // version compare equal.
        return this.items.equals(that.items) && this.multiSelect == that.multiSelect;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(multiSelect).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
