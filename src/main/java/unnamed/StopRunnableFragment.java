/*
 * Keeps a per-activity queue of Runnables and runs them all in l() on the main thread. getOrCreate
 * looks up the instance registered under the tag and constructs one when none is found; the
 * constructor registers the new instance itself. addPendingRunnable and postRunnable append to the
 * queue under the instance lock, and l() drains it.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;

/**
 * 以"LifecycleObserverOnStop"为tag注册的生命周期回调，在l()回调时执行排队的Runnable
 * Lifecycle callback registered as "LifecycleObserverOnStop" that runs the queued runnables
 */
@VisibleForTesting(otherwise = 2)
public final class StopRunnableFragment extends LifecycleCallback {

  public List pendingRunnables;

  public StopRunnableFragment(FragmentManagerHolder lifecycleFragment) {
    super(lifecycleFragment);
    this.pendingRunnables = new ArrayList();
    // This registration under the tag lets getOrCreate find the same instance later instead of
    // building another.
    a.addCallback("LifecycleObserverOnStop", this);
  }
        //获取当前activity上已注册的StopRunnableFragment，没有则创建
  public static StopRunnableFragment getOrCreate(Activity activity) {
    // Locking on the activity stops two threads from both finding no callback and each creating
    // one.
    synchronized (activity) {
      FragmentManagerHolder fragment =
        LifecycleCallback.getFragment(activity);
      StopRunnableFragment stopRunnableFragment =
        (StopRunnableFragment)
          fragment.getCallbackOrNull("LifecycleObserverOnStop",
            StopRunnableFragment.class);
      if (stopRunnableFragment == null) {
        stopRunnableFragment = new StopRunnableFragment(fragment);
      }

      return stopRunnableFragment;
    }
  }

  /**
   * Runs the runnables in the pendingRunnables list and clears it
   */
  @Override
  @MainThread
  public final void l() {
    List pendingRunnables;
    synchronized(this) {
      pendingRunnables = this.pendingRunnables;
      // Swapping in a fresh list under the lock lets the runnables run outside it. Anything added
      // while they run waits for the next l() call.
      this.pendingRunnables = new ArrayList();
    }
    Iterator iterator = pendingRunnables.iterator();

    while(iterator.hasNext()) {
      Runnable runnable = (Runnable)iterator.next();
      runnable.run();
    }
  }
          //加入待执行的Runnable
  public final synchronized void addPendingRunnable(Runnable runnable) {
    this.pendingRunnables.add(runnable);
  }

  /**
   * Queues the runnable on the given callback
   */
  public static void postRunnable(StopRunnableFragment stopRunnableFragment, Runnable runnable) {
    stopRunnableFragment.addPendingRunnable(runnable);
  }
}
