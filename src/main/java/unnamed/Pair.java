/*
 * Holds a key and a list of arrays in final fields; the getters return those same references.
 */
package unnamed;

import java.util.List;

public final class Pair {

  public final dv key;
  public final List<ln4[]> value;

  public Pair(dv key, List<ln4[]> value) {
    this.key = key;
    this.value = value;
  }

  public dv getKey() {
    return key;
  }

  public List<ln4[]> getValues() {
    return value;
  }
}
