/*
 * Runnable that creates the owner's waiting dialog on first use, with the owner's cancelable flag,
 * then shows it if hidden and sends message 1 to the owner's handler 15000 ms later. Runs while
 * the dialog is already visible send no extra message, and errors from showing are only logged.
 */
package unnamed;

public class DialogShowTask implements Runnable {
    public final DialogOwner owner;

    public DialogShowTask(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (DialogOwner.getDialog(this.owner) == null) {
            DialogOwner.setDialog(this.owner, this.owner.new WaitingDialog(DialogOwner.getContext(this.owner)));
            DialogOwner.getDialog(this.owner).setCancelable(DialogOwner.isCancelable(this.owner));
        }
        try {
            if (!DialogOwner.getDialog(this.owner).isShowing()) {
                DialogOwner.getDialog(this.owner).show();
                DialogOwner.getHandler(this.owner).sendEmptyMessageDelayed(1, 15000);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
