/*
 * Runnable that captures an InitTarget and an InitCallback and, when run, passes both to
 * InitRunner.runInit. This lets that call be scheduled like any other Runnable.
 */
package unnamed;

public final class ExecuteTask
  implements Runnable
{
  public final InitTarget first;
  public final InitCallback second;
  
  public ExecuteTask(InitTarget paramInitTarget, InitCallback paramInitCallback)
  {
    this.first = paramInitTarget;
    this.second = paramInitCallback;
  }
  
  public static Runnable create(InitTarget paramInitTarget, InitCallback paramInitCallback)
  {
    return new ExecuteTask(paramInitTarget, paramInitCallback);
  }
  
  @Override
  public void run()
  {
    InitRunner.runInit(this.first, this.second);
  }
}
