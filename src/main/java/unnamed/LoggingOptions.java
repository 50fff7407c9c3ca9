/*
 * Immutable value holding a library name, an enable flag and an int event type, exposed through
 * the VisionCommonConfig getters. Equality and hashing use all three values, and equals accepts
 * any VisionCommonConfig by reading its getters, so two different implementations with the same
 * values compare equal.
 */
package unnamed;

public final class LoggingOptions extends VisionCommonConfig {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    /**
     * The last parameter is not stored; only the first three values make up the object's state.
     */
    public LoggingOptions(String str, boolean z, int i, AccessMarker marker) {
        this.libraryName = str;
        this.enableFirelog = z;
        this.firelogEventType = i;
    }

    @Override
    public final int getLevel() {
        return this.firelogEventType;
    }

    @Override
    public final String getName() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnabled() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VisionCommonConfig) {
            VisionCommonConfig pw = (VisionCommonConfig) obj;
            // Assumes libraryName is non-null, since it is dereferenced here and in hashCode and
            // would throw otherwise.
            return this.libraryName.equals(pw.getName()) && this.enableFirelog == pw.isEnabled() && this.firelogEventType == pw.getLevel();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003, using 1231 for true and 1237 for false as
        // Boolean.hashCode does: ((name.hashCode() ^ 1000003) * 1000003 ^ 1231) * 1000003 ^ type
        // when the flag is set.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String s = this.libraryName;
        boolean z = this.enableFirelog;
        return "MLKitLoggingOptions{libraryName=" + s + ", enableFirelog=" + z + ", firelogEventType=" + this.firelogEventType + "}";
    }
}
