/*
 * Callback pair reporting an Event2 outcome; only failure carries an ErrorInfo.
 */
package unnamed;

public interface Listener<T>
{
  public abstract void onFailure(Event2<T> event, ErrorInfo errorInfo);
  
  public abstract void onSuccess(Event2<T> event);
}
