package unnamed;

import androidx.annotation.Nullable;

/**
 * Hooks called when a support action mode is about to start, has started and has finished.
 */
public interface ActionModeCallbackWrapper {

  /**
   * Returning null is allowed, since the result is marked nullable.
   */
  @Nullable
  SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback callback);

  void onSupportActionModeStarted(SupportActionMode mode);

  void onSupportActionModeFinished(SupportActionMode mode);
}
