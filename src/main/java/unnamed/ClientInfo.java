/*
 * Immutable value holding a client's token, device id, version, OS version, brand, channel, model,
 * IMEI, address, client id, phone and an integer code, created through a builder.
 */
package unnamed;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * AutoValue generates AutoValue_ClientInfo, which implements the getters and bases equals,
 * hashCode and toString on all twelve properties.
 */
@AutoValue
public abstract class ClientInfo {

    /**
     * Every property is nullable, so build() succeeds even when no setter was called and leaves
     * unset properties null. Each setter returns the builder, so calls can be chained.
     */
    @AutoValue.Builder
    public static abstract class ClientInfoBuilder {
        @NonNull
        public abstract ClientInfo build();

        @NonNull
        public abstract ClientInfoBuilder setToken(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setDeviceId(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setVersion(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setOsVersion(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setBrand(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setChannel(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setModel(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setImei(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setAddress(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setClientId(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setPhone(@Nullable String str);

        @NonNull
        public abstract ClientInfoBuilder setCode(@Nullable Integer num);
    }

    @Nullable
    public abstract String getToken();

    @Nullable
    public abstract String getDeviceId();

    @Nullable
    public abstract String getVersion();

    @Nullable
    public abstract String getOsVersion();

    @Nullable
    public abstract String getBrand();

    @Nullable
    public abstract String getChannel();

    @Nullable
    public abstract String getModel();

    @NonNull
    public static ClientInfoBuilder builder() {
        // Each call returns a new builder, so two callers never share one.
        return new AutoValue_ClientInfo.Builder();
    }

    @Nullable
    public abstract String getImei();

    @Nullable
    public abstract String getAddress();

    @Nullable
    public abstract String getClientId();

    @Nullable
    public abstract String getPhone();

    @Nullable
    public abstract Integer getCode();
}
