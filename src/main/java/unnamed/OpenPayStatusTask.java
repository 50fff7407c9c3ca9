/*
 * Runs one pay-status request while holding the lock object that OpenPayTask gives out for the
 * task. Under that lock it stores the callback on the task, prepares the task's service, then asks
 * that service for the union online pay status with the task's remote callback. Setting up and
 * requesting under one lock keeps other holders of the same lock from interleaving with it.
 */
package unnamed;

/**
 * Asks the open-pay service for the online pay status while holding the task's lock.
 */
public class OpenPayStatusTask implements Runnable {

    public final OpenPayTask task;
    public final PayStatusCallback callback;

    public OpenPayStatusTask(OpenPayTask task, PayStatusCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        String str;
        synchronized (OpenPayTask.getLock(this.task)) {
            OpenPayTask.setCallback(this.task, this.callback);
            OpenPayTask.prepareService(this.task);
            if (OpenPayTask.getOpenService(this.task) != null) {
                try {
                    PayLog.info("HwOpenPayTask", "getUnionOnlinePayStatus");
                    OpenPayTask.getOpenService(this.task).getUnionOnlinePayStatus(OpenPayTask.getRemoteCallback(this.task));
                    return;
                } catch (Exception e2) {
                    str = "getUnionOnlinePayStatus---RemoteException--";
                    PayLog.error("HwOpenPayTask", str);
                    // A failed request is logged and then passed to the task's own error handling,
                    // and no further log follows.
                    OpenPayTask.handleServiceError(this.task);
                    return;
                }
            } else {
                str = "mOpenService is null";
            }
            // Only the null-service path reaches this log, since both service branches return
            // first.
            PayLog.info("HwOpenPayTask", str);
        }
    }
}
