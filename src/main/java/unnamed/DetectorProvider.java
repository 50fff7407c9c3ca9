/*
 * Exposes a single accessor that returns a LogBuilder as a detector source.
 */
package unnamed;

public interface DetectorProvider {
  LogBuilder getDetectorSource();
}
