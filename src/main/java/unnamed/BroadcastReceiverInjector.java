/*
 * Exposes a Dagger AndroidInjector for injecting into BroadcastReceiver instances.
 */
package unnamed;

import android.content.BroadcastReceiver;

public interface BroadcastReceiverInjector {
	dagger.android.AndroidInjector<BroadcastReceiver> androidInjector();
}
