/*
 * Passes TSM service connection events to a we6 manager. a() reports a disconnect through we6.e
 * with status vo5.d, and b() logs the connection and then calls manager.i().
 */
package unnamed;

public final class TsmServiceConnectionListener implements ap5 {
    public final we6 manager;

    public TsmServiceConnectionListener(we6 manager) {
        this.manager = manager;
    }

    @Override
    public final void a() {
        we6.e(manager, we6.j(manager), we6.l(manager), vo5.d, "Tsm service disconnect");
    }

    @Override
    public final void b() {
        sf6.d("uppay", "mi TsmService connected.");
        manager.i();
    }
}
