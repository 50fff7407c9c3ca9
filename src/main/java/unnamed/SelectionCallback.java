/*
 * Selection contract for ImageRequest items: it answers activity and per-item selectability and
 * selection questions, and receives change and removal notices.
 */
package unnamed;

/**
 * 选择回调
 */
public interface SelectionCallback {
    boolean isActive();

    boolean canSelect(ImageRequest item);

    void onSelectChanged(ImageRequest item);

    void onItemRemoved(ImageRequest item);

    boolean shouldSelect(ImageRequest item);

    boolean isSelected(ImageRequest item);
}
