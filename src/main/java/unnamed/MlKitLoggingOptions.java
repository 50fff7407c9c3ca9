/*
 * Value object holding a library name, a firelog flag and an event type, returned by the
 * DetectionConfig getters getName, isEnabled and getSize.
 */
package unnamed;

public final class MlKitLoggingOptions extends DetectionConfig {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    /**
     * The marker argument is not used. libraryName must not be null, because equals and hashCode
     * call methods on it.
     */
    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType,
            LoggingOptionsMarker marker) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final String getName() {
        return libraryName;
    }

    @Override
    public final boolean isEnabled() {
        return enableFirelog;
    }

    @Override
    public final int getSize() {
        return firelogEventType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the DetectionConfig getters, so any DetectionConfig with the same three
        // values counts as equal, not only this class.
        if (o instanceof DetectionConfig) {
            DetectionConfig that = (DetectionConfig) o;
            return this.libraryName.equals(that.getName())
                    && this.enableFirelog == that.isEnabled()
                    && this.firelogEventType == that.getSize();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field. The flag adds 1231 for true and
        // 1237 for false, matching Boolean.hashCode.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= (enableFirelog) ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= firelogEventType;
        return h$;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{"
                + "libraryName=" + libraryName + ", "
                + "enableFirelog=" + enableFirelog + ", "
                + "firelogEventType=" + firelogEventType
                + "}";
    }
}
