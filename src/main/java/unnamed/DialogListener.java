package unnamed;

/**
 * Buttons of a message dialog (confirm, cancel) and its closing, however it closed.
 */
public interface DialogListener {
    void onConfirm();

    void onCancel();

    void onClose();
}
