/*
 * Same seven-entry table as ModeOrdinalMap, built at class load after MethodKind.all(): index 3
 * maps to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7.
 */
package unnamed;

// Switch map over the ordinals of MethodKind.
public final class StatusOrdinalMap {
	public static final int[] ordinals;

	static {
		MethodKind.all();
		ordinals = new int[7];
		try {
			ordinals[3] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[4] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[5] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[6] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[0] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[1] = 7;
		} catch (NoSuchFieldError e) {
		}
	}
}
