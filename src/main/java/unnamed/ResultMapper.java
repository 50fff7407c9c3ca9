/*
 * Function that maps each item by calling ResultHandler.mapItem with the captured handler; create
 * wraps the constructor.
 */
package unnamed;

public final class ResultMapper implements ApplyFunction {
  public final ResultHandler owner;

  public ResultMapper(ResultHandler variable) {
    owner = variable;
  }

  public static ApplyFunction create(ResultHandler variable) {
    return new ResultMapper(variable);
  }

  @Override
  public Object apply(Object obj) {
    return ResultHandler.mapItem(owner, (ResultHandler.Item) obj);
  }
}
