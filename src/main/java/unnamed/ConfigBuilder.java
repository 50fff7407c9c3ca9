/*
 * Fluent builder contract: the with methods return a ConfigBuilder for chaining, alongside name
 * and byte output accessors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzlf;

public interface ConfigBuilder {
  ConfigBuilder withSource(ModelEventRecord source);
  ConfigBuilder withLimits(ConfigLimits pull);
  ConfigBuilder withOptions(zzlf ackRuleMode);
  String getName();
  byte[] getBytes(int bufferLength, boolean isLegacyFramework);
}
