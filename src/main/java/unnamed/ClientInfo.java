package unnamed;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the immutable implementation, including equals, hashCode and toString over
 * all the getters below.
 */
@AutoValue
public abstract class ClientInfo {

    @AutoValue.Builder
    public static abstract class ClientInfoBuilder {
        @NonNull2
        public abstract ClientInfo build();

        @NonNull2
        public abstract ClientInfoBuilder setToken(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setDeviceId(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setVersion(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setOsVersion(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setBrand(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setChannel(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setModel(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setImei(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setAddress(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setClientId(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setPhone(@Nullable2 String str);

        @NonNull2
        public abstract ClientInfoBuilder setCode(@Nullable2 Integer num);
    }

    @Nullable2
    public abstract String getToken();

    @Nullable2
    public abstract String getDeviceId();

    @Nullable2
    public abstract String getVersion();

    @Nullable2
    public abstract String getOsVersion();

    @Nullable2
    public abstract String getBrand();

    @Nullable2
    public abstract String getChannel();

    @Nullable2
    public abstract String getModel();

    /**
     * Returns a new generated builder on every call, so builders never share state.
     */
    @NonNull2
    public static ClientInfoBuilder builder() {
        return new AutoValue_ClientInfo.Builder();
    }

    @Nullable2
    public abstract String getImei();

    @Nullable2
    public abstract String getAddress();

    @Nullable2
    public abstract String getClientId();

    @Nullable2
    public abstract String getPhone();

    /**
     * A boxed Integer, so an unset code can be null instead of defaulting to 0.
     */
    @Nullable2
    public abstract Integer getCode();
}
