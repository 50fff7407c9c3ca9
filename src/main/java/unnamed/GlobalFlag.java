/*
 * One static boolean shared across the process, false until set, with no synchronization.
 */
package unnamed;

@Deprecated
public class GlobalFlag {
    public static boolean value;

    public static void set(boolean newValue) {
        value = newValue;
    }

    public static boolean get() {
        return value;
    }
}
