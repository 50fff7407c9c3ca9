/*
 * A shared jj7 filter whose a accepts only 0, 1 and 2. Any other code, such as 3, returns false.
 */
package unnamed;

/**
 * 校验取值是否为 0、1 或 2
 */
public final class StatusCodeFilter implements jj7 {

    public static final jj7 instance = new StatusCodeFilter();

    @Override
    public final boolean a(final int code) {
        return code == 0 || code == 1 || code == 2;
    }
}
