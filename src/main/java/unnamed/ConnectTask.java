/*
 * A runnable task that keeps an API manager and a zak result handler, and when run passes both to
 * the static B method of the manager's type.
 */
package unnamed;

import com.google.android.gms.signin.internal.zak;

public final class ConnectTask extends ConnectionTask {
    public final com.google.android.gms.common.api.internal.o apiManager;
    public final zak resultHandler;

    public ConnectTask(ConnectTaskOwner owner, com.google.android.gms.common.api.internal.r connection,
            com.google.android.gms.common.api.internal.o manager, zak response) {
        super(connection);
        this.apiManager = manager;
        this.resultHandler = response;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.internal.o.B(this.apiManager, this.resultHandler);
    }
}
