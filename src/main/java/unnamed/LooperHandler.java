/*
 * Plain Handler subclass whose constructors just forward an optional Looper and Callback to
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
	public LooperHandler() {
	}

	public LooperHandler(Looper looper) {
		super(looper);
	}

	public LooperHandler(Looper looper, Callback callback) {
		super(looper, callback);
	}
}
