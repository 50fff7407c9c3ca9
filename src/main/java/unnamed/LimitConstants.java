/*
 * Adds a single constant, DEFAULT_LIMIT = 272, to what ApiError2 defines.
 */
package unnamed;

public class LimitConstants extends ApiError2 {
	public static final int DEFAULT_LIMIT = 272;
}
