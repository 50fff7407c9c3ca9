/*
 * Each a() or b() from the printer service adds one to the manager's successCount or failCount and
 * reports both running totals to the owning task's progress callback.
 */
package com.alvilix.app.ui.activity.print.p;

import net.posprinter.posprinterface.TaskCallback;

public class ItemCallback implements TaskCallback {
    public final PrintTask task;

    public ItemCallback(PrintTask task) {
        this.task = task;
    }

    @Override
    public void a() {
        task.manager.successCount += 1;
        task.callBack.onProgress(task.manager.successCount, task.manager.failCount);
    }

    @Override
    public void b() {
        task.manager.failCount+= 1;
        task.callBack.onProgress(task.manager.successCount, task.manager.failCount);
    }
};
