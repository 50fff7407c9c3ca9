/*
 * Singleton fm3 for au8 values that declares four field descriptors, name, type, version and
 * featureLevel, all built once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder implements fm3 {

  public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

  public static final x91 NAME_DESCRIPTOR;

  public static final x91 TYPE_DESCRIPTOR;

  public static final x91 VERSION_DESCRIPTOR;

  public static final x91 FEATURE_LEVEL_DESCRIPTOR;

  static {
    // Each descriptor pairs its field name with a bq7 numbered through a(), 1 to 4 in declaration
    // order; the bq7's b() result goes to the builder's b() before its a() builds the descriptor.
    x91.b nameBuilder = x91.a("name");
    bq7 nameTag = new bq7();
    nameTag.a(1);
    NAME_DESCRIPTOR = nameBuilder.b(nameTag.b()).a();
    x91.b typeBuilder = x91.a("type");
    bq7 typeTag = new bq7();
    typeTag.a(2);
    TYPE_DESCRIPTOR = typeBuilder.b(typeTag.b()).a();
    x91.b versionBuilder = x91.a("version");
    bq7 versionTag = new bq7();
    versionTag.a(3);
    VERSION_DESCRIPTOR = versionBuilder.b(versionTag.b()).a();
    x91.b featureLevelBuilder = x91.a("featureLevel");
    bq7 featureLevelTag = new bq7();
    featureLevelTag.a(4);
    FEATURE_LEVEL_DESCRIPTOR = featureLevelBuilder.b(featureLevelTag.b()).a();
  }

  @Override
  public final void a(Object value, Object context)
      throws IOException {
    au8 deviceInfo = (au8) value;
    gm3 encoderContext = (gm3) context;
    throw null;
  }
}
