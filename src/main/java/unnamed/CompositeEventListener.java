/*
 * Passes each event to every callback in listeners, in insertion order. The constructor adds a
 * LogEventCallback only when the config is enabled, so a disabled config gives a listener that
 * does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeEventListener implements EventCallback {
  @Internal public final List listeners = new ArrayList();

  @Override
  public final void onEvent(LogBuilder logBuilder) {
    Iterator iterator = listeners.iterator();
    while (iterator.hasNext()) {
      ((EventCallback) iterator.next()).onEvent(logBuilder);
    }
  }

  public CompositeEventListener(Context context, DetectionConfig config) {
    if (config.isEnabled()) {
      listeners.add(new LogEventCallback(context, config));
    }
  }
}
