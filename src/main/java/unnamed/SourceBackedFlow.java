/*
 * Base for a Single2 producing R that keeps the UpstreamSource of T it was built from and returns
 * it from source().
 */
package unnamed;

public abstract class SourceBackedFlow<T, R> extends Single2<R> implements UpstreamHolder<T> {
   public final UpstreamSource<T> upstream;

   public SourceBackedFlow(UpstreamSource<T> upstream) {
      this.upstream = upstream;
   }

   @Override
   public final UpstreamSource<T> source() {
      return this.upstream;
   }
}
