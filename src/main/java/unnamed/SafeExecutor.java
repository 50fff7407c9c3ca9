/*
 * Wraps each submitted Runnable so that an Exception it throws is logged under the tag "Executor"
 * and does not reach the delegate's thread. Errors are not caught. The delegate decides where and
 * when the wrapped task runs.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A delegating Executor that catches failures, and logs them */
public class SafeExecutor implements Executor {
  public final Executor delegate;

  public SafeExecutor(Executor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable r) {
    delegate.execute(new SafeRunnable(r));
  }

  public static class SafeRunnable implements Runnable {
    public final Runnable wrappedRunnable;

    public SafeRunnable(Runnable r) {
      this.wrappedRunnable = r;
    }

    @Override
    public void run() {
      try {
        wrappedRunnable.run();
      } catch (Exception e) {
        Logger.e("Executor", "Background execution failure.", e);
      }
    }
  }
}
