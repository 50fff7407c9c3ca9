/*
 * Collects an event's timestamp, zzmv mode and three Boolean flags through chained setters, each
 * returning the same builder, then passes the builder itself with null to the TextSource
 * constructor. Static getters read each field back from a given builder, and any field never set
 * stays null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

public final class AnalyticsEventBuilder {

  public Long timestampMs;

  public zzmv mode;

  public Boolean isSuccessful;

  public Boolean isPreviewed;

  public Boolean isRetry;

  public AnalyticsEventBuilder() {
  }

  /**
   * Sets the timestamp, with the sign bit cleared.
   */
  public AnalyticsEventBuilder setTimestampMs(Long timestampMs) {
    // Masking with Long.MAX_VALUE drops only the top bit, so -1L becomes 9223372036854775807 while
    // 1000L stays 1000L; a null argument throws NullPointerException when it is unboxed.
    this.timestampMs = timestampMs & 0x7fffffffffffffffL;
    return this;
  }

  /**
   * Sets {@link zzmv} instance.
   */
  public AnalyticsEventBuilder setMode(zzmv zzmvVar) {
    this.mode = zzmvVar;
    return this;
  }

  public AnalyticsEventBuilder setIsPreviewed(Boolean isPreviewed) {
    this.isPreviewed = isPreviewed;
    return this;
  }

  public AnalyticsEventBuilder setIsRetry(Boolean isRetry) {
    this.isRetry = isRetry;
    return this;
  }

  public AnalyticsEventBuilder setIsSuccessful(Boolean isSuccessful) {
    this.isSuccessful = isSuccessful;
    return this;
  }

  /**
   * No field is checked here, so values never set reach TextSource as null.
   */
  public TextSource build() {
    return new TextSource(this, null);
  }

  public static Boolean getIsPreviewed(AnalyticsEventBuilder analyticsEventBuilder) {
    return analyticsEventBuilder.isPreviewed;
  }

  public static Boolean getIsRetry(AnalyticsEventBuilder analyticsEventBuilder) {
    return analyticsEventBuilder.isRetry;
  }

  public static Boolean getIsSuccessful(AnalyticsEventBuilder analyticsEventBuilder) {
    return analyticsEventBuilder.isSuccessful;
  }

  public static Long getTimestampMs(AnalyticsEventBuilder analyticsEventBuilder) {
    return analyticsEventBuilder.timestampMs;
  }

  public static zzmv getMode(AnalyticsEventBuilder analyticsEventBuilder) {
    return analyticsEventBuilder.mode;
  }
}
