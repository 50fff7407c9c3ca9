/*
 * Fills a seven-entry int table once, when the class is initialized, after NativeLibLoader.load()
 * runs. Every slot gets a distinct value from 1 to 7, for example slot 3 holds 1, slot 0 holds 6
 * and slot 1 holds 7, and each store sits in its own try block that ignores NoSuchFieldError.
 */
package unnamed;

public final class OrdinalIndexMap {

  public static final int[] ordinalIndex;

  static
  {
    NativeLibLoader.load();
    ordinalIndex = new int[7];
    try
    {
      ordinalIndex[3] = 1;
    }
    catch(NoSuchFieldError nosuchfielderror) { }
    try
    {
      ordinalIndex[4] = 2;
    }
    catch(NoSuchFieldError nosuchfielderror1) { }
    try
    {
      ordinalIndex[2] = 3;
    }
    catch(NoSuchFieldError nosuchfielderror2) { }
    try
    {
      ordinalIndex[5] = 4;
    }
    catch(NoSuchFieldError nosuchfielderror3) { }
    try
    {
      ordinalIndex[6] = 5;
    }
    catch(NoSuchFieldError nosuchfielderror4) { }
    try
    {
      ordinalIndex[0] = 6;
    }
    catch(NoSuchFieldError nosuchfielderror5) { }
    try
    {
      ordinalIndex[1] = 7;
    }
    catch(NoSuchFieldError nosuchfielderror6) { }
  }
}
