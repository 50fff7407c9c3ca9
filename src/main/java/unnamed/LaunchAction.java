/*
 * Deferred step for a LifecycleHelper. When run, it has the owner's delegate inflate using the
 * stored activity and both bundles; the target passed to run is not read.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LaunchAction implements PendingAction {
   public final LifecycleHelper owner;
   public final Activity activity;
   public final Bundle bundle;
   public final Bundle savedState;

   public LaunchAction(LifecycleHelper owner, Activity activity, Bundle bundle, Bundle savedState) {
      this.owner = owner;
      this.activity = activity;
      this.bundle = bundle;
      this.savedState = savedState;
   }

   @Override
   public final void run(LifecycleTarget target) {
      LifecycleHelper.getDelegate(this.owner).inflate(this.activity, this.bundle, this.savedState);
   }

   /**
    * The state value is fixed at 0 for every instance.
    */
   @Override
   public final int getState() {
      return 0;
   }
}
