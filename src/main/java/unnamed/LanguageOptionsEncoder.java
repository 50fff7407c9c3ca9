/*
 * Holds one shared encoder instance and three static descriptors, built once at class load, for
 * the fields languageOption, isUsingLegacyApi and sdkVersion.
 */
package unnamed;

import java.io.IOException;

public final class LanguageOptionsEncoder
  implements fm3
{
  public static final LanguageOptionsEncoder INSTANCE = new LanguageOptionsEncoder();
  public static final x91 languageOptionDescriptor;
  public static final x91 isUsingLegacyApiDescriptor;
  public static final x91 sdkVersionDescriptor;
  
  static
  {
    // Each descriptor is built the same way: a builder named after the field is given the result
    // of a pt7 set to its own number, here 3, then 4 for isUsingLegacyApi and 5 for sdkVersion.
    x91.b languageOptionBuilder = x91.a("languageOption");
    pt7 languageOptionTag = new pt7();
    languageOptionTag.a(3);
    languageOptionDescriptor = languageOptionBuilder.b(languageOptionTag.b()).a();
    x91.b legacyApiBuilder = x91.a("isUsingLegacyApi");
    pt7 legacyApiTag = new pt7();
    legacyApiTag.a(4);
    isUsingLegacyApiDescriptor = legacyApiBuilder.b(legacyApiTag.b()).a();
    x91.b sdkVersionBuilder = x91.a("sdkVersion");
    pt7 sdkVersionTag = new pt7();
    sdkVersionTag.a(5);
    sdkVersionDescriptor = sdkVersionBuilder.b(sdkVersionTag.b()).a();
  }
  
  @Override
  public final void a(Object paramObject, Object paramContext)
    throws IOException
  {
    y09 options = (y09)paramObject;
    gm3 context = (gm3)paramContext;
    throw null;
  }
}
