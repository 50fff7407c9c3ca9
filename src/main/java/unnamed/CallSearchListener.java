package unnamed;

/**
 * Clipboard actions of a phone input field (EditAutoSearchView, FontEditPadding*TextView): the
 * screens read the pasted text as numbers; cut and copy concern only the listeners that want them.
 */
public interface CallSearchListener {
    void onPaste();

    default void onCut() {
    }

    default void onCopy() {
    }
}
