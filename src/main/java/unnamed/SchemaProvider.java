/*
 * Builds two schemas once at class load: fullSchema by reflectively calling the no-argument
 * constructor of protobuf's MapFieldSchemaFull, and liteSchema as a plain new kk7; the getters
 * return these shared instances.
 */
package unnamed;

public final class SchemaProvider
{
  public static final kk7 fullSchema;
  public static final kk7 liteSchema;
  
  static
  {
    kk7 localSchema = null;
    try
    {
      localSchema = (kk7)Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
    }
    catch (Exception localException) {} // full runtime not available: stays null
    fullSchema = localSchema;
    liteSchema = new kk7();
  }
  
  public static kk7 getFullSchema()
  {
    return fullSchema;
  }
  
  public static kk7 getLiteSchema()
  {
    return liteSchema;
  }
}
