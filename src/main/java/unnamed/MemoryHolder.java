/*
 * Holds one int constant, DEFAULT_VALUE, set to zero in the static initializer.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryHolder {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
