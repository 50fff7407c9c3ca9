/*
 * Runnable that, when run, passes the stored name to the callback's onSuccess and then calls its
 * onStart, in that order.
 */
package unnamed;

public class LoadTask implements Runnable {

    public final HttpClientManager owner;
    public final HttpCallback store;
    public final String name;

    public LoadTask(HttpClientManager owner, HttpCallback store, String name) {
        this.owner = owner;
        this.store = store;
        this.name = name;
    }

    @Override
    public void run() {
        this.store.onSuccess(this.name);
        this.store.onStart();
    }
}
