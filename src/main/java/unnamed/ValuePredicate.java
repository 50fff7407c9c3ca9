package unnamed;

/**
 * Has one abstract method, so lambdas and method references can implement it.
 */
@cc2
public interface ValuePredicate<T> {
  /** @return whether value is matched by this predicate. */
  @cc2
  boolean apply(@jc3 T value);
}
