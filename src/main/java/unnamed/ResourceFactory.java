package unnamed;

import com.bumptech.glide.load.DataSource;

/** A factory interface for building a Transition for a given data source. */
public interface ResourceFactory<R> {
  /**
   * Builds a new Transition for the given data source.
   */
  Transition2<R> create(DataSource dataSource, boolean isFromAlternateCacheKey);
}
