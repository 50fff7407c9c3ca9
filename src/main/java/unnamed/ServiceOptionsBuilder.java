/*
 * Mutable builder with chainable setters for an options object and a limit. build passes the
 * builder itself to BoxSource, which can read the two fields through the static getters.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmg;

public final class ServiceOptionsBuilder {
    public zzmg options;
    public Integer limit;

    public ServiceOptionsBuilder() {
    }

    public static zzmg getOptions(ServiceOptionsBuilder builder) {
        return builder.options;
    }

    public static Integer getLimit(ServiceOptionsBuilder builder) {
        return builder.limit;
    }

    public final ServiceOptionsBuilder setOptions(zzmg options) {
        this.options = options;
        return this;
    }

    public final ServiceOptionsBuilder setLimit(Integer limit) {
        // Masking clears the sign bit, so -1 becomes 2147483647 and 5 stays 5; a null argument
        // fails on unboxing.
        this.limit = limit & Integer.MAX_VALUE;
        return this;
    }

    public final BoxSource build() {
        return new BoxSource(this, null);
    }
}
